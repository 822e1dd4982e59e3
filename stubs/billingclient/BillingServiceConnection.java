// Stand-in for Play Billing: the client's connection to Play's billing service, which this build has no way to speak to.
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.playbilling.BillingServiceState;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final Object setupListener;
    /** The bound service's state; no service is ever bound, so the client is never ready. */
    public Object serviceState = new BillingServiceState();

    public BillingServiceConnection(BillingClientImpl client, Object setupListener) {
        this.client = client;
        this.setupListener = setupListener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
    }
}
