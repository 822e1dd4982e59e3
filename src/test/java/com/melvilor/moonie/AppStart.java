/*
 * Resolves the launcher activity by intent and starts it through its full lifecycle. It then
 * drains the main looper and draws the window's decor view into a bitmap, which is written out as
 * a PNG. Native graphics mode makes that drawing produce real pixels.
 */
package com.melvilor.moonie;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: the manifest's MAIN/LAUNCHER activity under Robolectric, and
 * writes a picture of its window to target/screens/start.png. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // resolveActivity picks the activity with MAIN and LAUNCHER in this package; if there is
        // none it returns null and this line throws.
        String name = context.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        // The explicit class name gives the started activity the same targeted intent a launcher
        // would send.
        launch.setClassName(context, name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // Idling runs the work the activity posted during setup before the window is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out width and height.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "start.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + name + ", screen in " + new File(dir, "start.png").getAbsolutePath());
    }
}
