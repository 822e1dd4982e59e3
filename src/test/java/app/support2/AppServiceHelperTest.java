/*
 * Writes an overrides.txt into the phenotype_hermetic directory of device-protected storage and
 * reads it through AppServiceHelper. On a "user" build the answer is negative, while a userdebug
 * build with test-keys yields a parsed override map.
 */
package app.support2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.t3_2;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class AppServiceHelperTest {
    @Test
    public void overridesFileIsReadOnlyOnTestBuildsAndItsValidLinesAreDecoded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.createDeviceProtectedStorageContext().getDir("phenotype_hermetic", 0);
        // Each line is a package, a percent-encoded key and the rest as value, so "a%20b" becomes
        // "a b" and "c%3Dd e" becomes "c=d e". The two-word line is dropped, and for the repeated
        // key x the later value 2 wins.
        Files.write(new File(dir, "overrides.txt").toPath(), "pkg a%20b c%3Dd e\nbroken line\npkg x 1\npkg x 2\n".getBytes());
        ShadowBuild.setType("user");
        assertFalse(((t3_2) new AppServiceHelper(context, 1).a()).b());

        ShadowBuild.setType("userdebug");
        ShadowBuild.setTags("test-keys");
        k3_2 parsed = (k3_2) ((t3_2) new AppServiceHelper(context, 1).a()).a();
        assertEquals(Map.of("pkg", Map.of("a b", "c=d e", "x", "2")), parsed.overrides);
    }
}
