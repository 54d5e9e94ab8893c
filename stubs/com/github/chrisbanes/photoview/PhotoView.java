// Stand-in for chrisbanes' PhotoView (not served here): an ImageView that zooms with a pinch (1x to 3x) and pans
// with a drag while zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private float scale = 1f;
    private ScaleGestureDetector pinch;
    private GestureDetector drag;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float next = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor()));
                if (next == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    Matrix m = new Matrix(getImageMatrix());
                    m.postScale(next / scale, next / scale, detector.getFocusX(), detector.getFocusY());
                    setScaleType(ScaleType.MATRIX);
                    setImageMatrix(m);
                }
                scale = next;
                return true;
            }
        });
        // The stub handles only pinch zoom and drag panning. Unlike the library's PhotoView, a
        // double tap does not zoom, a fling does not keep panning, and the pan is not held to the
        // image's edges.
        drag = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale == 1f) return false;
                Matrix m = new Matrix(getImageMatrix());
                m.postTranslate(-dx, -dy);
                setImageMatrix(m);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        pinch.onTouchEvent(event);
        if (!pinch.isInProgress()) drag.onTouchEvent(event);
        return true;
    }
}
