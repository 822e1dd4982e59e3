/*
 * Builds the main screen and starts in-app billing setup. onCreate inflates the layout, checks
 * that each required view exists and wraps the views in the binding field. It then ties four
 * navigation slots, numbered 0 to 3, to view model icon values through NavIconObserver and to taps
 * through NavClickListener. It shows a HomeFragment unless the view model already holds one. Last,
 * it replaces the shared AppUtils.billingClient and tries to bind the Play billing service. Every
 * path except a successful bind reports its result at once through
 * BillingSetupListener.onBillingSetupFinished.
 */
package com.melvilor.moonie.ui.main;

import ui.navigation.NavClickListener;
import ui.navigation.NavIconObserver;
import ui.navigation.NavViewModel;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.g4_2;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import home.HomeFragment;
import app.support.AppUtils;
import app.support2.BillingEventFactory;

import billing.BillingSetupListener;
import billing.PremiumResultHandler;

import callbacks.ActionCallback;

import viewmodel.ViewModelLoader;

import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.play_billing.x1_2;
import com.melvilor.moonie.R;

import views.ViewFinder;

import results.ActionListener;

import billingclient.BillingClientImpl;
import billingclient.BillingErrors;
import billingclient.BillingServiceConnection;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Used as slot index 0 for the home observer and the first click listener, and passed to
     * PremiumResultHandler.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned anew on each onCreate from the views that were checked for null just before.
     */
    public g4_2 binding;
    /**
     * Read for currentFragment to decide whether a HomeFragment is added, and also handed to the
     * billing ActionCallback.
     */
    public NavViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation so that the views created
        // below pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        RelativeLayout root;
        ImageView bottomAchievementsIcon;
        ImageView bottomPlaceIcon;
        ImageView bottomSettingsIcon;
        ImageView bottomSoundIcon;
        FrameLayout mainFragmentPlaceholder;

        // Inflate the layout files for the activity
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // The top-level view of activity_main must be a RelativeLayout, or this cast throws
        // ClassCastException.
        root = (RelativeLayout) rootView;
        // Each required view is looked up and checked. A missing ID fails at once with an
        // exception that names the resource, not later as a bare null.
        bottomAchievementsIcon = (ImageView) ViewFinder.find(rootView, R.id.bottom_achievements_icon);
        if (bottomAchievementsIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bottom_achievements_icon)));
        }
        bottomPlaceIcon = (ImageView) ViewFinder.find(rootView, R.id.bottom_place_icon);
        if (bottomPlaceIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bottom_place_icon)));
        }
        bottomSettingsIcon = (ImageView) ViewFinder.find(rootView, R.id.bottom_settings_icon);
        if (bottomSettingsIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bottom_settings_icon)));
        }
        bottomSoundIcon = (ImageView) ViewFinder.find(rootView, R.id.bottom_sound_icon);
        if (bottomSoundIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.bottom_sound_icon)));
        }
        mainFragmentPlaceholder = (FrameLayout) ViewFinder.find(rootView, R.id.main_fragment_placeholder);
        if (mainFragmentPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.main_fragment_placeholder)));
        }

        // Initialize the binding object with the layout files
        binding = new g4_2(root, root, bottomAchievementsIcon, bottomPlaceIcon, bottomSettingsIcon, bottomSoundIcon, mainFragmentPlaceholder);
        setContentView((RelativeLayout) binding.x);

        // Setup the view model
        viewModel = new ViewModelLoader(this).get(NavViewModel.class);
        // The slot numbers 0 to 3 given to the observers here match the numbers given to the
        // NavClickListener instances below, one per navigation icon.
        NavIconObserver navIconObserver = new NavIconObserver(this, INITIAL_STATE);
        viewModel.homeIcon.observe(this, navIconObserver);
        NavIconObserver soundIconObserver = new NavIconObserver(this, 1);
        viewModel.soundIcon.observe(this, soundIconObserver);
        NavIconObserver savedIconObserver = new NavIconObserver(this, 2);
        viewModel.savedIcon.observe(this, savedIconObserver);
        NavIconObserver settingsIconObserver = new NavIconObserver(this, 3);
        viewModel.settingsIcon.observe(this, settingsIconObserver);

        // Setup listeners
        ((ImageView) binding.A).setOnClickListener(new NavClickListener(this, INITIAL_STATE));
        ((ImageView) binding.C).setOnClickListener(new NavClickListener(this, 1));

        ((ImageView) binding.z).setOnClickListener(new NavClickListener(this, 2));
        ((ImageView) binding.B).setOnClickListener(new NavClickListener(this, 3));

        // Deciding whether to launch a fragment.
        Fragment fragment = viewModel.currentFragment;
        // A new HomeFragment is shown only when the view model does not already hold one, so
        // a repeated onCreate with the same view model keeps the existing fragment.
        if (fragment == null || !(fragment instanceof HomeFragment)) {
            viewModel.showFragment(this, new HomeFragment(), 1, -1);
        }

        int i;
        // Error code reported when no billing service could be bound
        int errorCode = 1;
        // Initializing billing processes.
        PremiumResultHandler purchasesUpdatedListener = new PremiumResultHandler(this, INITIAL_STATE);
        // Assigning an instance to the global variable in AppUtils.
        AppUtils.billingClient = new BillingClientImpl(this, purchasesUpdatedListener);
        // Connecting to BillingClient and registering a custom listener.
        BillingSetupListener billingManager = new BillingSetupListener(this, new ActionCallback(2, viewModel));
        ActionListener billingResult;
        l3_2 logger;
        // Each onCreate assigns a fresh BillingClientImpl just above, so this check and the state
        // tests below run on that new instance. When it reports ready, OK goes to the listener at
        // once with no bind.
        if (((BillingClientImpl) AppUtils.billingClient).isReady()) {
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            ((BillingClientImpl) AppUtils.billingClient).logger.z(BillingEventFactory.successEvent(6));
            billingManager.onBillingSetupFinished(BillingErrors.OK);
        } else {
            BillingClientImpl billingClientImpl = (BillingClientImpl) AppUtils.billingClient;
            // Field a selects the branch: 1 reports ALREADY_CONNECTING, 3 reports CLIENT_CLOSED,
            // and any other value starts a new bind.
            if (billingClientImpl.a != 1) {
                if (billingClientImpl.a == 3) {
                    com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    BillingClientImpl closedClient = (BillingClientImpl) AppUtils.billingClient;
                    logger = closedClient.logger;
                    billingResult = BillingErrors.CLIENT_CLOSED;
                    // Code 38 is logged with CLIENT_CLOSED, and the listener gets the same result,
                    // so the caller learns that this instance cannot connect.
                    errorCode = 38;
                    x1_2 event = BillingEventFactory.failureEvent(errorCode, 6, billingResult);
                    logger.w(event);
                    billingManager.onBillingSetupFinished(billingResult);
                } else {
                    // Setting a to 1 before binding means a second setup call on this client
                    // during the bind takes the ALREADY_CONNECTING branch.
                    billingClientImpl.a = 1;
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.");
                    ((BillingClientImpl) AppUtils.billingClient).connection = new BillingServiceConnection((BillingClientImpl) AppUtils.billingClient, billingManager);
                    Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    bindIntent.setPackage("com.android.vending");
                    // Finds services that answer the billing bind action, limited to the
                    // com.android.vending package by setPackage above.
                    List<ResolveInfo> list = ((BillingClientImpl) AppUtils.billingClient).context.getPackageManager().queryIntentServices(bindIntent, 0);
                    if (list != null && !list.isEmpty()) {
                        // Only the first match is used. If its serviceInfo is null, neither inner
                        // branch sets a code, so errorCode stays 1 and the failure below is logged
                        // with 1 and SERVICE_UNAVAILABLE.
                        ServiceInfo serviceInfo = list.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String packageName = serviceInfo.name;
                            // The bind goes ahead only when the resolved service belongs to
                            // com.android.vending and has a class name. Despite its name,
                            // packageName holds ServiceInfo.name, the service class.
                            if ("com.android.vending".equals(str) && packageName != null) {
                                ComponentName componentName = new ComponentName(str, packageName);
                                // bindService needs an explicit intent on Android 5.0 and later,
                                // so the copy gets the exact component.
                                Intent explicitIntent = new Intent(bindIntent);
                                explicitIntent.setComponent(componentName);
                                explicitIntent.putExtra("playBillingLibraryVersion", ((BillingClientImpl) AppUtils.billingClient).libraryVersion);
                                // Flag 1 is Context.BIND_AUTO_CREATE. On success the method
                                // returns, and the outcome arrives later through the connection
                                // set above.
                                if (((BillingClientImpl) AppUtils.billingClient).context.bindService(explicitIntent, ((BillingClientImpl) AppUtils.billingClient).connection, 1)) {
                                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Service was bonded successfully.");
                                    return;
                                }
                                // Reached when bindService returns false. Code 39 then joins the
                                // shared failure path below.
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                errorCode = 39;
                            } else {
                                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                errorCode = 40;
                            }
                        }
                    } else {
                        // No matching service was found, so code 41 is used.
                        errorCode = 41;
                    }
                    ((BillingClientImpl) AppUtils.billingClient).a = 0;
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Billing service unavailable on device.");
                    // Each failed bind path ends here: its code is logged with
                    // SERVICE_UNAVAILABLE, and that result is passed to the listener.
                    BillingClientImpl unavailableClient = (BillingClientImpl) AppUtils.billingClient;
                    logger = unavailableClient.logger;
                    i = 6;
                    billingResult = BillingErrors.SERVICE_UNAVAILABLE;
                    x1_2 event = BillingEventFactory.failureEvent(errorCode, i, billingResult);
                    logger.w(event);
                    billingManager.onBillingSetupFinished(billingResult);
                }
            } else {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                BillingClientImpl connectingClient = (BillingClientImpl) AppUtils.billingClient;
                logger = connectingClient.logger;
                // ALREADY_CONNECTING is reported with code 37, and this call starts no second
                // bind.
                billingResult = BillingErrors.ALREADY_CONNECTING;
                errorCode = 37;
                x1_2 event = BillingEventFactory.failureEvent(errorCode, 6, billingResult);
                logger.w(event);
                billingManager.onBillingSetupFinished(billingResult);
            }

            return;
        }
    }
}
