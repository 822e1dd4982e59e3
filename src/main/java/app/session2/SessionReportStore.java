/*
 * Stores crash-report session data as UTF-8 files in the folders of a SessionFileStore.
 * persistEvent serializes an event into a numbered file in the session's folder, then trims that
 * folder to the event limit from the settings provider. listAllFiles collects report files from
 * three folders in a fixed order. The static helpers read, write and delete single files.
 */
package app.session2;

import android.util.Log;

import app.dispatch.FileOrderComparator;

import app.binding.SubscriptionCardBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.session.ReportTransport;
import app.session.SessionFileFilter;

import app.core.SessionEvent;

import app.serialization.EventSerializer;

public final class SessionReportStore {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int MAX_SESSIONS = 15;
    public static final EventSerializer serializer = new EventSerializer();
    public static final FileOrderComparator fileComparator = new FileOrderComparator(22);
    public static final SessionFileFilter sessionFileFilter = new SessionFileFilter(3);
    /**
     * Gives each persisted event a distinct sequence number within this instance, even when events
     * arrive on several threads.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SessionFileStore fileStore;
    public final SubscriptionCardBinding settingsProvider;
    public final ReportTransport transport;

    public SessionReportStore(SessionFileStore store, SubscriptionCardBinding binding, ReportTransport transport) {
        this.fileStore = store;
        this.settingsProvider = binding;
        this.transport = transport;
    }

    public static void deleteFiles(List list) {
        for (File file : (List<File>) list) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        byte[] bArr = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            while (true) {
                int read = fileInputStream.read(bArr);
                // FileInputStream.read returns -1 at end of file. Testing for <= 0 also stops on a
                // zero-length read and then decodes everything buffered so far as UTF-8.
                if (read <= 0) {
                    return new String(byteArrayOutputStream.toByteArray(), UTF8);
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        }
    }

    public static void writeFile(File file, String str) throws IOException {
        // Opening the FileOutputStream truncates an existing file. try-with-resources closes the
        // writer, which flushes the text before returning.
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            outputStreamWriter.write(str);
        }
    }

    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        SessionFileStore sessionFileStore = this.fileStore;
        // Files from the first two folders are merged and sorted together, while the trailing
        // folder's files are sorted on their own and always placed after them, whatever the
        // comparator says.
        arrayList.addAll(SessionFileStore.toList(((File) sessionFileStore.reportsDir).listFiles()));
        arrayList.addAll(SessionFileStore.toList(((File) sessionFileStore.secondaryReportsDir).listFiles()));
        FileOrderComparator fileOrderComparator = fileComparator;
        Collections.sort(arrayList, fileOrderComparator);
        List trailing = SessionFileStore.toList(((File) sessionFileStore.trailingReportsDir).listFiles());
        Collections.sort(trailing, fileOrderComparator);
        arrayList.addAll(trailing);
        return arrayList;
    }

    public final void persistEvent(SessionEvent sessionEvent, String sessionId, boolean hasCrash) {
        SessionFileStore sessionFileStore = this.fileStore;
        int i = this.settingsProvider.getSettings().sessionData.maxEvents;
        String serialized = EventSerializer.encoder.encode(sessionEvent);
        int andIncrement = this.eventCounter.getAndIncrement();
        // The counter is zero-padded to ten digits, for example 42 becomes 0000000042, so
        // fixed-width names keep numeric order. hasCrash adds a "_" part.
        String fileName = android.support.v4.media.EnumNameUtils.concatThree("event", String.format(Locale.US, "%010d", Integer.valueOf(andIncrement)), hasCrash ? "_" : "");
        try {
            writeFile(sessionFileStore.getSessionFile(sessionId, fileName), serialized);
        } catch (IOException e) {
            // A failed write is only logged, and the trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        SessionFileFilter sessionFileFilter2 = new SessionFileFilter(2);
        File file = new File((File) sessionFileStore.sessionsDir, sessionId);
        // Makes sure the session folder exists before it is listed, since listFiles returns null
        // for a missing directory.
        file.mkdirs();
        List eventFiles = SessionFileStore.toList(file.listFiles(sessionFileFilter2));
        Collections.sort(eventFiles, new FileOrderComparator(21));
        int size = eventFiles.size();
        // Drop the oldest event files until the per-session limit is met.
        for (File file2 : (List<File>) eventFiles) {
            // With a limit of 64 and 66 files, the first two are deleted and the loop returns at
            // 64. With a limit of 0, every event file is deleted.
            if (size <= i) {
                return;
            }
            SessionFileStore.deleteFile(file2);
            size--;
        }
    }
}
