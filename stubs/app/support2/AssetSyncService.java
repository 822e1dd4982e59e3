// Stand-in for Play Core: the asset pack service's logger.
package app.support2;

import android.util.Log;

public final class AssetSyncService {
    public static final AssetSyncService logger = new AssetSyncService("AssetPackServiceImpl");
    public final String tag;

    public AssetSyncService(String tag) {
        this.tag = tag;
    }

    public void error(String message) {
        Log.e(tag, message);
    }
}
