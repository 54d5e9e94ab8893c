package com.vellalor.myjustice.badge;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

/**
 * Puts a new badge on the target ImageView; without a config the badge is a centred circle filling
 * the target.
 */
public final class BadgeViewFactory {
    private BadgeViewFactory() {
    }

    public static BadgeView create(View target, BadgeView.BadgeViewConfig config) {
        if (config == null) {
            config = new BadgeView.BadgeViewConfig(target.getContext(), ShapeUtils.createShape(1f, Gravity.CENTER));
        }
        return new BadgeView((ImageView) target, config);
    }
}
