/*
 * Shows a full-screen dialog with subscription benefits and plan cards, loads the plans through
 * the view model, and switches to a success or error panel. onCreateView checks and binds the
 * layout's views and gets a PaywallViewModel. It then attaches PaywallObserver instances to each
 * LiveData field and click listeners to the buttons, posts the benefits and icon, and starts the
 * product query. The view model's LiveData is the shared state: this fragment, PaywallObserver and
 * StatusObserver write to it, and the observers turn each value into view changes. The activity
 * field must be set before the view is created, because resources, analytics and preferences are
 * all read through it.
 */
package app.billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import java.util.ArrayList;

import analytics.Analytics;
import atmospheres.CardAdapter;
import databinding.PaywallBinding;
import storage.Prefs;
import recycler.RecyclerHelper;
import viewmodel.ViewModelLoader;
import views.ViewFinder;

public class PaywallFragment extends DialogFragment implements android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Host activity, assigned from outside this class; it serves as the Context for resources,
     * analytics, preferences and the Glide loads in PaywallObserver.
     */
    public Activity activity;
    /**
     * Optional hook that receives each dismiss after the fragment's own handling.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Stays null until a non-empty plan list arrives, when PaywallObserver stores a new
     * CardAdapter here; onItemClick notifies it of selection changes.
     */
    public CardAdapter plansAdapter;
    /**
     * Assigned only in onCreateView, after every required view has been found.
     */
    public PaywallBinding binding;
    /**
     * Assigned in onCreateView; onSharedPreferenceChanged and the observers read it afterwards.
     */
    public PaywallViewModel viewModel;

    @Override
    public final void onStart() {
        super.onStart();
        // MATCH_PARENT in both dimensions, so the dialog fills the window. Without a dialog,
        // only the event logging and listener registration below run.
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The slide animation style is applied to the window on each start, together with the
            // size set above.
            dialog.getWindow().setWindowAnimations(R.style.AppTheme_Slide);
        }
        // Logged on every start, so a fragment that stops and starts again logs the event again.
        Analytics.logEvent(activity, 61, new String[]{"Paywall opened"}, new String[]{"Yes"});
        // Registration lets onSharedPreferenceChanged react to account changes while the dialog is
        // shown.
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The fragment's own dismiss handling runs first, then the same DialogInterface is handed
        // on; a null listener is skipped.
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only the account key triggers an update; a null key or any other key falls straight
        // through to the log line.
        if (str != null && str.equals("account")) {
            PaywallViewModel paywallViewModel = this.viewModel;
            Activity context = this.activity;
            // Account type 1 counts as success and posts showContent; any other value, for example
            // 0, posts showError instead.
            int accountState = Prefs.getAccountType(context);
            // getClass() throws NullPointerException if viewModel is still null, before any value
            // is posted.
            paywallViewModel.getClass();
            boolean z = accountState == 1;
            String string = context.getResources().getString(R.string._continue);
            // Whatever the account type, the button label goes back to the continue text and the
            // purchase spinner is hidden.
            paywallViewModel.buttonText.setValue(string);
            paywallViewModel.progressVisible.setValue(false);
            (z ? paywallViewModel.showContent : paywallViewModel.showError).setValue(true);
        }
        Log.d("PREFERENCES", "changed");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without a parent; the root is later cast to RelativeLayout for the binding, so
        // the layout root must be one.
        View inflate = layoutInflater.inflate(R.layout.fragment_paywall, null, false);
        // i always holds the ID of the view being checked, so a failed lookup leaves the exception
        // at the end naming that view. For example, a layout without btn_next reaches the throw
        // with i = R.id.btn_next.
        int i = R.id.background_image;
        // Some views, such as this one, benefits_layout, header, subheader, layout_plans and
        // links, are only checked for presence and are not kept in the binding.
        if ((RelativeLayout) ViewFinder.find(inflate, R.id.background_image) != null) {
            i = R.id.benefits_layout;
            if ((LinearLayout) ViewFinder.find(inflate, R.id.benefits_layout) != null) {
                i = R.id.benefits_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.benefits_recycler_view);
                if (recyclerView != null) {
                    i = R.id.btn_close;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_close);
                    if (relativeLayout2 != null) {
                        i = R.id.btn_close_icon;
                        if ((ImageView) ViewFinder.find(inflate, R.id.btn_close_icon) != null) {
                            i = R.id.btn_next;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.find(inflate, R.id.btn_next);
                            if (relativeLayout3 != null) {
                                i = R.id.btn_next_text;
                                TextView textView = (TextView) ViewFinder.find(inflate, R.id.btn_next_text);
                                if (textView != null) {
                                    i = R.id.btn_privacy_policy;
                                    TextView textView2 = (TextView) ViewFinder.find(inflate, R.id.btn_privacy_policy);
                                    if (textView2 != null) {
                                        i = R.id.btn_terms_of_use;
                                        TextView textView3 = (TextView) ViewFinder.find(inflate, R.id.btn_terms_of_use);
                                        if (textView3 != null) {
                                            i = R.id.error_layout;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, R.id.error_layout);
                                            if (linearLayout2 != null) {
                                                i = R.id.header;
                                                if ((TextView) ViewFinder.find(inflate, R.id.header) != null) {
                                                    i = R.id.illustration;
                                                    ImageView imageView2 = (ImageView) ViewFinder.find(inflate, R.id.illustration);
                                                    if (imageView2 != null) {
                                                        i = R.id.layout_plans;
                                                        if ((RelativeLayout) ViewFinder.find(inflate, R.id.layout_plans) != null) {
                                                            i = R.id.links;
                                                            if ((LinearLayout) ViewFinder.find(inflate, R.id.links) != null) {
                                                                i = R.id.plans_recycler_view;
                                                                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.find(inflate, R.id.plans_recycler_view);
                                                                if (recyclerView2 != null) {
                                                                    i = R.id.progress_bar_plans;
                                                                    ProgressBar progressBar = (ProgressBar) ViewFinder.find(inflate, R.id.progress_bar_plans);
                                                                    if (progressBar != null) {
                                                                        i = R.id.progress_bar_purchase;
                                                                        ProgressBar progressBar2 = (ProgressBar) ViewFinder.find(inflate, R.id.progress_bar_purchase);
                                                                        if (progressBar2 != null) {
                                                                            i = R.id.subheader;
                                                                            if ((TextView) ViewFinder.find(inflate, R.id.subheader) != null) {
                                                                                i = R.id.success_layout;
                                                                                LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(inflate, R.id.success_layout);
                                                                                if (linearLayout4 != null) {
                                                                                    // The binding keeps the 13 views that the rest of
                                                                                    // the code reads; a root that is not a
                                                                                    // RelativeLayout fails here with ClassCastException.
                                                                                    this.binding = new PaywallBinding((RelativeLayout) inflate, recyclerView, relativeLayout2, relativeLayout3, textView, textView2, textView3, linearLayout2, imageView2, recyclerView2, progressBar, progressBar2, linearLayout4);
                                                                                    this.viewModel = (PaywallViewModel) new ViewModelLoader((ViewModelStoreOwner) this).get(PaywallViewModel.class);
                                                                                    // Each RecyclerView needs its own layout manager
                                                                                    // instance, because RecyclerView rejects a manager
                                                                                    // that is already attached to another RecyclerView.
                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
                                                                                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(1);
                                                                                    this.binding.benefitsRecyclerView.setLayoutManager(linearLayoutManager);
                                                                                    this.binding.plansRecyclerView.setLayoutManager(linearLayoutManager2);
                                                                                    // All observers are attached before any value is
                                                                                    // posted below, so each first value reaches the
                                                                                    // view. The kind numbers must match the branches of
                                                                                    // PaywallObserver: benefits feeds the benefits list
                                                                                    // (kind 2), and plans feeds the plan cards
                                                                                    // (kind 8).
                                                                                    this.viewModel.benefitIcon.observe(getViewLifecycleOwner(), new PaywallObserver(this, 1));
                                                                                    this.viewModel.benefits.observe(getViewLifecycleOwner(), new PaywallObserver(this, 2));
                                                                                    // loading drives the plans spinner (kind 3), and
                                                                                    // progressVisible drives the purchase spinner (kind
                                                                                    // 4).
                                                                                    this.viewModel.loading.observe(getViewLifecycleOwner(), new PaywallObserver(this, 3));
                                                                                    this.viewModel.progressVisible.observe(getViewLifecycleOwner(), new PaywallObserver(this, 4));
                                                                                    // showError and showContent each hide the plans list
                                                                                    // when true; if both become true, the later one
                                                                                    // decides which panel stays visible.
                                                                                    this.viewModel.showError.observe(getViewLifecycleOwner(), new PaywallObserver(this, 5));
                                                                                    this.viewModel.showContent.observe(getViewLifecycleOwner(), new PaywallObserver(this, 6));
                                                                                    // buttonText sets the next button's label. The plans
                                                                                    // branch of PaywallObserver can also write that
                                                                                    // label directly, so a later buttonText post
                                                                                    // replaces it.
                                                                                    this.viewModel.buttonText.observe(getViewLifecycleOwner(), new PaywallObserver(this, 7));
                                                                                    this.viewModel.plans.observe(getViewLifecycleOwner(), new PaywallObserver(this, 8));
                                                                                    // The four buttons share one listener class and are
                                                                                    // told apart by kind numbers 0 to 3.
                                                                                    this.binding.btnClose.setOnClickListener(new PurchaseClickListener(this, 0));
                                                                                    this.binding.btnNext.setOnClickListener(new PurchaseClickListener(this, 1));
                                                                                    // Taps on plan cards go to
                                                                                    // PaywallObserver.onItemClick; this kind-0 instance
                                                                                    // is not attached to any LiveData here.
                                                                                    RecyclerHelper.attach(this.binding.plansRecyclerView).itemClickListener = new PaywallObserver(this, 0);
                                                                                    this.binding.btnPrivacyPolicy.setOnClickListener(new PurchaseClickListener(this, 2));
                                                                                    this.binding.btnTermsOfUse.setOnClickListener(new PurchaseClickListener(this, 3));
                                                                                    PaywallViewModel paywallViewModel = this.viewModel;
                                                                                    Context context = this.activity;
                                                                                    // Throws NullPointerException here if the view model
                                                                                    // lookup returned null.
                                                                                    paywallViewModel.getClass();
                                                                                    // These five benefit strings are posted to benefits and
                                                                                    // shown in the benefits list.
                                                                                    ArrayList arrayList = new ArrayList();
                                                                                    arrayList.add(context.getResources().getString(R.string.benefit_one));
                                                                                    arrayList.add(context.getResources().getString(R.string.benefit_two));
                                                                                    arrayList.add(context.getResources().getString(R.string.benefit_three));
                                                                                    arrayList.add(context.getResources().getString(R.string.benefit_four));
                                                                                    arrayList.add(context.getResources().getString(R.string.benefit_five));
                                                                                    paywallViewModel.benefits.setValue(arrayList);
                                                                                    // Loaded with a null theme; the kind-1 observer
                                                                                    // passes it to Glide for the illustration.
                                                                                    Drawable drawable = context.getResources().getDrawable(R.drawable.collection_five, null);
                                                                                    paywallViewModel.benefitIcon.setValue(drawable);
                                                                                    // loading is set true before the query, so the plans
                                                                                    // spinner shows until StatusObserver kind 0 or the
                                                                                    // catch below sets it false.
                                                                                    paywallViewModel.loading.setValue(true);
                                                                                    // The query receives the plans LiveData to fill and
                                                                                    // a StatusObserver of kind 0 for its success flag.
                                                                                    try {
                                                                                        // plans is handed to loadPlans, and
                                                                                        // whatever list is posted there is rendered by the
                                                                                        // kind-8 observer.
                                                                                        paywallViewModel.appUtils.queryProducts(paywallViewModel.plans, new StatusObserver(paywallViewModel, 0));
                                                                                    } catch (Exception e) {
                                                                                        // A synchronous failure ends like a false result in
                                                                                        // StatusObserver: the spinner goes off and the error
                                                                                        // panel comes on.
                                                                                        e.printStackTrace();
                                                                                        paywallViewModel.loading.setValue(false);
                                                                                        paywallViewModel.showError.setValue(true);
                                                                                    }
                                                                                    // The view is returned while the query may still be
                                                                                    // pending; its results arrive later through the
                                                                                    // observers.
                                                                                    return this.binding.root;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
