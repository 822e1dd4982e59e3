/*
 * Wraps a binder for the asset pack extraction service callback interface, passing its descriptor
 * string and 4 to the superclass.
 */
package app.assetpacks;

import android.os.IBinder;

import com.google.android.gms.internal.ads.u9_2;

public final class AssetPackExtractionCallbackProxy extends u9_2 {
    public AssetPackExtractionCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", 4);
    }
}
