/*
 * Carries an activity result (a version, a result code and an Intent) and writes the three to a
 * parcel as numbered fields 1 to 3 inside one framed object.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

import parcelwriter.ParcelWriter;

public final class ActivityResultData extends BaseParcelable {
    public static final Parcelable.Creator<ActivityResultData> CREATOR;
    public final int version;

    public final int resultCode;

    public final Intent intent;

    static {
        CREATOR = new ParcelableCreator(9);
    }

    public ActivityResultData(int version, int resultCode, Intent intent) {
        this.version = version;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        // The caller's flags are passed on to the nested Intent write.
        ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
