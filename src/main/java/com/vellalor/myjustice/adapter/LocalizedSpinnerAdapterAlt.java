/*
 * Renders spinner rows and drop-down rows the same way as LocalizedSpinnerAdapter: one method
 * fills a MyanTextView with id tv_title from the string at the position. Items arrive through the
 * inherited ArrayAdapter add methods. The context must be an Activity, since missing rows are
 * inflated with its layout inflater.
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

public class LocalizedSpinnerAdapterAlt extends ArrayAdapter<String> {
    Context context;
    int layoutResId;

    public LocalizedSpinnerAdapterAlt(Context context, int layoutResId) {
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
        // Tagging the row with its string lets callers recover the selected item from the view
        // alone.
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
