/*
 * Decides at construction whether data collection is enabled by default for a given name, then
 * keeps the answer in a final field. A value stored in that name's preferences wins. Otherwise the
 * app manifest's meta-data entry is used. If neither is present, or the package lookup fails, the
 * answer is true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.Dependencies;

import contextcompat.ApplicationContextProvider;

public final class DataCollectionConfig {
    public final boolean enabled;

    public DataCollectionConfig(Context context, String str) {
        boolean collectionEnabled = true;
        BaseBundle bundle;
        Object obj = Dependencies.LOCK;
        Context storageContext = ApplicationContextProvider.getContext(context);
        // Each name gets its own preferences file, and mode 0 is MODE_PRIVATE.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            collectionEnabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is GET_META_DATA, without which metaData would not be filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    // A null info, null metaData or missing key all leave the default true.
                    if (!(applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_data_collection_default_enabled"))) {
                        collectionEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // stays enabled by default
            }
        }
        this.enabled = collectionEnabled;
    }
}
