// Stand-in for Play Services Sign-In: the creators of the sign-in parcelables (9 activity result, 10 payload, 11 account response, 12 sign-in response, 13-16 the account and status types).
package common;

import account.AccountRequest;
import account.ResolvedAccount;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelreader.ParcelReader;

import signin.AccountResponse;
import signin.ActivityResultData;
import signin.SignInPayload;
import signin.SignInResponse;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            // Kinds 13-16 return blank objects without reading the parcel, where the real creators
            // read their fields.
            case 13:
                return new AccountRequest();
            case 14:
                return new ResolvedAccount();
            case 15:
                return new Status();
            case 16:
                return new GoogleSignInAccount();
            default:
                break;
        }
        Object[] fields = new Object[4];
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt() & 0xFFFF;
            // The size is always read as a separate int, whereas the real SafeParcelReader takes
            // it from the header's upper 16 bits unless they are all ones.
            int fieldEnd = parcel.readInt() + parcel.dataPosition();
            fields[id] = readField(parcel, id);
            parcel.setDataPosition(fieldEnd);
        }
        switch (kind) {
            case 9:
                return new ActivityResultData(intOf(fields[1]), intOf(fields[2]), (Intent) fields[3]);
            case 10:
                return new SignInPayload((String) fields[2], (ArrayList) fields[1]);
            case 11:
                return new AccountResponse(intOf(fields[1]), (AccountRequest) fields[2]);
            default:
                return new SignInResponse(intOf(fields[1]), (ConnectionOutcome) fields[2], (ResolvedAccount) fields[3]);
        }
    }

    private Object readField(Parcel parcel, int id) {
        switch (kind * 4 + id) {
            case 9 * 4 + 3:
                return Intent.CREATOR.createFromParcel(parcel);
            case 10 * 4 + 1:
                return parcel.readArrayList(getClass().getClassLoader());
            case 10 * 4 + 2:
                return parcel.readString();
            case 11 * 4 + 2:
                return AccountRequest.CREATOR.createFromParcel(parcel);
            case 12 * 4 + 2:
                return ConnectionOutcome.CREATOR.createFromParcel(parcel);
            case 12 * 4 + 3:
                return ResolvedAccount.CREATOR.createFromParcel(parcel);
            default:
                return parcel.readInt();
        }
    }

    private static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
