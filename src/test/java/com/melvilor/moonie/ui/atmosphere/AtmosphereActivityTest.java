/*
 * Drives the collections screen as a user who reaches it from Home. It covers the list with its
 * recommended card, the learn-more link, a collection's player as sounds are added, removed, saved
 * and reloaded, and the paywall for a free account. openFromHome opens Home for a returning user
 * with an account type and a frequency, taps the collections row and builds the activity from the
 * intent Home started. The player is read from the close button's listener, and its mixer's
 * secondary map is the mix the assertions inspect.
 */
package com.melvilor.moonie.ui.atmosphere;

import static app.sounds.SoundsTabTest.savedRows;
import static app.sounds.SoundsTabTest.waitFor;
import static com.melvilor.moonie.ui.main.MainActivityTest.home;
import static com.melvilor.moonie.ui.main.MainActivityTest.idle;
import static com.melvilor.moonie.ui.main.MainActivityTest.returning;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.atmosphere.AtmosphereFragment;
import app.atmosphere.ButtonClickListener;

import com.melvilor.moonie.R;
import com.melvilor.moonie.data.database.AppDatabase;
import com.melvilor.moonie.ui.guide.GuideActivity;
import com.melvilor.moonie.ui.main.MainActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import sound.SoundState;

@RunWith(RobolectricTestRunner.class)
public class AtmosphereActivityTest {
    ActivityController<AtmosphereActivity> controller;
    AtmosphereActivity activity;

    @Before
    public void setUp() {
        // Every media source reports a 1000 ms duration and no preparation delay, so the players
        // can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Clearing the cached database keeps saved mixes from another test out of the list.
        AppDatabase.INSTANCE = null;
    }

    /** A returning user taps Home's sound collections row; the collections screen opens. */
    void openFromHome(int account, int frequency) {
        MainActivity main = home(returning(account).putInt("frequency", frequency));
        main.findViewById(R.id.sound_collections_line).performClick();
        idle();
        // Building the activity from the started intent hands it whatever Home put in that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(AtmosphereActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    View card(int position) {
        // getChildAt indexes the laid-out child views, not adapter positions.
        return ((ViewGroup) activity.findViewById(R.id.collections_recycler_view)).getChildAt(position);
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Opens the collection at the position and returns its player. */
    AtmosphereFragment open(int position) {
        card(position).performClick();
        idle();
        // The host field of the close button's listener is the fragment that plays the collection.
        return ((ButtonClickListener) shadowOf((View) activity.findViewById(R.id.btn_close)).getOnClickListener()).host;
    }

    int shownRows() {
        int shown = 0;
        // Each of the five row ids is counted once, so the result lies between 0 and 5.
        for (int id : new int[]{R.id.sound_one, R.id.sound_two, R.id.sound_three, R.id.sound_four, R.id.sound_five}) {
            shown += activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void theListPutsTheRecommendedCollectionFirstAndLearnMoreLeadsToTheGuide() {
        openFromHome(0, 25000);
        String[] names = activity.getResources().getStringArray(R.array.collections_name_ids);
        assertEquals(12, ((ViewGroup) activity.findViewById(R.id.collections_recycler_view)).getChildCount());
        assertEquals(names[0], ((TextView) card(0).findViewById(R.id.header)).getText().toString());
        // Only the first card shows the recommended icon.
        assertEquals(View.VISIBLE, card(0).findViewById(R.id.icon_recommended).getVisibility());
        assertEquals(names[1], ((TextView) card(1).findViewById(R.id.header)).getText().toString());
        assertEquals(View.GONE, card(1).findViewById(R.id.icon_recommended).getVisibility());

        tap(R.id.layout_learn_more);
        assertEquals(GuideActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Storing the guide flag and restarting the activity makes it read the flag again, which
        // hides the learn-more row.
        activity.getSharedPreferences("visits", 0).edit().putString("guide", "yes").commit();
        controller.pause().stop().start().resume();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_learn_more).getVisibility());
    }

    @Test
    public void aCollectionPlaysItsSoundsAndASoundIsAddedAndRemovedAndASavedMixComesBack() throws Exception {
        openFromHome(1, 0);
        AtmosphereFragment player = open(0);
        // The mix's keys are sound ids and its values are SoundState entries, as the casts below
        // show.
        Map mix = (Map) player.soundMixer.secondary;
        int[] players = activity.getResources().getIntArray(R.array.collection_one_players);
        assertEquals(players.length, mix.size());
        for (int id : players) {
            // Every id in the collection's player array is in the mix and playing.
            assertTrue(((SoundState) mix.get(id)).info.player.isPlaying());
        }
        assertEquals(players.length, shownRows());
        assertEquals(String.valueOf(players.length), ((TextView) activity.findViewById(R.id.number_sounds)).getText().toString());
        // With account 1 no unlock button shows, unlike account 0 in the paywall test.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_unlock_premium).getVisibility());
        // The volume sheet's save stores the mix.
        tap(R.id.btn_volume);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        // The save completes asynchronously, so the test polls until one saved row exists.
        waitFor(() -> savedRows(activity).size() == 1);

        // The dialog lists the sounds not in the mix; the first is added.
        int added = 0;
        // This finds the lowest sound id not in the mix, which the test expects to be the dialog's
        // first item.
        while (mix.containsKey(added)) {
            added++;
        }
        tap(R.id.sound_bar);
        Dialog add = ShadowDialog.getLatestDialog();
        ((ListView) ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        idle();
        // Picking an item closes the dialog, adds one visible row and raises the count by one.
        assertFalse(add.isShowing());
        assertTrue(((SoundState) mix.get(added)).info.player.isPlaying());
        assertEquals(players.length + 1, shownRows());
        assertEquals(String.valueOf(players.length + 1), ((TextView) activity.findViewById(R.id.number_sounds)).getText().toString());

        // The volume sheet's first row drops that row's sound.
        int first = ((SoundState) mix.values().iterator().next()).id;
        // first is the first value in the map's iteration order, and the test expects it to be the
        // sound shown in the volume sheet's first row.
        tap(R.id.btn_volume);
        ShadowDialog.getLatestDialog().findViewById(R.id.sound_one_icon_btn).performClick();
        idle();
        // Removing it brings the mix back to the collection's size.
        assertFalse(mix.containsKey(first));
        assertEquals(players.length, mix.size());

        // The save button picks the saved mix, which comes back into the player.
        tap(R.id.btn_save);
        ListView saved = ShadowDialog.getLatestDialog().findViewById(R.id.choice_list);
        // The saved list fills asynchronously, so the test waits for its one row.
        waitFor(() -> saved.getCount() == 1);
        saved.performItemClick(null, 0, 0);
        waitFor(() -> ((TextView) activity.findViewById(R.id.number_sounds)).getText().toString().equals(String.valueOf(players.length)));
        // The reloaded mix is the one saved at the start: the removed sound is back and the added
        // one is absent.
        assertTrue(mix.containsKey(first) && !mix.containsKey(added));

        tap(R.id.btn_close);
        // Closing the player empties the mix, and the list's cards are there again.
        assertTrue(mix.isEmpty());
        assertNotNull(card(0));
    }

    @Test
    public void aFreeUserMeetsThePaywallOnAddTimerAndVolume() {
        openFromHome(0, 0);
        open(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_unlock_premium).getVisibility());
        // Each of add, timer and volume shows a dialog holding the benefits layout; dismissing it
        // before the next tap keeps the latest dialog the one that tap opened.
        for (int button : new int[]{R.id.sound_bar, R.id.btn_timer, R.id.btn_volume}) {
            tap(button);
            Dialog shown = ShadowDialog.getLatestDialog();
            assertNotNull(shown.findViewById(R.id.benefits_layout));
            shown.dismiss();
            idle();
        }
    }
}
