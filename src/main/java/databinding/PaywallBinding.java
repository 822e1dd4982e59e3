/*
 * Holds typed references to the thirteen views the paywall needs. The constructor sets them once,
 * and they cannot be reassigned later.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_paywall that the paywall uses.
 */
public final class PaywallBinding {
    public final RelativeLayout root;
    public final RecyclerView benefitsRecyclerView;
    public final RelativeLayout btnClose;
    public final RelativeLayout btnNext;
    /**
     * The label of btnNext has its own field, so its text can be changed without searching the
     * button's children.
     */
    public final TextView btnNextText;
    public final TextView btnPrivacyPolicy;
    public final TextView btnTermsOfUse;
    public final LinearLayout errorLayout;
    public final ImageView illustration;
    public final RecyclerView plansRecyclerView;
    public final ProgressBar progressBarPlans;
    public final ProgressBar progressBarPurchase;
    public final LinearLayout successLayout;

    /**
     * Parameters go to fields by position. Same-typed neighbours, such as the two RecyclerViews,
     * the two ProgressBars or the three TextViews, would be swapped silently if passed in the
     * wrong order.
     */
    public PaywallBinding(RelativeLayout root, RecyclerView benefitsRecyclerView, RelativeLayout btnClose,
            RelativeLayout btnNext, TextView btnNextText, TextView btnPrivacyPolicy, TextView btnTermsOfUse,
            LinearLayout errorLayout, ImageView illustration, RecyclerView plansRecyclerView,
            ProgressBar progressBarPlans, ProgressBar progressBarPurchase, LinearLayout successLayout) {
        this.root = root;
        this.benefitsRecyclerView = benefitsRecyclerView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnNextText = btnNextText;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnTermsOfUse = btnTermsOfUse;
        this.errorLayout = errorLayout;
        this.illustration = illustration;
        this.plansRecyclerView = plansRecyclerView;
        this.progressBarPlans = progressBarPlans;
        this.progressBarPurchase = progressBarPurchase;
        this.successLayout = successLayout;
    }
}
