package com.vellalor.myjustice.badge;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.shapes.Shape;
import android.view.Gravity;

/**
 * Badge shapes.
 */
public final class ShapeUtils {
    private ShapeUtils() {
    }

    /**
     * A circle whose diameter is scale times the smaller side of the area it is drawn in, placed
     * in that area by gravity.
     */
    public static Shape createShape(final float scale, final int gravity) {
        return new Shape() {
            private final Rect circle = new Rect();

            @Override
            public void draw(Canvas canvas, Paint paint) {
                int side = (int) (Math.min(getWidth(), getHeight()) * scale);
                Gravity.apply(gravity, side, side, new Rect(0, 0, (int) getWidth(), (int) getHeight()), circle);
                canvas.drawOval(new RectF(circle), paint);
            }
        };
    }
}
