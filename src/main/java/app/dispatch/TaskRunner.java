/*
 * Runs one of many small jobs, picked by taskId, from three untyped fields (target, payload,
 * extra) whose meaning changes with each case. The constructors fix the id and decide which
 * argument lands in which field. Some constructors set ids 3, 5, 23 or 24 themselves, and the
 * others take the id as an argument. run() casts the fields to the types its case expects, so
 * passing objects of other types fails with a ClassCastException only when the task runs. Ids 0 to
 * 23 have their own cases, and every other id, including 24, runs the self-reposting meditation
 * screen update.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import com.google.android.ump.ConsentInformation;

import c4.r_2;
import c4.x_2;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.dr;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.oj;
import com.google.android.gms.internal.ads.u9_2;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m2_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.play.core.assetpacks.zzbn;

import app.receiver.t;

import h6.k_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.prefs.m_2;

import k6.i0_2;
import k6.m0_2;

import m7.l_2;
import m7.n0_2;
import m7.o0_2;
import m7.w_2;
import support.MainHandler;

import meditation.MeditationFragment;
import meditation.MeditationViews;

import o1.f0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p7.a3_2;
import p7.c2_2;
import p7.c4_2;
import p7.e4_2;
import p7.g4_2;
import p7.h2_2;
import p7.i1_2;
import p7.i2_2;
import p7.i4_2;
import p7.m1_2;
import p7.n1_2;
import p7.n2_2;
import p7.n3_2;
import p7.n_2;
import p7.o1_2;
import p7.o_2;
import p7.q3_2;
import p7.t1_2;
import p7.w1_2;
import p7.x1_2;
import p7.y1_2;

import app.support2.r0_2;
import app.support2.r1_2;

import y6.e0_2;

// Runs one of several small tasks, chosen by taskId.
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch run() takes. The field is public and not final, so a change after
     * construction alters what the next run() does, including for a meditation runner that is
     * already re-posting itself.
     */
    public int taskId;
    /**
     * Each case reads these fields as its own types. For example, in case 2 target is a Callable
     * and extra a Handler, while in the default case target is the player and extra the
     * MeditationViews.
     */
    public final Object target, payload, extra;

    // Starts work on the given processor.
    public TaskRunner(r_2 owner, x_2 request, cb.c_2 runtimeExtras) {
        taskId = 3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "processor");
        this.target = owner;
        this.payload = request;
        this.extra = runtimeExtras;
    }

    /**
     * Argument order is (extra, target, payload, id). Case 2 uses this to build a case-1 runner,
     * and the report constructor delegates here so its fields match what case 23 reads.
     */
    public TaskRunner(Object extra, Object target, Object payload, int id) {
        this.taskId = id;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    // The trailing parameter only distinguishes this argument order.
    public TaskRunner(Object target, Object payload, Object extra, int id, int marker) {
        this.taskId = id;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // Loads the stored ad settings.
    public TaskRunner(i0_2 owner, Context context) {
        // Case 5 opens the "admob" preferences by literal name and never reads extra, so the
        // string stored there does not affect the load.
        taskId = 5;
        this.target = owner;
        this.payload = context;
        this.extra = "admob";
    }

    // Updates the meditation screen and re-posts itself every second.
    public TaskRunner(f0_2 player, MeditationViews meditationViews) {
        taskId = 24;
        this.target = player;
        this.extra = meditationViews;
        // A Handler built with no Looper argument binds to the calling thread's Looper, so this
        // constructor must run on a thread that has one. The tick then runs on that same thread.
        Handler handler = new Handler();
        this.payload = handler;
        // Posting from the constructor starts the once-a-second loop at once, with no separate
        // start call. All three fields are assigned first, so the first run() sees them.
        handler.post(this);
    }

    // Sends a report and then waits before the next one.
    public TaskRunner(x9.b_2 reportQueue, s9.a_2 report, t7.i_2 completion) {
        // Delegating with id 23 puts reportQueue in extra, report in target and completion in
        // payload, the layout case 23 casts back.
        this(reportQueue, report, completion, 23);
    }

    /**
     * Backs case 17. It holds the monitor of the AtomicReference in target, fills it with the
     * fetched id or null, and notifies in finally, so a thread waiting on that monitor wakes on
     * every outcome. Outcomes include consent denied, a missing service, a RemoteException, or a
     * runtime exception such as a null payload. When the service is missing or the call throws,
     * the reference keeps whatever it held before.
     */
    private final void fetchAppInstanceId() {
        AtomicReference result = (AtomicReference) this.target;
        synchronized (result) {
            try {
                w1_2 config = ((i2_2) ((n3_2) this.extra).x).E;
                i2_2.f(config);
                // Consent is checked before the service is touched. Without analytics storage
                // consent, the cached ids are cleared and the reference is set to null.
                if (config.p().f(p7.e_2.ANALYTICS_STORAGE)) {
                    n3_2 client = (n3_2) this.extra;
                    i1_2 service = client.A;
                    if (service == null) {
                        o1_2 logger = ((i2_2) client.x).F;
                        i2_2.h(logger);
                        logger.C.a("Failed to get app instance id");
                        return;
                    }
                    // A null request context throws here, before the remote call. That is not a
                    // RemoteException, so it escapes the catch, but the finally still notifies the
                    // waiter.
                    Objects.requireNonNull((i4_2) this.payload);
                    result.set(service.M3((i4_2) this.payload));
                    String appInstanceId = (String) result.get();
                    // Only a non-null id overwrites both caches. A null reply leaves the earlier
                    // cached values in place while the reference itself holds null.
                    if (appInstanceId != null) {
                        a3_2 instanceIdHolder = ((i2_2) ((n3_2) this.extra).x).M;
                        i2_2.g(instanceIdHolder);
                        instanceIdHolder.D.set(appInstanceId);
                        w1_2 storedConfig = ((i2_2) ((n3_2) this.extra).x).E;
                        i2_2.f(storedConfig);
                        storedConfig.C.k(appInstanceId);
                    }
                    ((n3_2) this.extra).y();
                    return;
                }
                o1_2 logger = ((i2_2) ((n3_2) this.extra).x).F;
                i2_2.h(logger);
                logger.H.a("Analytics storage consent denied; will not get app instance id");
                a3_2 instanceIdHolder = ((i2_2) ((n3_2) this.extra).x).M;
                i2_2.g(instanceIdHolder);
                instanceIdHolder.D.set(null);
                w1_2 storedConfig = ((i2_2) ((n3_2) this.extra).x).E;
                i2_2.f(storedConfig);
                storedConfig.C.k(null);
                result.set(null);
            } catch (RemoteException e) {
                o1_2 logger = ((i2_2) ((n3_2) this.extra).x).F;
                i2_2.h(logger);
                logger.C.b(e, "Failed to get app instance id");
            } finally {
                // Wakes the thread waiting for the app instance id.
                result.notify();
            }
        }
    }

    /**
     * Backs case 18. It follows the same consent and service steps as fetchAppInstanceId, but
     * takes the request context from target instead of payload. Instead of filling a shared
     * reference, its finally always passes appInstanceId to utils.L with the receiver held in
     * payload. The receiver therefore gets null when consent is denied, the service is missing, or
     * the call fails.
     */
    private final void returnAppInstanceId() {
        n3_2 client = (n3_2) this.extra;
        // Starts as null so that every early exit reports null through the finally block.
        String appInstanceId = null;
        try {
            w1_2 config = ((i2_2) client.x).E;
            i2_2.f(config);
            if (!config.p().f(p7.e_2.ANALYTICS_STORAGE)) {
                o1_2 logger = ((i2_2) client.x).F;
                i2_2.h(logger);
                logger.H.a("Analytics storage consent denied; will not get app instance id");
                a3_2 instanceIdHolder = ((i2_2) client.x).M;
                i2_2.g(instanceIdHolder);
                instanceIdHolder.D.set(null);
                w1_2 storedConfig = ((i2_2) client.x).E;
                i2_2.f(storedConfig);
                storedConfig.C.k(null);
            } else {
                i1_2 service = client.A;
                if (service == null) {
                    o1_2 logger = ((i2_2) client.x).F;
                    i2_2.h(logger);
                    logger.C.a("Failed to get app instance id");
                } else {
                    Objects.requireNonNull((i4_2) this.target);
                    appInstanceId = service.M3((i4_2) this.target);
                    if (appInstanceId != null) {
                        a3_2 instanceIdHolder = ((i2_2) client.x).M;
                        i2_2.g(instanceIdHolder);
                        instanceIdHolder.D.set(appInstanceId);
                        w1_2 storedConfig = ((i2_2) client.x).E;
                        i2_2.f(storedConfig);
                        storedConfig.C.k(appInstanceId);
                    }
                    client.y();
                }
            }
        } catch (RemoteException e) {
            o1_2 logger = ((i2_2) client.x).F;
            i2_2.h(logger);
            logger.C.b(e, "Failed to get app instance id");
        } finally {
            g4_2 utils = ((i2_2) client.x).I;
            i2_2.f(utils);
            // This runs on every path through the try, so the receiver in payload always gets
            // exactly one reply from this method.
            utils.L(appInstanceId, (k0_2) this.payload);
        }
    }

    @Override
    public final void run() {
        // Each case reads only the fields its constructor filled. Case 9 can return early on bad
        // input, and every other case ends with break.
        switch (taskId) {

            // Hands the loaded typeface to the callback, if any.
            case 0: {
                j.h_2 owner = (j.h_2) this.target;
                Typeface typeface = (Typeface) this.payload;
                // The callback is read from the owner when the task runs, not when it is built. A
                // callback cleared in between is skipped.
                g1.a_2 callback = (g1.a_2) owner.y;
                if (callback != null) {
                    callback.i(typeface);
                }
                break;
            }

            // Delivers a result to its consumer.
            case 1: {
                l0.a_2 consumer = (l0.a_2) this.target;
                consumer.b(this.payload);
                break;
            }

            // Runs the work and posts its result to the consumer on the handler's thread.
            case 2: {
                Object result = null;
                try {
                    // call() runs on whatever thread invokes run(). Any Exception is caught and
                    // leaves result as null, so the consumer gets null both for a failure and for
                    // work that returns null.
                    result = ((Callable) target).call();
                } catch (Exception e) {
                }
                l0.a_2 onResult = (l0.a_2) this.payload;
                Handler handler = (Handler) this.extra;
                // The four-argument constructor maps this runner to extra, onResult to target and
                // result to payload. Case 1 then calls onResult.b(result) on the handler's thread.
                handler.post(new TaskRunner(this, onResult, result, 1));
                break;
            }

            case 3: {
                r_2 owner = (r_2) this.target;
                // Forwards the request and runtime extras that the three-argument constructor
                // stored.
                owner.h((x_2) this.payload, (cb.c_2) this.extra);
                break;
            }

            // Relays the event to the listener, if any.
            case 4: {
                p4.d_2 owner = (p4.d_2) this.target;
                String eventType = (String) this.payload;
                Map params = (Map) this.extra;
                // The listener is read at run time. When it is null the event and its params are
                // dropped.
                oj listener = (hu) owner.A;
                if (listener != null) {
                    listener.b(eventType, params);
                }
                break;
            }

            // Reads the stored ad settings into the owner.
            case 5: {
                i0_2 owner = (i0_2) this.target;
                Context context = (Context) this.payload;
                owner.getClass();
                // Mode 0 is Context.MODE_PRIVATE. The editor is kept on the owner for later
                // writes.
                SharedPreferences sharedPreferences = context.getSharedPreferences("admob", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // The preferences, the editor and every loaded field are assigned while holding
                // owner.a, so code that locks the same object never sees a half-loaded set.
                synchronized (owner.a) {
                    owner.f = sharedPreferences;
                    owner.g = editor;
                    // The return value is discarded, and use_https falls back to the owner's
                    // current h.
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    // Every getter passes the current field as its default, so a key missing from
                    // the file leaves that field unchanged.
                    owner.h = owner.f.getBoolean("use_https", owner.h);
                    owner.w = owner.f.getBoolean("content_url_opted_out", owner.w);
                    owner.i = owner.f.getString("content_url_hashes", owner.i);
                    owner.k = owner.f.getBoolean("gad_idless", owner.k);
                    owner.x = owner.f.getBoolean("content_vertical_opted_out", owner.x);
                    owner.j = owner.f.getString("content_vertical_hashes", owner.j);
                    owner.t = owner.f.getInt("version_code", owner.t);
                    // The settings JSON and its timestamp default to the existing dr's values. A
                    // new dr replaces the old one even when neither key is stored.
                    String string = owner.f.getString("app_settings_json", owner.p.e);
                    long lastUpdateMs = owner.f.getLong("app_settings_last_update_ms", owner.p.f);
                    owner.p = new dr(string, lastUpdateMs);
                    owner.q = owner.f.getLong("app_last_background_time_ms", owner.q);
                    owner.s = owner.f.getInt("request_in_session_count", owner.s);
                    owner.r = owner.f.getLong("first_ad_req_time_ms", owner.r);
                    owner.u = owner.f.getStringSet("never_pool_slots", owner.u);
                    owner.y = owner.f.getString("display_cutout", owner.y);
                    owner.C = owner.f.getInt("app_measurement_npa", owner.C);
                    owner.D = owner.f.getInt("sd_app_measure_npa", owner.D);
                    owner.E = owner.f.getLong("sd_app_measure_npa_ts", owner.E);
                    owner.z = owner.f.getString("inspector_info", owner.z);
                    owner.A = owner.f.getBoolean("linked_device", owner.A);
                    owner.B = owner.f.getString("linked_ad_unit", owner.B);
                    owner.l = owner.f.getString("IABTCF_gdprApplies", owner.l);
                    owner.n = owner.f.getString("IABTCF_PurposeConsents", owner.n);
                    owner.m = owner.f.getString("IABTCF_TCString", owner.m);
                    owner.o = owner.f.getInt("gad_has_consent_for_cookies", owner.o);
                    try {
                        // A missing key yields "{}" and so an empty object. Malformed JSON is
                        // logged and leaves owner.v as it was.
                        owner.v = new JSONObject(owner.f.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        logging.AdsLog.error("Could not convert native advanced settings to json object", e);
                    }
                    // m() runs last, still under the lock, after every field has been loaded.
                    owner.m();
                }
                break;
            }

            // Adds the cookie setting to the bundle and passes it on with the callback.
            case 6: {
                q6.a_2 owner = (q6.a_2) this.target;
                Bundle forwarded = (Bundle) this.payload;
                m_2 callback = (m_2) this.extra;
                owner.getClass();
                m0_2 universalSdk = k_2.A.e;
                Context context = owner.a;
                CookieManager cookieManager = universalSdk.p();
                // The flag is false whenever the SDK returns no CookieManager. The bundle is
                // changed in place before it is wrapped and sent.
                forwarded.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(owner.b) : false);
                t request = new t(19);
                request.q(forwarded);
                // The request carrying the updated bundle goes out with the owner's context and
                // the callback from extra.
                qa.c_2.t(context, new b6.e_2(request), callback);
                break;
            }

            case 7: {
                e0_2 owner = (e0_2) this.extra;
                owner.getClass();
                break;
            }

            // For each reached state level, replays the matching lifecycle call.
            case 8: {
                y6.f0_2 owner = (y6.f0_2) this.extra;
                LifecycleCallback callback = (LifecycleCallback) this.target;
                // Levels 1 to 4 each add one call in a fixed order: c(saved), f(), d(), g(). For
                // example, s0 = 3 replays c, f and d but not g. At level 5 nothing is called
                // beyond those four.
                int desiredLevel = 5;
                if (owner.s0 >= 1) {
                    Bundle saved = null;
                    // With no saved state, c receives null. Otherwise it gets the bundle stored
                    // under the key held in payload, which is null if that key is absent.
                    if (owner.t0 != null) {
                        saved = owner.t0.getBundle((String) this.payload);
                    }
                    callback.c(saved);
                }
                if (owner.s0 >= 2) {
                    callback.f();
                }
                if (owner.s0 >= 3) {
                    callback.d();
                }
                if (owner.s0 >= 4) {
                    callback.g();
                }
                if (owner.s0 >= desiredLevel) {
                    callback.getClass();
                }
                break;
            }

            // Dispatches the action to the first handler that accepts it.
            case 9: {
                String action = (String) this.target;
                String jsonData = (String) this.payload;
                o0_2[] handlers = (o0_2[]) this.extra;
                // A null or empty action is logged and no handler is called.
                if (TextUtils.isEmpty(action)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                // The no-argument toLowerCase uses the device's default locale.
                action = action.toLowerCase();
                JSONObject json;
                // Empty arguments become an empty JSON object. Unparsable arguments are logged and
                // abort the dispatch before any handler runs.
                if (TextUtils.isEmpty(jsonData)) {
                    json = new JSONObject();
                } else {
                    try {
                        json = new JSONObject(jsonData);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + jsonData);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + action + "]: " + json.toString());
                // Handlers are tried in array order. Each action runs on that handler's own
                // executor while this thread blocks on get(). The loop stops at the first true. A
                // false result, a failed task or an interruption moves on to the next handler. For
                // example, with handlers A, B and C, where A returns false and B returns true, C
                // never runs.
                for (o0_2 handler : handlers) {
                    FutureTask task = new FutureTask(new p4.m_2(handler, action, json, 6));
                    handler.a().execute(task);
                    try {
                        if (((Boolean) task.get()).booleanValue()) {
                            break;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", android.support.v4.media.EnumNameUtils.concatThree("Failed to run Action[", action, "]: "), e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", android.support.v4.media.EnumNameUtils.concatThree("Thread interrupted for Action[", action, "]: "), e);
                    }
                }
                break;
            }

            // Notifies the listener, then loads and caches a consent form when one is needed.
            case 10: {
                ConsentInformation.OnConsentInfoUpdateSuccessListener webConsentFormDisplayer = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.payload;
                d0.c_2 requestParams = (d0.c_2) this.extra;
                Handler handler = (Handler) ((c4.k0_2) this.target).A;
                webConsentFormDisplayer.getClass();
                // The success notification is posted to the handler in target before any form work
                // starts, so the listener hears back even when no form is needed.
                handler.post(new androidx.activity.h_2(25, webConsentFormDisplayer));
                b9.a_2 privacyStatus = (b9.a_2) requestParams.y;
                // A form is loaded and cached only when the privacy status in requestParams.y is
                // anything other than NOT_REQUIRED.
                if (privacyStatus != b9.a_2.NOT_REQUIRED) {
                    l_2 consentFormLoader = (l_2) ((c4.k0_2) this.target).D;
                    m7.m_2 resources = (m7.m_2) consentFormLoader.b.get();
                    // Missing form resources are logged and skip the load, but the listener was
                    // already notified.
                    if (resources == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    } else {
                        l3_2 builder = (l3_2) consentFormLoader.a.c();
                        builder.z = resources;
                        m7.k_2 form = (m7.k_2) ((n0_2) new androidx.appcompat.widget.g4_2((m7.d_2) builder.y, resources).B).c();
                        form.l = true;
                        // The built form, with l set to true, is handed to the loader on the main
                        // thread.
                        MainHandler.handler.post(new i7.e_2(consentFormLoader, 1, form));
                    }
                }
                break;
            }

            // Asks the install referrer service for the referrer details.
            case 11: {
                x1_2 referrerTask = (x1_2) this.extra;
                y1_2 referrerClient = referrerTask.y;
                b0_2 binder = (b0_2) this.target;
                i2_2 app = referrerClient.a;
                h2_2 scheduler = app.G;
                i2_2.h(scheduler);
                scheduler.j();
                Bundle request = new Bundle();
                // The request names the package taken from referrerTask.x.
                request.putString("package_name", referrerTask.x);
                try {
                    u9_2 proxy = (z_2) binder;
                    Parcel data = proxy.X();
                    com.google.android.gms.internal.measurement.y_2.c(data, request);
                    // The request bundle is written into a parcel from the proxy, sent through p0,
                    // and a Bundle is read back from the reply. The reply is recycled only after
                    // that read.
                    Parcel reply = proxy.p0(data, 1);
                    Bundle response = (Bundle) com.google.android.gms.internal.measurement.y_2.a(reply,
                            Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        o1_2 logger = app.F;
                        i2_2.h(logger);
                        logger.C.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    o1_2 logger = app.F;
                    i2_2.h(logger);
                    String message = e.getMessage();
                    logger.C.b(message, "Exception occurred while retrieving the Install Referrer");
                }
                h2_2 scheduler2 = app.G;
                i2_2.h(scheduler2);
                scheduler2.j();
                i2_2.e();
                throw null;
            }

            // Saves the default event parameters for the app.
            case 12: {
                n2_2 service = (n2_2) this.target;
                String appId = (String) this.payload;
                Bundle params = (Bundle) this.extra;
                p7.i_2 database = service.x.z;
                c4_2.G(database);
                database.j();
                database.k();
                i2_2 app = (i2_2) database.x;
                // appId is checked before any parameter work or database access.
                com.bumptech.glide.c_2.checkNotEmpty(appId);
                com.bumptech.glide.c_2.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                n_2 eventParams;
                // Null or empty params are stored as an empty parameter set.
                if (params != null && !params.isEmpty()) {
                    // Working on a copy keeps the caller's bundle untouched while entries are
                    // removed.
                    Bundle filtered = new Bundle(params);
                    Iterator<String> iterator = filtered.keySet().iterator();
                    // A key stays only when its name is non-null and utils.n returns a non-null
                    // value for it; that value is written back in place of the original. Every
                    // other key is logged and removed. For example, if a passes but utils.n
                    // returns null for b, only a is saved.
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (name == null) {
                            o1_2 logger = app.F;
                            i2_2.h(logger);
                            logger.C.a("Param name can't be null");
                        } else {
                            g4_2 utils = app.I;
                            i2_2.f(utils);
                            Object value = utils.n(filtered.get(name), name);
                            if (value != null) {
                                g4_2 utils2 = app.I;
                                i2_2.f(utils2);
                                utils2.E(filtered, name, value);
                                continue;
                            }
                            o1_2 logger = app.F;
                            i2_2.h(logger);
                            String displayName = app.J.e(name);
                            logger.F.b(displayName, "Param value can't be null");
                        }
                        // This is reached only for null names or rejected values, because accepted
                        // keys take the continue. Removing through the iterator avoids a
                        // ConcurrentModificationException.
                        iterator.remove();
                    }
                    eventParams = new n_2(filtered);
                } else {
                    eventParams = new n_2(new Bundle());
                }
                t1_2 converter = database.y.D;
                c4_2.G(converter);
                com.google.android.gms.internal.measurement.h2_2 builder = com.google.android.gms.internal.measurement.i2_2.p();
                if (builder.z) {
                    builder.f();
                    builder.z = false;
                }
                com.google.android.gms.internal.measurement.i2_2.B(0L,
                        (com.google.android.gms.internal.measurement.i2_2) builder.y);
                // Each kept parameter is converted into a parameter entry and appended in key-set
                // order. The requireNonNull cannot fail because null values were removed above.
                for (String key : eventParams.x.keySet()) {
                    l2_2 paramBuilder = m2_2.p();
                    paramBuilder.h(key);
                    Object value = eventParams.x.get(key);
                    Objects.requireNonNull(value);
                    converter.M(paramBuilder, value);
                    builder.i(paramBuilder);
                }
                // The serialized message is stored as a blob, and its byte length is logged with
                // the app id.
                byte[] bytes = ((com.google.android.gms.internal.measurement.i2_2) builder.d()).b();
                o1_2 logger = app.F;
                i2_2.h(logger);
                String displayAppId = app.J.d(appId);
                Integer dataSize = bytes.length;
                logger.K.c(displayAppId, dataSize, "Saving default event parameters, appId, data size");
                ContentValues values = new ContentValues();
                values.put("app_id", appId);
                values.put("parameters", bytes);
                try {
                    // Conflict algorithm 5 is CONFLICT_REPLACE, so a conflicting existing row is
                    // replaced. A -1 result is logged, and so is a SQLiteException.
                    if (database.G().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                        o1_2 errorLogger = app.F;
                        i2_2.h(errorLogger);
                        errorLogger.C.b(o1_2.v(appId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e) {
                    o1_2 errorLogger = app.F;
                    i2_2.h(errorLogger);
                    n1_2 loggedAppId = o1_2.v(appId);
                    errorLogger.C.c(loggedAppId, e, "Error storing default event parameters. appId");
                }
                break;
            }

            case 13: {
                n2_2 eventSink = (n2_2) this.extra;
                // b() is called first, then target's z.o() decides between j when it is null and m
                // otherwise. Both receive the request context from payload.
                eventSink.x.b();
                if (((p7.b_2) target).z.o() == null) {
                    eventSink.x.j((p7.b_2) target, ((i4_2) payload));
                } else {
                    eventSink.x.m((p7.b_2) target, ((i4_2) payload));
                }
                break;
            }

            // Logs the event, running it through EES first when the app has an EES config.
            case 14: {
                n2_2 eventSink = (n2_2) this.extra;
                o_2 rawEvent = (o_2) this.target;
                eventSink.getClass();
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is logged as filtered. It is then renamed "_cmpx", keeping its other three
                // fields.
                if ("_cmp".equals(rawEvent.x)) {
                    n_2 rawParams = rawEvent.y;
                    if (rawParams != null && rawParams.x.size() != 0) {
                        String referrerAction = rawParams.x.getString("_cis");
                        if ("referrer broadcast".equals(referrerAction) || "referrer API".equals(referrerAction)) {
                            o1_2 logger = eventSink.x.x();
                            String eventText = rawEvent.toString();
                            logger.I.b(eventText, "Event has been filtered ");
                            rawEvent = new o_2("_cmpx", rawEvent.y, rawEvent.z, rawEvent.A);
                        }
                    }
                }
                String eventName = rawEvent.x;
                i4_2 context = (i4_2) this.payload;
                c4_2 sink = eventSink.x;
                c2_2 configLoader = sink.x;
                t1_2 eventBuilder = sink.D;
                c4_2.G(configLoader);
                // EES is tried only when the config loader reports a config for this app.
                // Otherwise the event is logged unchanged further down.
                if (configLoader.A(context.x)) {
                    m1_2 debugLog = sink.x().K;
                    String appId = context.x;
                    debugLog.b(appId, "EES config found for");
                    c2_2 configLoader2 = sink.x;
                    c4_2.G(configLoader2);
                    com.google.android.gms.internal.measurement.f0_2 eesConfig = null;
                    // An empty appId leaves eesConfig null, which leads to the "EES not loaded"
                    // path and plain logging.
                    if (!TextUtils.isEmpty(appId)) {
                        eesConfig = (com.google.android.gms.internal.measurement.f0_2) configLoader2.G.b(appId);
                    }
                    if (eesConfig != null) {
                        m7.a_2 eesState;
                        // break applied jumps to the applied-event handling when eesConfig.b
                        // returns true. A false result or a v0_2 error falls through to the
                        // not-applied path, which logs the original event and leaves the switch.
                        applied: {
                            try {
                                eesState = eesConfig.c;
                                c4_2.G(eventBuilder);
                                HashMap eventParams = eventBuilder.L(rawEvent.y.o(), true);
                                // The event name is mapped through P with the two tables from w_2.
                                // A null result keeps the original name.
                                String publicEventName = c4.i0_2.P(eventName, w_2.g, w_2.e);
                                String eesEventName = publicEventName == null ? eventName : publicEventName;
                                if (eesConfig.b(new com.google.android.gms.internal.measurement.b_2(eesEventName, rawEvent.A, eventParams))) {
                                    break applied;
                                }
                            } catch (v0_2 eesError) {
                                sink.x().C.c(context.y, eventName, "EES error. appId, eventName");
                            }
                            sink.x().K.b(eventName, "EES was not applied to event");
                            eventSink.x.b();
                            eventSink.x.e(rawEvent, context);
                            break;
                        }
                        m7.a_2 eesBundle = eesConfig.c;
                        // Only when the two events held in eesConfig.c differ is the event rebuilt
                        // from eesState.A and used in place of rawEvent.
                        if (!((com.google.android.gms.internal.measurement.b_2) eesBundle.A)
                                .equals((com.google.android.gms.internal.measurement.b_2) eesBundle.z)) {
                            sink.x().K.b(eventName, "EES edited event");
                            c4_2.G(eventBuilder);
                            rawEvent = eventBuilder.F((com.google.android.gms.internal.measurement.b_2) eesState.A);
                        }
                        eventSink.x.b();
                        eventSink.x.e(rawEvent, context);
                        // After the main event is logged, each event in eesState.y is converted
                        // and logged on its own, in list order.
                        if (!((List) eesConfig.c.y).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 eesCreatedEvent : (List<com.google.android.gms.internal.measurement.b_2>) eesState.y) {
                                o1_2 logger = sink.x();
                                logger.K.b(eesCreatedEvent.a, "EES logging created event");
                                c4_2.G(eventBuilder);
                                o_2 eesEvent2 = eventBuilder.F(eesCreatedEvent);
                                eventSink.x.b();
                                eventSink.x.e(eesEvent2, context);
                            }
                        }
                        break;
                    }
                    sink.x().K.b(appId, "EES not loaded for");
                }
                eventSink.x.b();
                eventSink.x.e(rawEvent, context);
                break;
            }

            case 15: {
                n2_2 eventSink = (n2_2) this.extra;
                eventSink.x.b();
                // b() is called first, then the event in target is logged along with the string in
                // payload.
                eventSink.x.f((o_2) this.target, (String) this.payload);
                break;
            }

            case 16: {
                n2_2 eventSink = (n2_2) this.extra;
                eventSink.x.b();
                e4_2 attribute = (e4_2) this.target;
                // Branches on attribute.o(): k when it is null, o otherwise. Both receive the
                // request context from payload.
                if (attribute.o() == null) {
                    eventSink.x.k(attribute, (i4_2) this.payload);
                } else {
                    eventSink.x.o(attribute, (i4_2) this.payload);
                }
                break;
            }

            case 17: {
                fetchAppInstanceId();
                break;
            }

            case 18: {
                returnAppInstanceId();
                break;
            }

            // Sends the default event parameters to the measurement service.
            case 19: {
                n3_2 client = (n3_2) this.extra;
                i1_2 service = client.A;
                // Without a service the bundle is not sent and only an error is logged. A
                // RemoteException during the send is logged the same way.
                if (service == null) {
                    o1_2 logger = ((i2_2) client.x).F;
                    i2_2.h(logger);
                    logger.C.a("Failed to send default event parameters to service");
                } else {
                    try {
                        Objects.requireNonNull((i4_2) this.target);
                        // A null request context throws before the remote call, and the catch does
                        // not handle it.
                        service.p3((Bundle) this.payload, (i4_2) this.target);
                    } catch (RemoteException e) {
                        o1_2 logger = ((i2_2) client.x).F;
                        i2_2.h(logger);
                        logger.C.b(e, "Failed to send default event parameters to service");
                    }
                }
                break;
            }

            case 20: {
                r1_2 helper = (r1_2) this.target;
                o1_2 logger = (o1_2) this.payload;
                JobParameters jobParameters = (JobParameters) this.extra;
                helper.getClass();
                // The upload is logged first, then c is called on helper.y with the job parameters
                // from extra.
                logger.K.a("AppMeasurementJobService processed last upload request.");
                ((q3_2) helper.y).c(jobParameters);
                break;
            }

            case 21: {
                View result = (View) this.payload;
                if (result != null) {
                    w7.b_2 viewClickListener = (w7.b_2) this.extra;
                    viewClickListener.getClass();
                }
                break;
            }

            case 22: {
                s8.m_2 base = (s8.m_2) this.target;
                Bundle updates = (Bundle) this.payload;
                zzbn taskAssetPack = (zzbn) this.extra;
                r0_2 remoteConfigCache = base.g;
                remoteConfigCache.getClass();
                // The cache runs the update with the bundle and returns a Boolean. The post and
                // the h() call happen only when it returns true.
                boolean togglePlaceholderSettingApplied = ((Boolean) remoteConfigCache.c(new k4.e_2(remoteConfigCache, 24, updates))).booleanValue();
                if (togglePlaceholderSettingApplied) {
                    base.o.post(new i7.e_2(base, 21, taskAssetPack));
                    v8.n_2 serviceProvider = (v8.n_2) base.i;
                    ((s8.t1_2) serviceProvider.a()).h();
                }
                break;
            }

            // Sends the report, then sleeps for the backoff delay.
            case 23: {
                x9.b_2 reportQueue = (x9.b_2) this.extra;
                s9.a_2 report = (s9.a_2) this.target;
                // The report is sent first, then the counter in reportQueue.i.z is reset to 0, and
                // only after that is the delay computed.
                reportQueue.b(report, (t7.i_2) this.payload);
                ((AtomicInteger) reportQueue.i.z).set(0);
                // The delay is 60000 / a ms times b raised to a(), capped at 3,600,000 ms. For
                // example, with a = 10, b = 2 and a() = 3: 6000 × 8 = 48000 ms, logged as "Delay
                // for: 48.00 s". If a is 0 the quotient is infinite and the cap applies.
                double baseDelayMs = 60000.0 / reportQueue.a;
                double exponent = reportQueue.a();
                double delayMs = Math.min(3.6E06, Math.pow(reportQueue.b, exponent) * baseDelayMs);
                // Locale.US keeps the decimal point fixed whatever the device's locale.
                String logMessage = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delayMs / 1000.0))
                        + " s for report: " + report.b;
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", logMessage, null);
                }
                try {
                    // The sleep blocks the thread that called run(). An interrupt only ends the
                    // wait early.
                    Thread.sleep((long) delayMs);
                } catch (InterruptedException e) {
                }
                break;
            }

            // Updates the meditation screen and re-posts itself every second.
            default: {
                MeditationViews meditationViews = (MeditationViews) this.extra;
                f0_2 player = (f0_2) this.target;
                // Elapsed time is in milliseconds. The voice-over index is the first threshold the
                // time is still below. For example, meditationIndex 2 at 20000 ms picks index 3,
                // because 19000 ≤ 20000 < 29850. Past the last threshold, or for a meditationIndex
                // other than 0, 1 or 2, index 0 is used. The string array must hold at least 25,
                // 26 or 27 entries for session types 0, 1 and 2.
                long elapsedTimeMilli = player.j();
                // Picks the voice-over line for the elapsed time of the current session type.
                String voiceOverText = meditationViews.fragment.activity.getResources().getStringArray(meditationViews.fragment.meditationTextId)[meditationViews.meditationIndex != 0 ? meditationViews.meditationIndex == 1 ? elapsedTimeMilli < 11200 ? 1 : elapsedTimeMilli < 21400 ? 2 : elapsedTimeMilli < 30700 ? 3 : elapsedTimeMilli < 36700 ? 4 : elapsedTimeMilli < 42600 ? 5 : elapsedTimeMilli < 50700 ? 6 : elapsedTimeMilli < 61900 ? 7 : elapsedTimeMilli < 75100 ? 8 : elapsedTimeMilli < 114150 ? 9 : elapsedTimeMilli < 180000 ? 10 : elapsedTimeMilli < 186000 ? 11 : elapsedTimeMilli < 192100 ? 12 : elapsedTimeMilli < 199900 ? 13 : elapsedTimeMilli < 239500 ? 14 : elapsedTimeMilli < 290200 ? 15 : elapsedTimeMilli < 305600 ? 16 : elapsedTimeMilli < 311300 ? 17 : elapsedTimeMilli < 330100 ? 18 : elapsedTimeMilli < 334700 ? 19 : elapsedTimeMilli < 350400 ? 20 : elapsedTimeMilli < 360200 ? 21 : elapsedTimeMilli < 389800 ? 22 : elapsedTimeMilli < 461400 ? 23 : elapsedTimeMilli < 465800 ? 24 : elapsedTimeMilli < 468900 ? 25 : 0 : meditationViews.meditationIndex == 2 ? elapsedTimeMilli < 10068 ? 1 : elapsedTimeMilli < 19000 ? 2 : elapsedTimeMilli < 29850 ? 3 : elapsedTimeMilli < 36154 ? 4 : elapsedTimeMilli < 40825 ? 5 : elapsedTimeMilli < 64839 ? 6 : elapsedTimeMilli < 69000 ? 7 : elapsedTimeMilli < 73700 ? 8 : elapsedTimeMilli < 78900 ? 9 : elapsedTimeMilli < 82000 ? 10 : elapsedTimeMilli < 84700 ? 11 : elapsedTimeMilli < 108315 ? 12 : elapsedTimeMilli < 112170 ? 13 : elapsedTimeMilli < 115100 ? 14 : elapsedTimeMilli < 118000 ? 15 : elapsedTimeMilli < 139900 ? 16 : elapsedTimeMilli < 145000 ? 17 : elapsedTimeMilli < 150100 ? 18 : elapsedTimeMilli < 153100 ? 19 : elapsedTimeMilli < 155600 ? 20 : elapsedTimeMilli < 170000 ? 21 : elapsedTimeMilli < 177400 ? 22 : elapsedTimeMilli < 181500 ? 23 : elapsedTimeMilli < 184100 ? 24 : elapsedTimeMilli < 186600 ? 25 : elapsedTimeMilli < 190000 ? 26 : 0 : 0 : elapsedTimeMilli < 10970 ? 1 : elapsedTimeMilli < 21000 ? 2 : elapsedTimeMilli < 30150 ? 3 : elapsedTimeMilli < 42400 ? 4 : elapsedTimeMilli < 52900 ? 5 : elapsedTimeMilli < 62700 ? 6 : elapsedTimeMilli < 68000 ? 7 : elapsedTimeMilli < 72600 ? 8 :  elapsedTimeMilli < 78700 ? 9 : elapsedTimeMilli < 93300 ? 10 : elapsedTimeMilli < 97700 ? 11 : elapsedTimeMilli < 102590 ? 12 : elapsedTimeMilli < 120100 ? 13 : elapsedTimeMilli < 123900 ? 14 : elapsedTimeMilli < 129100 ? 15 : elapsedTimeMilli < 144300 ? 16 : elapsedTimeMilli < 149400 ? 17 : elapsedTimeMilli < 153600 ? 18 : elapsedTimeMilli < 167600 ? 19 : elapsedTimeMilli < 174300 ? 20 : elapsedTimeMilli < 180900 ? 21 : elapsedTimeMilli < 196150 ? 22 : elapsedTimeMilli < 200800 ? 23 : elapsedTimeMilli < 205300 ? 24 : 0];
                meditationViews.meditationText.setText(voiceOverText);
                // Integer division makes event 35 fire for any tick at 60000 to 60999 ms and event
                // 36 for any tick at 120000 to 120999 ms. With ticks about a second apart this
                // normally happens once each, but a late tick can step over a window.
                if(elapsedTimeMilli / 1000L == 60) {
                    analytics.Analytics.logEvent(meditationViews.fragment.activity, 35, new String[]{"Started"}, new String[]{"Yes"});
                } else if(elapsedTimeMilli / 1000L == 120) {
                    analytics.Analytics.logEvent(meditationViews.fragment.activity, 36, new String[]{"Started"}, new String[]{"Yes"});
                }
                if(meditationViews.seekBar != null) {
                    // Progress is an integer percentage. For example, 30000 ms of a 120000 ms
                    // track gives 25. A track length of 0 throws an ArithmeticException.
                    meditationViews.seekBar.setProgress((int) (100L * elapsedTimeMilli / meditationViews.fragment.voicePlayer.n()));
                }
                if(meditationViews.startTime != null && meditationViews.endTime != null) {
                    meditationViews.startTime.setText(MeditationFragment.formatTime(elapsedTimeMilli));
                    // The right-hand label shows the remaining time with a leading minus sign.
                    meditationViews.endTime.setText("-" + MeditationFragment.formatTime(meditationViews.fragment.voicePlayer.n() - elapsedTimeMilli));
                }

                Handler handler = (Handler) this.payload;
                // Re-posting on the same handler keeps updates coming about once a second, until
                // this runnable's callbacks are removed from that handler.
                handler.postDelayed(this, 1000L);
                break;
            }
        }
    }

}
