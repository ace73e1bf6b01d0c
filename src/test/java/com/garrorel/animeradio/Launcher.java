/*
 * Launches RadioActivity through its whole start-up under Robolectric, prints the class and
 * resource id of every view in its window as an indented tree, and screenshots it. screenshot is
 * shared with Example: it idles the main looper so pending layout runs, then draws the view into a
 * bitmap of its current size and writes a PNG under target/.
 */
package com.garrorel.animeradio;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the program in its host: `mvn -B test -Dtest=Launcher` opens RadioActivity (through MyApp),
 * prints its window's view tree and saves a screenshot to target/radio-activity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws IOException {
        RadioActivity activity = Robolectric.buildActivity(RadioActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Shows which Application class the activity was started under.
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        print(window, "");
        screenshot(window, "radio-activity");
    }

    /** Lets the window lay the view out, draws it and saves it as target/NAME.png. */
    public static void screenshot(View view, String name) throws IOException {
        // Without idling, layout may not have run and the view could be 0 by 0, which createBitmap
        // rejects.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String file = "target/" + name + ".png";
        // try-with-resources closes the file even if compress throws; the target directory must
        // already exist, or FileOutputStream fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void print(View view, String indent) {
        // Views without an id print only their class; getResourceName gives the package, type and
        // name.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceName(view.getId());
        System.out.println(indent + view.getClass().getName() + id);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of depth adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
