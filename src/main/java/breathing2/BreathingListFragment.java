/*
 * Shows a list of three breathing exercises and loads an interstitial ad whose completion opens
 * the exercise chosen by selectedIndex. onAttach keeps the host activity, and onCreateView builds
 * the items and creates the AdLoader. onStart then uses both, so it relies on the fragment
 * lifecycle running onCreateView before it. When the ad load completes, AdCallback calls
 * openBreathingFragment. That method passes the chosen item's header and interval in a Bundle to a
 * new BreathingFragment, which replaces the placeholder view and goes on the back stack.
 */
package breathing2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ScreenButtonClickListener;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.breathing.BreathingActivity;

import ads.AdLoader;

import atmospheres.CardAdapter;

import breathing.BreathingFragment;

import recycler.RecyclerHelper;

import java.util.ArrayList;

import analytics.Analytics;

import actions.ClickAction;

public class BreathingListFragment extends Fragment {
    public ArrayList<BreathingItem> items;
    public AdLoader interstitialAd;
    public BreathingActivity activity;
    public int selectedIndex;
    public static final int DEFAULT_INDEX = 0;

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        // Sets the lifecycle flag that super.onStart() would otherwise set, because the fragment
        // manager checks it after this callback.
        mCalled = true;
        // Runs at every start, so each time the fragment starts the exercise screen opens again
        // once loading completes.
        this.interstitialAd.loadAd(
                this.activity, 
                new AdCallback(this), 
                "ca-app-pub-0000000000000000/0000000000");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is any other activity type.
        this.activity = (BreathingActivity)context;
    }

    public final void openBreathingFragment() {
        // items holds three entries, so selectedIndex must be 0 to 2 or get throws
        // IndexOutOfBoundsException.
        final BreathingItem item = items.get(this.selectedIndex);
        final Bundle bundle = new Bundle();
        bundle.putString("header", item.header);
        // The interval is in milliseconds, for example 5000 for slow breathing.
        bundle.putInt("interval", item.milliseconds);
        final Fragment breathingFragment = new BreathingFragment();
        breathingFragment.setArguments(bundle);

        FragmentManager fm = activity.getSupportFragmentManager();
        // Builds the transaction directly on the activity's fragment manager rather than the child
        // manager, so the exercise screen replaces content in the activity's placeholder.
        final BackStackRecord transaction = new BackStackRecord(fm);
        transaction.replace(R.id.breathing_fragment_placeholder, breathingFragment, (String)null);
        // Keeps the list on the back stack so Back returns to it.
        transaction.addToBackStack();
        // The false argument means state loss is not allowed, as with commit(), so committing
        // after the activity saved its state throws.
        transaction.commitInternal(false);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_breathing_list, viewGroup, false);

        RelativeLayout closeButton = (RelativeLayout) inflate.findViewById(R.id.btn_close);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.breathing_recycler_view);
                     recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Fades from fully opaque to 0.8 alpha and is handed to the row click action.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.00f, 0.80f);
        RecyclerHelper.attach(recyclerView).itemClickListener = new ClickAction(this, 22, alphaAnimation);

        // Rebuilt on each view creation, so recreating the view replaces the entries instead of
        // appending duplicates.
        this.items = new ArrayList();
        // Arguments are title, header, subheader, icon and breathing interval in milliseconds,
        // with 3000, 5000 and 9000 for the three exercises.
        this.items.add(new BreathingItem(
                this.activity.getResources().getString(R.string.normal_breathing), 
                this.activity.getResources().getString(R.string.normal_breathing_header), 
                this.activity.getResources().getString(R.string.normal_breathing_subheader), 
                R.drawable.man_icon, 
                3000));
        this.items.add(new BreathingItem(
                this.activity.getResources().getString(R.string.slow_breathing), 
                this.activity.getResources().getString(R.string.slow_breathing_header), 
                this.activity.getResources().getString(R.string.slow_breathing_subheader), 
                R.drawable.snail_icon, 
                5000));
        this.items.add(new BreathingItem(
                this.activity.getResources().getString(R.string.deep_breathing), 
                this.activity.getResources().getString(R.string.deep_breathing_header), 
                this.activity.getResources().getString(R.string.deep_breathing_subheader), 
                R.drawable.tortoise_icon, 
                9000));
        // The adapter gets the same list instance that openBreathingFragment indexes, so a row
        // position and selectedIndex refer to the same item.
        recyclerView.setAdapter(new CardAdapter(1, this.activity, this.items));
        closeButton.setOnClickListener(new ScreenButtonClickListener(6, this));
        // Created here so it exists before onStart calls loadAd on it.
        this.interstitialAd = new AdLoader();
        // Key and value arrays are parallel, logging the pair Started = Yes.
        Analytics.logEvent(this.activity, 31, new String[]{ "Started" }, new String[]{ "Yes" });
        return inflate;
    }
}
