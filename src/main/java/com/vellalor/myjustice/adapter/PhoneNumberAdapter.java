/*
 * Shows each String item in a row whose MyanTextView with id phone_number receives the text
 * through setMyanmarText. getView and getDropDownView both defer to inflateItemView, so list rows
 * and drop-down rows look alike.
 */
package com.vellalor.myjustice.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class PhoneNumberAdapter extends ArrayAdapter<String> {

Context context;
int layoutId;

/**
 * The context must be an Activity, because inflateItemView casts it to get a layout inflater when
 * no recycled row is supplied.
 */
public PhoneNumberAdapter(Context context, int layoutId) {
    super(context, layoutId);
    this.context = context;
    this.layoutId = layoutId;
}

public View inflateItemView(int position, View view, ViewGroup parent) {
    ButterKnife.bind(this, view);
    String data = getItem(position);
    if (view == null) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        view = inflater.inflate(layoutId, parent, false);
    }

    // The row's tag is set to the item string, so whoever holds the view can read the item back
    // with getTag.
    view.setTag(data);
    MyanTextView tvNumber = (MyanTextView) view.findViewById(R.id.phone_number);
    tvNumber.setMyanmarText(data);
    Log.d("CMA", "myGetView:" + data);

    return view;
}

@Override
public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return inflateItemView(position, convertView, parent);
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    return inflateItemView(position, convertView, parent);
}
}
