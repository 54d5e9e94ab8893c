/*
 * Adapts String items to rows whose MyanTextView tv_state_division shows each string via
 * setMyanmarText, logging each one under the tag CMA; normal and drop-down views both come from
 * inflateItemView.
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

public class StateDivisionAdapter extends ArrayAdapter<String> {

    Context context;
    int layoutId;

    /**
     * The layout id goes to ArrayAdapter and is also kept for inflateItemView, which inflates it
     * when the convert view is null; context must be an Activity for that method's cast.
     */
    public StateDivisionAdapter(Context context, int layoutId) {
        super(context,layoutId);
        this.context = context;
        this.layoutId = layoutId;
    }

    public View inflateItemView(int position, View view, ViewGroup parent){
        ButterKnife.bind(this, view);
        String data = getItem(position);
        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutId, parent, false);
        }

        // A reused row gets its tag overwritten with the current item.
        view.setTag(data);
        MyanTextView tvFilterSetting = (MyanTextView)view.findViewById(R.id.tv_state_division);
        tvFilterSetting.setMyanmarText(data);
        Log.d("CMA", "myGetView:" + data);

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
