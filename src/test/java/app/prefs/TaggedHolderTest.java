/*
 * Covers two uses of TaggedHolder: a keyed store of EventRequest tokens per WorkId, and dependency
 * lookups against an in-memory SQLite database. The second test passes a Database subclass where
 * getWritableDatabase is the only override that returns something, and runs the queries through
 * onWorker.
 */
package app.prefs;

import static com.melvilor.moonie.data.database.AppDatabaseTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o3.c_2;
import o3.l_2;

import persistence.Database;
import sqlite.DatabaseHelper;
import work.EventRequest;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void startStopTokensAreOnePerWorkIdAndRemovedBySpecId() {
        TaggedHolder tokens = new TaggedHolder(7);
        EventRequest first = tokens.tokenFor(new WorkId("a", 0));
        // The same spec id and generation give back the first token, while a different generation
        // gets a new one.
        assertSame(first, tokens.tokenFor(new WorkId("a", 0)));
        assertNotSame(first, tokens.tokenFor(new WorkId("a", 1)));
        EventRequest other = tokens.tokenFor(new WorkId("b", 0));

        // removeAll matches on the spec id alone, so both generations of "a" are removed and "b"
        // stays.
        assertEquals(2, tokens.removeAll("a").size());
        assertFalse(tokens.contains(new WorkId("a", 0)));
        assertSame(other, tokens.remove(new WorkId("b", 0)));
        assertFalse(tokens.contains(new WorkId("b", 0)));
    }

    @Test
    public void dependentsAndPrerequisitesComeFromTheDependencyTable() throws Exception {
        // SQLiteDatabase.create(null) opens an in-memory database that exists only as long as this
        // object.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE workspec (id TEXT, state INTEGER)");
        sqlite.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)");
        sqlite.execSQL("INSERT INTO workspec VALUES ('a', 2), ('b', 0), ('c', 0)");
        // Each row is (dependent, prerequisite): b needs a, and c needs a and b.
        sqlite.execSQL("INSERT INTO dependency VALUES ('b', 'a'), ('c', 'a'), ('c', 'b')");
        TaggedHolder dependencies = new TaggedHolder(new Database() {
            public l_2 d() {
                return null;
            }

            public DatabaseHelper e(c_2 configuration) {
                return null;
            }

            public List f(LinkedHashMap autoMigrationSpecs) {
                return null;
            }

            public Set h() {
                return null;
            }

            public Map i() {
                return null;
            }

            @Override
            public SQLiteDatabase getWritableDatabase() {
                return sqlite;
            }
        });
        List<Object> answers = onWorker(() -> List.of(dependencies.getDependents("a"), dependencies.hasCompletedAllPrerequisites("b"),
                dependencies.hasCompletedAllPrerequisites("c"), dependencies.getDependents(null)));
        // Traced: a has dependents b and c. b's one prerequisite is a, in state 2, which the test
        // expects to count as done. c also needs b, which is in state 0, so it fails. A null id
        // gives an empty list.
        assertEquals(List.of(List.of("b", "c"), true, false, List.of()), answers);
    }
}
