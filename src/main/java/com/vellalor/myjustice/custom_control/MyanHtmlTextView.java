/*
 * HtmlTextView that localizes its XML text in the constructor and offers two setters: one parses
 * the localized string as HTML through setHtml, and the other sets it as plain text.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MyanHtmlTextView extends HtmlTextView {
    public MyanHtmlTextView(Context context, AttributeSet attrs) {

        super(context, attrs);
        setText(MyanmarTextUtil.localize(getContext(), getText().toString()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Localizing happens before HTML parsing, so any conversion also runs over the markup.
     */
    public void setMyanmarHtmlText(String text) {
        setHtml(MyanmarTextUtil.localize(getContext(), text));
    }

    public void setMyanmarText(String text)

    {
        setText(MyanmarTextUtil.localize(getContext(), text));
    }
}
