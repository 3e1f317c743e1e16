/*
 * Looks up the launcher through the package manager, drives it through its lifecycle, lays its
 * window out at a fixed 480x800 and draws it into a bitmap written out as PNG.
 */
package com.norlador.patente.auto;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
 * Starts the app as Android would: the host creates the application from the manifest, then the
 * manifest's launcher activity, whose screen is saved as target/main-screen.png. Not a test: the
 * README's start command runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        final Class<? extends Activity> launcher =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, and visible attaches its
        // window so the decor view can be drawn.
        final Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
        final View root = activity.getWindow().getDecorView();
        // Measure and layout use exact sizes matching the bitmap, since a view that has no size
        // draws nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                     View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        final Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; the target folder must already exist or
        // FileOutputStream throws.
        final File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file.getAbsolutePath());
    }
}
