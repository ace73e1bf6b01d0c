/*
 * Blurs a bitmap with two separable box passes over a flat ARGB int array: fastblur copies the
 * pixels out, runs blur once along rows and once along columns by swapping length with lines and
 * step with lineStep, and writes the result into a new ARGB_8888 bitmap.
 */
package com.garrorel.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs bitmaps for backgrounds.
 */
public class BlurImageProcessor {

    /**
     * Returns a blurred copy of source, the same size: a box blur that averages each pixel with its
     * neighbours up to radius away, first along rows, then along columns. source is not changed.
     */
    public static Bitmap fastblur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = blur(pixels, w, h, 1, w, radius);
        // The second pass treats each column as a line: h pixels spaced w apart, with neighbouring
        // columns 1 apart.
        pixels = blur(pixels, h, w, w, 1, radius);
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /**
     * One pass over lines of length pixels; step is the distance between neighbours in a line and
     * lineStep the distance between lines.
     */
    private static int[] blur(int[] in, int length, int lines, int step, int lineStep, int radius) {
        // Writes into a separate array so that every average uses unblurred input values.
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                // The window is clipped at the ends, so edge pixels average fewer neighbours: with
                // radius 2, pixel 0 averages pixels 0 to 2, giving n = 3.
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int a = 0, r = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int c = in[start + j * step];
                    // An unsigned shift, so alpha values above 127 are not sign-extended.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                int n = to - from + 1;
                // Each channel's average stays within 0 to 255, so the shifted fields never
                // overlap; radius 0 gives n = 1 and copies each pixel unchanged.
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
