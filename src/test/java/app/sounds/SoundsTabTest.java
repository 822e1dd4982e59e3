/*
 * Drives the sounds tab of MainActivity under Robolectric. Tapping entries on the two sound pages
 * fills a mixer map keyed by sound id. The control bar's buttons open sheets that set volume,
 * pitch or a stop timer, load saved mixes, or show the paywall. Media players are shadowed with an
 * hour-long clip, and the main looper is stepped by hand with idleFor, while database work is
 * awaited with waitFor. The static helpers are shared with the saved-tab tests.
 */
package app.sounds;

import static com.melvilor.moonie.data.database.AppDatabaseTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.SettingsSaveTask;
import app.prefs.TaggedHolder;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.main.MainActivity;
import com.melvilor.moonie.ui.main.MainActivityTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import sound.SoundState;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SoundsTabTest {
    MainActivity activity;
    SoundsFragment fragment;

    @Before
    public void setUp() {
        // An hour long: ShadowMediaPlayer schedules a looped player's next loop twice at each end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // Reset before the activity is built, so no database reference from an earlier test in the
        // same process is reused.
        AppDatabase.INSTANCE = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the paused main looper's clock and runs every task that falls due. Zero runs only
     * tasks already due.
     */
    public static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Idles the main looper until the condition holds, while worker threads run. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep, about five seconds, before the final assert fails
        // the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Tasks posted to the main looper run only when it is idled, so each round lets them
            // through.
            idleFor(0);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static ArrayList savedRows(Context context) {
        try {
            // Checked exceptions from onWorker are rethrown unchecked, so this can be called
            // inside a BooleanSupplier passed to waitFor.
            return onWorker(() -> AppDatabase.getDatabase(context).getSavedDao().getSavedItems());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Saves a mix of the given sounds (volume 0.5) into "saved" as the sheet's save does. */
    public static void saveMix(MainActivity activity, int... ids) throws Exception {
        TaggedHolder mixer = new TaggedHolder(activity);
        for (int id : ids) {
            mixer.toggle(0.5F, 1.0F, id);
        }
        // Taken before saving, so the wait below ends once exactly one row has been added.
        int before = savedRows(activity).size();
        new SettingsSaveTask(activity, null, mixer).save();
        waitFor(() -> savedRows(activity).size() == before + 1);
        mixer.releaseAndClear();
    }

    private void openSounds(int account) {
        // Stored before the tab opens. The tests use 0 for a free user and 1 for a premium one, as
        // the paywall test shows.
        Prefs.putInt(account, activity, "account");
        activity.findViewById(R.id.bottom_sound_icon).performClick();
        // Lets the click's posted work run, so currentFragment is the sounds fragment.
        idleFor(0);
        fragment = (SoundsFragment) activity.viewModel.currentFragment;
    }

    /**
     * Clicks the child at that position of the RecyclerView with the given id. Only laid-out
     * children exist, so the position must be on screen.
     */
    private void tap(int page, int position) {
        ((RecyclerView) activity.findViewById(page)).getChildAt(position).performClick();
    }

    private Map mix() {
        // Maps sound id to SoundState. On page one the id equals the position, and page two starts
        // at id 8, as the tests below show.
        return (Map) fragment.selectionStore.secondary;
    }

    @Test
    public void theSoundsRecommendedForTheStoredFrequencyAreMarked() {
        // Stored before the tab opens. With 9000, the first entry on page two shows its
        // recommendation icon and the second does not.
        Prefs.putInt(9000, activity, "frequency");
        openSounds(0);
        RecyclerView page = activity.findViewById(R.id.recycler_view_two);
        assertEquals(View.VISIBLE, page.getChildAt(0).findViewById(R.id.rec_icon).getVisibility());
        assertFalse(page.getChildAt(1).findViewById(R.id.rec_icon).isShown());
    }

    @Test
    public void tappedSoundsPlayAndASecondTapRemovesOneOfAtMostFive() {
        openSounds(0);
        tap(R.id.recycler_view_one, 0);
        tap(R.id.recycler_view_one, 1);
        assertEquals(2, mix().size());
        assertTrue(((SoundState) mix().get(0)).info.player.isPlaying());
        assertTrue(((SoundState) mix().get(1)).info.player.isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sounds_control_bar).getVisibility());
        assertEquals("2", ((TextView) activity.findViewById(R.id.number_sounds)).getText().toString());
        assertTrue(((ListEntry) ((ArrayList) fragment.soundLists.get(0)).get(1)).active);

        // A second tap on position 0 removes sound 0 and clears its mark.
        tap(R.id.recycler_view_one, 0);
        assertEquals(1, mix().size());
        assertFalse(mix().containsKey(0));
        assertFalse(((ListEntry) ((ArrayList) fragment.soundLists.get(0)).get(0)).active);

        // One sound is left, so these five taps try to reach six. Positions 2 to 5 are taken, and
        // position 6 is refused at the cap of five.
        for (int i = 2; i < 7; i++) {
            tap(R.id.recycler_view_one, i);
        }
        assertEquals(5, mix().size());
        assertFalse(((ListEntry) ((ArrayList) fragment.soundLists.get(0)).get(6)).active);
    }

    @Test
    public void playPauseStopsAndRestartsTheMixAndCountsTheListeningTime() {
        openSounds(0);
        // Page two position 0 is sound 8, which the resume below checks.
        tap(R.id.recycler_view_two, 0);
        idleFor(60);
        View playPause = activity.findViewById(R.id.play_pause_icon);
        playPause.performClick();
        assertFalse(fragment.selectionStore.isAnyPlaying());
        // The 60 idled seconds are added, in milliseconds, to listening_time in the visits
        // preferences when play is paused.
        assertTrue(activity.getSharedPreferences("visits", 0).getLong("listening_time", 0) >= 60000);
        playPause.performClick();
        assertTrue(((SoundState) mix().get(8)).info.player.isPlaying());
    }

    @Test
    public void premiumUserChangesAVolumeAndTheTimerStopsTheMix() {
        openSounds(1);
        tap(R.id.recycler_view_one, 0);
        activity.findViewById(R.id.btn_volume).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.sound_one_seekbar)).setProgress(40);
        assertEquals(0.4F, ((SoundState) mix().get(0)).volume, 0.001F);
        sheet.findViewById(R.id.btn_done).performClick();

        activity.findViewById(R.id.btn_timer).performClick();
        Dialog timer = ShadowDialog.getLatestDialog();
        ((TimePicker) timer.findViewById(R.id.time_picker)).setMinute(1);
        timer.findViewById(R.id.btn_start).performClick();
        TextView timeLeft = activity.findViewById(R.id.timer_left_text);
        assertEquals(View.VISIBLE, timeLeft.getVisibility());
        idleFor(30);
        assertTrue(fragment.selectionStore.isAnyPlaying());
        idleFor(31);
        assertFalse(fragment.selectionStore.isAnyPlaying());
        assertEquals(View.GONE, timeLeft.getVisibility());
    }

    /** Timer, Volume and Frequency, each with its PRO label, then Save, which has none. */
    private static final int[] BUTTONS = {R.id.btn_timer, R.id.btn_volume, R.id.btn_frequency, R.id.btn_save};
    /**
     * Indexed alongside BUTTONS, so a button has a PRO label exactly when its index is below
     * LABELS.length.
     */
    private static final int[] LABELS = {R.id.timer_premium_label, R.id.volume_premium_label, R.id.frequency_premium_label};

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theControlBarShowsEachButtonAtPhoneSizesAndAFreeUserGetsThePaywallOnTimerVolumeAndFrequency() {
        for (String size : MainActivityTest.SIZES) {
            for (int account = 0; account < 2; account++) {
                // Qualifiers change first, then setUp rebuilds the activity so the new screen size
                // applies.
                RuntimeEnvironment.setQualifiers("+" + size);
                setUp();
                openSounds(account);
                assertEquals(account == 0, activity.findViewById(R.id.btn_unlock_premium).isShown());
                // A sound is tapped so the control bar and its buttons are on screen.
                tap(R.id.recycler_view_one, 0);
                idleFor(0);
                for (int i = 0; i < BUTTONS.length; i++) {
                    View button = activity.findViewById(BUTTONS[i]);
                    Rect place = MainActivityTest.shown(button);
                    boolean pro = account == 0 && i < LABELS.length;
                    if (pro) {
                        // For a free user, each PRO label must lie inside its button's rectangle.
                        assertTrue(place.contains(MainActivityTest.shown(activity.findViewById(LABELS[i]))));
                    }
                    button.performClick();
                    idleFor(0);
                    Dialog opened = ShadowDialog.getLatestDialog();
                    assertTrue(opened.isShowing());
                    // Only a PRO button pressed by a free user opens a dialog holding the plans
                    // layout. Every other press opens a dialog without it.
                    assertEquals(pro, opened.findViewById(R.id.layout_plans) != null);
                    opened.dismiss();
                    idleFor(0);
                }
            }
        }
    }

    @Test
    public void aSavedMixPickedInTheSaveDialogComesBackIntoTheMixer() throws Exception {
        // Sounds 3 and 12 are saved before the tab opens, so the save dialog's list holds one mix.
        saveMix(activity, 3, 12);
        openSounds(0);
        activity.findViewById(R.id.btn_save).performClick();
        idleFor(0);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        // The adapter can still be unset when the dialog appears, so it is awaited together with
        // its single row.
        waitFor(() -> list.getAdapter() != null && list.getCount() == 1);
        list.performItemClick(null, 0, 0);
        // The worker fills the mixer first, then posts the marks: wait for the marks.
        waitFor(() -> ((ListEntry) ((ArrayList) fragment.soundLists.get(1)).get(4)).active);
        assertEquals(2, mix().size());
        // Sound 12 returns with the 0.5 volume saveMix gave it.
        assertEquals(0.5F, ((SoundState) mix().get(12)).volume, 0.001F);
    }

    @Test
    public void theReviewPromptRunsOnceAfterThreeMinutes() {
        openSounds(0);
        // At 170 seconds the flag is still "no". By 181 seconds, just past three minutes, it is
        // "yes".
        idleFor(170);
        assertEquals("no", Prefs.getString(activity, "is_reviewed", "no"));
        idleFor(11);
        assertEquals("yes", Prefs.getString(activity, "is_reviewed", "no"));
    }
}
