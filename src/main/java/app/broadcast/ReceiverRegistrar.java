/*
 * Keeps one broadcast receiver registered with the application context only while it is needed,
 * meaning the persistent flag is set or the receivers set is non-empty. Callers change persistent
 * or receivers and then call updateRegistration, which registers a new MultiReceiver when the need
 * starts. Subclasses handle delivered intents in onReceive.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.receiver.MultiReceiver;

import app.billing.PurchaseTokenRequest;

import java.util.HashSet;

public abstract class ReceiverRegistrar {
    public final HashSet receivers = new HashSet();
    public final PurchaseTokenRequest host;
    public final IntentFilter filter;
    public final Context context;
    public MultiReceiver receiver = null;
    public volatile boolean persistent = false;

    public ReceiverRegistrar(PurchaseTokenRequest host, IntentFilter intentFilter, Context context) {
        this.host = host;
        this.filter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so this field
        // is not null when a context was passed.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Intent intent);

    // Registers the receiver while it is needed and unregisters it once nothing listens any more.
    public final void updateRegistration() {
        if ((this.persistent || !this.receivers.isEmpty()) && this.receiver == null) {
            this.receiver = new MultiReceiver(this, 11);
            context.registerReceiver(this.receiver, this.filter);
        }
        // Returns while still needed or when nothing is registered, so unregisterReceiver is only
        // called on a live registration.
        if (this.persistent || !this.receivers.isEmpty() || this.receiver == null) {
            return;
        }
        context.unregisterReceiver(this.receiver);
        this.receiver = null;
    }
}
