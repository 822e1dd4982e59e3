/*
 * Builds the help screen: the layout is inflated, six required views are checked in order, and
 * they are wrapped in a g4_2 instance whose x member is set as the content view. After a
 * HelpViewModel is obtained and kept in a field, binding.y and binding.z get HelpClickListener
 * instances with codes 0 and 1. A missing view stops creation with an exception naming the first
 * absent id.
 */
package com.melvilor.moonie.ui.help;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.g4_2;

import com.melvilor.moonie.R;

import help.HelpClickListener;
import help.HelpViewModel;

import viewmodel.ViewModelLoader;

import views.ViewFinder;

public class HelpActivity extends AppCompatActivity {

    /**
     * Click code for the listener on binding.y; binding.z uses 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public g4_2 binding;

    public HelpViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent and without attaching, so it is shown only through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_help, null, false);

        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.btn_close;
        RelativeLayout btnClose = (RelativeLayout) ViewFinder.find(view, R.id.btn_close);
        if (btnClose != null) {
            id = R.id.btn_help;
            RelativeLayout btnHelp = (RelativeLayout) ViewFinder.find(view, R.id.btn_help);
            if (btnHelp != null) {
                id = R.id.btn_help_text;
                TextView btnHelpText = (TextView) ViewFinder.find(view, R.id.btn_help_text);
                if (btnHelpText != null) {
                    id = R.id.header;
                    TextView header = (TextView) ViewFinder.find(view, R.id.header);
                    if (header != null) {
                        id = R.id.scroll_view;
                        ScrollView scrollView = (ScrollView) ViewFinder.find(view, R.id.scroll_view);
                        if (scrollView != null) {
                            id = R.id.top_bar;
                            RelativeLayout topBar = (RelativeLayout) ViewFinder.find(view, R.id.top_bar);
                            if (topBar != null) {
                                // Reached only when all six lookups succeeded; the inflated view
                                // itself is cast to RelativeLayout and passed first.
                                binding = new g4_2((RelativeLayout) view, btnClose, btnHelp, btnHelpText, header,
                                        scrollView, topBar);
                                setContentView((RelativeLayout) binding.x);

                                // The listeners attached below are built from the activity and a
                                // code, not from this view model.
                                viewModel = new ViewModelLoader(this).get(HelpViewModel.class);

                                ((RelativeLayout) binding.y).setOnClickListener(
                                        new HelpClickListener(this, DEFAULT_VALUE));
                                ((RelativeLayout) binding.z).setOnClickListener(new HelpClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // id holds the id of the lookup that failed: if scroll_view is missing, id is
        // R.id.scroll_view and its full resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
