/*
 * Exercises two AppInfoFactory providers and AppUtils.wrapComponents against the Robolectric
 * application. Each factory receives a component holder whose map has the application under
 * Context.class, and returns a LibraryVersion whose name is the label it was built with. The
 * wrapping check shows that a named component's provider runs inside a trace section of that name,
 * while an unnamed component is handed back as the same object.
 */
package app.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.g4_2;

import app.support.AppUtils;
import components.ComponentSpec;
import extractor.ProviderSpec;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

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
        // With the watch feature on in the shadow PackageManager, the "device" factory's version
        // becomes "watch".
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_WATCH, true);
        assertEquals("watch", ((LibraryVersion) new AppInfoFactory(0, new ProviderSpec(10), "device").provide(container)).version);
        ComponentSpec named = new ComponentSpec("traced", null, null, 0, 0, c -> ShadowTrace.getCurrentSections().peek(), null);
        ComponentSpec unnamed = new ComponentSpec(null, null, null, 0, 0, c -> c, null);
        List<ComponentSpec> wrapped = new AppUtils().wrapComponents(() -> Arrays.asList(named, unnamed));
        // The named provider returns the innermost open ShadowTrace section when called, so
        // "traced" shows the wrapper opened a section named after the spec.
        assertEquals("traced", wrapped.get(0).provider.provide(container));
        assertSame(unnamed, wrapped.get(1));
    }
}
