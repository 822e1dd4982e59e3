/*
 * Checks that NativeCrashController, built on an EventRegistry, returns placeholder answers until
 * a CrashSession component is provided to the registry. Once the component arrives, the open call
 * made earlier is replayed on it and later queries are passed to it. The nested NativeComponent
 * records opened session ids and returns one fixed result for every lookup.
 */
package app.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import data.SessionData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import registry.EventRegistry;

import sessions.SessionResult;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashControllerTest {
    /** The native crash component, which the crash library hands in once it is loaded. */
    static final class NativeComponent implements CrashSession {
        final List<String> opened = new ArrayList<>();
        final SessionResult result = new SessionResult("files");

        public SessionResult findSession(String sessionId) {
            return result;
        }

        /**
         * A session counts as open once any id has been opened.
         */
        public boolean isSessionOpen() {
            return !opened.isEmpty();
        }

        public boolean isSessionOpenFor(String sessionId) {
            return opened.contains(sessionId);
        }

        public void openNativeSession(String sessionId, String generator, long startedAtSeconds, SessionData sessionData) {
            opened.add(sessionId);
        }
    }

    @Test
    public void defersOpeningUntilTheNativeComponentIsAvailable() {
        EventRegistry registry = new EventRegistry();
        NativeCrashController controller = new NativeCrashController(registry);
        controller.openNativeSession("s1", "gen", 10L, new SessionData(8));
        // Before any component exists, the controller returns its EMPTY_SESSION constant and
        // reports the session as not open.
        assertSame(NativeCrashController.EMPTY_SESSION, controller.findSession("s1"));
        assertFalse(controller.isSessionOpenFor("s1"));
        NativeComponent component = new NativeComponent();
        // Providing the component replays the earlier open of "s1" on it; the controller then
        // answers from the component.
        registry.provide(component);
        assertEquals(List.of("s1"), component.opened);
        assertTrue(controller.isSessionOpen());
        assertTrue(controller.isSessionOpenFor("s1"));
        assertSame(component.result, controller.findSession("s1"));
    }
}
