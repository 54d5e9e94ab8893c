/*
 * Edit text whose hint is localized when it is created and whose content can be read back as
 * Unicode.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.vellalor.myjustice.util.MyanmarFontConverter;
import com.vellalor.myjustice.util.ZawgyiDetector;

public class MyanEditText extends AppCompatEditText {


    public MyanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);


        if (getHint() != null) {
            setHint(MyanmarTextUtil.localize(getContext(), getHint().toString()));
        }
    }

    /**
     * Returns Unicode either way: text that ZawgyiDetector flags is converted, and anything else
     * is returned as typed.
     */
    public String getMyanmarText() {
        if (ZawgyiDetector.isZawgyi(getText().toString())) {
            return MyanmarFontConverter.zawgyiToUnicode(getText().toString());
        } else {
            return getText().toString();
        }
    }

    public void setMyanmarText(String text) {
        // TextUtils.isEmpty is true for both null and "", so such input is ignored and the field
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(text)) {
            setText(MyanmarTextUtil.localize(getContext(), text));
        }
    }
}
