/*
 * One click handler serves four paywall buttons, picked by the int given at construction: 0
 * dismisses the fragment, 2 and every other value each open a fixed web page, and 1 runs the
 * purchase. The purchase path reads the plan list from the fragment's PaywallViewModel and builds
 * ProductDetailsParams and BillingFlowParamsBuilder fields for the selected plan. It checks them,
 * then drives the shared AppUtils.billingClient through capability checks, a request bundle and a
 * timed call that returns a buy intent. Each outcome lands in one ActionListener result, which is
 * logged, posted through the client on every failure except an unbound service, and finally
 * reported as TRUE or FALSE to a StatusObserver bound to the view model.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.i_2;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.x1_2;

import app.collect.FixedLists;

import app.prefs.ProductDetailsParamsBuilder;
import app.support.AppUtils;
import app.support2.BillingEventFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import results.ActionListener;

import analytics.Analytics;

import billingclient.BillingClientImpl;
import billingclient.BillingErrors;
import app.playbilling.BillingFlowParamsBuilder;
import app.playbilling.BillingServiceState;
import app.playbilling.OfferPurchaseCallable;
import purchases.ProductDetails;
import app.playbilling.ProductDetailsParams;
import app.playbilling.PurchaseCallable;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0, 1 and 2 have their own cases and every other value shares
     * the default case.
     */
    public final int type;
    /**
     * Supplies the viewModel that holds plan and UI state, and the activity used as the context
     * for intents, the buy flow and analytics.
     */
    public final PaywallFragment fragment;

    public PurchaseClickListener(PaywallFragment paywallFragment, int i) {
        this.type = i;
        this.fragment = paywallFragment;
    }

    /**
     * Every case first requires a non-null view, so a null argument throws NullPointerException
     * before any work; each case ends in a return, so no case falls through to the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Closes the paywall with no other state change and no analytics event.
                DialogFragment dialogFragment = fragment;
                Objects.requireNonNull(view);
                dialogFragment.dismissInternal(false, false);
                return;
            }
            case 1: {
                PaywallFragment fragment = this.fragment;
                Objects.requireNonNull(view);
                // showContent counts as set only when it holds TRUE; a null or FALSE value sends
                // the click into the purchase path, while TRUE makes this button only dismiss the
                // fragment and return before the analytics call.
                if (fragment.viewModel.showContent.getValue() != null && ((Boolean) fragment.viewModel.showContent.getValue()).booleanValue()) {
                    fragment.dismissInternal(false, false);
                } else {
                    PaywallViewModel viewModel = fragment.viewModel;
                    Activity context = fragment.activity;
                    // A null or empty plan list skips the purchase entirely and leaves progress
                    // and error state untouched, but still reaches the analytics call at the end
                    // of this case.
                    if (viewModel.plans.getValue() != null && ((List) viewModel.plans.getValue()).size() > 0) {
                        // The progress indicator is shown before the plan search; in this method
                        // only the no-selection branch turns it back off.
                        viewModel.progressVisible.setValue(true);
                        PlanItem selectedPlan = null;
                        // Linear scan for the first plan whose selected flag is true; later
                        // selected plans are ignored, and if none is selected selectedPlan stays
                        // null. For example, with plans [A unselected, B selected, C selected] the
                        // loop stops at B.
                        Iterator it = ((List) viewModel.plans.getValue()).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            PlanItem planItem = (PlanItem) it.next();
                            if (planItem.selected) {
                                selectedPlan = planItem;
                                Log.d("plan", "SELECTED " + planItem.selected);
                                break;
                            }
                        }
                        if (selectedPlan != null) {
                            ProductDetails productDetails = selectedPlan.productDetails;
                            String offerToken = selectedPlan.offer.offerToken;
                            // Created before validation and handed the final outcome once result
                            // is known: TRUE only when result.code is 0.
                            StatusObserver finishObserver = new StatusObserver(viewModel, 1);
                            // The builder carries the selected plan's product details and offer
                            // token into the ProductDetailsParams constructor.
                            ProductDetailsParamsBuilder builder = new ProductDetailsParamsBuilder((Object) null);
                            builder.productDetails = productDetails;
                            if (productDetails.oneTimeOffer() != null) {
                                productDetails.oneTimeOffer().getClass();
                                builder.offerToken = productDetails.oneTimeOffer().offerToken;
                            }
                            builder.offerToken = offerToken;
                            // Both checks throw NullPointerException with the builder's messages
                            // from inside onClick rather than showing the error state; a missing
                            // ProductDetails is tested first, then a missing offer token.
                            if (((ProductDetails) builder.productDetails) != null) {
                                if (offerToken != null) {
                                    // The params list wraps the one ProductDetailsParams built
                                    // from the selected plan in a mutable ArrayList, which both
                                    // the checks below and the flow builder read.
                                    ArrayList paramsList = new ArrayList(FixedLists.of(new ProductDetailsParams(builder)));
                                    boolean hasParams = paramsList.isEmpty() ^ true;
                                    if (!hasParams) {
                                        throw new IllegalArgumentException("Details of the products must be provided.");
                                    }
                                    ProductDetailsParams firstParams = (ProductDetailsParams) paramsList.get(0);
                                    // Each entry must be non-null, and every entry after the first
                                    // must share the first entry's productType unless it is
                                    // play_pass_subs. For example, [subs, inapp] throws, while
                                    // [subs, play_pass_subs] passes.
                                    for (int i = 0; i < paramsList.size(); i++) {
                                        ProductDetailsParams params = (ProductDetailsParams) paramsList.get(i);
                                        if (params == null) {
                                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                        }
                                        if (i != 0) {
                                            ProductDetails productDetails2 = params.productDetails;
                                            if (!productDetails2.productType.equals(firstParams.productDetails.productType) && !productDetails2.productType.equals("play_pass_subs")) {
                                                throw new IllegalArgumentException("All products should have same ProductType.");
                                            }
                                        }
                                    }
                                    // Package names are compared only when neither the first entry
                                    // nor the current one is play_pass_subs. optString returns an
                                    // empty string for a missing key, so two entries that both
                                    // lack packageName count as equal.
                                    String firstPackageName = firstParams.productDetails.json.optString("packageName");
                                    Iterator it2 = paramsList.iterator();
                                    while (it2.hasNext()) {
                                        ProductDetailsParams productDetailsParams = (ProductDetailsParams) it2.next();
                                        if (!firstParams.productDetails.productType.equals("play_pass_subs") && !productDetailsParams.productDetails.productType.equals("play_pass_subs") && !firstPackageName.equals(productDetailsParams.productDetails.json.optString("packageName"))) {
                                            throw new IllegalArgumentException("All products must have the same package name.");
                                        }
                                    }
                                    BillingFlowParamsBuilder builder2 = new BillingFlowParamsBuilder(0);
                                    // True when the first product's JSON carries a non-empty
                                    // packageName; that alone is enough to mark the request as
                                    // needing extra params in the check further down.
                                    builder2.hasPackageName = hasParams && !((ProductDetailsParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();
                                    builder2.accountId = null;
                                    builder2.profileId = null;
                                    boolean equalsAnySubscriptionUpdateParamsField = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
                                    boolean hasReplacementPurchaseId = TextUtils.isEmpty(null) ? false : true;
                                    if (equalsAnySubscriptionUpdateParamsField && hasReplacementPurchaseId) {
                                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                    }
                                    // The subscription-update part is built with every field null
                                    // or zero, so neither an old purchase token nor an original
                                    // external transaction id reaches the bundle later.
                                    i_2 builder3 = new i_2(null);
                                    builder3.A = null;
                                    builder3.y = 0;
                                    builder3.z = 0;
                                    builder3.B = null;
                                    builder2.subscriptionUpdate = builder3;
                                    // An empty SKU list steers the bundle-building code below into
                                    // its ProductDetails branch, and offerPersonalized false keeps
                                    // isOfferPersonalizedByDeveloper out of the bundle.
                                    builder2.skuDetailsList = new ArrayList();
                                    builder2.offerPersonalized = false;
                                    builder2.productDetailsParamsList = com.google.android.gms.internal.play_billing.e_2.u(paramsList);

                                    // Launches the billing flow; every path leaves the outcome in result.
                                    BillingClientImpl billingClient = AppUtils.billingClient;
                                    ActionListener result;
                                    // Labelled blocks stand in for early returns: break flow jumps
                                    // to the final outcome check, break attempt leaves the launch
                                    // attempt after a caught exception, break failure skips the
                                    // shared logging step once a failure is already logged, and
                                    // break started marks a launched buy intent.
                                    flow: {
                                        attempt: {
                                            // The client is usable only when a connection exists
                                            // and its service state holds a bound service;
                                            // otherwise the request ends with SERVICE_UNAVAILABLE,
                                            // which is logged but, unlike every other failure, not
                                            // posted through postResult.
                                            if (billingClient.connection != null && ((BillingServiceState) billingClient.connection.serviceState).service != null) {
                                                failure: {
                                                    l3_2 logger;
                                                    x1_2 event;
                                                    // Failure branches inside this block only choose
                                                    // logger, result and event; the shared
                                                    // logger.w(event) and postResult calls after the
                                                    // block record them.
                                                    if (!billingClient.isReady()) {
                                                        logger = billingClient.logger;
                                                        result = BillingErrors.SERVICE_DISCONNECTED;
                                                        event = BillingEventFactory.failureEvent(2, 2, result);
                                                    } else {
                                                        ArrayList skuDetailsList = new ArrayList<>();
                                                        skuDetailsList.addAll((ArrayList) builder2.skuDetailsList);
                                                        com.google.android.gms.internal.play_billing.e_2 productParamsList = (com.google.android.gms.internal.play_billing.e_2) builder2.productDetailsParamsList;
                                                        Iterator skuIterator = skuDetailsList.iterator();
                                                        android.support.v4.media.EnumNameUtils.checkIsNull(skuIterator.hasNext()
                                                                ? skuIterator.next() : null);
                                                        Iterator paramsIterator = productParamsList.iterator();
                                                        // productId and productType come from the first
                                                        // params entry and are what both purchase callables
                                                        // receive.
                                                        ProductDetailsParams firstProduct = (ProductDetailsParams) (paramsIterator.hasNext() ? paramsIterator.next() : null);
                                                        ProductDetails firstDetails = firstProduct.productDetails;
                                                        String productId = firstDetails.productId;
                                                        String productType = firstDetails.productType;
                                                        // A subs product fails with
                                                        // SUBSCRIPTIONS_NOT_SUPPORTED when the client has
                                                        // not reported subscription support; other product
                                                        // types pass this check.
                                                        if (productType.equals("subs") && !billingClient.subscriptionsSupported) {
                                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                    "Current client doesn't support subscriptions.");
                                                            logger = billingClient.logger;
                                                            result = BillingErrors.SUBSCRIPTIONS_NOT_SUPPORTED;
                                                            event = BillingEventFactory.failureEvent(9, 2, result);
                                                        } else {
                                                            i_2 updateParams;
                                                            int extraParams;
                                                            // extraParams is 0 only when account id, profile id
                                                            // and the update's field B are all null, the
                                                            // update's g() and i() both return 0, and neither
                                                            // hasPackageName nor offerPersonalized is set; any
                                                            // one of these makes it 1. A product JSON with a
                                                            // packageName is enough on its own, for example.
                                                            if (builder2.accountId == null && builder2.profileId == null
                                                                    && (String) (updateParams = (i_2) builder2.subscriptionUpdate).B == null && updateParams.g() == 0
                                                                    && ((i_2) builder2.subscriptionUpdate).i() == 0 && !builder2.hasPackageName && !builder2.offerPersonalized) {
                                                                extraParams = 0;
                                                            } else {
                                                                extraParams = 1;
                                                            }
                                                            int failureReason;
                                                            // The order of these checks decides which error is
                                                            // reported: extra-params support is tested first,
                                                            // then multi-item support, then ProductDetails
                                                            // support, so a request that fails several reports
                                                            // the first one.
                                                            if (extraParams != 0 && !billingClient.extraParamsSupported) {
                                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                        "Current client doesn't support extra params for buy intent.");
                                                                logger = billingClient.logger;
                                                                result = BillingErrors.EXTRA_PARAMS_NOT_SUPPORTED;
                                                                failureReason = 18;
                                                            } else if (skuDetailsList.size() > 1 && !billingClient.multiItemSupported) {
                                                                // Only the legacy SKU list counts toward multi-item
                                                                // support; the ProductDetails list may hold several
                                                                // entries without reaching this error.
                                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                        "Current client doesn't support multi-item purchases.");
                                                                logger = billingClient.logger;
                                                                result = BillingErrors.MULTI_ITEM_NOT_SUPPORTED;
                                                                failureReason = 19;
                                                            } else {
                                                                // An empty ProductDetails list passes without
                                                                // productDetailsSupported; a non-empty one needs it,
                                                                // or the flow falls through to
                                                                // PRODUCT_DETAILS_NOT_SUPPORTED below.
                                                                if (productParamsList.isEmpty() || billingClient.productDetailsSupported) {
                                                                    Future future;
                                                                    int fallbackReason;
                                                                    // With extra-params support the request carries a
                                                                    // Bundle and goes through OfferPurchaseCallable;
                                                                    // without it PurchaseCallable gets only product id
                                                                    // and type. The two paths also set a different
                                                                    // fallbackReason for logging.
                                                                    if (billingClient.extraParamsSupported) {
                                                                        boolean pendingPurchases = billingClient.pendingPurchasesEnabled;
                                                                        boolean alternativeBilling = billingClient.alternativeBillingEnabled;
                                                                        String libraryVersion = billingClient.libraryVersion;
                                                                        // The bundle always starts with the library version
                                                                        // string; each key after it is added only when its
                                                                        // value is set.
                                                                        Bundle bundle = new Bundle();
                                                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                                                        int prorationMode;
                                                                        // At most one prorationMode is written: i() wins
                                                                        // when non-zero, otherwise g() is used, and both
                                                                        // being zero leaves the key out.
                                                                        if (((i_2) builder2.subscriptionUpdate).i() != 0) {
                                                                            prorationMode = ((i_2) builder2.subscriptionUpdate).i();
                                                                            bundle.putInt("prorationMode", prorationMode);
                                                                        } else if (((i_2) builder2.subscriptionUpdate).g() != 0) {
                                                                            prorationMode = ((i_2) builder2.subscriptionUpdate).g();
                                                                            bundle.putInt("prorationMode", prorationMode);
                                                                        }
                                                                        // accountId and profileId were set to null above, so
                                                                        // these keys are not put on this path;
                                                                        // TextUtils.isEmpty treats null and empty strings
                                                                        // alike.
                                                                        if (!TextUtils.isEmpty(builder2.accountId)) {
                                                                            bundle.putString("accountId", builder2.accountId);
                                                                        }
                                                                        if (!TextUtils.isEmpty(builder2.profileId)) {
                                                                            bundle.putString("obfuscatedProfileId", builder2.profileId);
                                                                        }
                                                                        if (builder2.offerPersonalized) {
                                                                            bundle.putBoolean("isOfferPersonalizedByDeveloper",
                                                                                    true);
                                                                        }
                                                                        if (!TextUtils.isEmpty(null)) {
                                                                            bundle.putStringArrayList("skusToReplace",
                                                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                                                        }
                                                                        // Both values come from the update part, which was
                                                                        // built empty above, so these two keys are left out
                                                                        // here.
                                                                        if (!TextUtils.isEmpty((String) ((i_2) builder2.subscriptionUpdate).A)) {
                                                                            bundle.putString("oldSkuPurchaseToken",
                                                                                    (String) ((i_2) builder2.subscriptionUpdate).A);
                                                                        }
                                                                        if (!TextUtils.isEmpty(null)) {
                                                                            bundle.putString("oldSkuPurchaseId", null);
                                                                        }
                                                                        if (!TextUtils.isEmpty((String) ((i_2) builder2.subscriptionUpdate).B)) {
                                                                            bundle.putString("originalExternalTransactionId",
                                                                                    (String) ((i_2) builder2.subscriptionUpdate).B);
                                                                        }
                                                                        if (!TextUtils.isEmpty(null)) {
                                                                            bundle.putString("paymentsPurchaseParams", null);
                                                                        }
                                                                        // Pending purchases and alternative billing are
                                                                        // taken from the client's own settings, not from the
                                                                        // builder.
                                                                        if (pendingPurchases) {
                                                                            bundle.putBoolean("enablePendingPurchases",
                                                                                    true);
                                                                        }
                                                                        if (alternativeBilling) {
                                                                            bundle.putBoolean("enableAlternativeBilling",
                                                                                    true);
                                                                        }
                                                                        if (!skuDetailsList.isEmpty()) {
                                                                            ArrayList<String> skuTokens = new ArrayList<>();
                                                                            new ArrayList<>();
                                                                            new ArrayList<>();
                                                                            new ArrayList<>();
                                                                            new ArrayList<>();
                                                                            Iterator skuTokenIterator = skuDetailsList.iterator();
                                                                            if (skuTokenIterator.hasNext()) {
                                                                                android.support.v4.media.EnumNameUtils.checkIsNull(skuTokenIterator.next());
                                                                                throw null;
                                                                            }
                                                                            if (!skuTokens.isEmpty()) {
                                                                                bundle.putStringArrayList("skuDetailsTokens",
                                                                                        skuTokens);
                                                                            }
                                                                            if (skuDetailsList.size() > 1) {
                                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size()
                                                                                        - 1);
                                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size()
                                                                                        - 1);
                                                                                if (1 < skuDetailsList.size()) {
                                                                                    android.support.v4.media.EnumNameUtils.checkIsNull(skuDetailsList.get(1));
                                                                                    throw null;
                                                                                }
                                                                                bundle.putStringArrayList("additionalSkus",
                                                                                        additionalSkus);
                                                                                bundle.putStringArrayList("additionalSkuTypes",
                                                                                        additionalSkuTypes);
                                                                            }
                                                                        } else {
                                                                            // ProductDetails branch: one pass builds the offer
                                                                            // token list, the non-empty skuDetailsTokens, the
                                                                            // non-empty serialized doc ids and, for every entry
                                                                            // after index 0, the extra product ids and types.
                                                                            // With entries [A, B] the offer tokens are [A's,
                                                                            // B's] and additionalSkus is [B's productId]; with
                                                                            // one entry the additional lists stay empty and are
                                                                            // not put.
                                                                            ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size()
                                                                                    - 1);
                                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size()
                                                                                    - 1);
                                                                            ArrayList<String> skuTokens = new ArrayList<>();
                                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                                                            for (int index = 0; index < productParamsList.size(); index++) {
                                                                                ProductDetailsParams productParams = (ProductDetailsParams) productParamsList.get(index);
                                                                                ProductDetails details = productParams.productDetails;
                                                                                if (!details.skuDetailsToken.isEmpty()) {
                                                                                    skuTokens.add(details.skuDetailsToken);
                                                                                }
                                                                                // The offer token is added for every entry, and the
                                                                                // list is put without an emptiness check, so
                                                                                // SKU_OFFER_ID_TOKEN_LIST is always present after
                                                                                // this branch.
                                                                                offerIdTokens.add(productParams.offerToken);
                                                                                if (!TextUtils.isEmpty(details.serializedDocId)) {
                                                                                    serializedDocIds.add(details.serializedDocId);
                                                                                }
                                                                                if (index > 0) {
                                                                                    additionalSkus.add(((ProductDetailsParams) productParamsList.get(index)).productDetails.productId);
                                                                                    additionalSkuTypes.add(((ProductDetailsParams) productParamsList.get(index)).productDetails.productType);
                                                                                }
                                                                            }
                                                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST",
                                                                                    offerIdTokens);
                                                                            if (!skuTokens.isEmpty()) {
                                                                                bundle.putStringArrayList("skuDetailsTokens",
                                                                                        skuTokens);
                                                                            }
                                                                            // Serialized doc ids are put only when at least one
                                                                            // entry had a non-empty one; additionalSkus and
                                                                            // additionalSkuTypes are put together, and only when
                                                                            // a second entry exists.
                                                                            if (!serializedDocIds.isEmpty()) {
                                                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST",
                                                                                        serializedDocIds);
                                                                            }
                                                                            if (!additionalSkus.isEmpty()) {
                                                                                bundle.putStringArrayList("additionalSkus",
                                                                                        additionalSkus);
                                                                                bundle.putStringArrayList("additionalSkuTypes",
                                                                                        additionalSkuTypes);
                                                                            }
                                                                        }
                                                                        // Because the ProductDetails branch always adds
                                                                        // SKU_OFFER_ID_TOKEN_LIST, that path needs
                                                                        // offerTokenSupported. Without it the failure is
                                                                        // logged right here, and break failure skips the
                                                                        // shared logger.w so the event is not logged twice,
                                                                        // while postResult after the block still runs.
                                                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")
                                                                                && !billingClient.offerTokenSupported) {
                                                                            l3_2 offerLogger = billingClient.logger;
                                                                            result = BillingErrors.OFFER_TOKEN_NOT_SUPPORTED;
                                                                            offerLogger.w(BillingEventFactory.failureEvent(21, 2, result));
                                                                            break failure;
                                                                        }
                                                                        int hasSkuPackage;
                                                                        // hasSkuPackage records whether skuPackageName was
                                                                        // put, for the API version choice below.
                                                                        if (!TextUtils.isEmpty(firstProduct.productDetails.json.optString("packageName"))) {
                                                                            bundle.putString("skuPackageName",
                                                                                    firstProduct.productDetails.json.optString("packageName"));
                                                                            hasSkuPackage = 1;
                                                                        } else {
                                                                            hasSkuPackage = 0;
                                                                        }
                                                                        if (!TextUtils.isEmpty(null)) {
                                                                            bundle.putString("accountName", null);
                                                                        }
                                                                        // The proxy package is read from the paywall
                                                                        // activity's own intent; when present it is
                                                                        // forwarded along with its installed versionName, or
                                                                        // the text package not found when the package
                                                                        // manager cannot resolve it. A null intent is only
                                                                        // logged and the request goes on.
                                                                        Intent intent = context.getIntent();
                                                                        if (intent == null) {
                                                                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                                    "Activity's intent is null.");
                                                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                                            bundle.putString("proxyPackage", proxyPackage);
                                                                            try {
                                                                                bundle.putString("proxyPackageVersion",
                                                                                        billingClient.context.getPackageManager()
                                                                                        .getPackageInfo(proxyPackage, 0).versionName);
                                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                                bundle.putString("proxyPackageVersion",
                                                                                        "package not found");
                                                                            }
                                                                        }
                                                                        // A non-empty params list reaches this line only
                                                                        // with productDetailsSupported true, as the check
                                                                        // above requires, so it always gets 17. The other
                                                                        // values apply only to an empty list: 15 when
                                                                        // package-name support and skuPackageName are both
                                                                        // present, else 9 when pending purchases are
                                                                        // enabled, else 6.
                                                                        int apiVersion = billingClient.productDetailsSupported && !productParamsList.isEmpty() ? 17
                                                                                : billingClient.packageNameSupported && hasSkuPackage != 0 ? 15 : billingClient.pendingPurchasesEnabled ? 9 : 6;
                                                                        // The callable runs through runAsync with a 5000 ms
                                                                        // argument and the client's handler; the Future it
                                                                        // returns is read below.
                                                                        future = billingClient.runAsync(new OfferPurchaseCallable(billingClient, apiVersion, productId, productType, builder2, bundle),
                                                                                5000L, null, billingClient.handler);
                                                                        // Logged as the reason in place of 23 when no
                                                                        // response bundle comes back.
                                                                        fallbackReason = 78;
                                                                    } else {
                                                                        future = billingClient.runAsync(new PurchaseCallable(billingClient, productId, productType, 0), 5000L, null,
                                                                                billingClient.handler);
                                                                        fallbackReason = 80;
                                                                    }
                                                                    started: {
                                                                        l3_2 errorLogger;
                                                                        int errorReason;
                                                                        try {
                                                                            // A null Future ends with SERVICE_DISCONNECTED; this
                                                                            // path and a non-zero response code both post their
                                                                            // result and break straight to the final outcome
                                                                            // check.
                                                                            if (future == null) {
                                                                                l3_2 missingLogger = billingClient.logger;
                                                                                result = BillingErrors.SERVICE_DISCONNECTED;
                                                                                missingLogger.w(BillingEventFactory.failureEvent(25, 2, result));
                                                                            } else {
                                                                                // onClick waits here for up to 5000 ms; a timeout or
                                                                                // cancellation lands in the first catch, and
                                                                                // anything else get throws, such as
                                                                                // ExecutionException or InterruptedException, lands
                                                                                // in the second.
                                                                                Bundle response = (Bundle) future.get(5000L,
                                                                                        TimeUnit.MILLISECONDS);
                                                                                int responseCode = com.google.android.gms.internal.play_billing.p_2.a(response,
                                                                                        "BillingClient");
                                                                                String debugMessage = com.google.android.gms.internal.play_billing.p_2.c(response,
                                                                                        "BillingClient");
                                                                                // Response code 0 means the bundle holds a
                                                                                // BUY_INTENT PendingIntent, which is handed to
                                                                                // ProxyBillingActivity started from the paywall
                                                                                // activity; break started then sets result to OK,
                                                                                // and no postResult happens on this path.
                                                                                if (responseCode == 0) {
                                                                                    Intent buyIntent = new Intent(context,
                                                                                            ProxyBillingActivity.class);
                                                                                    buyIntent.putExtra("BUY_INTENT",
                                                                                            (PendingIntent) response.getParcelable("BUY_INTENT"));
                                                                                    context.startActivity(buyIntent);
                                                                                    break started;
                                                                                }
                                                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                                        "Unable to buy item, Error response code: "
                                                                                        + responseCode);
                                                                                // A non-zero code keeps the service's own code and
                                                                                // debug message, so the final check sees result.code
                                                                                // != 0 and logs that message.
                                                                                result = BillingErrors.create(debugMessage, responseCode);
                                                                                // The reason is 23 when a response bundle came back,
                                                                                // and the callable-specific fallbackReason when it
                                                                                // is null.
                                                                                billingClient.logger.w(BillingEventFactory.failureEvent(response != null ? 23 : fallbackReason, 2, result));
                                                                            }
                                                                            billingClient.postResult(result);
                                                                            break flow;
                                                                        } catch (TimeoutException | CancellationException e) {
                                                                            com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                                                    "Time out while launching billing flow. Try to reconnect",
                                                                                    e);
                                                                            errorLogger = billingClient.logger;
                                                                            result = BillingErrors.SERVICE_TIMEOUT;
                                                                            errorReason = 4;
                                                                        } catch (Exception e) {
                                                                            com.google.android.gms.internal.play_billing.p_2.f("BillingClient",
                                                                                    "Exception while launching billing flow. Try to reconnect",
                                                                                    e);
                                                                            errorLogger = billingClient.logger;
                                                                            result = BillingErrors.SERVICE_DISCONNECTED;
                                                                            errorReason = 5;
                                                                        }
                                                                        // Shared tail for both catch blocks: log the event,
                                                                        // post the result, then leave the attempt block so
                                                                        // the outcome check still runs.
                                                                        errorLogger.w(BillingEventFactory.failureEvent(errorReason, 2, result));
                                                                        billingClient.postResult(result);
                                                                        break attempt;
                                                                    }
                                                                    // Reached only through break started, after the buy
                                                                    // activity was launched.
                                                                    result = BillingErrors.OK;
                                                                    break flow;
                                                                }
                                                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                                                        "Current client doesn't support purchases with ProductDetails.");
                                                                logger = billingClient.logger;
                                                                result = BillingErrors.PRODUCT_DETAILS_NOT_SUPPORTED;
                                                                failureReason = 20;
                                                            }
                                                            event = BillingEventFactory.failureEvent(failureReason, 2, result);
                                                        }
                                                    }
                                                    // Logs the event chosen by whichever failure branch
                                                    // ran above; the offer-token branch skips this
                                                    // because it has already logged.
                                                    logger.w(event);
                                                }
                                                billingClient.postResult(result);
                                            } else {
                                                l3_2 logger = billingClient.logger;
                                                result = BillingErrors.SERVICE_UNAVAILABLE;
                                                logger.w(BillingEventFactory.failureEvent(12, 2, result));
                                            }
                                        }
                                    }
                                    // Only a result code of 0 counts as success: the
                                    // StatusObserver gets TRUE, otherwise FALSE and the debug
                                    // message goes to the log. OK here means the buy screen was
                                    // started, not that a purchase completed.
                                    if (result.code != 0) {
                                        finishObserver.onComplete(Boolean.FALSE);
                                        Log.d("PURCHASE", result.debugMessage);
                                    } else {
                                        finishObserver.onComplete(Boolean.TRUE);
                                    }
                                } else {
                                    throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
                                }
                            } else {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                        } else {
                            // No plan is marked selected: the error flag is raised, the progress
                            // indicator hidden, and no billing call is made.
                            viewModel.showError.setValue(true);
                            viewModel.progressVisible.setValue(false);
                            Log.d("PURCHASE", "error");
                        }
                    }
                    // Logged whenever showContent is not TRUE, including when the plan list is
                    // empty or no plan is selected; the event id and label are fixed.
                    Analytics.logEvent(fragment.activity, 63, new String[]{"Paywall purchase started"}, new String[]{"Yes"});
                    return;
                }
                return;
            }
            case 2: {
                PaywallFragment fragment = this.fragment;
                Objects.requireNonNull(view);
                PaywallViewModel viewModel = fragment.viewModel;
                Context context = fragment.activity;
                viewModel.getClass();
                // Opens a fixed web page through ACTION_VIEW from the paywall activity; if no
                // installed app handles the intent, startActivity throws ActivityNotFoundException
                // out of onClick.
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("http://app-site.example/my-site/privacy-policy"));
                context.startActivity(intent2);
                return;
            }
            default: {
                PaywallFragment fragment = this.fragment;
                Objects.requireNonNull(view);
                PaywallViewModel viewModel = fragment.viewModel;
                Context context = fragment.activity;
                viewModel.getClass();
                // Same as case 2 with a different fixed address; every type other than 0, 1 and 2
                // ends up here.
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("https://app-site.example/my-site/%D0%BA%D0%BE%D0%BF%D0%B8%D1%8F-privacy-policy"));
                context.startActivity(intent3);
                return;
            }
        }
    }
}
