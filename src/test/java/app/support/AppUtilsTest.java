/*
 * Tests three AppUtils jobs: writing and reading a preferences file, posting a URL-encoded form
 * with postWithRetry, and restoring a saved mix from the database into a TaggedHolder mixer. The
 * HTTP test runs a JDK HttpServer on the loopback address. The mix test builds a plain
 * AppCompatActivity with shadowed media players and a reset database.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static com.melvilor.moonie.data.database.AppDatabaseTest.insert;
import static com.melvilor.moonie.data.database.AppDatabaseTest.onWorker;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.TaggedHolder;
import com.melvilor.moonie.data.database.AppDatabase;
import db.SavedSettingsItem;
import net.ServerUnavailableException;
import preferences.EditablePreferences;
import preferences.PreferenceKey;
import sound.SoundState;
import store.CorruptedDataException;
import store.GuardedOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preferencesSurviveTheFileAndBrokenFilesAreReportedCorrupt() throws Exception {
        EditablePreferences preferences = new EditablePreferences(false);
        // Uses one key per value type: string, int, negative int, a long beyond the int range,
        // float, double, boolean and string set. That way the round trip covers each encoding.
        preferences.put(new PreferenceKey("guide"), "yes");
        preferences.put(new PreferenceKey("account"), 1);
        preferences.put(new PreferenceKey("frequency"), -432);
        preferences.put(new PreferenceKey("listening_time"), 86400000123L);
        preferences.put(new PreferenceKey("volume"), 0.75f);
        preferences.put(new PreferenceKey("ratio"), 1.5d);
        preferences.put(new PreferenceKey("consent_shown"), true);
        preferences.put(new PreferenceKey("days"), new HashSet<>(Arrays.asList("mon", "fri")));
        File file = folder.newFile("settings.preferences_pb");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing goes through a GuardedOutputStream around the file stream, which the try
            // block closes.
            AppUtils.INSTANCE.writePreferences(preferences, new GuardedOutputStream(out));
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The map read back must equal the one written, key for key. Because boxed Integer and
            // Long are never equal, types must match too.
            assertEquals(preferences.map, AppUtils.INSTANCE.readPreferences(in).map);
        }

        File broken = folder.newFile("broken.preferences_pb");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            // A short hand-written byte sequence that is not a whole preferences file. Reading it
            // must throw CorruptedDataException.
            out.write(new byte[]{0x0A, 0x09, 0x0A, 0x05, 'g'});
        }
        try (FileInputStream in = new FileInputStream(broken)) {
            AppUtils.INSTANCE.readPreferences(in);
            fail("a cut-off file reads as preferences");
        } catch (CorruptedDataException expected) {
        }
    }

    @Test
    public void postWithRetrySendsTheFormAndReportsABusyServer() throws Exception {
        // Port 0 lets the system choose a free port, which base reads back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String[] received = new String[1];
        server.createContext("/track", exchange -> {
            received[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] answer = "1".getBytes(StandardCharsets.UTF_8);
            // Replies 200 with the one-byte body "1", which postWithRetry must return unchanged.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/busy", exchange -> {
            exchange.getResponseHeaders().add("Retry-After", "30");
            // A 503 with no body (length -1) and a Retry-After of 30.
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("data", "a b&c");
            assertArrayEquals("1".getBytes(StandardCharsets.UTF_8), AppUtils.postWithRetry(base + "/track", params, null));
            // The space is sent as %20 rather than +, and the ampersand as %26, so the value stays
            // one field.
            assertEquals("data=a%20b%26c", received[0]);
            try {
                AppUtils.postWithRetry(base + "/busy", params, null);
                fail("a 503 answer passes");
            } catch (ServerUnavailableException expected) {
                // The exception carries the Retry-After header value as sent.
                assertEquals("30", expected.retryAfter);
            }
        } finally {
            // Stopped in finally so a failed assert does not leave the port bound.
            server.stop(0);
        }
    }

    @Test
    public void aSavedMixIsRestoredIntoTheMixer() throws Exception {
        AppDatabase.INSTANCE = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SavedSettingsItem mix = new SavedSettingsItem();
        mix.name = "Evening";
        // Five slots of id, volume and pitch. Three of the slots hold id 35 with zero volume and
        // pitch.
        mix.idOne = 4;
        mix.volumeOne = 75;
        mix.pitchOne = 100;
        mix.idTwo = 35;
        mix.volumeTwo = 0;
        mix.pitchTwo = 0;
        mix.idThree = 7;
        mix.volumeThree = 50;
        mix.pitchThree = 120;
        mix.idFour = 35;
        mix.volumeFour = 0;
        mix.pitchFour = 0;
        mix.idFive = 35;
        mix.volumeFive = 0;
        mix.pitchFive = 0;
        TaggedHolder mixer = new TaggedHolder(activity);
        int[] ids = onWorker(() -> {
            long id = insert(AppDatabase.getDatabase(activity).getSavedDao().insertAdapter, mix);
            // The row is inserted and read back on a worker, and its generated id selects it.
            return AppUtils.loadSavedMix(activity, (int) id, mixer);
        });
        // The array lists every slot's id in order, 35 included. The mixer still ends with only
        // sounds 4 and 7, so slots with id 35 add nothing.
        assertArrayEquals(new int[]{4, 35, 7, 35, 35}, ids);
        Map sounds = (Map) mixer.secondary;
        assertEquals(2, sounds.size());
        // Stored percentages become fractions: volume 75 reads as 0.75, and pitch 120 as speed
        // 1.2.
        assertEquals(0.75f, ((SoundState) sounds.get(4)).volume, 0f);
        assertEquals(1.2f, ((SoundState) sounds.get(7)).speed, 0.0001f);
    }
}
