/*
 * TextInputLayout that keeps its edit text's background color filter unchanged across state
 * changes and error updates. Both overrides read the filter before calling super and put it back
 * afterwards, undoing any tint the parent applied.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class NoChangingBackgroundTextInputLayout extends TextInputLayout {
    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void applyColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    /**
     * Gives null when there is no edit text or background, and also when the background has no
     * filter.
     */
    private ColorFilter getBackgroundDefaultColorFilter() {
        return (getEditText() != null && getEditText().getBackground() != null) ?
                androidx.core.graphics.drawable.DrawableCompat.getColorFilter(getEditText().getBackground()) : null;
    }

    @Override
    protected void drawableStateChanged() {
        ColorFilter filterDefault = getBackgroundDefaultColorFilter();

        super.drawableStateChanged();

        // Example: if the background had no filter, null is restored and any filter super set is
        // cleared; with no edit text nothing happens.
        applyColorFilter(filterDefault);
    }


    @Override
    public void setError(CharSequence error) {
        ColorFilter filterDefault = getBackgroundDefaultColorFilter();

        super.setError(error);

        applyColorFilter(filterDefault);
    }

}
