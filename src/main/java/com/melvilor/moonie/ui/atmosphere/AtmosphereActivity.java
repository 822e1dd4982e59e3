package com.melvilor.moonie.ui.atmosphere;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;

import atmospheres.AtmospheresFragment;

import com.melvilor.moonie.R;

public class AtmosphereActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atmosphere);

        // A recreated activity gets its fragments back, so the content is added on the first creation only.
        if (savedInstanceState != null) {
            return;
        }
        // The screen content is a single fragment placed in the layout's placeholder under tag
        // "1". commit() schedules the add rather than running it at once.
        AtmospheresFragment fragment = new AtmospheresFragment();
        new BackStackRecord(getSupportFragmentManager())
                .doAddOp(R.id.atmosphere_fragment_placeholder, fragment, "1", BackStackRecord.OP_ADD)
                .commitInternal(false);
    }
}
