/*
 * Fills list or drop-down rows from String items: each string is set on the tv_state_division
 * MyanTextView through setMyanmarText. getView and getDropDownView both reuse a passed-in row or
 * inflate the layout given to the constructor.
 */
package com.vellalor.myjustice.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.vellalor.myjustice.R;
import com.vellalor.myjustice.custom_control.MyanTextView;

public class StateDivisionSimpleAdapter extends ArrayAdapter<String> {

    Context context;
    int layoutId;

    /**
     * The constructor adds no items; they must be supplied later through ArrayAdapter's add
     * methods before any rows appear.
     */
    public StateDivisionSimpleAdapter(Context context, int layoutId) {
        super(context,layoutId);
        this.context = context;
        this.layoutId = layoutId;
    }

    public View inflateItemView(int position, View view, ViewGroup parent){
        ButterKnife.bind(this, view);
        String data = getItem(position);
        // The findViewById call below assumes the inflated layout contains tv_state_division.
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutId, parent, false);
        }

        view.setTag(data);
        MyanTextView tvFilterSetting = (MyanTextView)view.findViewById(R.id.tv_state_division);
        tvFilterSetting.setMyanmarText(data);

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return inflateItemView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return inflateItemView(position,convertView,parent);
    }

}
