/*
 * Turns PaywallViewModel values into view changes on PaywallFragment's binding, and handles taps
 * on plan cards. Each instance holds the fragment and a kind number that the fragment assigns when
 * attaching it, and onChanged switches on that number; a mismatched number would cast the value to
 * the wrong type. Plan selection lives in the selected flag of each PlanItem inside the plans
 * list. onItemClick changes those flags in place, tells the fragment's plansAdapter which rows to
 * redraw, and sends the new label through buttonText.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import analytics.Analytics;
import atmospheres.CardAdapter;
import app.education.QuizOptionAdapter;
import purchases.SubscriptionOffer;
import purchases.SubscriptionPhase;
import app.recycler.OnItemClickListener;

/**
 * One class backs seven LiveData observers and the plan list's item click listener, and kind picks
 * the branch. Kinds 1 to 7 have their own cases. Kind 8 (plans) and kind 0 (the click
 * listener) fall to the default branch, which casts the value to a list of PlanItem.
 */
public final class PaywallObserver implements Observer, OnItemClickListener {
    public final int kind;
    /**
     * Read on every call for its binding, activity, view model and adapter, so values must arrive
     * only while the fragment has a view.
     */
    public final PaywallFragment fragment;

    public PaywallObserver(PaywallFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                Drawable drawable = (Drawable) obj;
                Activity activity = this.fragment.activity;
                // Glide loads the drawable into the illustration, with the request tied to the
                // activity.
                com.bumptech.glide.Glide.with(activity).load(drawable).into(this.fragment.binding.illustration);
                return;
            case 2:
                // This list holds the five benefit strings the fragment posts to benefits, not plan
                // items.
                ArrayList list = (ArrayList) obj;
                // A new adapter replaces the old one each time a list is posted.
                QuizOptionAdapter quizOptionAdapter = new QuizOptionAdapter(list, 2);
                this.fragment.binding.benefitsRecyclerView.setAdapter(quizOptionAdapter);
                return;
            case 3:
                // A true value shows the plans spinner; false hides it and removes it from the
                // layout.
                this.fragment.binding.progressBarPlans.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
                return;
            case 4:
                this.fragment.binding.progressBarPurchase.setVisibility(((Boolean) obj) ? View.VISIBLE : View.GONE);
                return;
            case 5:
                Boolean bool = (Boolean) obj;
                PaywallFragment paywallFragment2 = this.fragment;
                if (bool.booleanValue()) {
                    paywallFragment2.binding.errorLayout.setVisibility(View.VISIBLE);
                    // An error hides both the plans list and the success panel, while a false
                    // value hides only the error panel and leaves the others as they are.
                    paywallFragment2.binding.plansRecyclerView.setVisibility(View.GONE);
                    paywallFragment2.binding.successLayout.setVisibility(View.GONE);
                    Analytics.logEvent(paywallFragment2.activity, 65, new String[]{"Paywall error"}, new String[]{"Yes"});
                    return;
                }
                paywallFragment2.binding.errorLayout.setVisibility(View.GONE);
                return;
            case 6:
                Boolean bool2 = (Boolean) obj;
                PaywallFragment paywallFragment3 = this.fragment;
                if (bool2.booleanValue()) {
                    // Success works the same way as the error case, with the panels swapped.
                    paywallFragment3.binding.successLayout.setVisibility(View.VISIBLE);
                    paywallFragment3.binding.plansRecyclerView.setVisibility(View.GONE);
                    paywallFragment3.binding.errorLayout.setVisibility(View.GONE);
                    Analytics.logEvent(paywallFragment3.activity, 64, new String[]{"Paywall successful"}, new String[]{"Yes"});
                    return;
                }
                paywallFragment3.binding.successLayout.setVisibility(View.GONE);
                return;
            case 7:
                this.fragment.binding.btnNextText.setText((String) obj);
                return;
            default:
                // A value that is not a List fails here with ClassCastException.
                List list2 = (List) obj;
                PaywallFragment paywallFragment4 = this.fragment;
                if (list2.size() > 0) {
                    // Only the first plan decides whether the button offers a free trial
                    Iterator it = list2.iterator();
                    // Example: a selected first plan whose offer has phases priced [0, 499] sets
                    // the label to start_free_trial. A single-phase offer, a nonzero first price,
                    // or an unselected first plan leaves the label unchanged.
                    if (it.hasNext()) {
                        PlanItem planItem3 = (PlanItem) it.next();
                        if (planItem3.selected) {
                            SubscriptionOffer subscriptionOffer2 = planItem3.offer;
                            if (subscriptionOffer2.phases.items.size() > 1 && ((SubscriptionPhase) subscriptionOffer2.phases.items.get(0)).price == 0L) {
                                paywallFragment4.binding.btnNextText.setText(paywallFragment4.activity.getResources().getString(R.string.start_free_trial));
                            }
                        }
                    }
                    // The adapter is stored on the fragment so that onItemClick can notify it of
                    // selection changes.
                    CardAdapter cardAdapter = new CardAdapter(paywallFragment4.activity, list2);
                    paywallFragment4.plansAdapter = cardAdapter;
                    paywallFragment4.binding.plansRecyclerView.setAdapter(cardAdapter);
                    paywallFragment4.binding.plansRecyclerView.setVisibility(View.VISIBLE);
                    paywallFragment4.binding.errorLayout.setVisibility(View.GONE);
                    Analytics.logEvent(paywallFragment4.activity, 62, new String[]{"Plans loaded"}, new String[]{"Yes"});
                } else {
                    // An empty list counts as a load failure: the list is hidden and the error
                    // panel shown, without posting showError or logging an error.
                    paywallFragment4.binding.plansRecyclerView.setVisibility(View.GONE);
                    paywallFragment4.binding.errorLayout.setVisibility(View.VISIBLE);
                }
                Log.d("PLANS", "LOADED");
                // The plans spinner is hidden for empty and non-empty lists alike, whatever the
                // loading value is.
                paywallFragment4.binding.progressBarPlans.setVisibility(View.GONE);
                return;
        }
    }

    // Selects the tapped plan, deselects the others and updates the button text
    @Override
    public final void onItemClick(int position, View view) {
        PaywallFragment paywallFragment = this.fragment;
        Objects.requireNonNull(view);
        PaywallViewModel paywallViewModel = paywallFragment.viewModel;
        Context context = paywallFragment.activity;
        RecyclerView.Adapter adapter = paywallFragment.plansAdapter;
        MutableLiveData mutableLiveData = paywallViewModel.plans;
        // Nothing happens until plans holds a list. position must be a valid index into that list,
        // or get throws IndexOutOfBoundsException.
        if (mutableLiveData.getValue() != null) {
            PlanItem planItem = (PlanItem) ((List) mutableLiveData.getValue()).get(position);
            // Tapping the plan that is already selected changes nothing, including the button
            // label.
            if (!planItem.selected) {
                // Clearing every selected flag before setting the tapped one keeps at most one
                // plan selected. The flags change in place, so plans posts no new value
                // and the default branch does not run again.
                for (int i2 = 0; i2 < ((List) mutableLiveData.getValue()).size(); i2++) {
                    PlanItem planItem2 = (PlanItem) ((List) mutableLiveData.getValue()).get(i2);
                    if (planItem2.selected) {
                        planItem2.selected = false;
                        ((List) mutableLiveData.getValue()).set(i2, planItem2);
                        adapter.notifyItemChanged(i2);
                    }
                }
                planItem.selected = true;
                adapter.notifyItemChanged(position);
                SubscriptionOffer subscriptionOffer = planItem.offer;
                // Uses the same free-trial rule as the plans branch: more than one phase with a
                // first phase priced 0 gives start_free_trial, and anything else gives
                // start_subscription.
                String string = (subscriptionOffer.phases.items.size() > 1 && ((SubscriptionPhase) subscriptionOffer.phases.items.get(0)).price == 0L) ? context.getResources().getString(R.string.start_free_trial) : context.getResources().getString(R.string.start_subscription);
                // Posted through buttonText, so the kind-7 observer updates the label.
                paywallViewModel.buttonText.setValue(string);
            }
        }
    }
}
