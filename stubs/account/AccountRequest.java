// Stand-in for Play Services Sign-In: the account a client asks to sign in with.
package account;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

public final class AccountRequest extends BaseParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelableCreator(13);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
