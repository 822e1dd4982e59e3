/*
 * Bundles a version, a ConnectionOutcome and a ResolvedAccount as the response to a sign-in
 * attempt. SignInCallbacksStub reads this object for transaction code 8 and posts it on. It writes
 * the three values as numbered fields 1 to 3 of one framed parcel object.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import account.ResolvedAccount;

import common.ConnectionOutcome;
import common.ParcelableCreator;

import parcelable.BaseParcelable;

import parcelwriter.ParcelWriter;

public final class SignInResponse extends BaseParcelable {
    public static final Parcelable.Creator<SignInResponse> CREATOR;
    public final int version;

    public final ConnectionOutcome connectionOutcome;

    public final ResolvedAccount resolvedAccount;

    static {
        CREATOR = new ParcelableCreator(12);
    }

    public SignInResponse(int version, ConnectionOutcome connectionOutcome, ResolvedAccount resolvedAccount) {
        this.version = version;
        this.connectionOutcome = connectionOutcome;
        this.resolvedAccount = resolvedAccount;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        // Both nested objects are written with the caller's flags, in field order after the
        // version.
        ParcelWriter.writeParcelable(parcel, 2, this.connectionOutcome, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.resolvedAccount, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
