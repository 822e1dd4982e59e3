/*
 * Shows the guided meditations as cards and opens the player for the one tapped. onAttach keeps
 * the host activity, which onCreateView needs for resources and onItemClick needs for the fragment
 * manager. onCreateView builds one MeditationItem per title from parallel arrays indexed by
 * position, hands them to a CardAdapter, and registers this fragment for item taps. onItemClick
 * packs that row's position, title, text array and voice name into arguments for a
 * MeditationFragment that replaces the placeholder.
 */
package meditations;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.recycler.OnItemClickListener;

import atmospheres.CardAdapter;

import com.melvilor.moonie.R;

import java.util.ArrayList;

import meditation.MeditationFragment;

import recycler.RecyclerHelper;

/**
 * Lists the three guided meditations; a tap opens MeditationFragment for that row, on the back
 * stack, so closing the player shows the list again.
 */
public class MeditationsFragment extends androidx.fragment.app.Fragment implements OnItemClickListener {
    // List order is the "id" argument: it picks the image and the caption timing of the player.
    public static final int[] TEXTS = {R.array.meditation_one_text, R.array.meditation_two_text, R.array.meditation_three_text};
    /**
     * The voice names are passed as strings, in the same row order as TEXTS.
     */
    public static final String[] VOICES = {"meditation_one_voice", "meditation_two_voice", "meditation_three_voice"};
    /**
     * Minutes and images follow the same order; for example, row 1 gets 8 minutes and
     * meditation_two.
     */
    public static final int[] MINUTES = {4, 8, 3};
    public static final int[] IMAGES = {R.drawable.meditation_one, R.drawable.meditation_two, R.drawable.meditation_three};

    public AppCompatActivity activity;
    public ArrayList<MeditationItem> items;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_meditations, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.meditations_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        String[] titles = activity.getResources().getStringArray(R.array.meditation_titles);
        items = new ArrayList<>();
        // The titles array sets the row count, and row i reads MINUTES[i] and IMAGES[i]. The
        // resource array and these constants must therefore stay the same length.
        for (int i = 0; i < titles.length; i++) {
            items.add(new MeditationItem(titles[i], MINUTES[i], IMAGES[i]));
        }
        recyclerView.setAdapter(new CardAdapter(5, activity, items));
        RecyclerHelper.attach(recyclerView).itemClickListener = this;
        // Event 33 with Started=Yes is logged each time the list's view is created.
        Analytics.logEvent(activity, 33, new String[]{"Started"}, new String[]{"Yes"});
        return view;
    }

    @Override
    public final void onItemClick(int position, View view) {
        Bundle bundle = new Bundle();
        // The position doubles as the "id" argument. For example, the third row sends id 2,
        // meditation_three_text and meditation_three_voice.
        bundle.putInt("id", position);
        bundle.putString("name", items.get(position).title);
        bundle.putInt("text", TEXTS[position]);
        bundle.putString("voice", VOICES[position]);
        MeditationFragment meditationFragment = new MeditationFragment();
        meditationFragment.setArguments(bundle);
        new BackStackRecord(activity.getSupportFragmentManager())
                .replace(R.id.meditations_fragment_placeholder, meditationFragment, null)
                .addToBackStack()
                .commitInternal(false);
    }
}
