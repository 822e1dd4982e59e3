/*
 * Builds TaskRunner jobs with different constructor arguments and calls run() on the test thread
 * under Robolectric. The jobs covered are: passing a callable's result through a Handler, loading
 * stored ad settings from the "admob" preferences, replaying lifecycle callbacks, routing a form
 * action to handlers, finishing a consent-info update, logging a referrer event and storing
 * default event params, and sending a crash report with back-off. Where a job posts work, idle()
 * runs it before the asserts.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void workResultReachesTheConsumerOnTheHandlerAndAFailureGivesNull() {
        List<Object> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        new TaskRunner((java.util.concurrent.Callable) () -> "done", (l0.a_2) results::add, handler, 2, 0).run();
        // run() only posts the result, so nothing arrives until the looper is idled.
        assertTrue(results.isEmpty());
        idle();
        // A callable that throws still reaches the consumer, with null as the value.
        new TaskRunner((java.util.concurrent.Callable) () -> { throw new Exception(); }, (l0.a_2) results::add, handler, 2, 0).run();
        idle();
        assertEquals(Arrays.asList("done", null), results);
    }

    @Test
    public void storedAdSettingsLoadAndMissingOrBrokenOnesKeepTheirValues() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the job can read the values at once;
        // "native_advanced_settings" holds invalid JSON.
        context.getSharedPreferences("admob", 0).edit().putBoolean("use_https", true).putInt("version_code", 7)
                .putString("app_settings_json", "{\"a\":1}").putString("native_advanced_settings", "{broken").commit();
        k6.i0_2 settings = new k6.i0_2();
        // These preset values must survive the run, because the broken JSON entry does not
        // overwrite them.
        settings.w = true;
        settings.v = new JSONObject("{\"kept\":1}");
        new TaskRunner(settings, context).run();
        assertTrue(settings.h);
        assertEquals(7, settings.t);
        assertEquals("{\"a\":1}", settings.p.e);
        assertTrue(settings.w);
        assertTrue(settings.v.has("kept"));
    }

    @Test
    public void lateLifecycleCallbackIsReplayedUpToTheReachedState() {
        List<String> calls = new ArrayList<>();
        Bundle saved = new Bundle();
        y6.f0_2 fragment = new y6.f0_2();
        fragment.s0 = 3;
        fragment.t0 = new Bundle();
        fragment.t0.putBundle("key", saved);
        LifecycleCallback callback = new LifecycleCallback() {
            public void c(Bundle state) { calls.add("create " + (state == saved)); }
            public void f() { calls.add("start"); }
            public void d() { calls.add("resume"); }
            public void g() { calls.add("stop"); }
        };
        // The callback is added late; the run replays create with the bundle saved under "key",
        // then start and resume, but not stop.
        new TaskRunner(fragment, callback, "key", 8).run();
        assertEquals(Arrays.asList("create true", "start", "resume"), calls);
    }

    private static m7.o0_2 handler(List<String> seen, String name, boolean takes) {
        return new m7.o0_2() {
            // The executor runs each action on the calling thread, so each call is recorded before
            // run() returns.
            public Executor a() { return Runnable::run; }
            public boolean b(String action, JSONObject args) {
                seen.add(name + " " + action + " " + args.opt("x"));
                return takes;
            }
        };
    }

    @Test
    public void formActionGoesToHandlersUntilOneTakesItAndBadArgsReachNone() {
        List<String> seen = new ArrayList<>();
        m7.o0_2[] handlers = {handler(seen, "a", false), handler(seen, "b", true), handler(seen, "c", true)};
        // The action is matched in lower case: "Dismiss" reaches a, which declines, then b, which
        // takes it, so c is not asked.
        new TaskRunner("Dismiss", "{\"x\":1}", handlers, 9, 0).run();
        // Args that do not parse as JSON stop the action before any handler, and an empty action
        // name reaches no handler either.
        new TaskRunner("dismiss", "{broken", handlers, 9, 0).run();
        new TaskRunner("", "{}", handlers, 9, 0).run();
        assertEquals(Arrays.asList("a dismiss 1", "b dismiss 1"), seen);
    }

    @Test
    public void consentInfoUpdateTellsTheListenerAndCachesAFormOnlyWhenRequired() {
        AtomicInteger told = new AtomicInteger();
        ConsentInformation.OnConsentInfoUpdateSuccessListener listener = told::incrementAndGet;
        m7.l_2[] loaders = new m7.l_2[2];
        b9.a_2[] statuses = {b9.a_2.REQUIRED, b9.a_2.NOT_REQUIRED};
        for (int i = 0; i < 2; i++) {
            loaders[i] = new m7.l_2(() -> {
                com.google.android.gms.internal.measurement.l3_2 builder = new com.google.android.gms.internal.measurement.l3_2(null);
                builder.y = new m7.d_2();
                return builder;
            });
            loaders[i].b.set(new m7.m_2());
            c4.k0_2 info = new c4.k0_2(new Handler(Looper.getMainLooper()), loaders[i]);
            // Runs once for each consent status; both runs tell the listener, but only the
            // REQUIRED run leaves a cached form in its loader.
            new TaskRunner(info, listener, new d0.c_2(statuses[i]), 10, 0).run();
        }
        // The listener calls are posted to the main looper, so they are counted only after idling.
        idle();
        assertEquals(2, told.get());
        assertTrue(((m7.k_2) loaders[0].c.get()).l);
        assertNull(loaders[1].c.get());
    }

    @Test
    public void referrerCampaignEventIsRenamedAndDefaultParamsAreStoredWithoutNullValues() throws Exception {
        p7.i2_2 app = new p7.i2_2();
        p7.c4_2 engine = new p7.c4_2(app);
        p7.n2_2 service = new p7.n2_2(engine);
        Bundle referrer = new Bundle();
        referrer.putString("_cis", "referrer API");
        new TaskRunner(new p7.o_2("_cmp", new p7.n_2(referrer), "app", 5L), new p7.i4_2("id", "gmp"), service, 14, 0).run();
        // The referrer's "_cmp" event is logged under the name "_cmpx".
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.startsWith("Logging event: origin=app,name=_cmpx")));

        Bundle params = new Bundle();
        params.putString("kept", "x");
        // A null value is dropped when the params are stored, so only "kept" is saved.
        params.putString("dropped", null);
        new TaskRunner(service, "id", params, 12, 0).run();
        // Two runs leave one row for the app id, so the second store replaces the first instead of
        // adding a row.
        new TaskRunner(service, "id", params, 12, 0).run();
        Cursor rows = engine.z.G().rawQuery("SELECT parameters FROM default_event_params WHERE app_id = ?", new String[]{"id"});
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        JSONObject stored = new JSONObject(new String(rows.getBlob(0), "UTF-8")).getJSONObject("p");
        assertEquals("x", stored.get("kept"));
        assertEquals(1, stored.length());
    }

    @Test
    public void crashReportIsSentThenTheBackOffDelayIsLogged() {
        // Level 3 is Log.DEBUG, so debug messages for this tag are captured.
        ShadowLog.setLoggable("FirebaseCrashlytics", 3);
        x9.b_2 queue = new x9.b_2(1000, 2);
        ((AtomicInteger) queue.i.z).set(4);
        t7.i_2 completion = new t7.i_2();
        s9.a_2 report = new s9.a_2(null, "session-1");
        new TaskRunner(queue, report, completion).run();
        // The completion receives the sent report, and the send resets the counter that was set to
        // 4 to 0.
        assertEquals(report, completion.x);
        assertEquals(0, ((AtomicInteger) queue.i.z).get());
        // One send so far: 2^1 x 60000 / 1000 ms = 0.12 s.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.msg.equals("Delay for: 0.12 s for report: session-1")));
    }
}
