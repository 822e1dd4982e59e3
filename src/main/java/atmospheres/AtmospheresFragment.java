/*
 * Shows the sound collections as cards and, through openAtmosphere, replaces the activity's
 * placeholder with an AtmosphereFragment for the one at selectedIndex. Lifecycle order matters:
 * onAttach stores the host activity, onCreateView reads resource arrays into items and creates the
 * ad loader, and onStart then uses both, so these fields are null before those steps run.
 * AtmosphereReloadListener calls openAtmosphere after an activity result or an ad load callback.
 * The guide layout's visibility follows a stored preference and is rechecked on every start.
 */
package atmospheres;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.atmosphere.AtmosphereFragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.atmosphere.AtmosphereActivity;

import ads.AdLoader;

import contracts.ResultContract;

import recycler.RecyclerHelper;

import analytics.Analytics;

import actions.ClickAction;

import storage.Prefs;

import java.util.ArrayList;
import java.util.Random;

public class AtmospheresFragment extends Fragment {

    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout learnMoreLayout;
    /**
     * Rebuilt in each onCreateView: position 0 holds the recommended collection when one was
     * picked, followed by the remaining collections in resource order.
     */
    public ArrayList items;
    /**
     * Position in items that openAtmosphere opens; it starts at 0 and is public so other code can
     * change it before that call.
     */
    public int selectedIndex;
    public AtmosphereActivity activity;
    public AdLoader adManager;

    public AtmospheresFragment() {
        super();
        ResultContract value = new ResultContract();
        // The constructor is used because androidx only accepts registerForActivityResult before
        // the fragment is created; the result then leads to openAtmosphere.
        registerForActivityResult(new AtmosphereReloadListener(this), value);
    }

    @Override
    public final void onStart() {
        // Fragment's lifecycle dispatch throws if mCalled is still false after onStart returns, so
        // this assignment must stay unless super.onStart is called.
        mCalled = true;
        updateGuideVisibility();
        // A new listener each start; its completion calls openAtmosphere, so items and
        // selectedIndex must be valid by then.
        this.adManager.loadAd(this.activity, new AtmosphereReloadListener(this), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    }

    public final void openAtmosphere() {
        AtmosphereItem atmosphereItem = (AtmosphereItem) this.items.get(this.selectedIndex);
        Bundle bundle = new Bundle();
        bundle.putInt("id", atmosphereItem.id);
        bundle.putIntArray("players", atmosphereItem.players);
        bundle.putInt("image", atmosphereItem.imageRes);
        Fragment fragment = new AtmosphereFragment();
        fragment.setArguments(bundle);
        // This is the activity's manager, not a child manager, so the placeholder id is looked up
        // in the activity's layout.
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        fragmentManager.getClass();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // Whatever the placeholder holds is replaced and tagged "2"; the back stack entry lets
        // Back return to this list, and commitInternal(false) throws if the activity state was
        // already saved.
        fragmentTransaction.replace(R.id.atmosphere_fragment_placeholder, fragment, "2");
        fragmentTransaction.addToBackStack();
        fragmentTransaction.commitInternal(false);
    }

    public final void updateGuideVisibility() {
        View v = null;
        int visibility = 0;
        // A stored "yes" hides the learn-more layout. Anything else, including no
        // stored value, shows it.
        if (Prefs.getString(this.activity, "guide", "no").equals("yes")) {
            v = this.learnMoreLayout;
            visibility = View.GONE;
        } else {
            v = learnMoreLayout;
            visibility = View.VISIBLE;
        }
        v.setVisibility(visibility);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AtmosphereActivity; the other methods
        // all read this field.
        this.activity = ((AtmosphereActivity) context);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_atmospheres_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.collections_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(2));
        RelativeLayout btnClose = view.findViewById(R.id.btn_close);
        RelativeLayout btnGuide = view.findViewById(R.id.btn_guide);
        this.learnMoreLayout = view.findViewById(R.id.layout_learn_more);
        this.items = new ArrayList();
        String[] collectionsNames = this.activity.getResources()
                .getStringArray(R.array.collections_name_ids);
        String[] collectionsTypes = this.activity.getResources()
                .getStringArray(R.array.collections_sounds_types);
        TypedArray collectionsImages = this.activity.getResources().obtainTypedArray(R.array.collections_image_res_ids);
        TypedArray collectionsSounds = this.activity.getResources().obtainTypedArray(R.array.collections_players_lists);
        // Zero skips the recommendation, leaving index at -1 so the loop below adds all twelve
        // collections.
        int frequency = Prefs.getInt(0, this.activity, "frequency");
        int index = -1;
        // A stored frequency puts one recommended collection at the top
        if (frequency != 0) {
            int[] sleepGroup = {0, 3, 7, 5, 11, 12, 13};
            int[] relaxGroup = {0, 1, 3, 4, 7, 6, 9, 10};
            int[] wakeGroup = {0, 1, 2, 4, 6, 8, 9, 10};

            // Example: 10000 is not below 6667 but is below 13333, so a random relaxGroup entry is
            // picked; 20000 and up always gives 0, and a negative value falls into sleepGroup.
            if (frequency < 6667) {
                index = sleepGroup[new Random().nextInt(7)];
            } else if (frequency < 13333) {
                index = relaxGroup[new Random().nextInt(8)];
            } else if (frequency < 20000) {
                index = wakeGroup[new Random().nextInt(8)];
            } else {
                index = 0;
            }

            // Added first and marked recommended, so the pick sits at the top with its badge.
            items.add(new AtmosphereItem(index, collectionsNames[index], collectionsTypes[index],
                    collectionsImages.getResourceId(index, 0), activity.getResources().getIntArray(collectionsSounds.getResourceId(index, 0)),
                    true));
        }

        // Skipping the picked index keeps a collection from appearing twice; picks 12 and 13 lie
        // outside this loop, so nothing is skipped for them.
        for (int i = 0; i < 12; ++i) {
            if (i != index) {
                AtmosphereItem item = new AtmosphereItem(i, collectionsNames[i], collectionsTypes[i],
                        collectionsImages.getResourceId(i, 0),
                        activity.getResources().getIntArray(collectionsSounds.getResourceId(i, 0)), false);
                items.add(item);
            }
        }
        // Recycled only after every getResourceId call, because a recycled TypedArray must not be
        // read again.
        collectionsImages.recycle();
        collectionsSounds.recycle();

        CardAdapter card = new CardAdapter(0, activity, items);
        recyclerView.setAdapter(card);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);
        // The three buttons share one fade animation and differ only by the action number
        // FadeClickListener switches on.
        btnClose.setOnClickListener(new FadeClickListener(this, alphaAnimation, 0));
        learnMoreLayout.setOnClickListener(new FadeClickListener(this, alphaAnimation, 1));
        btnGuide.setOnClickListener(new FadeClickListener(this, alphaAnimation, 2));
        RecyclerHelper.attach(recyclerView).itemClickListener = new ClickAction(this, 20, alphaAnimation);
        updateGuideVisibility();
        adManager = new AdLoader();
        Analytics.logEvent(activity, 39, new String[]{"Sent"}, new String[]{"Yes"});

        return view;
    }
}
