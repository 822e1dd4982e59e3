// Stand-in for Firebase Common: a library name with its version.
package app.metadata;

public final class LibraryVersion {
    public final String name;
    public final String version;

    public LibraryVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
