// Stand-in for Play Services Sign-In: a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

public final class GoogleSignInAccount extends BaseParcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ParcelableCreator(16);

    /**
     * Parcels nothing, unlike the real account.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
