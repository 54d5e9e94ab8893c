/*
 * Lists lessons as cards in a RecyclerView through BaseRecyclerAdapter, which inflates item_lesson
 * for each item and binds each position to its LessonModel. The ViewHolder picks which title to
 * show from the stored language name, with its own font for shn. A tap logs an analytics event and
 * opens QuestionAnswerActivity with the lesson ID.
 */
package com.vellalor.myjustice.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.QuestionAnswerActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseRecyclerAdapter;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.model.LessonModel;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.DimenUtils;
import com.vellalor.myjustice.util.FontManager;

public class LessonAdapter extends BaseRecyclerAdapter {
    private Tracker tracker;
    /**
     * Like tracker, this is replaced by each new ViewHolder. bind reads the language from it on
     * every call, so a changed language shows on the next bind.
     */
    private AppPreferences languagePrefs;

    @Override
    protected RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void bindData(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        ((ViewHolder) viewHolder).bind((LessonModel) getItems().get(position), position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cv_item)
        CardView cv_item;
        @BindView(R.id.tv_lesson)
        MyanTextView tv_lesson;

        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            languagePrefs = new AppPreferences(context);
            MyJusticeApp application = (MyJusticeApp) context.getApplicationContext();
            tracker = application.getTracker();
            ButterKnife.bind(this, itemView);
        }

        void bind(final LessonModel lesson, int position) {
            // This uses the same spacing as the lawyer cards: 10dp above the first card, 5dp above
            // the rest and 5dp below each, which gives 10dp between neighbours.
            if (position == 0) {
                ((ViewGroup.MarginLayoutParams) cv_item.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 10), DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5));
                cv_item.requestLayout();
            } else {
                ((ViewGroup.MarginLayoutParams) cv_item.getLayoutParams()).setMargins(DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5), DimenUtils.dpToPx(context, 10),
                        DimenUtils.dpToPx(context, 5));
                cv_item.requestLayout();
            }

            String lang = languagePrefs.getLanguageName();
            // en and my both show getTitle, while the other codes use their own getters, and shn
            // also applies FontManager's typeface. Any other code writes nothing, so the view
            // keeps whatever text it held before.
            switch (lang) {
                case "en":
                    tv_lesson.setMyanmarText(tv_lesson.orDash(lesson.getTitle()));
                    break;
                case "my":
                    tv_lesson.setMyanmarText(tv_lesson.orDash(lesson.getTitle()));
                    break;
                case "mn":
                    tv_lesson.setMyanmarText(tv_lesson.orDash(lesson.getMonTitle()));
                    break;
                case "shn":
                    tv_lesson.setMyanmarTextWithFont(tv_lesson.orDash(lesson.getShanTitle()), true, FontManager.getInstance(context).getTypeface());
                    break;
                case "kar":
                    tv_lesson.setMyanmarText(tv_lesson.orDash(lesson.getKarenTitle()));
                    break;
                default:
                    break;
            }

            // The listener is rebound each time so it holds the lesson now shown in this recycled
            // holder.
            cv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Unlike the lawyer list, this event carries no label, so it does not record
                    // which lesson was tapped.
                    tracker.send(new HitBuilders.EventBuilder().setCategory("QuizzesScreen")
                            .setAction("Quizzes.item.click").build());
                    Intent intent = new Intent(context, QuestionAnswerActivity.class);
                    // QuestionAnswerActivity must read the lesson ID under the id key.
                    intent.putExtra("id", lesson.getLessonID());
                    context.startActivity(intent);
                }
            });
        }
    }
}
