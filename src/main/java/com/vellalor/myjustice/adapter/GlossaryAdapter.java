/*
 * Lists glossary terms as underlined titles in the language saved in AppPreferences, and shows the
 * matching definition in a dialog when a title is tapped. bindItem casts the item at the position
 * to GlossaryModel and passes it to the row's ViewHolder. The language code picks which title and
 * definition getters are used, both in the row and in the dialog. For "shn" the text is set with
 * the typeface from FontManager. A tap sends an analytics event labelled with the term's ID before
 * the dialog opens.
 */
package com.vellalor.myjustice.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.GlossaryModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.FontManager;

public class GlossaryAdapter extends BaseRecyclerAdapter {
    /**
     * Shared by all rows and reassigned in each ViewHolder constructor.
     */
    Tracker tracker;
    /**
     * Also set by each ViewHolder constructor. The language is read from it on every bind and
     * every dialog, so a changed setting shows once rows are bound again.
     */
    private AppPreferences prefs;

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind((GlossaryModel) getItems().get(position), position);
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_glossary, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_glossary)
        MyanTextView tv_glossary;
        Context context;

        ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            tracker = ((MyJusticeApp) context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);
            prefs = new AppPreferences(context);
        }

        /**
         * Builds a new dialog on each call, so nothing from a previously shown term carries over.
         */
        private void showDefinitionDialog(GlossaryModel model) {
            final Dialog dialog = new Dialog(context);
            // Android requires window features to be requested before content is set, so this must
            // stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background leaves only the layout's own background visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_glossary_definition);
            // Besides the close icon, this lets the back key dismiss the dialog.
            dialog.setCancelable(true);

            // These lookups go through the dialog after setContentView; run earlier, they would
            // return null.
            MyanTextView tv_dialog_glossary = (MyanTextView) dialog.findViewById(R.id.tv_dialog_glossary);
            MyanTextView tv_dialog_definition = (MyanTextView) dialog.findViewById(R.id.tv_dialog_definition);
            ImageView iv_close_dialog = (ImageView) dialog.findViewById(R.id.iv_close_dialog);

            String lang = prefs.getLanguageName();
            // Any code other than the five listed leaves both dialog text views with the layout's
            // default text.
            switch (lang) {
                case "my":
                    tv_dialog_glossary.setMyanmarText(tv_dialog_glossary.orDash(model.getMyanTitle()));
                    tv_dialog_definition.setMyanmarText(tv_dialog_definition.orDash(model.getMyanDefinition()));
                    break;
                case "en":
                    tv_dialog_glossary.setMyanmarText(tv_dialog_glossary.orDash(model.getEngTitle()));
                    tv_dialog_definition.setMyanmarText(tv_dialog_definition.orDash(model.getEngDefinition()));
                    break;
                case "mn":
                    tv_dialog_glossary.setMyanmarText(tv_dialog_glossary.orDash(model.getMonTitle()));
                    tv_dialog_definition.setMyanmarText(tv_dialog_definition.orDash(model.getMonDefinition()));
                    break;
                case "kar":
                    tv_dialog_glossary.setMyanmarText(tv_dialog_glossary.orDash(model.getKarenTitle()));
                    tv_dialog_definition.setMyanmarText(tv_dialog_definition.orDash(model.getKarenDefinition()));
                    break;
                case "shn":
                    // "shn" is the only case that passes a FontManager typeface along with the
                    // text.
                    tv_dialog_glossary.setMyanmarTextWithFont(tv_dialog_glossary.orDash(model.getShanTitle()), true, FontManager.getInstance(context).getTypeface());
                    tv_dialog_definition.setMyanmarTextWithFont(tv_dialog_definition.orDash(model.getShanDefinition()), true, FontManager.getInstance(context).getTypeface());
                    break;
            }

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }

        public void bind(final GlossaryModel model, int position) {

            // ORing the flag keeps the existing paint flags and changes nothing when a recycled
            // row already has it.
            tv_glossary.setPaintFlags(tv_glossary.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            String lang = prefs.getLanguageName();
            // An unmatched code leaves a recycled row's previous title in place.
            switch (lang) {
                case "en":
                    tv_glossary.setMyanmarText(tv_glossary.orDash(model.getEngTitle()));
                    break;
                case "mn":
                    tv_glossary.setMyanmarText(tv_glossary.orDash(model.getMonTitle()));
                    break;
                case "kar":
                    tv_glossary.setMyanmarText(tv_glossary.orDash(model.getKarenTitle()));
                    break;
                case "shn":
                    tv_glossary.setMyanmarTextWithFont(tv_glossary.orDash(model.getShanTitle()), true, FontManager.getInstance(context).getTypeface());
                    break;
                case "my":
                    tv_glossary.setMyanmarText(tv_glossary.orDash(model.getMyanTitle()));
                    break;
            }

            // The listener is replaced on every bind, so it always captures the model now shown in
            // this row.
            tv_glossary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("GlossaryScreen")
                            .setAction("GlossaryScreen.GlossaryItem.Click")
                            .setLabel(String.valueOf(model.getID()))
                            .build());

                    showDefinitionDialog(model);
                }
            });

        }

    }

}
