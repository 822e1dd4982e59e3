/*
 * Maps small integer codes, numbered from 1, to fixed name strings for work states, fragment
 * operations, network types, display and impression types, analytics events and Java system
 * property keys. It also converts between Android view visibility and the same operation-state
 * codes. getOperationStateForView reads a view into a code from 2 to 4, and applyOperationToView
 * writes such a code back to a view, with code 1 meaning removal from its parent. The lookups
 * differ on unknown codes: some return the text "null", others throw. The rest are stateless
 * helpers that build futures through cg1.b, log and create a RemoteException, join strings, or
 * throw ClassCastException.
 */
package android.support.v4.media;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.ads.a91;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.cq;
import com.google.android.gms.internal.ads.jg1;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.lg1;
import com.google.android.gms.internal.ads.pq;
import com.google.android.gms.internal.ads.rw;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.z60;
import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.w0;

import logging.AdsLog;

public abstract class EnumNameUtils {
    /**
     * Maps the six work-state codes 1 to 6 to their names. Any other code reaches throw null,
     * which raises a NullPointerException. getWorkInfoStateName uses the same table but returns
     * text instead of throwing.
     */
    public static String getWorkStateName(int state) {
        if (state == 1) return "ENQUEUED";
        if (state == 2) return "RUNNING";
        if (state == 3) return "SUCCEEDED";
        if (state == 4) return "FAILED";
        if (state == 5) return "BLOCKED";
        if (state == 6) return "CANCELLED";
        throw null;
    }

    /**
     * Returns the text "null", not a null reference, for any code outside 1 to 3, so a caller that
     * tests the result against null will not detect an unknown code.
     */
    public static String getAddRemoveName(int addRemoveEnum) {
        if (addRemoveEnum == 1) return "NONE";
        if (addRemoveEnum == 2) return "ADDING";
        if (addRemoveEnum == 3) return "REMOVING";
        return "null";
    }

    /**
     * Codes match those used by applyOperationToView and toOperationState: 1 removes the view, and
     * 2 to 4 name the visibility it ends in. Unknown codes give the text "null".
     */
    public static String getVisibilityName(int state) {
        if (state == 1) return "REMOVED";
        if (state == 2) return "VISIBLE";
        if (state == 3) return "GONE";
        if (state == 4) return "INVISIBLE";
        return "null";
    }

    /**
     * Codes 1 to 6 are named; anything else gives the text "null" rather than an exception.
     */
    public static String getNetworkTypeName(int state) {
        if (state == 1) return "NOT_REQUIRED";
        if (state == 2) return "CONNECTED";
        if (state == 3) return "UNMETERED";
        if (state == 4) return "NOT_ROAMING";
        if (state == 5) return "METERED";
        if (state == 6) return "TEMPORARILY_UNMETERED";
        return "null";
    }

    public static String getWorkInfoStateName(int workStateEnum) {
        if (workStateEnum == 1) return "ENQUEUED";
        if (workStateEnum == 2) return "RUNNING";
        if (workStateEnum == 3) return "SUCCEEDED";
        if (workStateEnum == 4) return "FAILED";
        if (workStateEnum == 5) return "BLOCKED";
        if (workStateEnum == 6) return "CANCELLED";
        return "null";
    }

    /**
     * Shares codes 1 to 3 with getCreativeTypeName but returns upper-case names. For unknown codes
     * it returns the text "null", where getCreativeTypeName throws.
     */
    public static String getDisplayTypeName(int type) {
        if (type == 1) return "HTML_DISPLAY";
        if (type == 2) return "NATIVE_DISPLAY";
        if (type == 3) return "VIDEO";
        return "null";
    }

    /**
     * Applies an operation-state code to a view. Code 1 detaches the view from its parent and does
     * nothing if it has no parent. Codes 2, 3 and 4 set View visibility to VISIBLE (0), GONE (8)
     * and INVISIBLE (4). Code 0 throws a NullPointerException, and any other code returns without
     * change.
     */
    public static final void applyOperationToView(int finalState, View view) {
        if (finalState == 0) {
            throw null;
        }
        if (finalState != 1) {
            if (finalState == 2) {
                // Level 2 is Log.VERBOSE, so these messages appear only when FragmentManager
                // verbose logging is on; the view is changed either way.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(0);
                return;
            }
            if (finalState == 3) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (finalState == 4) {
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(4);
            }
            return;
        }
        // The parent must be a ViewGroup or null; for any other ViewParent the cast throws
        // ClassCastException before anything is removed.
        ViewGroup container = (ViewGroup) view.getParent();
        if (container != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
            }
            container.removeView(view);
        }
    }

    /**
     * Works in the opposite direction to the visibility branches of applyOperationToView: View
     * visibility 0 gives 2, 4 gives 4 and 8 gives 3. Any other int throws IllegalArgumentException
     * naming the value. For example, GONE (8) maps to 3, which applyOperationToView turns back
     * into GONE.
     */
    public static int toOperationState(int visibility) {
       if(visibility != 0) {
          if(visibility != 4) {
             if(visibility != 8) {
                throw new IllegalArgumentException(a91.f("Unknown visibility ", visibility));
             } else {
                return 3;
             }
          } else {
             return 4;
          }
       } else {
          return 2;
       }
    }

    public static int getOperationStateForView(View view) {
        // A view that is VISIBLE but fully transparent counts as INVISIBLE: alpha 0.0 with
        // visibility 0 returns 4. The same view at alpha 0.5 returns 2 through toOperationState.
        if (view.getAlpha() == 0.0f && view.getVisibility() == 0) {
            return 4;
        }
        return toOperationState(view.getVisibility());
    }

    /**
     * Uses the codes of getWorkStateName: true for 3 SUCCEEDED, 4 FAILED and 6 CANCELLED. It is
     * false for 1, 2 and 5 and for any unknown value, without throwing.
     */
    public static final boolean isTerminalState(int state) {
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Maps codes 1 to 68 to fixed event name strings, one literal per code. Any code outside that
     * range throws a NullPointerException instead of returning a default name.
     */
    public static String getAnalyticsEventName(int eventEnum) {
        if (eventEnum == 1) return "onboarding_started";
        if (eventEnum == 2) return "name_saved";
        if (eventEnum == 3) return "guide_onb_finished";
        if (eventEnum == 4) return "consent_shown";
        if (eventEnum == 5) return "first_session_started";
        if (eventEnum == 6) return "guide_started";
        if (eventEnum == 7) return "guide_skipped";
        if (eventEnum == 8) return "onb_suggestion_screen_session";
        if (eventEnum == 9) return "onb_terms_of_use_opened";
        if (eventEnum == 10) return "frequency_check_opened";
        if (eventEnum == 11) return "frequency_check_method_opened";
        if (eventEnum == 12) return "frequency_check_instructions_opened";
        if (eventEnum == 13) return "frequency_check_tone_opened";
        if (eventEnum == 14) return "frequency_check_tone_changed";
        if (eventEnum == 15) return "frequency_check_tone_saved";
        if (eventEnum == 16) return "frequency_check_two_afc_opened";
        if (eventEnum == 17) return "frequency_check_two_afc_tone_one_played";
        if (eventEnum == 18) return "frequency_check_two_afc_tone_two_played";
        if (eventEnum == 19) return "frequency_check_two_afc_tone_one_selected";
        if (eventEnum == 20) return "frequency_check_two_afc_tone_two_selected";
        if (eventEnum == 21) return "frequency_check_two_afc_tone_higher";
        if (eventEnum == 22) return "frequency_check_two_afc_tone_lower";
        if (eventEnum == 23) return "frequency_check_two_afc_restart";
        if (eventEnum == 24) return "frequency_check_two_afc_saved";
        if (eventEnum == 25) return "guide_finished";
        if (eventEnum == 26) return "ukraine_supported";
        if (eventEnum == 27) return "what_is_new_suggested";
        if (eventEnum == 28) return "reminder_added";
        if (eventEnum == 29) return "saved_activity_started";
        if (eventEnum == 30) return "reminder_activity_started";
        if (eventEnum == 31) return "breathing_list_started";
        if (eventEnum == 32) return "breathing_started";
        if (eventEnum == 33) return "meditation_list_started";
        if (eventEnum == 34) return "meditation_started";
        if (eventEnum == 35) return "meditation_one_minute";
        if (eventEnum == 36) return "meditation_two_minute";
        if (eventEnum == 37) return "meditation_finished";
        if (eventEnum == 38) return "saved_settings_started";
        if (eventEnum == 39) return "collections_list_started";
        if (eventEnum == 40) return "collections_recommended_started";
        if (eventEnum == 41) return "collections_main_started";
        if (eventEnum == 42) return "collection_started";
        if (eventEnum == 43) return "sound_started";
        if (eventEnum == 44) return "collection_five_minute";
        if (eventEnum == 45) return "collection_fifteen_minute";
        if (eventEnum == 46) return "collection_thirty_minute";
        if (eventEnum == 47) return "collection_sixty_minute";
        if (eventEnum == 48) return "collection_timer_set";
        if (eventEnum == 49) return "collection_frequency_changed";
        if (eventEnum == 50) return "collection_volume_changed";
        if (eventEnum == 51) return "settings_saved";
        if (eventEnum == 52) return "customization_timer_set";
        if (eventEnum == 53) return "customization_frequency_changed";
        if (eventEnum == 54) return "customization_volume_changed";
        if (eventEnum == 55) return "sound_therapy_daily_target_reached";
        if (eventEnum == 56) return "sport_checked";
        if (eventEnum == 57) return "tinnitus_level_selected";
        if (eventEnum == 58) return "instagram_suggested";
        if (eventEnum == 59) return "reminder_notification_sent";
        if (eventEnum == 60) return "reminder_notification_sent_successfully";
        if (eventEnum == 61) return "paywall_opened";
        if (eventEnum == 62) return "paywall_plans_loaded";
        if (eventEnum == 63) return "paywall_purchase_started";
        if (eventEnum == 64) return "paywall_purchase_success";
        if (eventEnum == 65) return "paywall_purchase_error";
        if (eventEnum == 66) return "lesson_started";
        if (eventEnum == 67) return "lesson_quiz_started";
        if (eventEnum == 68) return "lesson_quiz_finished";
        throw null;
    }

    /**
     * Returns the key of a standard Java system property, not its value; code 20, for instance,
     * yields "os.name". Codes outside 1 to 28 throw a NullPointerException.
     */
    public static String getSystemPropertyName(int propertyEnum) {
        if (propertyEnum == 1) return "java.version";
        if (propertyEnum == 2) return "java.vendor";
        if (propertyEnum == 3) return "java.vendor.url";
        if (propertyEnum == 4) return "java.home";
        if (propertyEnum == 5) return "java.vm.specification.version";
        if (propertyEnum == 6) return "java.vm.specification.vendor";
        if (propertyEnum == 7) return "java.vm.specification.name";
        if (propertyEnum == 8) return "java.vm.version";
        if (propertyEnum == 9) return "java.vm.vendor";
        if (propertyEnum == 10) return "java.vm.name";
        if (propertyEnum == 11) return "java.specification.version";
        if (propertyEnum == 12) return "java.specification.vendor";
        if (propertyEnum == 13) return "java.specification.name";
        if (propertyEnum == 14) return "java.class.version";
        if (propertyEnum == 15) return "java.class.path";
        if (propertyEnum == 16) return "java.library.path";
        if (propertyEnum == 17) return "java.io.tmpdir";
        if (propertyEnum == 18) return "java.compiler";
        if (propertyEnum == 19) return "java.ext.dirs";
        if (propertyEnum == 20) return "os.name";
        if (propertyEnum == 21) return "os.arch";
        if (propertyEnum == 22) return "os.version";
        if (propertyEnum == 23) return "file.separator";
        if (propertyEnum == 24) return "path.separator";
        if (propertyEnum == 25) return "line.separator";
        if (propertyEnum == 26) return "user.name";
        if (propertyEnum == 27) return "user.home";
        if (propertyEnum == 28) return "user.dir";
        throw null;
    }

    /**
     * Camel-case counterpart of getDisplayTypeName for codes 1 to 3. Unlike that method, an
     * unknown code throws a NullPointerException.
     */
    public static String getCreativeTypeName(int type) {
        if (type == 1) return "htmlDisplay";
        if (type == 2) return "nativeDisplay";
        if (type == 3) return "video";
        throw null;
    }

    /**
     * Only codes 1 to 3 are accepted; other values throw a NullPointerException.
     */
    public static String getDeviceTypeName(int type) {
        if (type == 1) return "ctv";
        if (type == 2) return "mobile";
        if (type == 3) return "other";
        throw null;
    }

    /**
     * Only codes 1 to 4 are accepted; other values throw a NullPointerException.
     */
    public static String getImpressionTypeName(int type) {
        if (type == 1) return "beginToRender";
        if (type == 2) return "definedByJavascript";
        if (type == 3) return "onePixel";
        if (type == 4) return "unspecified";
        throw null;
    }

    /**
     * Shifts the work-state codes down by one, so 1 ENQUEUED gives 0 and 5 BLOCKED gives 4.
     * However, 6 CANCELLED gives -1 rather than 5. Unknown codes throw a NullPointerException.
     */
    public static int toOrdinal(int workStateEnum) {
        if (workStateEnum == 1) return 0;
        if (workStateEnum == 2) return 1;
        if (workStateEnum == 3) return 2;
        if (workStateEnum == 4) return 3;
        if (workStateEnum == 5) return 4;
        if (workStateEnum == 6) return -1;
        throw null;
    }

    /**
     * Logs the message and cause through AdsLog.error, then returns a RemoteException built with
     * no arguments, so neither the message nor the cause travels with it. The method does not
     * throw; the caller decides whether to throw the result.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        AdsLog.error(message, cause);
        return new RemoteException();
    }

    /**
     * Both overloads build the same rw from the future and index and pass it to cg1.b; they differ
     * only in the declared type of the future argument.
     */
    public static lg1 createIndexedFuture(jg1 future, int index) {
        return cg1.b(new rw(future, index));
    }

    public static lg1 createIndexedListenable(lg1 future, int index) {
        return cg1.b(new rw(future, index));
    }

    /**
     * Builds one object from its arguments and returns whatever cg1.b yields for it; the int is
     * forwarded unchanged, as in the neighbouring helpers.
     */
    public static lg1 createChainedFuture(lg1 future, ka0 mapper, int executor) {
        return cg1.b(new z60(future, mapper, executor));
    }

    public static lg1 createCombinedFuture(lg1 future, ka0 combiner, lg1 other, int executor) {
        return cg1.b(new cq(future, combiner, other, executor));
    }

    public static lg1 createPairedFuture(lg1 future1, lg1 future2, int executor) {
        return cg1.b(new pq(future1, future2, executor));
    }

    /**
     * The w0 is handed to flags.b first, and only then is signals.p0 called with the duration. The
     * string returned comes from signals, not from flags.
     */
    public static String syncAndGetString(g1_2 flags, e0_2 signals, int timeout, long duration) {
        flags.b(new w0(flags, signals, timeout));
        return signals.p0(duration);
    }

    /**
     * new StringBuilder(String) throws NullPointerException when left is null, and the int is
     * appended in decimal: ("id=", 7, ";") gives "id=7;".
     */
    public static String concatWithInt(String left, int leftInt, String rightEq) {
        return new StringBuilder(left).append(leftInt).append(rightEq).toString();
    }

    public static String concatWithInts(String middleEq, int middle, String end, int endInt) {
        return new StringBuilder(middleEq).append(middle).append(end).append(endInt).toString();
    }

    /**
     * String + turns a null operand into the text "null", so concat(null, "x") gives "nullx". The
     * StringBuilder helpers instead throw when their first argument is null.
     */
    public static String concat(String left, String right) {
        return left + right;
    }

    public static String concatThree(String param4, String param5, String param6) {
        return new StringBuilder(param4).append(param5).append(param6).toString();
    }

    /**
     * Appends to the caller's builder, so its contents stay changed after the call. The returned
     * string is a snapshot of the whole builder, including any text that was there before.
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    // Throws unless the argument is null.
    public static void checkIsNull(Object binding) {
        if (binding == null) return;
        throw new ClassCastException();
    }

    // Throws unless the argument is null.
    public static void checkIsNullType(stubs.StubType holder) {
        if (holder == null) return;
        throw new ClassCastException();
    }

    public static lg1 createTransformedFuture(jg1 future, int transformer) {
        return cg1.b(new y30(future, transformer));
    }

    /**
     * Ignores its argument and throws a new ClassCastException on every call, so it never returns
     * normally.
     */
    public static void throwClassCast(Object param0) {
        ClassCastException error = new ClassCastException();
        throw error;
    }
}
