/*
 * Pairs a text with a list of items, and writes the list as field 1 and the text as field 2 of one
 * framed parcel object.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

import parcelwriter.ParcelWriter;

public final class SignInPayload extends BaseParcelable {
    public static final Parcelable.Creator<SignInPayload> CREATOR;

    public final List items;

    public final String text;

    static {
        CREATOR = new ParcelableCreator(10);
    }

    /**
     * The constructor takes the text first, which is the reverse of the field order used when
     * writing.
     */
    public SignInPayload(String text, ArrayList items) {
        this.items = items;
        this.text = text;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.writeString(parcel, 2, this.text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
