/*
 * Caches the label TextView of one plan item binding for a RecyclerView row, using the binding's
 * root layout as the item view.
 */
package app.billing;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.PlanItemBinding;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public BenefitViewHolder(PlanItemBinding binding) {
        super((RelativeLayout) binding.root);
        this.label = (TextView) binding.label;
    }
}
