/*
 * Shows a short toast whose text is first run through MyanTextView.setMyanmarText; only the
 * resulting text reaches Toast.makeText, not the inflated view or its font.
 */
package com.vellalor.myjustice.custom_control;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.vellalor.myjustice.R;

public class ToastUtil {
    public static void showToast(Context context, String text) {

        MyanTextView toastView = (MyanTextView) LayoutInflater.from(context).inflate(R.layout.toast_layout, null).findViewById(R.id.txtToastMessage);

        toastView.setMyanmarText(text);

        Toast.makeText(context, toastView.getText(), Toast.LENGTH_SHORT).show();
    }
}
