/*
 * Checks that ReceiverRegistrar registers its broadcast receiver with the application only while
 * its receivers list has an entry, and unregisters it once the list is empty. updateRegistration
 * must be called after each change to the list. The anonymous subclass records the action of each
 * delivered broadcast.
 */
package app.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.billing.PurchaseTokenRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiverRegistrarTest {
    @Test
    public void receiverIsRegisteredOnlyWhileSomeoneListens() {
        Application app = RuntimeEnvironment.getApplication();
        // With this baseline count, the last check can show that unregistering leaves no receiver
        // behind.
        int registered = shadowOf(app).getRegisteredReceivers().size();
        List<String> received = new ArrayList<>();
        ReceiverRegistrar registrar = new ReceiverRegistrar(new PurchaseTokenRequest(), new IntentFilter("state"), app) {
            @Override
            public void onReceive(Intent intent) {
                received.add(intent.getAction());
            }
        };
        registrar.updateRegistration();
        assertNull(registrar.receiver);
        registrar.receivers.add("listener");
        registrar.updateRegistration();
        app.sendBroadcast(new Intent("state"));
        // Robolectric delivers the broadcast on the main looper, so the looper is idled before
        // reading what was received.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("state"), received);
        registrar.receivers.clear();
        registrar.updateRegistration();
        assertNull(registrar.receiver);
        assertEquals(registered, shadowOf(app).getRegisteredReceivers().size());
    }
}
