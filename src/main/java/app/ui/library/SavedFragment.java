/*
 * Shows the user's saved presets in a list and the current plan as a badge. onAttach keeps the
 * MainActivity that every other step uses. Starting or resuming loads the list through
 * BackgroundTask kind 0 on a worker thread, which posts UiUpdateTask kind 0 to the main looper to
 * set the adapter and empty placeholder. The plan label follows Prefs' account type and is redrawn
 * when the "account" preference changes while the fragment is listening, between start or resume
 * and stop.
 */
package app.ui.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import storage.Prefs;
import recycler.RecyclerHelper;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SavedFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_FLAG = 0;
    public MainActivity activity;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;
    public TextView planName;
    /**
     * Null until the first load finishes; the row listeners index into it by position.
     */
    public ArrayList savedItems;
    public RelativeLayout premiumButton;
    public RelativeLayout planBackground;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {

        View inflate = inflater.inflate(R.layout.fragment_saved, viewGroup, false);
        recyclerView = inflate.findViewById(R.id.saved_recycler_view);
        emptyLayout = inflate.findViewById(R.id.no_saved_layout);
        premiumButton = inflate.findViewById(R.id.btn_unlock_premium);
        planBackground = inflate.findViewById(R.id.plan_background);
        planName = inflate.findViewById(R.id.plan_name);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        // One fade from full to 0.8 opacity, shared by all listeners on this screen; no duration
        // is set here.
        AlphaAnimation animation = new AlphaAnimation(1, 0.8F);
        // Taps and long presses get separate PlaybackItemListener instances that share the
        // fragment and animation.
        RecyclerHelper.attach(recyclerView).itemClickListener = new PlaybackItemListener(this, animation);
        RecyclerHelper.attach(recyclerView).itemLongClickListener = new PlaybackItemListener(this, animation);
        int i = 0;
        // Action 0 makes the badge open the paywall or subscription page; action 1 makes the
        // unlock button always open the paywall.
        planBackground.setOnClickListener(new PremiumClickListener(this, animation, i));
        i = 1;
        premiumButton.setOnClickListener(new PremiumClickListener(this, animation, i));
        return inflate;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    // Reads the saved items off the main thread, then shows them on it
    public final void loadSavedItems() {
        // A new single-thread executor on each call; shutdown still lets the queued task run, and
        // then the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A main-looper Handler, so the adapter and views are updated on the UI thread.
        executor.execute(new BackgroundTask(this, 0, new Handler(Looper.getMainLooper())));
        executor.shutdown();
    }

    public final void updatePlanLabel() {
        int premiumState = Prefs.getAccountType(activity);
        // 0 means a free account: show the unlock button and a dark badge; any other value hides
        // it and shows the premium badge.
        if (premiumState == 0) {
            premiumButton.setVisibility(View.VISIBLE);
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_dark, null));
            planName.setText(activity.getResources().getString(R.string.free));
        } else {
            premiumButton.setVisibility(View.GONE);
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_accent, null));
            planName.setText(activity.getResources().getString(R.string.premium));
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "account" key redraws the label; a null key, or any other key, is only logged.
        if (key != null && key.equals("account")) {
            updatePlanLabel();
        }
        Log.d("PREFERENCES", "changed");
    }

    @Override
    public final void onResume() {
        mCalled = true;
        // onStart and onResume do the same three steps, so a normal start loads the list and
        // registers the listener twice.
        loadSavedItems();
        updatePlanLabel();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onStart() {
        mCalled = true;
        loadSavedItems();
        updatePlanLabel();
        Prefs.registerListener(activity, this);
    }

    /**
     * Only stops listening for preference changes; the list and plan label are left as they are.
     */
    @Override
    public final void onStop() {
        mCalled = true;
        Prefs.unregisterListener(activity, this);
    }
}
