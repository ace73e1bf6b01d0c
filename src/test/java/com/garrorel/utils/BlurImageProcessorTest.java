/*
 * Robolectric test of BlurImageProcessor.fastblur on a 20×5 bitmap that is black up to x 9 and
 * white from x 10. With radius 2, the test checks that the output keeps the size, that the edge
 * becomes an even ramp across x 7 to 12, and that the source bitmap is left unchanged.
 */
package com.garrorel.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlurImageProcessorTest {

    @Test
    public void blurKeepsSizeAndTurnsSharpEdgeIntoGradient() {
        Bitmap source = Bitmap.createBitmap(20, 5, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLACK);
        for (int x = 10; x < 20; x++) {
            for (int y = 0; y < 5; y++) {
                source.setPixel(x, y, Color.WHITE);
            }
        }

        // A radius of 2 averages a window of five pixels, so each white pixel in the window adds
        // 255 / 5 = 0x33 to the grey.
        Bitmap blurred = BlurImageProcessor.fastblur(RuntimeEnvironment.getApplication(), source, 2);

        assertEquals(20, blurred.getWidth());
        assertEquals(5, blurred.getHeight());
        // Each pixel averages the five across it: one of them is white at x 8, two at x 9.
        int[] expected = {0, 0x33, 0x66, 0x99, 0xcc, 0xff};
        // At x 7 the window covers 5 to 9 and is all black, giving 0. At x 10 it covers 8 to 12,
        // three of them white, giving 0x99. At x 12 it covers 10 to 14, all white, giving 0xff.
        for (int x = 7; x <= 12; x++) {
            int grey = expected[x - 7];
            assertEquals("x " + x, Color.rgb(grey, grey, grey), blurred.getPixel(x, 2));
        }
        // The source pixel is still black, so the blur writes to a new bitmap.
        assertEquals(Color.BLACK, source.getPixel(9, 2));
    }
}
