/*
 * Tests the saved tab of MainActivity. Mixes saved from the sounds tab appear in its list, a tap
 * opens a preset dialog to open or delete a mix, and a long press restores the mix into the sounds
 * fragment. It reuses the sounds-tab helpers for looper stepping, waiting and reading saved rows,
 * and builds each activity the way SoundsTabTest does.
 */
package app.ui.library;

import static app.sounds.SoundsTabTest.idleFor;
import static app.sounds.SoundsTabTest.saveMix;
import static app.sounds.SoundsTabTest.savedRows;
import static app.sounds.SoundsTabTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.sounds.ListEntry;
import app.sounds.SoundsFragment;

import atmospheres.CardAdapter;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.main.MainActivity;

import db.SavedSettingsItem;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class SavedTabTest {
    MainActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        AppDatabase.INSTANCE = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView openSaved() {
        // The saved list is reached through the bottom_achievements_icon tab.
        activity.findViewById(R.id.bottom_achievements_icon).performClick();
        idleFor(0);
        return activity.findViewById(R.id.saved_recycler_view);
    }

    @Test
    public void aMixSavedInTheSoundsSheetShowsInSavedAndItsLongPressRestoresIt() throws Exception {
        // Account 1 is premium, so the frequency button opens its sheet instead of the paywall.
        Prefs.putInt(1, activity, "account");
        activity.findViewById(R.id.bottom_sound_icon).performClick();
        idleFor(0);
        ((RecyclerView) activity.findViewById(R.id.recycler_view_one)).getChildAt(2).performClick();
        ((RecyclerView) activity.findViewById(R.id.recycler_view_two)).getChildAt(0).performClick();
        // Page one position 2 and page two position 0 (sound 8) are selected before the frequency
        // sheet opens.
        activity.findViewById(R.id.btn_frequency).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.sound_one_seekbar)).setProgress(50);
        // Progress 50 on the first seek bar is stored as pitchOne 50, while the second sound keeps
        // pitch 100. With only two sounds, the third slot holds id 35.
        sheet.findViewById(R.id.btn_save).performClick();
        waitFor(() -> savedRows(activity).size() == 1);
        SavedSettingsItem row = (SavedSettingsItem) savedRows(activity).get(0);
        assertEquals(35, (int) row.idThree);
        // The first slot's volume reads 80, although no volume was changed in this test.
        assertEquals(80, (int) row.volumeOne);
        assertEquals(50, (int) row.pitchOne);
        assertEquals(100, (int) row.pitchTwo);

        RecyclerView list = openSaved();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Mix 1", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        // A long press switches to the sounds tab and loads the mix. The page-one mark appears
        // after the mixer is filled, so it is awaited.
        list.getChildAt(0).performLongClick();
        idleFor(0);
        SoundsFragment sounds = (SoundsFragment) activity.viewModel.currentFragment;
        waitFor(() -> ((ListEntry) ((ArrayList) sounds.soundLists.get(0)).get(2)).active);
        assertEquals(2, ((Map) sounds.selectionStore.secondary).size());
        assertTrue(((Map) sounds.selectionStore.secondary).containsKey(8));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sounds_control_bar).getVisibility());
    }

    @Test
    public void thePresetDialogOpensTheMixInSounds() throws Exception {
        saveMix(activity, 5);
        RecyclerView list = openSaved();
        waitFor(() -> list.getChildCount() == 1);
        // A plain tap opens the preset dialog rather than loading the mix.
        list.getChildAt(0).performClick();
        Dialog preset = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) preset.findViewById(R.id.preset_date)).getText().length() > 0);
        preset.findViewById(R.id.btn_open).performClick();
        idleFor(0);
        SoundsFragment sounds = (SoundsFragment) activity.viewModel.currentFragment;
        waitFor(() -> ((ListEntry) ((ArrayList) sounds.soundLists.get(0)).get(5)).active);
        assertTrue(((Map) sounds.selectionStore.secondary).containsKey(5));
        // Two minutes of the opened mix count as listening time.
        idleFor(120);
        activity.findViewById(R.id.play_pause_icon).performClick();
        // listening_time is in milliseconds. Converted to seconds, it must be 120 within one.
        assertEquals(120, activity.getSharedPreferences("visits", 0).getLong("listening_time", 0) / 1000, 1);
    }

    @Test
    public void aDeletedMixLeavesTheListAndTheTableAndTheEmptyStateShowsWithTheUnlockToThePaywall() throws Exception {
        saveMix(activity, 5);
        RecyclerView list = openSaved();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.no_saved_layout).getVisibility());
        list.getChildAt(0).performClick();
        Dialog preset = ShadowDialog.getLatestDialog();
        assertEquals("Mix 1", ((TextView) preset.findViewById(R.id.preset_name)).getText().toString());
        preset.findViewById(R.id.btn_delete).performClick();
        // The empty state shows only once the delete has gone through, so it is awaited.
        waitFor(() -> activity.findViewById(R.id.no_saved_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getChildCount());
        assertEquals(0, savedRows(activity).size());
        // The unlock button opens a dialog holding the benefits layout.
        activity.findViewById(R.id.btn_unlock_premium).performClick();
        idleFor(0);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.benefits_layout));
    }

    @Test
    public void aHolderReusedForAnEarlierRowLosesTheLastCardsBottomSpace() {
        ArrayList rows = new ArrayList();
        rows.add(new SavedSettingsItem());
        rows.add(new SavedSettingsItem());
        CardAdapter adapter = new CardAdapter(3, activity, rows);
        SavedItemHolder holder = (SavedItemHolder) adapter.onCreateViewHolder(new RecyclerView(activity));
        // Binding the last row and then row 0 in one holder shows that the last card's extra
        // bottom space is undone on rebind.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 0);
        float density = activity.getResources().getDisplayMetrics().density;
        // 12 dp times the screen density, truncated to int. At density 2 that is 24 px.
        assertEquals((int) (12 * density), ((ViewGroup.MarginLayoutParams) holder.cardView.getLayoutParams()).bottomMargin);
    }
}
