/*
 * Tests SessionReportStore's event files and report listing in a temporary folder laid out by
 * SessionFileStore, plus RolloutParser's JSON decoding and encoding. Events go into a per-session
 * directory under sessionsDir. Reports are gathered from three directories in a fixed order. The
 * static readFile and writeFile move strings to and from files.
 */
package app.session2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.binding.SubscriptionCardBinding;
import app.core.SessionEvent;
import app.remoteconfig.RolloutAssignment;
import app.remoteconfig.RolloutParser;

import data.CrashSettings;
import data.SessionData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SessionReportStoreTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void keepsTheNewestEventsOfASession() throws Exception {
        SubscriptionCardBinding settings = new SubscriptionCardBinding(null, null, null, null, null, null, null, null, null, 0);
        // With settings built from SessionData(2), three events for one session leave two files,
        // and the first event's file is gone.
        settings.settings = new CrashSettings(new SessionData(2));
        SessionFileStore files = new SessionFileStore(folder.getRoot());
        SessionReportStore store = new SessionReportStore(files, settings, null);
        for (int i = 0; i < 3; i++) {
            // Only the last event is written with true, and its file is the one whose name ends in
            // an underscore.
            store.persistEvent(new SessionEvent(100 + i, "crash"), "s1", i == 2);
        }
        File sessionDir = new File((File) files.sessionsDir, "s1");
        String[] names = sessionDir.list();
        // File.list returns names in no set order, so they are sorted before comparing.
        Arrays.sort(names);
        assertEquals(Arrays.asList("event0000000001", "event0000000002_"), Arrays.asList(names));
        JSONObject newest = new JSONObject(SessionReportStore.readFile(new File(sessionDir, names[1])));
        assertEquals(102, newest.getLong("timestamp"));
    }

    @Test
    public void listsReportsNewestFirstWithNativeReportsLastAndDeletesThem() throws Exception {
        SessionFileStore files = new SessionFileStore(folder.getRoot());
        SessionReportStore.writeFile(new File((File) files.reportsDir, "a"), "1");
        SessionReportStore.writeFile(new File((File) files.secondaryReportsDir, "c"), "2");
        SessionReportStore.writeFile(new File((File) files.trailingReportsDir, "z"), "3");
        // Null settings are enough here because the test only lists and deletes.
        SessionReportStore store = new SessionReportStore(files, null, null);
        List<File> reports = store.listAllFiles();
        List<String> names = new ArrayList<>();
        for (File report : reports) {
            names.add(report.getName());
        }
        // The secondary directory's file comes first, then the main reports directory's, and the
        // trailing directory's file comes last.
        assertEquals(Arrays.asList("c", "a", "z"), names);
        SessionReportStore.deleteFiles(reports);
        assertTrue(store.listAllFiles().isEmpty());
    }

    @Test
    public void rolloutsParseWithACappedValueAndEncodeBack() throws JSONException {
        StringBuilder longValue = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            longValue.append('v');
        }
        RolloutAssignment rollout = RolloutParser.parseRollout(new JSONObject().put("rolloutId", "r").put("parameterKey", "k")
                .put("parameterValue", longValue).put("variantId", "v1").put("templateVersion", 7).toString());
        // The 300-character value is cut to 256.
        assertEquals(256, rollout.parameterValue.length());
        JSONObject encoded = new JSONObject(RolloutParser.encoder.encode(rollout));
        assertEquals("v1", encoded.getString("variantId"));
        assertEquals(7, encoded.getLong("templateVersion"));
        try {
            RolloutParser.parseRollout("{\"rolloutId\":\"r\"}");
            // Reached only if a rollout holding just rolloutId parses. The expected JSONException
            // jumps past it.
            assertFalse("a missing key must fail", true);
        } catch (JSONException expected) {
        }
    }
}
