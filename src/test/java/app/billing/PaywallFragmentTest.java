/*
 * Drives PaywallFragment as a dialog over Home under Robolectric with no store connection, so the
 * fragment shows its error layout until plans or purchases are handed in directly. Purchases go
 * through the shared billing client's purchase listener. Plans go through a ProductDetailsHandler
 * built on the paywall's view model. The main looper is idled after each step so that posted view
 * updates happen before the asserts. The tests check layout visibility, button text, radio
 * selection and the stored account type.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivityTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.support.AppUtils;
import billingclient.BillingErrors;
import listeners.ProductDetailsHandler;
import purchases.PricingPhases;
import purchases.ProductDetails;
import purchases.SubscriptionOffer;
import purchases.SubscriptionPhase;
import results.ActionListener;
import storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PaywallFragmentTest {
    AppCompatActivity activity;
    PaywallFragment paywall;

    /** The paywall as Home's unlock button shows it, with the billing client that MainActivity connects at start. */
    private void open() {
        activity = MainActivityTest.home(MainActivityTest.returning(0));
        paywall = new PaywallFragment();
        paywall.activity = activity;
        paywall.dismissListener = null;
        // show() commits its transaction asynchronously, so the dialog exists only after the
        // idle() that follows.
        paywall.show(activity.getSupportFragmentManager(), "6");
        idle();
    }

    private static void idle() {
        // Runs the tasks due on the paused main looper, which includes posted view updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Hands the app's purchase listener an update, as Play would after its purchase screen. */
    private void update(ActionListener result, String... purchases) throws Exception {
        // With no JSON given, null is passed instead of a list, as in the canceled update below.
        ArrayList list = new ArrayList();
        for (String json : purchases) {
            list.add(new Purchase(json));
        }
        AppUtils.billingClient.purchaseListener.onPurchasesUpdated(result, purchases.length == 0 ? null : list);
        idle();
    }

    private static SubscriptionOffer offer(String token, SubscriptionPhase... phases) {
        SubscriptionOffer offer = new SubscriptionOffer(new PricingPhases(new ArrayList(Arrays.asList(phases))));
        offer.offerToken = token;
        return offer;
    }

    @Test
    public void withoutPlayThePaywallShowsItsBenefitsAndErrorLayoutOpensItsLinksAndCloses() {
        open();
        assertTrue(paywall.mDialog.isShowing());
        assertEquals(5, paywall.binding.benefitsRecyclerView.getChildCount());
        assertEquals(activity.getString(R.string.benefit_five), text(paywall.binding.benefitsRecyclerView.getChildAt(4), R.id.text));
        assertNotNull(paywall.binding.illustration.getDrawable());
        // No plans have arrived, so the plans spinner and list are hidden and the error layout
        // shows.
        assertEquals(View.GONE, paywall.binding.progressBarPlans.getVisibility());
        assertEquals(View.VISIBLE, paywall.binding.errorLayout.getVisibility());
        assertEquals(View.GONE, paywall.binding.plansRecyclerView.getVisibility());

        tap(paywall.binding.btnPrivacyPolicy);
        // Each link tap starts a view intent; getNextStartedActivity takes them in order, so the
        // next read sees the terms link.
        assertEquals("http://app-site.example/my-site/privacy-policy", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(paywall.binding.btnTermsOfUse);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://app-site.example/my-site/"));

        tap(paywall.binding.btnClose);
        // Dismissing clears mDialog, so null here shows the dialog was closed.
        assertNull(paywall.mDialog);
    }

    @Test
    public void aPurchaseHandedToTheAppsListenerMakesTheUserPremium() throws Exception {
        open();
        update(BillingErrors.OK, "{\"purchaseState\":1,\"acknowledged\":true,\"purchaseToken\":\"token\"}");
        // A purchase in state 1 that is acknowledged stores account 1 and switches the dialog to
        // its success layout with a continue button.
        assertEquals(1, Prefs.getAccountType(activity));
        assertEquals(View.VISIBLE, paywall.binding.successLayout.getVisibility());
        assertEquals(View.GONE, paywall.binding.errorLayout.getVisibility());
        assertEquals(activity.getString(R.string._continue), paywall.binding.btnNextText.getText().toString());

        tap(paywall.binding.btnNext);
        assertNull(paywall.mDialog);
    }

    @Test
    public void aFailedPendingOrUnacknowledgedUpdateLeavesAFreeUserFree() throws Exception {
        open();
        update(new ActionListener(1, "User canceled"));
        // State 4 is not the state 1 of the upgrading test, so this purchase leaves the account
        // free.
        update(BillingErrors.OK, "{\"purchaseState\":4,\"purchaseToken\":\"token\"}");
        // Acknowledging needs Play, so the purchase is not confirmed.
        update(BillingErrors.OK, "{\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"token\"}");
        assertEquals(0, Prefs.getAccountType(activity));
        assertEquals(View.GONE, paywall.binding.successLayout.getVisibility());
        assertEquals(View.VISIBLE, paywall.binding.errorLayout.getVisibility());
    }

    @Test
    public void storePlansShowAsCardsAndBuyingTheTappedOneNeedsPlay() {
        open();
        ProductDetails product = new ProductDetails("com.melvilor.moonie");
        product.productType = "subs";
        // Prices are in micros (4490000 is $4.49, 29990000 is $29.99); periods are ISO 8601
        // durations: P1W a week, P1M a month, P1Y a year.
        product.subscriptionOfferDetails = Arrays.asList(
                offer("monthly", new SubscriptionPhase("Free", 0L, "USD", "P1W"), new SubscriptionPhase("$4.49", 4490000L, "USD", "P1M")),
                offer("yearly", new SubscriptionPhase("$29.99", 29990000L, "USD", "P1Y")));
        // The store's answer to the paywall's query.
        new ProductDetailsHandler(paywall.viewModel.appUtils, new StatusObserver(paywall.viewModel, 0), paywall.viewModel.plans, 5)
                .onResult(BillingErrors.OK, Collections.singletonList(product));
        idle();
        View monthly = paywall.binding.plansRecyclerView.getChildAt(0);
        View yearly = paywall.binding.plansRecyclerView.getChildAt(1);
        assertEquals(View.GONE, paywall.binding.errorLayout.getVisibility());
        // The first card, which has a free phase, is preselected, so the button offers the free
        // trial.
        assertEquals(activity.getString(R.string.start_free_trial), paywall.binding.btnNextText.getText().toString());
        assertEquals(activity.getString(R.string.first_days_free), text(monthly, R.id.text_free_days));
        assertEquals("$4.49 / month", text(monthly, R.id.text_price));
        // Yearly per month: 29.99 / 12 = 2.499, shown as 2.49, so the value is cut rather than
        // rounded.
        assertEquals("($ 2.49 / month)", text(yearly, R.id.text_price_additional));
        // Against twelve monthly payments: 29.99 / (4.49 × 12 = 53.88) ≈ 0.557, so about 44% is
        // saved.
        assertEquals("Save 44%", text(yearly, R.id.label_save_text));
        assertTrue(((RadioButton) monthly.findViewById(R.id.radio_button)).isChecked());

        tap(yearly);
        assertFalse(((RadioButton) monthly.findViewById(R.id.radio_button)).isChecked());
        assertTrue(((RadioButton) yearly.findViewById(R.id.radio_button)).isChecked());
        // The yearly card has no free phase, so the button text changes to starting a
        // subscription.
        assertEquals(activity.getString(R.string.start_subscription), paywall.binding.btnNextText.getText().toString());

        tap(paywall.binding.btnNext);
        // With no store connection the purchase cannot start: the error layout shows, the purchase
        // spinner stays hidden and the account stays free.
        assertEquals(View.VISIBLE, paywall.binding.errorLayout.getVisibility());
        assertEquals(View.GONE, paywall.binding.progressBarPurchase.getVisibility());
        assertEquals(0, Prefs.getAccountType(activity));
    }
}
