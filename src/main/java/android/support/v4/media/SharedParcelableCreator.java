/*
 * Rebuilds parcelled objects for many media-session, activity, fragment and other types through
 * one Parcelable.Creator, where each instance serves a single type chosen by the int passed to its
 * constructor. createFromParcel and newArray switch on that same stored value, so a given number
 * must name the same type in both switches. Any value outside 0 to 28 falls to the default branch.
 * Most branches hand the parcel to the type's own constructor, while a few read the fields here,
 * and case 1 converts a framework MediaDescription into its compat form.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.j_2;
import androidx.appcompat.widget.r0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.s0_2;

import b.e_2;

import h1.e1_2;
import h1.r_2;
import h1.s_2;

import kotlin.jvm.internal.Intrinsics;

import m7.z_2;

import q0.m_2;

public final class SharedParcelableCreator implements Parcelable.Creator {
	/**
	 * Fixed at construction and read by both switches to pick the branch; it never changes
	 * afterwards.
	 */
	public final  int a;
	public SharedParcelableCreator(int i2) {
		a = i2 ;
	}
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int kind = a ;
		switch (kind) {
			case 0:
				return new MediaBrowserCompat$MediaItem(parcel);
			case 1:
				// The framework creator reads the description first, and a null result is passed
				// straight back to the caller.
				Object fromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
				if (fromParcel == null) {
					return null;
				} else {
					MediaDescription description = (MediaDescription) fromParcel;
					String mediaId = description.getMediaId();
					CharSequence title = description.getTitle();
					CharSequence subtitle = description.getSubtitle();
					CharSequence text = description.getDescription();
					Bitmap iconBitmap = description.getIconBitmap();
					Uri iconUri = description.getIconUri();
					Bundle extras = description.getExtras();
					Uri mediaUri;
					// With no extras there can be no stored URI, so mediaUri stays null and the
					// bundle is kept as it is.
					if (extras != null) {
						// Sets a class loader on the bundle before the Uri is read from it.
						extras.setClassLoader(z_2.class.getClassLoader());
						mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
					} else {
						mediaUri = null;
					}
					// The cleanup runs only when the compat URI key was found, so bundles without
					// it pass through untouched.
					if (mediaUri != null) {
						// drops the compat keys, or the whole bundle if it holds nothing else
						if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
								&& extras.size() == 2) {
							extras = null;
						} else {
							extras.remove("android.support.v4.media.description.MEDIA_URI");
							extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
					}
					// A URI found in the extras wins, and otherwise the description's own media
					// URI is used.
					Uri uri = mediaUri == null ? description.getMediaUri() : mediaUri;
					MediaDescriptionCompat from = new MediaDescriptionCompat(mediaId, title, subtitle, text, iconBitmap,
							iconUri, extras, uri);
					from.F = fromParcel;
					return from;
				}
			case 2:
				return new MediaMetadataCompat(parcel);
			case 3:
				// Java evaluates arguments left to right, so the int is read before the float and
				// must have been written in that order.
				return new RatingCompat(parcel.readInt(), parcel.readFloat());
			case 4:
				return new MediaSessionCompat$QueueItem(parcel);
			case 5:
				return new MediaSessionCompat$ResultReceiverWrapper(parcel);
			case 6:
				// Reads the nested parcelable with a null class loader.
				return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
			case 7:
				return new ParcelableVolumeInfo(parcel);
			case 8:
				return new PlaybackStateCompat(parcel);
			case 9:
				return new e_2(parcel);
			case 10:
				return new androidx.activity.result.a_2(parcel);
			case 11:
				Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
				// Throws at once if the parcel held no IntentSender, rather than passing null on.
				Intrinsics.checkNotNull(readParcelable);
				// Arguments are read left to right: IntentSender, Intent, then two ints, matching
				// the order in which they were written.
				return new j_2((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
			case 12:
				return new r0_2(parcel);
			case 13:
				return new m_2(parcel);
			case 14:
				return new androidx.fragment.app.b_2(parcel);
			case 15:
				return new l0_2(parcel);
			case 16:
				return new p0_2(parcel);
			case 17:
				return new s0_2(parcel);
			case 18:
				return new s_2(parcel);
			case 19:
				return new r_2(parcel);
			case 20:
				return new h1.r0_2(parcel);
			case 21:
				return new e1_2(parcel);
			case 22:
				return new l1.a_2(parcel);
			case 23:
				return new l1.b_2(parcel);
			case 24:
				return new l1.c_2(parcel);
			case 25:
				String readString = parcel.readString();
				// a missing string fails here with a NullPointerException
				readString.getClass();
				return new j2.a_2(readString, parcel.readInt());
			case 26:
				return new k2.a_2(parcel);
			case 27:
				return new l2.a_2(parcel);
			case 28:
				return new l2.b_2(parcel);
			// Value 29 lands here, and so does any other value, negative ones included.
			default:
				return new m2.b_2(parcel);
		}
	}

	@Override
	public final Object[] newArray(int i2) {
		int kind = a;
		switch (kind) {
			case 0:
				return new MediaBrowserCompat$MediaItem[i2];
			case 1:
				return new MediaDescriptionCompat[i2];
			case 2:
				return new MediaMetadataCompat[i2];
			case 3:
				return new RatingCompat[i2];
			case 4:
				return new MediaSessionCompat$QueueItem[i2];
			case 5:
				return new MediaSessionCompat$ResultReceiverWrapper[i2];
			case 6:
				return new MediaSessionCompat$Token[i2];
			case 7:
				return new ParcelableVolumeInfo[i2];
			case 8:
				return new PlaybackStateCompat[i2];
			case 9:
				return new e_2[i2];
			case 10:
				return new androidx.activity.result.a_2[i2];
			case 11:
				return new j_2[i2];
			case 12:
				return new r0_2[i2];
			case 13:
				return new m_2[i2];
			case 14:
				return new androidx.fragment.app.b_2[i2];
			case 15:
				return new l0_2[i2];
			case 16:
				return new p0_2[i2];
			case 17:
				return new s0_2[i2];
			case 18:
				return new s_2[i2];
			case 19:
				return new r_2[i2];
			case 20:
				return new h1.r0_2[i2];
			case 21:
				return new e1_2[i2];
			case 22:
				return new l1.a_2[i2];
			case 23:
				return new l1.b_2[i2];
			case 24:
				return new l1.c_2[i2];
			case 25:
				return new j2.a_2[i2];
			case 26:
				return new k2.a_2[i2];
			case 27:
				return new l2.a_2[i2];
			case 28:
				return new l2.b_2[i2];
			default:
				return new m2.b_2[i2];
		}
	}
}
