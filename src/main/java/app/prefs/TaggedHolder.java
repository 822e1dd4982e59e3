/*
 * Holds two untyped slots, primary and secondary, whose contents are fixed by the constructor
 * used, plus a kind tag. Each method casts the slots to the types its role needs, so a method only
 * works on a holder built with matching contents. With a Database, the holder runs work-dependency
 * queries. With an EditText, it passes input handling to an EditTextHelper. With a lock object and
 * a LinkedHashMap, it keeps WorkId tokens. With a Context and a map, it manages up to five sounds.
 * Other forms pair a list with track outputs, two callback TreeMaps, or loader and result
 * callbacks.
 */
package app.prefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import collection.CompactMap;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.r5_2;

import common.Registry;
import common.ReportController;

import crash.ReportCallbacks;

import persistence.Database;
import room.BoundQuery;

import events.Listener;

import extractor.TrackFactory;
import extractor.TrackSink;

import input.InputHelperImpl;

import io.CapturingStream;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import loader.CachePolicy;
import loader.CacheSourceLoader;

import measure.ConsentFormLoader;
import measure.Factory;
import measure.MeasureService;
import measure.PlanItemBinding;
import measure.ServiceKeys;

import media.Analytics;
import media.AnalyticsBuilder;

import model.LoadEntry;

import pool.BitmapStore;

import androidx.appcompat.app.AppCompatActivity;

import res.Styleable;

import results.ResultMappers;

import rpc.RpcClient;

import script.Scope;

import sound.SoundInfo;
import sound.SoundState;

import stream.BufferedStream;
import stream.DecodeCallbacks;

import tasks.CompletedResult;
import tasks.PendingResult;
import tasks.SuccessStep;
import tasks.TaskFollower;

import text.EditTextHelper;

import tracks.IdGenerator;

import kotlin.collections.CollectionsKt;

import work.EventRequest;

/**
 * The class implements several callback interfaces so that one object can be handed to unrelated
 * callers. Only the callbacks that match how the instance was built can be used.
 */
public final class TaggedHolder implements com.bumptech.glide.load.data.d_2, DecodeCallbacks, Listener, TaskFollower, Factory, com.google.android.gms.internal.measurement.v_2, SuccessStep {
    /**
     * Each constructor sets this tag, either as a fixed value or from its argument. Of the methods
     * shown, only toString reads it, and only kind 19 changes the result.
     */
    public final int kind;

    /**
     * Methods cast this slot, so calling one on a holder built for another role throws
     * ClassCastException.
     */
    public Object primary;

    public Object secondary;

    /**
     * Builds a kind-2 pair with two ints at positions 0 and 1.
     */
    public TaggedHolder(int i, int i2) {
        this.kind = 2;
        this.primary = new int[]{i, i2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Sets markLimit to the current buffer length while holding the stream's own monitor.
     */
    @Override
    public final void onObtainBounds() {
        BufferedStream bufferedStream;
        bufferedStream = (BufferedStream) this.primary;
        synchronized (bufferedStream) {
            bufferedStream.markLimit = bufferedStream.buffer.length;
        }
    }

    @Override
    public final Scope k(com.google.android.gms.internal.measurement.n_2 value) {
        Scope child = ((Scope) this.primary).newChild();
        String str = (String) this.secondary;
        child.declare(str, value);
        ((Map) child.constants).put(str, Boolean.TRUE);
        return child;
    }

    /**
     * Runs the primary callbacks in ascending key order, each with a one-element list wrapping the
     * binding, then runs the secondary callbacks. For example, with keys 1 and 3: if callback 1
     * yields code 0 and callback 3 yields 2, then callback 1's changes stay and the state returns
     * to how it was just before callback 3.
     */
    public final void runCallbacks(Scope scope, PlanItemBinding planItemBinding) {
        j5_2 callbackArgument = new j5_2(planItemBinding);
        for (Integer num : (Set<Integer>) ((TreeMap) this.primary).keySet()) {
            // The clone is taken before each callback, so a restore undoes only that one callback.
            com.google.android.gms.internal.measurement.b_2 savedState = ((com.google.android.gms.internal.measurement.b_2) planItemBinding.state).clone();
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.primary).get(num)).a(scope, Collections.singletonList(callbackArgument));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                code = r5_2.h(result.f());
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            // A result of 2 or a non-numeric result puts the saved state back
            planItemBinding.state = savedState;
        }
        // The secondary callbacks get no snapshot, and their converted results are discarded.
        for (Integer num2 : (Set<Integer>) ((TreeMap) this.secondary).keySet()) {
            com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.m_2) ((TreeMap) this.secondary).get(num2)).a(scope, Collections.singletonList(callbackArgument));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                r5_2.h(result.f());
            }
        }
    }

    @Override
    public final Object create() {
        MeasureService service;
        service = (MeasureService) this.primary;
        Registry.resolve(ServiceKeys.key);
        return new ConsentFormLoader(service);
    }

    /**
     * Builds a kind-2 holder with three ints at evenly spaced positions 0, 0.5 and 1.
     */
    public TaggedHolder(int i, int i2, int i3) {
        this.kind = 2;
        this.primary = new int[]{i, i2, i3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The helper wraps the same EditText. getKeyListener, loadFromAttributes and
     * onCreateInputConnection depend on this form.
     */
    public TaggedHolder(EditText editText) {
        this.kind = 1;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    /**
     * The unchecked generic cast lets a checked Throwable propagate from a method that does not
     * declare it. It never returns, and its return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * The database serves getDependents and hasCompletedAllPrerequisites. The adapter is given
     * this holder and the same database.
     */
    public TaggedHolder(Database database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new DependencyAdapter(this, database, 0);
    }

    /**
     * A null argument throws before anything is stored. addField fills the list, and toString for
     * kind 19 prints it after the object's simple class name.
     */
    public TaggedHolder(Object obj) {
        this.kind = 19;
        Objects.requireNonNull(obj);
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    /**
     * The first list sets the length. The second list needs at least that many entries, and a null
     * element fails when it is unboxed.
     */
    public TaggedHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 2;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Only primary is set, so secondary stays null.
     */
    public TaggedHolder(Uri uri) {
        this.kind = 3;
        this.primary = uri;
    }

    // The kind decides which pair of values this holder starts with
    public TaggedHolder(int i) {
        // Any kind not listed below, including 0, gets the byte-stream pair in the default branch.
        this.kind = i;
        switch (i) {
            // The plain Object is the lock that remove, tokenFor, removeAll and contains
            // synchronize on, guarding the WorkId to EventRequest map.
            case 7:
                this.primary = new Object();
                this.secondary = new LinkedHashMap();
                return;
            case 13:
                this.primary = new AtomicReference();
                this.secondary = new CompactMap();
                return;
            // Kinds 14 and 26 leave both slots null.
            case 14:
                return;
            // Only secondary is set here, and primary stays null.
            case 15:
                this.secondary = new HashMap();
                return;
            // Pairs a ConcurrentHashMap with a counter starting at 0.
            case 16:
                this.primary = new ConcurrentHashMap();
                this.secondary = new AtomicInteger(0);
                return;
            // These two TreeMaps are the callback tables that runCallbacks walks in ascending key
            // order.
            case 22:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            case 26:
                return;
            default:
                // Everything written through the DataOutputStream lands in this buffer, which
                // starts at 512 bytes and grows as needed.
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                return;
        }
    }

    /**
     * The sink array has one slot per list entry. It stays empty until createTracks fills it at
     * matching indexes.
     */
    public TaggedHolder(List list) {
        this.kind = 6;
        this.primary = list;
        this.secondary = new TrackSink[list.size()];
    }

    /**
     * The activity is the Context for building each SoundInfo. The map links a resource id to its
     * SoundState.
     */
    public TaggedHolder(AppCompatActivity activity) {
        this.kind = 28;
        this.primary = activity;
        this.secondary = new HashMap();
    }

    /**
     * Argument order is swapped here: obj2 becomes primary and obj becomes secondary.
     */
    public TaggedHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj2;
        this.secondary = obj;
    }

    /**
     * Unlike the constructor above, the arguments keep their order: obj is primary and obj2 is
     * secondary.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * For each format in the list, this asks the factory for a new output with a fresh track id
     * and type 3. It sets on that output a copy of the format carrying only the id, MIME type,
     * selection flags, language, accessibility channel and initialization data.
     */
    public final void createTracks(TrackFactory trackFactory, IdGenerator idGenerator) {
        for (int i = 0; i < ((TrackSink[]) this.secondary).length; i++) {
            idGenerator.generateNewId();
            // ensureInitialized is called before trackId is read, and again before formatId is
            // read.
            idGenerator.ensureInitialized();
            TrackSink output = trackFactory.track(idGenerator.trackId, 3);
            Analytics analytics = (Analytics) ((List) this.primary).get(i);
            String str = analytics.sampleMimeType;
            // The condition passed is true only for the CEA-608 and CEA-708 MIME types.
            com.bumptech.glide.d_2.h("Invalid closed caption MIME type provided: " + str, "application/cea-608".equals(str) || "application/cea-708".equals(str));
            String str2 = analytics.id;
            // A format without its own id takes the generator's formatId.
            if (str2 == null) {
                idGenerator.ensureInitialized();
                str2 = idGenerator.formatId;
            }
            AnalyticsBuilder builder = new AnalyticsBuilder();
            builder.id = str2;
            builder.sampleMimeType = str;
            builder.selectionFlags = analytics.selectionFlags;
            builder.language = analytics.language;
            builder.accessibilityChannel = analytics.accessibilityChannel;
            builder.initializationData = analytics.initializationData;
            output.setFormat(new Analytics(builder));
            ((TrackSink[]) this.secondary)[i] = output;
        }
    }

    /**
     * Returns the ids of work specs that list the given id as a prerequisite. A null id binds SQL
     * NULL, and since "= NULL" matches no row, the list is then empty. A NULL column becomes a
     * null entry.
     */
    public final ArrayList getDependents(String str) {
        BoundQuery query = BoundQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        Database database = (Database) this.primary;
        database.checkNotInTransaction();
        Cursor cursor = QueryUtil.query(database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            cursor.close();
            query.release();
            return arrayList;
        } catch (Throwable th) {
            cursor.close();
            query.release();
            throw th;
        }
    }

    public final KeyListener getKeyListener(KeyListener keyListener) {
        // A NumberKeyListener is returned unchanged, and every other listener goes through the
        // helper.
        return keyListener instanceof NumberKeyListener ? keyListener : ((InputHelperImpl) ((EditTextHelper) this.secondary).impl).getKeyListener(keyListener);
    }

    @Override
    public final void onDecodeComplete(Bitmap bitmap, BitmapStore bitmapStore) {
        try {
            CapturingStream capturingStream = (CapturingStream) this.secondary;
            IOException exception = capturingStream.exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapStore.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final CompletedResult onSuccess(Object settings) {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        } else {
            ReportCallbacks reportCallbacks = (ReportCallbacks) this.secondary;
            ReportController.prepare((ReportController) ((ControllerHolder) reportCallbacks.holder).controller);
            ((ReportController) ((ControllerHolder) reportCallbacks.holder).controller).sender.send(null, (Executor) this.primary);
            ((ReportController) ((ControllerHolder) reportCallbacks.holder).controller).handledSignal.complete(null);
        }
        return com.bumptech.glide.d_2.x(null);
    }

    // True when none of the prerequisites of the work spec is still unfinished
    public final boolean hasCompletedAllPrerequisites(String str) {
        // COUNT(*)=0 yields 1 when no prerequisite is in a state other than 2. For example,
        // prerequisites in states 2 and 2 give true, one in state 1 gives false, and a spec with
        // no dependency rows gives true.
        BoundQuery query = BoundQuery.acquire("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(str, 1);
        }
        Database database = (Database) this.primary;
        database.checkNotInTransaction();
        Cursor cursor = QueryUtil.query(database, query);
        try {
            // If the cursor has no row, the result is false.
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        // Attribute index 14 defaults to true when it is absent. The TypedArray is recycled in
        // finally, even if reading fails, before the value reaches the helper.
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, Styleable.textView, i, 0);
        boolean enabled = true;
        try {
            if (obtainStyledAttributes.hasValue(14)) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
        ((InputHelperImpl) ((EditTextHelper) this.secondary).impl).setEnabled(enabled);
    }

    // Results are only passed on while this load is still the current one
    @Override
    public final void a(Exception exc) {
        CacheSourceLoader cacheSourceLoader = (CacheSourceLoader) this.secondary;
        LoadEntry loadEntry = (LoadEntry) this.primary;
        LoadEntry currentLoad = cacheSourceLoader.currentLoad;
        // The check compares object identity, so a failure from a load that has since been
        // replaced is dropped.
        if (currentLoad != null && currentLoad == loadEntry) {
            cacheSourceLoader.callback.onFetchFailed(cacheSourceLoader.originalKey, exc, loadEntry.fetcher, loadEntry.fetcher.f());
        }
    }

    public final InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        EditTextHelper editTextHelper = (EditTextHelper) this.secondary;
        // A null connection returns null without calling the helper.
        return inputConnection == null ? null : ((InputHelperImpl) editTextHelper.impl).onCreateInputConnection(inputConnection, editorInfo);
    }

    /**
     * Releases both players of every sound but keeps the entries, unlike releaseAndClear. If the
     * first release throws, the second player of that entry is skipped and the loop continues.
     */
    public final void releaseAll() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            SoundInfo soundInfo = ((SoundState) entry.getValue()).info;
            try {
                soundInfo.player.release();
                soundInfo.secondaryPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void b(Object obj) {
        CacheSourceLoader cacheSourceLoader = (CacheSourceLoader) this.secondary;
        LoadEntry loadEntry = (LoadEntry) this.primary;
        LoadEntry currentLoad = cacheSourceLoader.currentLoad;
        // A result from a load that is no longer current is ignored, as in a.
        if (currentLoad != null && currentLoad == loadEntry) {
            CachePolicy cachePolicy = cacheSourceLoader.helper.cachePolicy;
            // Non-null data whose source the cache policy accepts is parked in dataToCache, and
            // the loader is rescheduled. Anything else, including null, goes straight to
            // onFetchReady.
            if (obj != null && cachePolicy.isDataCacheable(loadEntry.fetcher.f())) {
                cacheSourceLoader.dataToCache = obj;
                cacheSourceLoader.callback.reschedule();
            } else {
                cacheSourceLoader.callback.onFetchReady(loadEntry.sourceKey, obj, loadEntry.fetcher, loadEntry.fetcher.f(), cacheSourceLoader.originalKey);
            }
        }
    }

    /**
     * Returns null when the id has no token.
     */
    public final EventRequest remove(WorkId id) {
        EventRequest removed;
        synchronized (this.primary) {
            removed = (EventRequest) ((Map) this.secondary).remove(id);
        }
        return removed;
    }

    /**
     * A successful task whose Bundle contains "google.messenger" is replaced by a new send of the
     * secondary bundle. Every other task, failed ones included, is returned unchanged.
     */
    @Override
    public final Object follow(PendingResult pendingResult) {
        RpcClient rpcClient;
        Bundle bundle;
        rpcClient = (RpcClient) this.primary;
        bundle = (Bundle) this.secondary;
        if (pendingResult.isSuccessful()) {
            Bundle result = (Bundle) pendingResult.getResult();
            if (result != null && result.containsKey("google.messenger")) {
                // This executor runs the continuation inline on whichever thread completes the
                // send.
                pendingResult = rpcClient.send(bundle).continueWithTask(new Executor() {
                    @Override
                    public final void execute(Runnable runnable) {
                        runnable.run();
                    }
                }, ResultMappers.DEFAULT);
            }
        }
        return pendingResult;
    }

    /**
     * Matches are copied into a separate map first, so the guarded map is not changed while it is
     * being iterated. Values come back in the map's order, and the list is empty when nothing
     * matches.
     */
    public final List removeAll(String str) {
        List removed;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (Intrinsics.areEqual(((WorkId) entry.getKey()).workSpecId, str)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            Iterator it = linkedHashMap.keySet().iterator();
            while (it.hasNext()) {
                ((Map) this.secondary).remove((WorkId) it.next());
            }
            removed = CollectionsKt.toList(linkedHashMap.values());
        }
        return removed;
    }

    /**
     * Same release loop as releaseAll, but it then empties the map, so later toggles start from
     * zero sounds.
     */
    public final void releaseAndClear() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            SoundInfo soundInfo = ((SoundState) entry.getValue()).info;
            try {
                soundInfo.player.release();
                soundInfo.secondaryPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((Map) this.secondary).clear();
    }

    @Override
    public final String toString() {
        // For kind 19, a secondary of class Foo after addField(1, "a") and addField(2, "b") prints
        // "Foo{a=1, b=2}". All other kinds use Object's toString.
        switch (this.kind) {
            case 19:
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) this.primary).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) this.primary).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Gives every entry a new SoundInfo from its stored resource id, volume and speed. The
     * previous info is replaced without being released here.
     */
    public final void reloadAll() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            SoundState state = (SoundState) entry.getValue();
            Context context = (Context) this.primary;
            int i = state.resId;
            float volume = state.volume;
            float speed = state.speed;
            state.info = new SoundInfo(context, i, volume, speed);
        }
    }

    // Stops and drops the sound if it is loaded, otherwise loads it while fewer than 5 are held
    public final void toggle(float volume, float speed, int i) {
        // For example, with ids 1 to 5 held, toggling 6 does nothing. Toggling 3 releases and
        // removes it, after which 6 can be added.
        if (((Map) this.secondary).containsKey(Integer.valueOf(i))) {
            try {
                SoundState state = (SoundState) ((Map) this.secondary).get(Integer.valueOf(i));
                if (state != null) {
                    SoundInfo soundInfo = state.info;
                    try {
                        soundInfo.player.release();
                        soundInfo.secondaryPlayer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ((Map) this.secondary).remove(Integer.valueOf(i));
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (!(((Map) this.secondary).size() == 5)) {
            SoundState state2 = new SoundState((Context) this.primary, i, volume, speed);
            try {
                Context context = (Context) this.primary;
                // The entry is put only after SoundInfo is built, so a failed build leaves the map
                // unchanged.
                state2.info = new SoundInfo(context, state2.resId, volume, speed);
                ((Map) this.secondary).put(Integer.valueOf(i), state2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets or creates the token under the lock, so the same id returns the same EventRequest until
     * it is removed.
     */
    public final EventRequest tokenFor(WorkId id) {
        EventRequest eventRequest;
        synchronized (this.primary) {
            Map map = (Map) this.secondary;
            Object obj = map.get(id);
            if (obj == null) {
                obj = new EventRequest(id);
                map.put(id, obj);
            }
            eventRequest = (EventRequest) obj;
        }
        return eventRequest;
    }

    /**
     * Appends "str=obj". A null obj prints as "null".
     */
    public final void addField(Object obj, String str) {
        ((List) this.primary).add(str + "=" + obj);
    }

    /**
     * Only the primary player of each sound is checked, and the method returns at the first one
     * playing. A failing check counts as not playing, and an empty map gives false.
     */
    public final boolean isAnyPlaying() {
        boolean playing = false;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.secondary).entrySet()) {
            SoundInfo soundInfo = ((SoundState) entry.getValue()).info;
            try {
                playing = soundInfo.player.isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
                playing = false;
            }
            if (playing) {
                return playing;
            }
        }
        return playing;
    }

    public final boolean hasSelection() {
        // True while at least one sound is loaded.
        return !((Map) this.secondary).isEmpty();
    }

    public final boolean contains(WorkId id) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((Map) this.secondary).containsKey(id);
        }
        return containsKey;
    }
}
