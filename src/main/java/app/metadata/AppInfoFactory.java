/*
 * Returns one value per provide call: either a LibraryVersion built from a string read off the
 * Context or PackageManager, or whatever a wrapped ComponentSpec's provider returns. The
 * constructor's kind picks the branch and also fixes how source is cast, so kind 0 needs a
 * ProviderSpec and every other kind a ComponentSpec. A mismatch surfaces as ClassCastException
 * only when provide runs. The Context is fetched from the container on every call, not cached.
 */
package app.metadata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Trace;

import androidx.appcompat.widget.g4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.ComponentSpec;
import extractor.ProviderSpec;
import provider.InfoProvider;

/**
 * For kind 0, derives a string from the app or device for the ProviderSpec and pairs it with
 * traceName as a LibraryVersion. Any other kind delegates to a ComponentSpec's provider inside a named trace
 * section.
 */
public final class AppInfoFactory implements InfoProvider {
    public final int kind;
    public final String traceName;
    /**
     * Cast on every provide call: to ProviderSpec when kind is 0, to ComponentSpec otherwise.
     */
    public final Object source;

    public AppInfoFactory(int kind, Object source, String traceName) {
        this.kind = kind;
        this.traceName = traceName;
        this.source = source;
    }

    @Override
    public Object provide(g4_2 container) {
        switch (kind) {
            case 0: {
                ProviderSpec spec = (ProviderSpec) source;
                Context context = (Context) container.a(Context.class);
                // Stays as the result whenever the chosen lookup finds nothing, so a
                // LibraryVersion is returned in every case of this branch.
                String result = "";
                switch (spec.kind) {
                    // spec.kind 9 gives minSdkVersion as decimal text, e.g. 21 becomes "21"; a
                    // null ApplicationInfo leaves the fallback.
                    case 9:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            result = String.valueOf(applicationInfo.minSdkVersion);
                        }
                        break;
                    case 10:
                        // The checks run in this order and the first feature present wins, so a
                        // device reporting both television and watch gets "tv"; if none matches,
                        // the fallback stays.
                        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)) {
                            result = "tv";
                        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH)) {
                            result = "watch";
                        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
                            result = "auto";
                        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED)) {
                            result = "embedded";
                        }
                        break;
                    case 8:
                        ApplicationInfo info = context.getApplicationInfo();
                        if (info != null) {
                            result = String.valueOf(info.targetSdkVersion);
                        }
                        break;
                    // Any spec kind other than 8, 9 and 10 reports this app's installer package,
                    // passed through FirebaseCommonRegistrar.a; a null installer name leaves the
                    // fallback.
                    default:
                        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installer != null) {
                            result = FirebaseCommonRegistrar.a(installer);
                        }
                        break;
                }
                return new LibraryVersion(traceName, result);
            }
            default: {
                ComponentSpec traced = (ComponentSpec) source;
                // The finally ends the section even when the provider throws, so beginSection and
                // endSection stay paired on this thread.
                try {
                    Trace.beginSection(traceName);
                    return traced.provider.provide(container);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }
}
