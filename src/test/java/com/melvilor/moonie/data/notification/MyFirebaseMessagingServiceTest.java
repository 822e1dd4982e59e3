/*
 * Checks how the messaging service turns a push into a notification. receive resolves the service
 * the manifest registers for the messaging event action and creates it. It hands the service a
 * bundle with title and body keys through c, then reads back the notification posted under id 5.
 * The title acts as an index into paired title and description strings.
 */
package com.melvilor.moonie.data.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import oa.q_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Delivers a push with the given title and body to the service the manifest names for messaging events. */
    Notification receive(String title, String body) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        // Without a service declared for this action, resolveService returns null and this line
        // throws.
        String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), event).create().get();
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        ((MyFirebaseMessagingService) service).c(new q_2(data));
        // The notification is looked up under id 5; looking it up under any other id would give
        // null.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(5);
    }

    @Test
    public void pushPostsThePairOfItsIndexWithTheBodyAppended() throws Exception {
        // Title "3" selects the fourth pair (index 3), and the body is appended to that pair's
        // title with its leading space kept.
        Notification posted = receive("3", " Tonight at nine.");
        assertEquals(app.getString(R.string.notification_four_title) + " Tonight at nine.", shadowOf(posted).getContentTitle());
        assertEquals(app.getString(R.string.notification_four_description), shadowOf(posted).getContentText());
        assertEquals(app.getString(R.string.default_notification_channel_id), posted.getChannelId());
        // The auto-cancel flag removes the notification once it is tapped.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), posted.sound);
        // Tapping the notification opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Android refuses a notification without a small icon and, from 12 on, a mutable-unspecified intent.
        assertEquals(R.drawable.logo_icon, posted.getSmallIcon().getResId());
        assertTrue(shadowOf(posted.contentIntent).isImmutable());
    }

    @Test
    public void indexOfTwoCharactersFallsBackToTheFirstPair() throws Exception {
        // "12" has two characters, so the first pair is used and, unlike the single-digit case,
        // the body is not appended to the title.
        Notification posted = receive("12", " Hello");
        assertEquals(app.getString(R.string.notification_one_title), shadowOf(posted).getContentTitle());
        assertEquals(app.getString(R.string.notification_one_description), shadowOf(posted).getContentText());
    }
}
