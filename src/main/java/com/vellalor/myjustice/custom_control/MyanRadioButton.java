/*
 * Radio button that localizes its label the same way as MyanButton but changes its typeface only
 * in the isAirZone branch. It can return its label as Unicode through the same Zawgyi check that
 * MyanEditText uses.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.vellalor.myjustice.util.MyanmarFontConverter;
import com.vellalor.myjustice.util.ZawgyiDetector;

public class MyanRadioButton extends AppCompatRadioButton {

    public MyanRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(MyanmarTextUtil.localize(getContext(), getText().toString()));
    }


    /**
     * With isAirZone true the text is set unconverted with the given typeface; otherwise it is
     * localized and the current typeface stays.
     */
    public void setMyanmarTextWithFont(String text, boolean isAirZone, Typeface typeface) {

        if (isAirZone) {
            setText(text);
            setTypeface(typeface);
        } else {
            setText(MyanmarTextUtil.localize(getContext(), text));
        }
    }

    public String getMyanmarText() {
        if (ZawgyiDetector.isZawgyi(getText().toString())) {
            return MyanmarFontConverter.zawgyiToUnicode(getText().toString());
        } else {
            return getText().toString();
        }
    }

    public void setMyanmarText(String text) {
        setText(MyanmarTextUtil.localize(getContext(), text));
    }
}
