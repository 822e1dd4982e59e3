package consent;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import ads.ConsentFailureListener;
import ads.ConsentFormDisplayer;

import listeners.AdLoadListener;

import support.ConsentInfo;

/**
 * Consent manager: updates the consent information, then loads the consent form and hands it to
 * ConsentFormDisplayer, whose finisher tells the listener once consent is obtained. Update and
 * load errors go to ConsentFailureListener. enabled is read by the home screen's start chain.
 * register hands a back-press callback to the activity (the app's popup window closes on back).
 */
public final class DebugConfig {
    public static boolean enabled;
    public static ConsentInfo consentInfo;

    public static void requestConsent(Activity activity, AdLoadListener listener) {
        ConsentInfo info = ConsentInfo.get(activity);
        consentInfo = info;
        ConsentFailureListener failureListener = new ConsentFailureListener(listener);
        info.requestUpdate(activity,
                () -> info.loadForm(activity, new ConsentFormDisplayer(activity, listener), failureListener),
                failureListener);
    }

    public static void register(Activity activity, OnBackPressedCallback callback) {
        ((AppCompatActivity) activity).getOnBackPressedDispatcher().addCallback(callback);
    }
}
