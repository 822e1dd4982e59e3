/*
 * Holds a version number and an AccountRequest, and writes them into a parcel as fields 1 and 2 of
 * one framed object. The static creator is used for reading the object back.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.AccountRequest;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

import parcelwriter.ParcelWriter;

public final class AccountResponse extends BaseParcelable {
    public static final Parcelable.Creator<AccountResponse> CREATOR;
    public final int version;

    public final AccountRequest accountRequest;

    static {
        CREATOR = new ParcelableCreator(11);
    }

    public AccountResponse(int version, AccountRequest accountRequest) {
        this.version = version;
        this.accountRequest = accountRequest;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.accountRequest, flags);
        // The position returned when the header began must be passed here, so that the object's
        // block closes around all the field writes.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
