package app.metadata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.g4_2;

import extractor.ProviderSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.TracedProvider;

@RunWith(RobolectricTestRunner.class)
public class AppInfoFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void libraryVersionsReportAppAndDeviceValues() {
        g4_2 container = new g4_2();
        container.components.put(Context.class, app);
        LibraryVersion minSdk = (LibraryVersion) new AppInfoFactory(0, new ProviderSpec(9), "android-min-sdk").provide(container);
        assertEquals("android-min-sdk", minSdk.name);
        assertEquals(String.valueOf(app.getApplicationInfo().minSdkVersion), minSdk.version);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", ((LibraryVersion) new AppInfoFactory(0, new ProviderSpec(10), "device").provide(container)).version);
        Object traced = new AppInfoFactory(1, new TracedProvider(c -> c.a(Context.class)), "traced").provide(container);
        assertEquals(app, traced);
    }
}
