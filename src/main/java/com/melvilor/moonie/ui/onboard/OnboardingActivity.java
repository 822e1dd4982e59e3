/*
 * Hosts onboarding. It registers a permission-request launcher when constructed and adds an
 * OnboardingContentFragment to its placeholder on first creation only. It asks for consent through
 * DebugConfig on every creation.
 */
package com.melvilor.moonie.ui.onboard;

import permissions.PermissionCallback;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import com.melvilor.moonie.R;

import contracts.PermissionContract;

import consent.DebugConfig;

import onboarding.OnboardingContentFragment;

public class OnboardingActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public final ActivityResultLauncher permissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // A recreated activity gets its fragments back, so the content is added on the first creation only.
        if (savedInstanceState == null) {
            OnboardingContentFragment onboardingContentFragment = new OnboardingContentFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
            fragmentTransaction.doAddOp(R.id.onboarding_fragment_placeholder, onboardingContentFragment, "1", BackStackRecord.OP_ADD);
            fragmentTransaction.commitInternal(false);
        }

        // Unlike the fragment transaction, this runs again when the activity is recreated from
        // saved state.
        DebugConfig.requestConsent(this, null);
    }

    public OnboardingActivity() {
        // Registration happens in the constructor, before onCreate runs, so the field is final and
        // set for the whole life of the activity.
        permissionLauncher = registerForResult(new PermissionCallback(), new PermissionContract(0));
    }
}
