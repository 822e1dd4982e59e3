// Stand-in for AndroidX DataStore: CorruptionException, stored data that cannot be read.
package store;

import java.io.IOException;

public final class CorruptedDataException extends IOException {
    public CorruptedDataException(String message) {
        super(message);
    }

    public CorruptedDataException(Throwable cause) {
        super("Unable to parse preferences proto.", cause);
    }
}
