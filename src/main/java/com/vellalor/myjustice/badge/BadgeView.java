package com.vellalor.myjustice.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.vellalor.myjustice.R;

/**
 * A count badge drawn into its target ImageView: the configured shape filled with the badge colour
 * and the count in its middle. A count of 0 hides the target.
 */
public class BadgeView extends ShapeDrawable {
    private final ImageView target;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;

    BadgeView(ImageView target, BadgeViewConfig config) {
        super(config.shape);
        // No size of its own: the badge fills its target.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        getPaint().setColor(config.badgeColor);
        textPaint.setColor(config.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        this.target = target;
        target.setImageDrawable(this);
    }

    public void setCount(int count) {
        this.count = count;
        target.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect b = getBounds();
        textPaint.setTextSize(b.height() * 0.45f);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), b.exactCenterX(),
                b.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }

    /**
     * The badge's shape (see ShapeUtils) and colours: the accent colour with white text.
     */
    public static class BadgeViewConfig {
        final Shape shape;
        final int badgeColor;
        final int textColor;

        public BadgeViewConfig(Context context, Shape shape) {
            this.shape = shape;
            badgeColor = ContextCompat.getColor(context, R.color.colorAccent);
            textColor = ContextCompat.getColor(context, R.color.colorWhite);
        }
    }
}
