package com.melvilor.moonie.ui.education;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import com.melvilor.moonie.R;

import education.EducationFragment;

public class EducationActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_education);

        // A recreated activity gets its fragments back, so the content is added on the first creation only.
        if (savedInstanceState != null) {
            return;
        }
        // The only content is this fragment, added under tag "1" to the placeholder. commit() runs
        // the add later, not immediately.
        EducationFragment fragment = new EducationFragment();
        new BackStackRecord(getSupportFragmentManager())
                .doAddOp(R.id.education_fragment_placeholder, fragment, "1", BackStackRecord.OP_ADD)
                .commitInternal(false);
    }
}
