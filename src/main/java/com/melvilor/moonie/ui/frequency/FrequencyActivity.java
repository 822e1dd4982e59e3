/*
 * Builds the frequency screen: the layout is inflated, seven required views are checked in order,
 * and they are wrapped in an ActivityFrequencyBinding whose x member becomes the content view. A
 * FrequencyViewModel is then obtained, a click listener and a back-press callback are attached,
 * and three observers watch the view model's progress targets, page numbers and icons. Last, the
 * view model is moved to step DEFAULT_VALUE. If any lookup fails, creation stops with an exception
 * naming the resource of the first missing view.
 */
package com.melvilor.moonie.ui.frequency;

import android.os.Bundle;
import databinding.ActivityFrequencyBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import listeners.BackPressHandler;

import listeners.ScreenButtonClickListener;
import com.melvilor.moonie.R;

import app.frequency.FrequencyUpdateObserver;
import app.frequency.FrequencyViewModel;

import viewmodel.ViewModelLoader;

import views.ViewFinder;

public class FrequencyActivity extends AppCompatActivity {

    /**
     * Step index handed to goToStep when the activity is created.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityFrequencyBinding binding;

    public FrequencyViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching, so the view reaches the window only
        // through the later setContentView call.
        View view = getLayoutInflater().inflate(R.layout.activity_frequency, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.btn_close;
        RelativeLayout btnClose = (RelativeLayout) ViewFinder.find(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.btn_close_icon;
            ImageView btnCloseIcon = (ImageView) ViewFinder.find(view, R.id.btn_close_icon);
            if (btnCloseIcon != null) {
                id = R.id.frequency_fragments_placeholder;
                FrameLayout fragmentsPlaceholder = (FrameLayout) ViewFinder.find(view,
                        R.id.frequency_fragments_placeholder);
                if (fragmentsPlaceholder != null) {
                    id = R.id.progress;
                    RelativeLayout progress = (RelativeLayout) ViewFinder.find(view, R.id.progress);
                    if (progress != null) {
                        id = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(view, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.progress_text;
                            TextView progressText = (TextView) ViewFinder.find(view, R.id.progress_text);
                            if (progressText != null) {
                                id = R.id.top_bar;
                                RelativeLayout topBar = (RelativeLayout) ViewFinder.find(view, R.id.top_bar);
                                if (topBar != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // inflated view itself is cast to RelativeLayout here, so the
                                    // layout's top element must be one.
                                    binding = new ActivityFrequencyBinding((RelativeLayout) view, btnClose, btnCloseIcon,
                                            fragmentsPlaceholder, progress, progressBar, progressText, topBar);
                                    setContentView((RelativeLayout) binding.x);

                                    viewModel = new ViewModelLoader(this).get(FrequencyViewModel.class);

                                    ((RelativeLayout) binding.y).setOnClickListener(new ScreenButtonClickListener(7, this));

                                    // Added without a lifecycle owner, so the callback stays
                                    // registered with the dispatcher until it is removed.
                                    getOnBackPressedDispatcher().addCallback(new BackPressHandler(1, this, true));

                                    // One observer class serves all three streams; the second
                                    // argument, 0, 1 or 2, is what tells the instances apart, and
                                    // passing this activity as owner limits delivery to when it is
                                    // at least started.
                                    viewModel.progressTargets.observe(this, new FrequencyUpdateObserver(this, 0));
                                    viewModel.pageNumbers.observe(this, new FrequencyUpdateObserver(this, 1));
                                    viewModel.icons.observe(this, new FrequencyUpdateObserver(this, 2));

                                    // Called after the observers are attached, so whatever the
                                    // view model publishes for this step has observers waiting for
                                    // it.
                                    viewModel.goToStep(this, DEFAULT_VALUE);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the value set just before the failed lookup: if progressBar is missing,
        // id is R.id.progress_bar and that id's full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
