package com.melvilor.moonie.ui.breathing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import breathing2.BreathingListFragment;

import com.melvilor.moonie.R;

public class BreathingActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_breathing);

        // A recreated activity gets its fragments back, so the content is added on the first creation only.
        if (savedInstanceState != null) {
            return;
        }
        // The list fragment fills the layout's placeholder under tag "1". commit() only schedules
        // the transaction, so it is not attached yet on return.
        BreathingListFragment fragment = new BreathingListFragment();
        new BackStackRecord(getSupportFragmentManager())
                .doAddOp(R.id.breathing_fragment_placeholder, fragment, "1", BackStackRecord.OP_ADD)
                .commitInternal(false);
    }
}
