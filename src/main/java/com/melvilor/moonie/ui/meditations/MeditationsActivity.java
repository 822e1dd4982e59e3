package com.melvilor.moonie.ui.meditations;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

import com.melvilor.moonie.R;

import meditations.MeditationsFragment;

/**
 * Shows a MeditationsFragment on its first creation.
 */
public class MeditationsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditations);

        // A recreated activity gets its fragments back, so the content is added on the first creation only.
        if (savedInstanceState != null) {
            return;
        }
        MeditationsFragment meditationsFragment = new MeditationsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // activity_meditations must contain meditations_fragment_placeholder. The fragment is
        // added under tag "1".
        fragmentTransaction.doAddOp(R.id.meditations_fragment_placeholder, meditationsFragment, "1", BackStackRecord.OP_ADD);
        fragmentTransaction.commitInternal(false);
    }
}
