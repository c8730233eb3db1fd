package com.kr.suze;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as the Android host (run by the README's start command, not
 * by the tests): it opens the manifest's launcher activity in the app's own Application, follows
 * each activity that the app starts, and writes a picture of every screen reached to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The walk ends when no activity was started or the next one belongs to another package,
        // so tel:, market: and other outside links are never pictured.
        while (intent != null && app.getPackageName().equals(intent.getComponent().getPackageName())) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            View window = activity.getWindow().getDecorView();
            // The decor view already has its size from setup(), and that size becomes the
            // picture's size.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // Pictures are named by simple class name, so a screen reached twice overwrites its
            // first picture. FileOutputStream creates no folders, so target/ must exist.
            File file = new File("target", screen.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen " + screen.getName() + " written to " + file.getAbsolutePath());
            // Each call removes the intent it returns, so the loop never sees the same start
            // twice.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
