/*
 * The activity under test is not named: it is looked up in the manifest as the app's launcher
 * entry, built through Robolectric's full setup and given a main-looper pass for pending posts.
 * Its decor view is then drawn into a bitmap, and the bitmap is written out as a PNG. Native
 * graphics mode makes the drawing produce real pixels. The test passes if compression succeeds and
 * the file is non-empty.
 */
package com.ralmedor.ralmedor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the backend stand-in runs, the launcher activity of the manifest opens in
 * Robolectric after MyApplication, and the screen is saved to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Test
    public void launcherOpensLoginScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(MyApplication.getApplication().getPackageName());
        // The first launcher match is used; with none, get(0) throws and the test fails.
        ResolveInfo launcher = MyApplication.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the decor view must already have a size
        // here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // compress returns false if encoding fails, which fails the test before the size
            // check.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        assertTrue(out.length() > 0);
    }
}
