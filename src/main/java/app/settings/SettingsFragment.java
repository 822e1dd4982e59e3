/*
 * Shows the settings screen: onAttach keeps the host activity, onCreateView inflates the layout
 * and binds each button to a SettingsClickListener with its action code, and updatePlanLabel
 * paints the plan badge from the stored account type. While the fragment is started it listens to
 * preference changes, so a change of the "account" key redraws the badge right away. The listener
 * is registered in both onStart and onResume and removed in onStop.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;

import storage.Prefs;

public class SettingsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Base for the action codes: onCreateView adds 0 to 7 to it, and SettingsClickListener's
     * switch depends on that exact order.
     */
    public static final int SUBSCRIPTION_ACTION = 0;
    /**
     * Set in onCreateView; updatePlanLabel reads it, so it must not run before the view is
     * created.
     */
    public RelativeLayout planBackground;
    public TextView planName;
    /**
     * Set in onAttach by a cast, so attaching to any host other than MainActivity throws
     * ClassCastException.
     */
    public MainActivity activity;


    @Override
    public final void onResume() {
        mCalled = true;
        updatePlanLabel();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onStart() {
        mCalled = true;
        updatePlanLabel();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onStop() {
        mCalled = true;
        Prefs.unregisterListener(activity, this);
    }

    /**
     * Type 0 gets the dark background with the free label; any other value, for example 2, gets
     * the accent background with the premium label.
     */
    public final void updatePlanLabel() {
        // Plan type 0 is the free plan
        if (Prefs.getAccountType(activity) == 0) {
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_dark, null));
            planName.setText(activity.getResources().getString(R.string.free));
        } else {
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_accent, null));
            planName.setText(activity.getResources().getString(R.string.premium));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key is skipped and only "account" redraws the badge; every change, including
        // null, is still logged.
        if (key != null)
            if (key.equals("account")) {
                updatePlanLabel();
            }

        Log.d("PREFERENCES", "changed");


    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                        ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);


        final CardView buttonManageSubscriptions = root.findViewById(R.id.btn_manage_subscriptions);
        final CardView buttonMedicalDisclaimer = root.findViewById(R.id.btn_medical_disclaimer);
        final CardView buttonInviteFriend = root.findViewById(R.id.btn_invite_friend);
        final CardView buttonPrivacyPolicy = root.findViewById(R.id.btn_privacy_policy);
        final CardView buttonContactUs = root.findViewById(R.id.btn_contact_us);
        final CardView buttonRateUs = root.findViewById(R.id.btn_rate_us);
        final CardView buttonOpenRights = root.findViewById(R.id.btn_open_rights);
        planBackground = root.findViewById(R.id.plan_background);
        planName = root.findViewById(R.id.plan_name);


        // One animation instance is shared by all eight listeners.
        final AlphaAnimation animation = new AlphaAnimation(1.f, 0.8f);

        buttonManageSubscriptions.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION));
        planBackground.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 1));
        buttonMedicalDisclaimer.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 2));
        buttonInviteFriend.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 3));
        buttonPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 4));
        buttonContactUs.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 5));
        buttonRateUs.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 6));
        buttonOpenRights.setOnClickListener(new SettingsClickListener(this, animation, SUBSCRIPTION_ACTION + 7));

        return root;
    }
}
