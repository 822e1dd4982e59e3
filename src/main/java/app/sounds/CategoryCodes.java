package app.sounds;

import java.util.ArrayList;

public abstract class CategoryCodes {
    public static final ArrayList codes = new ArrayList();

    // Returns the codes that apply to the given id; every call reuses the same list instance.
    public static ArrayList codesFor(int entryId) {
        codes.clear();
        if (entryId > 200 && entryId < 1000) {
            codes.add(33);
        }
        if (entryId > 200 && entryId <= 2000) {
            codes.add(12);
        }
        if (entryId > 200 && entryId <= 4000) {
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
        if (entryId > 2000 && entryId <= 8000) {
            codes.add(19);
        }
        if (entryId > 4000 && entryId <= 8000) {
            codes.add(9);
            codes.add(10);
            codes.add(13);
            codes.add(16);
            codes.add(20);
            codes.add(21);
        }
        if (entryId > 8000) {
            codes.add(8);
            codes.add(14);
            codes.add(22);
            codes.add(4);
            codes.add(5);
        }
        return codes;
    }
}
