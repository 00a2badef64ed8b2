/*
 * Single Robolectric test that starts the app and dumps one screen. AppHost.start runs first, then
 * the activity named by the screen property is built and taken through setup. The main looper is
 * idled for about three seconds, and the decor view is then printed as text and drawn into a PNG.
 */
package com.bridario;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this host: the backend stand-in, then MainActivity (or -Dscreen=CLASS) under
 * Robolectric with MyApplication; prints the screen's visible texts and saves target/screen.png.
 * Run with: mvn -B test -Dtest=AppStart [-Dscreen=com.bridario...SomeActivity]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.start();
        // With no screen property, MainActivity is the screen that opens.
        String screen = System.getProperty("screen", "com.bridario.module_first.MainActivity");
        // asSubclass throws ClassCastException if the named class is not an Activity, and an
        // unknown name throws ClassNotFoundException.
        Activity activity = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class)).setup().get();
        // 300 rounds of 10 ms give replies that arrive on other threads time to be posted and
        // applied before capture; nothing is asserted, so a slow screen is simply captured half
        // loaded.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.print(AppHost.texts(root));
        // Takes the decor view's laid-out size; the native graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so the target folder must already exist or the stream
        // fails to open.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG ignores the quality of 100, since it is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
