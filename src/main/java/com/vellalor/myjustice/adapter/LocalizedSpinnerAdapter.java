/*
 * Draws each spinner row and its drop-down row through one shared method, which shows the string
 * item in a MyanTextView with id tv_title. The constructor passes no list, so strings are added
 * through the inherited ArrayAdapter methods. The context must be an Activity, because new rows
 * are inflated from its layout inflater.
 */
package com.vellalor.myjustice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class LocalizedSpinnerAdapter extends ArrayAdapter<String> {
    Context context;
    int layoutResId;

    public LocalizedSpinnerAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        ButterKnife.bind(this, convertView);
        String item = getItem(position);
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
        }
        // The row's tag is set to its string, so a listener can read the chosen item back from the
        // view.
        convertView.setTag(item);
        MyanTextView title = convertView.findViewById(R.id.tv_title);
        title.setMyanmarText(item);
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }
}
