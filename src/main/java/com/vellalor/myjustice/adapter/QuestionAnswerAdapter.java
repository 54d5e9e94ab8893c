/*
 * Shows a question followed by its answer choices in one recycler list. Header rows come through
 * bindData and hold a DataItem wrapping a QuestionModel; answer rows come through bindItem and are
 * AnswersViewModel objects. Both row kinds pick the text for the saved language and use the Shan
 * font for Shan. Tapping an answer flips its selected flag and reports the row position and model
 * to the AnswerSelectListener.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.listener.AnswerSelectListener;
import com.vellalor.myjustice.model.AnswersViewModel;
import com.vellalor.myjustice.model.QuestionModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.FontManager;

public class QuestionAnswerAdapter extends BaseRecyclerAdapter {

    /**
     * Shared by both holder kinds and replaced by every holder constructor; binds ask it for the
     * current language name each time they run.
     */
    private AppPreferences languageManager;
    private AnswerSelectListener listener;
    private Tracker tracker;

    /**
     * The listener is stored as given and called on every answer tap, so it must be non-null
     * before any answer is clicked.
     */
    public QuestionAnswerAdapter(AnswerSelectListener listener){
        this.listener = listener;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        // The header item is a wrapper whose value is cast to QuestionModel, so any other value
        // type throws ClassCastException; answer rows, by contrast, are stored unwrapped.
        DataItem dataItem = (DataItem) getItems().get(position);
        ((ViewHolderHeader) viewHolder).bind((QuestionModel) dataItem.getValue());
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind((AnswersViewModel) getItems().get(position), position);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_header, parent, false);
        return new ViewHolderHeader(v);
    }

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.cv_item)
        CardView cv_item;
        @BindView(R.id.tv_answer)
        MyanTextView tv_answer;
        @BindView(R.id.img_select)
        ImageView img_select;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            // A new AppPreferences is made per holder and written to the adapter-wide field, which
            // header holders also overwrite.
            languageManager = new AppPreferences(context);
            tracker = ((MyJusticeApp)context.getApplicationContext()).getTracker();
            ButterKnife.bind(this, itemView);
        }

        void bind(final AnswersViewModel model, final int position){
            // the first item gets a larger top margin
            if(position == 0){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_item.requestLayout();
            }else{
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cv_item.getLayoutParams();
                // Every row resets all four margins because the same view may earlier have been
                // bound at position 0.
                params.setMargins(DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5),DimenUtils.dpToPx(context,10),DimenUtils.dpToPx(context,5));
                cv_item.requestLayout();
            }
            // English and Burmese share the default answer body, while Mon, Karen and Shan read
            // their own fields; any other name matches no case and sets no text. A null name would
            // make the switch throw NullPointerException.
            switch (languageManager.getLanguageName()) {
                case "en":
                    tv_answer.setMyanmarText(tv_answer.orDash(model.getAnswerBody()));
                    break;
                case "my":
                    tv_answer.setMyanmarText(tv_answer.orDash(model.getAnswerBody()));
                    break;
                case "mn":
                    tv_answer.setMyanmarText(tv_answer.orDash(model.getMonAnswerBody()));
                    break;
                case "kar":
                    tv_answer.setMyanmarText(tv_answer.orDash(model.getKarenAnswerBody()));
                    break;
                case "shn":
                    // Shan text goes through the font variant, using the typeface from the
                    // FontManager singleton.
                    tv_answer.setMyanmarTextWithFont(tv_answer.orDash(model.getShanAnswerBody()),true, FontManager.getInstance(context).getTypeface());
                    break;
            }
            // The icon reflects the flag as of this bind; the click handler below changes only the
            // flag, so the icon changes when the row is bound again.
            if(model.isSelected()){
                img_select.setImageResource(R.mipmap.checked);
            }else{
                img_select.setImageResource(R.mipmap.un_selected);
            }
            cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(model.isSelected()){
                        model.setSelected(false);
                    }else{
                        model.setSelected(true);
                    }
                    // The position is the one captured when this row was bound, not looked up at
                    // click time, and the listener receives the model after its flag has already
                    // flipped.
                    listener.onAnswerSelected(position,model);

                }
            });
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_question)
        MyanTextView tv_question;

        private Context context;

        ViewHolderHeader(View view) {
            super(view);
            context = view.getContext();
            ButterKnife.bind(this, view);
            languageManager = new AppPreferences(context);
        }

        void bind(QuestionModel model){
            // Headers use the same language mapping as answers: en and my read the default
            // question body, and the other supported names read their own field.
            switch (languageManager.getLanguageName()) {
                case "en":
                    tv_question.setMyanmarText(tv_question.orDash(model.getQuestionBody()));
                    break;
                case "my":
                    tv_question.setMyanmarText(tv_question.orDash(model.getQuestionBody()));
                    break;
                case "mn":
                    tv_question.setMyanmarText(tv_question.orDash(model.getMonQuestionBody()));
                    break;
                case "kar":
                    tv_question.setMyanmarText(tv_question.orDash(model.getKarenQuestionBody()));
                    break;
                case "shn":
                    tv_question.setMyanmarTextWithFont(tv_question.orDash(model.getShanQuestionBody()),true, FontManager.getInstance(context).getTypeface());
                    break;
            }
        }
    }

}
