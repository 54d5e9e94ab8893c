/*
 * Information dialog showing a heading, body text and icon with one dismiss button. newInstance
 * packs the three values into the fragment arguments, onCreate copies them into fields, and
 * onCreateView binds the views and fills them from those fields.
 */
package com.vellalor.myjustice.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;

@SuppressLint("ValidFragment")
public class SearchingDirectroyDialog extends DialogFragment implements View.OnClickListener {


    private Tracker tracker;


    @BindView(R.id.heading_text)
    MyanTextView heading_text;

    @BindView(R.id.content_text)
    MyanTextView content_text;

    @BindView(R.id.dialog_image)
    ImageView dialog_image;

    @BindView(R.id.btn_dismiss)
    MyanButton btn_dismiss;

    /**
     * Copied from the arguments in onCreate, which runs before onCreateView reads them in
     * populateViews.
     */
    private String headingText;
    private String contentText;
    private int iconResId;


    /**
     * The values travel in the arguments Bundle, which the framework restores when it recreates
     * the fragment, so onCreate can read them back after recreation.
     */
    public static SearchingDirectroyDialog newInstance(String headingText, String contentText, int iconResId) {
        Bundle args = new Bundle();
        args.putString("arg_heading_text", headingText);
        args.putString("arg_content_text", contentText);
        args.putInt("arg_icon_res_id", iconResId);
        SearchingDirectroyDialog fragment = new SearchingDirectroyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless arguments were set, as newInstance does; an absent string
        // key yields null and an absent int key yields 0.
        headingText = getArguments().getString("arg_heading_text");
        contentText = getArguments().getString("arg_content_text");
        iconResId = getArguments().getInt("arg_icon_res_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.alert_dialog_path_of_the_case, container);



        ButterKnife.bind(this,view);



        // Both calls use the bound views, so they must follow ButterKnife.bind.
        setupListeners();
        populateViews();

        // setCancelable(false) is not called here, so back press and outside touch still close
        // this dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }


        return view;
    }




    @Override
    public void onClick(View view) {

        // Only the dismiss button is handled, and all it does is close the dialog.
        if (view == btn_dismiss) {
            dismiss();
        }

    }

    public void setupListeners() {

        // The application from getActivity() must be a MyJusticeApp, or this cast throws.
        tracker = ((MyJusticeApp) getActivity().getApplication()).getTracker();
        btn_dismiss.setOnClickListener(this);
    }

    public void populateViews() {
        heading_text.setMyanmarText(headingText);
        content_text.setMyanmarText(contentText);
        // iconResId must name a real drawable; an id of 0 from missing arguments makes getDrawable
        // throw Resources.NotFoundException.
        dialog_image.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));

    }


}
