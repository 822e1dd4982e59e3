// Stand-in for Firebase Crashlytics: file orders of the report store; 21 is oldest event first, 22 newest session first.
package app.dispatch;

import java.io.File;
import java.util.Comparator;

public final class FileOrderComparator implements Comparator<File> {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        if (kind == 21) {
            return withoutCrashMark(first.getName()).compareTo(withoutCrashMark(second.getName()));
        }
        return second.getName().compareTo(first.getName());
    }

    private static String withoutCrashMark(String name) {
        return name.endsWith("_") ? name.substring(0, name.length() - 1) : name;
    }
}
