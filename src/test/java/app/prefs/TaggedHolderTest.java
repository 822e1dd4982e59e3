package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import o3.c_2;
import o3.l_2;

import persistence.Database;
import sound.SoundState;
import sqlite.DatabaseHelper;
import work.EventRequest;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    @Test
    public void mixerAddsPlaysPausesAndRemovesSoundsUpToFive() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        TaggedHolder mixer = new TaggedHolder(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        Map<Integer, SoundState> sounds = (Map) mixer.secondary;
        assertFalse(mixer.hasSelection());
        mixer.toggle(0.8f, 1f, 3);
        mixer.toggle(0.5f, 1f, 7);
        assertEquals(Set.of(3, 7), sounds.keySet());
        assertTrue(sounds.get(7).info.player.isPlaying());
        assertFalse(mixer.isPaused());

        mixer.pause();
        assertTrue(mixer.isPaused());
        mixer.play();
        assertTrue(sounds.get(3).info.secondaryPlayer.isPlaying());

        mixer.toggle(0.8f, 1f, 3);
        assertEquals(Set.of(7), sounds.keySet());
        for (int id = 10; id < 15; id++) {
            mixer.toggle(0.8f, 1f, id);
        }
        assertEquals(Set.of(7, 10, 11, 12, 13), sounds.keySet());
    }

    @Test
    public void startStopTokensAreOnePerWorkIdAndRemovedBySpecId() {
        TaggedHolder tokens = new TaggedHolder(7);
        EventRequest first = tokens.tokenFor(new WorkId("a", 0));
        assertSame(first, tokens.tokenFor(new WorkId("a", 0)));
        assertNotSame(first, tokens.tokenFor(new WorkId("a", 1)));
        EventRequest other = tokens.tokenFor(new WorkId("b", 0));

        assertEquals(2, tokens.removeAll("a").size());
        assertFalse(tokens.contains(new WorkId("a", 0)));
        assertSame(other, tokens.remove(new WorkId("b", 0)));
        assertFalse(tokens.contains(new WorkId("b", 0)));
    }

    @Test
    public void dependentsAndPrerequisitesComeFromTheDependencyTable() throws Exception {
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        sqlite.execSQL("CREATE TABLE workspec (id TEXT, state INTEGER)");
        sqlite.execSQL("CREATE TABLE dependency (work_spec_id TEXT, prerequisite_id TEXT)");
        sqlite.execSQL("INSERT INTO workspec VALUES ('a', 2), ('b', 0), ('c', 0)");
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
        List<Object> answers = new ArrayList<>();
        // Room refuses queries on the main thread.
        Thread worker = new Thread(() -> {
            answers.add(dependencies.getDependents("a"));
            answers.add(dependencies.hasCompletedAllPrerequisites("b"));
            answers.add(dependencies.hasCompletedAllPrerequisites("c"));
            answers.add(dependencies.getDependents(null));
        });
        worker.start();
        worker.join();
        assertEquals(List.of(List.of("b", "c"), true, false, List.of()), answers);
    }
}
