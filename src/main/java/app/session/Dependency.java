/*
 * Holds a Mutex with an optional ReportTransport subscriber, and takes equality, hashing and text
 * form from both fields. The mutex is fixed at construction, while the subscriber starts null and
 * is public and mutable, so it can be set later.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import app.sync.Mutex;

public final class Dependency {
    public final Mutex mutex;
    public ReportTransport subscriber;

    public Dependency(Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash in which a null subscriber adds 0, so the hash then equals
        // mutex.hashCode() * 31. Unlike equals, this line needs a non-null mutex.
        int hashCode = this.mutex.hashCode() * 31;
        ReportTransport reportTransport = this.subscriber;
        return hashCode + (reportTransport == null ? 0 : reportTransport.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
