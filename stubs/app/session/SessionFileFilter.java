// Stand-in for Firebase Crashlytics: file name filters of the report store; kind 2 keeps event files.
package app.session;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return kind != 2 || name.startsWith("event");
    }
}
