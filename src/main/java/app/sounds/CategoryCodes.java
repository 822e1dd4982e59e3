/*
 * Maps a frequency to a list of sound ids through overlapping ranges, so one frequency can collect
 * ids from several ranges.
 */
package app.sounds;

import java.util.ArrayList;

public abstract class CategoryCodes {
    /**
     * Shared static list: codesFor returns this same object, so a later call clears and refills a
     * list a caller may still hold.
     */
    public static final ArrayList codes = new ArrayList();

    // Returns the ids of the sounds recommended for the given frequency (the stored "frequency",
    // in Hz); every call reuses the same list instance.
    public static ArrayList codesFor(int frequency) {
        // Example: 3000 fails the first two tests, adds the nine ids of the third range, then adds
        // 19; any value of 200 or below returns an empty list.
        codes.clear();
        if (frequency > 200 && frequency < 1000) {
            codes.add(33);
        }
        if (frequency > 200 && frequency <= 2000) {
            codes.add(12);
        }
        if (frequency > 200 && frequency <= 4000) {
            codes.add(0);
            codes.add(1);
            codes.add(2);
            codes.add(3);
            codes.add(15);
            codes.add(17);
            codes.add(11);
            codes.add(18);
            codes.add(32);
        }
        if (frequency > 2000 && frequency <= 8000) {
            codes.add(19);
        }
        if (frequency > 4000 && frequency <= 8000) {
            codes.add(9);
            codes.add(10);
            codes.add(13);
            codes.add(16);
            codes.add(20);
            codes.add(21);
        }
        if (frequency > 8000) {
            codes.add(8);
            codes.add(14);
            codes.add(22);
            codes.add(4);
            codes.add(5);
        }
        return codes;
    }
}
