// Stand-in for Firebase Messaging: the RPC client to Play services, which are not here.
package rpc;

import android.os.Bundle;

import java.io.IOException;

import tasks.PendingResult;

public final class RpcClient {
    public final PendingResult send(Bundle data) {
        return new PendingResult(null, new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
