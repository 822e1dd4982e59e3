// Stand-in for Play Services Measurement: the measurement service interface.
package p7;

import android.os.Bundle;
import android.os.RemoteException;

public interface i1_2 {
    String M3(i4_2 app) throws RemoteException;

    void p3(Bundle defaultParams, i4_2 app) throws RemoteException;
}
