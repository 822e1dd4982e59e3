/*
 * Caches the views of one subscription card binding for a RecyclerView row, with the binding's
 * root layout as the item view.
 */
package app.billing;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SubscriptionCardBinding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final TextView badgeView;
    public final AppCompatRadioButton radioButton;
    public final RelativeLayout layoutRoot;
    public final RelativeLayout saveLabel;
    public final TextView freeDaysView;
    public final TextView priceView;
    public final TextView periodView;
    public final TextView saveLabelText;

    public PlanViewHolder(SubscriptionCardBinding subscriptionCardBinding) {
        super((RelativeLayout) subscriptionCardBinding.root);
        this.layoutRoot = (RelativeLayout) subscriptionCardBinding.layoutRoot;
        this.radioButton = (AppCompatRadioButton) subscriptionCardBinding.radioButton;
        // Fields are filled by binding view, not by matching names: saveLabel holds planCard,
        // saveLabelText holds titleText, freeDaysView holds priceText, and priceView holds
        // trialText, so code that sets these fields writes to those views.
        this.saveLabel = (RelativeLayout) subscriptionCardBinding.planCard;
        this.saveLabelText = (TextView) subscriptionCardBinding.titleText;
        this.freeDaysView = (TextView) subscriptionCardBinding.priceText;
        this.periodView = (TextView) subscriptionCardBinding.periodText;
        this.priceView = (TextView) subscriptionCardBinding.trialText;
        this.badgeView = (TextView) subscriptionCardBinding.badgeText;
    }
}
