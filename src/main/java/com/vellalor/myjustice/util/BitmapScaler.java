/*
 * Picasso transformation that scales a bitmap so that its longer side matches the configured size
 * while the aspect ratio is kept.
 */
package com.vellalor.myjustice.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapScaler implements Transformation{

    private int width, height;

    public BitmapScaler(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override public Bitmap transform(Bitmap source) {
        int targetWidth, targetHeight;
        double aspectRation;

        // Fit the longer side to the target size and keep the aspect ratio
        if (source.getWidth() > source.getHeight()) {
            // Example: with a width of 200 and an 800x400 source, the ratio is 0.5 and the result
            // is 200x100. A square source takes the else branch and is scaled to the configured
            // height on both sides.
            targetWidth = width;
            aspectRation = ((double) source.getHeight()) / ((double)source.getWidth());
            targetHeight = (int) (targetWidth * aspectRation);
        } else {
            targetHeight = height;
            aspectRation = ((double) source.getWidth()) / ((double)source.getHeight());
            targetWidth = (int) (targetHeight * aspectRation);
        }
        // No filtering is applied while scaling. When a new bitmap is made, the source is
        // recycled, as Picasso expects of a transformation that returns a different bitmap.
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override public String key() {
        // Picasso uses this as a cache key, so a 200 by 300 scaler yields "200x300" and different
        // sizes are cached separately.
        return width + "x" + height;
    }
}
