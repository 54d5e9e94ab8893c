/*
 * Button whose label is passed through MyanmarTextUtil.localize (converted to Zawgyi only when the
 * app language is "zg") and drawn in the bundled calluna_regular.otf font. The XML label is
 * localized once in the constructor; later labels go through setMyanmarText or
 * setMyanmarTextWithFont.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.vellalor.myjustice.util.TypefaceCache;

public class MyanButton extends AppCompatButton {
    public MyanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(getContext());
        setText(MyanmarTextUtil.localize(getContext(), getText().toString()));
    }

    private void applyFont(Context context) {
        setTypeface(TypefaceCache.loadTypeface("fonts/calluna_regular.otf", context));
    }


    /**
     * applyFont runs first so that, when isAirZone is true, the passed typeface replaces the
     * bundled font; that branch also skips localization.
     */
    public void setMyanmarTextWithFont(String text, boolean isAirZone, Typeface typeface) {
        applyFont(getContext());

        if (isAirZone) {
            setText(text);
            setTypeface(typeface);
        } else {
            setText(MyanmarTextUtil.localize(getContext(), text));
        }
    }


    public void setMyanmarText(String text) {
        applyFont(getContext());
        setText(MyanmarTextUtil.localize(getContext(), text));
    }


}
