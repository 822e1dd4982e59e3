// Stand-in for Play Services Base: the status of a call.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelableCreator;

import parcelable.BaseParcelable;

public final class Status extends BaseParcelable {
    public static final Parcelable.Creator<Status> CREATOR = new ParcelableCreator(15);

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
