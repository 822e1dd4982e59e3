// Stand-in for Play Services Sign-In: the account the sign-in service resolved.
package account;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

public final class ResolvedAccount extends BaseParcelable {
    public static final Parcelable.Creator<ResolvedAccount> CREATOR = new ParcelableCreator(14);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
