/*
 * Text view whose setters each reapply 6-pixel padding and the bundled calluna_regular.otf font
 * before setting localized plain or HTML text. With isAirZone true, the ...WithFont setters skip
 * localization and apply the given typeface after the bundled one, so the given typeface is the
 * one that stays.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.vellalor.myjustice.util.TypefaceCache;

public class MyanTextView extends AppCompatTextView {
    public MyanTextView(Context context, AttributeSet attrs) {

        super(context, attrs);

        applyPadding();
        applyFont(context);

        setMyanmarText(MyanmarTextUtil.localize(getContext(), getText().toString()));
    }

    private void applyFont(Context context) {
        setTypeface(TypefaceCache.loadTypeface("fonts/calluna_regular.otf", context));
    }

    private void applyPadding() {
        // setPadding takes pixels, not dp; because every setter calls this again, padding changed
        // elsewhere is reset to 6 on the next text update.
        setPadding(6, 6, 6, 6);
    }

    /**
     * Example: null and "" both give "-", while " " and "abc" come back unchanged, since only
     * exact emptiness is tested.
     */
    public String orDash(String input) {
        if (input == null || input.equals("")) {
            return "-";
        }

        return input;
    }

    public void setMyanmarHtmlTextWithFont(String text, boolean isAirZone, Typeface typeface) {
        applyPadding();
        applyFont(getContext());

        if (isAirZone) {
            setText(Html.fromHtml(text));
            setTypeface(typeface);
        } else {
            // Localizing comes before Html.fromHtml, so any conversion also passes over the tags.
            setText(Html.fromHtml(MyanmarTextUtil.localize(getContext(), text)));
        }
    }


    public void setMyanmarTextWithFont(String text, boolean isAirZone, Typeface typeface) {
        applyPadding();
        applyFont(getContext());

        if (isAirZone) {
            setText(text);
            setTypeface(typeface);
        } else {
            setText(MyanmarTextUtil.localize(getContext(), text));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setMyanmarHtmlText(String text) {
        applyPadding();
        applyFont(getContext());
        setText(Html.fromHtml(MyanmarTextUtil.localize(getContext(), text)));
    }

    public void setMyanmarText(String text) {
        applyPadding();
        applyFont(getContext());
        setText(MyanmarTextUtil.localize(getContext(), text));
    }

}
