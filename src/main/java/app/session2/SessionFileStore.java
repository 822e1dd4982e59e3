package app.session2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The views of an inflated layout, in the order they are passed; type tells the layouts apart
 * (10 is card_sound).
 */
public final class SessionFileStore {
    public final Object container;
    public final Object primaryView;
    public final Object overlay;
    public final Object rootLayout;
    public final Object iconView;
    public final Object titleView;
    public final int type;
    /** The report-store role: the folders of sessions and of finished reports. */
    public Object sessionsDir;
    public Object reportsDir;
    public Object secondaryReportsDir;
    public Object trailingReportsDir;

    public SessionFileStore(Object container, Object primaryView, Object overlay, Object rootLayout, Object iconView,
            Object titleView, int type) {
        this.container = container;
        this.primaryView = primaryView;
        this.overlay = overlay;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.type = type;
    }

    /** The report-store role: sessions, reports, priority and native reports under root. */
    public SessionFileStore(File root) {
        this(null, null, null, null, null, null, 0);
        sessionsDir = prepareDir(new File(root, "sessions"));
        reportsDir = prepareDir(new File(root, "reports"));
        secondaryReportsDir = prepareDir(new File(root, "priority-reports"));
        trailingReportsDir = prepareDir(new File(root, "native-reports"));
    }

    private static File prepareDir(File dir) {
        dir.mkdirs();
        return dir;
    }

    public static List toList(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }

    public final File getSessionFile(String sessionId, String fileName) {
        return new File(prepareDir(new File((File) sessionsDir, sessionId)), fileName);
    }

    public static void deleteFile(File file) {
        file.delete();
    }
}
