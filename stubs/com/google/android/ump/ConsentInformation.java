// Stand-in for User Messaging Platform: ConsentInformation, here only the listener told that the consent information was updated.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
