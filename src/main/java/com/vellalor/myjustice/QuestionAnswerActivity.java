/*
 * Runs a quiz for one lesson: it loads the lesson and its questions from Realm, shows one question
 * with its answers in a RecyclerView, scores the picked answer when the Answer button is pressed,
 * and at the end shows the point total. setupScreen must run before loadQuestions, because it
 * creates the lesson, the question list and the adapter that the later steps use. The adapter
 * holds the question at position 0 and its answers after it. onAnswerSelected stores the pick in
 * selectedAnswer, showResultMessage scores it, and closing the result card after a right answer
 * calls nextQuestion. With more than five questions, the first is followed by four drawn at
 * random, so five are shown in all.
 */
package com.vellalor.myjustice;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vellalor.myjustice.adapter.QuestionAnswerAdapter;
import com.vellalor.myjustice.application.MyJusticeApp;
import com.vellalor.myjustice.common.BaseActivity;
import com.vellalor.myjustice.custom_control.MyanButton;
import com.vellalor.myjustice.custom_control.MyanTextView;
import com.vellalor.myjustice.util.FontManager;
import com.vellalor.myjustice.util.AppPreferences;
import com.vellalor.myjustice.util.TextResolver;
import com.vellalor.myjustice.listener.AnswerSelectListener;
import com.vellalor.myjustice.model.AnswersModel;
import com.vellalor.myjustice.model.AnswersViewModel;
import com.vellalor.myjustice.model.LessonModel;
import com.vellalor.myjustice.model.QuestionModel;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Random;

/**
 * Implements AnswerSelectListener and is handed to QuestionAnswerAdapter in setupScreen;
 * onAnswerSelected keeps track of the current pick.
 */
public class QuestionAnswerActivity extends BaseActivity implements AnswerSelectListener {
    /**
     * Overlay that showTotalResult makes visible; tv_total_marks below holds the score line.
     */
    @BindView(R.id.relative_result)
    RelativeLayout relative_result;
    @BindView(R.id.tv_total_marks)
    MyanTextView tv_total_marks;

    /**
     * Container of the feedback card for one answer; showResultMessage shows both it and the card,
     * and the close button hides both again.
     */
    @BindView(R.id.relative_cv_result_message)
    RelativeLayout relative_cv_result_message;
    @BindView(R.id.cv_result_message)
    CardView cv_result_message;
    @BindView(R.id.btn_finish)
    MyanButton btn_finish;
    @BindView(R.id.tv_result_message)
    MyanTextView tv_result_message;
    @BindView(R.id.img_result)
    ImageView img_result;
    @BindView(R.id.btn_close)
    ImageView btn_close;
    @BindView(R.id.label_hint)
    MyanTextView label_hint;
    @BindView(R.id.text_hint)
    MyanTextView text_hint;
    @BindView(R.id.label_law_name)
    MyanTextView label_law_name;
    @BindView(R.id.tv_law_name)
    MyanTextView tv_law_name;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.btn_answer)
    MyanButton btn_answer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_text)
    MyanTextView toolbar_text;

    /**
     * Bounds for random question picks, reset on every nextQuestion call; index 0 is left out
     * because loadQuestions always shows that question first.
     */
    int minIndex, maxIndex;
    Random random = new Random();
    /**
     * Number of random picks made so far; nextQuestion stops after four, which together with the
     * first question gives five shown.
     */
    int randomCount = 0;


    /**
     * Index into questions of the question on screen; bindAnswers reads it and nextQuestion
     * changes it.
     */
    private int currentIndex = 0;
    private LessonModel lesson;

    private ArrayList<QuestionModel> questions;

    private QuestionAnswerAdapter adapter;

    /**
     * The answer last tapped, or null when none is pending; showResultMessage does nothing while
     * it is null.
     */
    private AnswersViewModel selectedAnswer = null;
    /**
     * Running sum of the points of right answers over the whole session, shown by showTotalResult.
     */
    private int totalPoints = 0;

    private Handler handler;
    private AppPreferences languagePrefs;
    private Tracker tracker;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_answer;
    }

    /**
     * Sets up analytics, loads the lesson chosen by the intent, fills the toolbar and button texts
     * for the current language and attaches an empty adapter to the list.
     */
    private void setupScreen() {
        languagePrefs = new AppPreferences(getApplicationContext());
        // Obtain the shared Tracker instance.
        MyJusticeApp application = (MyJusticeApp) getApplication();
        tracker = application.getTracker();
        tracker.setScreenName("QuestionAnswerScreen");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        handler = new Handler();

        Realm realm = Realm.getDefaultInstance();
        // The intent extra "id" selects the lesson and defaults to 0; copyFromRealm detaches the
        // result so its getters still work after realm.close below.
        lesson = realm.copyFromRealm(realm.where(LessonModel.class)
                .equalTo("LessonID", getIntent().getIntExtra("id", 0))
                .findFirst());
        realm.close();

        /* Toolbar Settings */
        setSupportActionBar(toolbar);
        // The built-in title is blanked so that only toolbar_text, set per language below, shows
        // the lesson name.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Picks the title field and typeface by language code: only "shn" uses the FontManager
        // typeface, "en" and "my" both use getTitle, and any other code leaves these texts unset.
        switch (languagePrefs.getLanguageName()) {
            case "en":

                if (!TextUtils.isEmpty(lesson.getTitle())) {
                    toolbar_text.setMyanmarText(lesson.getTitle());
                } else {
                    toolbar_text.setMyanmarText("");
                }
                btn_answer.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_ANSWER"));
                btn_finish.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_FINISH"));
                label_hint.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_LABEL_HINT"));

                break;
            case "kar":

                if (!TextUtils.isEmpty(lesson.getKarenTitle())) {
                    toolbar_text.setMyanmarText(lesson.getKarenTitle());
                } else {
                    toolbar_text.setMyanmarText("");
                }
                btn_answer.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_ANSWER"));
                btn_finish.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_FINISH"));
                label_hint.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_LABEL_HINT"));


                break;
            case "mn":

                if (!TextUtils.isEmpty(lesson.getMonTitle())) {
                    toolbar_text.setMyanmarText(lesson.getMonTitle());
                } else {
                    toolbar_text.setMyanmarText("");
                }
                btn_answer.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_ANSWER"));
                btn_finish.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_FINISH"));
                label_hint.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_LABEL_HINT"));

                break;

            case "shn":
                if (!TextUtils.isEmpty(lesson.getShanTitle())) {
                    toolbar_text.setMyanmarTextWithFont(lesson.getShanTitle(), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                } else {
                    toolbar_text.setMyanmarText("");
                }
                btn_answer.setMyanmarTextWithFont(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_ANSWER"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                btn_finish.setMyanmarTextWithFont(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_FINISH"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                label_hint.setMyanmarTextWithFont(TextResolver.resolve(getApplicationContext(), "TEXT_LABEL_HINT"), true, FontManager.getInstance(getApplicationContext()).getTypeface());

                break;
            case "my":

                if (!TextUtils.isEmpty(lesson.getTitle())) {
                    toolbar_text.setMyanmarText(lesson.getTitle());
                } else {
                    toolbar_text.setMyanmarText("");
                }
                btn_answer.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_ANSWER"));
                btn_finish.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_BUTTON_FINISH"));
                label_hint.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_LABEL_HINT"));

                break;
        }

        // Filled by loadQuestions, so it must exist before that runs.
        questions = new ArrayList<>();

        // The activity itself is passed in as the AnswerSelectListener.
        adapter = new QuestionAnswerAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Rebuilds the list for the question at currentIndex: the question row first, then one view
     * model per answer stored for it in Realm.
     */
    private void bindAnswers() {

        // Needs at least one question; with an empty list, get throws.
        QuestionModel question = questions.get(currentIndex);

        adapter.clear();

        // Added first, so the question sits at position 0 and the answers follow from position 1,
        // which onAnswerSelected relies on.
        adapter.addData(question);

        Realm realm = Realm.getDefaultInstance();

        RealmResults<AnswersModel> results = realm.where(AnswersModel.class)
                .equalTo("QuestionID", question.getQuestionID())
                .findAll();
        Log.d("CMA", "bindQuestionAnswer: " + results.size());
        for (int i = 0; i < results.size(); i++) {
            AnswersModel answer = results.get(i);

            // Each Realm answer is copied field by field into a plain AnswersViewModel with
            // selected set to false, so the selection flag lives outside Realm and the data stays
            // usable after realm.close.
            AnswersViewModel answerViewModel = new AnswersViewModel();
            answerViewModel.setAnswerID(answer.getAnswerID());
            answerViewModel.setAccesstime(answer.getAccesstime());
            answerViewModel.setActive(answer.isActive());
            answerViewModel.setAnswerBody(answer.getAnswerBody());
            answerViewModel.setMonAnswerBody(answer.getMonAnswerBody());
            answerViewModel.setShanAnswerBody(answer.getShanAnswerBody());
            answerViewModel.setKarenAnswerBody(answer.getKarenAnswerBody());

            answerViewModel.setDeleted(answer.isDeleted());
            answerViewModel.setLessonID(answer.getLessonID());
            answerViewModel.setOrganizationID(answer.getOrganizationID());
            answerViewModel.setPoint(answer.getPoint());
            answerViewModel.setQuestionID(answer.getQuestionID());
            answerViewModel.setRight(answer.isRight());
            answerViewModel.setSelected(false);
            answerViewModel.setTip(answer.getTip());
            answerViewModel.setMonTip(answer.getMonTip());
            answerViewModel.setShanTip(answer.getShanTip());
            answerViewModel.setKarenTip(answer.getKarenTip());
            answerViewModel.setByLaw(answer.getByLaw());
            answerViewModel.setMonByLaw(answer.getMonByLaw());
            answerViewModel.setShanByLaw(answer.getShanByLaw());
            answerViewModel.setKarenByLaw(answer.getKarenByLaw());

            adapter.addItem(answerViewModel);
        }
        realm.close();

    }

    /**
     * Reads every question of the lesson into the questions list and shows the one at
     * currentIndex, which is 0 on first load.
     */
    private void loadQuestions() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<QuestionModel> results = realm.where(QuestionModel.class)
                .equalTo("LessonID", lesson.getLessonID())
                .findAll();

        // Copied out of Realm so the list outlives the realm.close that follows.
        questions.addAll(realm.copyFromRealm(results));
        realm.close();

        bindAnswers();
    }

    /**
     * Advances the quiz: lists of up to five questions are walked in order, longer lists get four
     * random picks, and in every other case the total is shown.
     */
    private void nextQuestion() {
        minIndex =1;
        maxIndex = questions.size() - 1;

        // Five or fewer questions: step forward one at a time until the last one is on screen.
        if (questions.size() <= 5 && currentIndex != questions.size() - 1) {
            currentIndex++;
            bindAnswers();
        } else if (questions.size() > 5 && randomCount < 4) {

            // Example: with 8 questions maxIndex is 7, nextInt(7) returns 0 to 6, and adding 1
            // gives 1 to 7; the same index can be drawn more than once.
            int result = random.nextInt(maxIndex - minIndex + 1) + minIndex;
            System.out.println("Random Number :" + result);
            currentIndex = result;
            bindAnswers();
            randomCount++;
        } else {
            // Reached when a short list is at its last question, or after four random picks on a
            // long one.
            adapter.clear();
            showTotalResult();
        }
    }

    /**
     * Shows the feedback card for selectedAnswer with a 700 ms slide-in, adds its points if it is
     * right, and fills the tip and by-law texts for the current language.
     */
    private void showResultMessage() {
        if (selectedAnswer != null) {
            Log.d("WPA", "showResultMessage: " + selectedAnswer.toString());
            relative_cv_result_message.setVisibility(View.VISIBLE);
            cv_result_message.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.SlideInUp)
                    .duration(700)
                    .repeat(0)
                    .playOn(findViewById(R.id.cv_result_message));

            if (selectedAnswer.isRight()) {
                // Only right answers add points; a wrong one adds nothing.
                totalPoints += selectedAnswer.getPoint();
                img_result.setImageResource(R.mipmap.correctmyjustice_96);
                tv_result_message.setTextColor(Color.parseColor("#5cb85c"));

                // Same language mapping as setupScreen: the tip and by-law come from the field for
                // that language, passed through orDash of the view that shows them.
                switch (languagePrefs.getLanguageName()) {
                    case "en":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_CORRECT"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getByLaw()));
                        break;
                    case "kar":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_CORRECT"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getKarenTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getKarenByLaw()));
                        break;
                    case "mn":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_CORRECT"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getMonTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getMonByLaw()));
                        break;
                    case "shn":
                        tv_result_message.setMyanmarTextWithFont(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_CORRECT"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        label_law_name.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_LAW_NAME"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        text_hint.setMyanmarTextWithFont(text_hint.orDash(selectedAnswer.getShanTip()), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        tv_law_name.setMyanmarTextWithFont(tv_law_name.orDash(selectedAnswer.getShanByLaw()), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        break;
                    case "my":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_CORRECT"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getByLaw()));
                        break;
                }

            } else {
                // Wrong answer: red text and no points.
                img_result.setImageResource(R.mipmap.wrongmyjustice_96);
                tv_result_message.setTextColor(Color.parseColor("#d9534f"));
                switch (languagePrefs.getLanguageName()) {
                    case "en":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_WRONG"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getByLaw()));
                        break;
                    case "kar":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_WRONG"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getKarenTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getKarenByLaw()));
                        break;
                    case "mn":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_WRONG"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getMonTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getMonByLaw()));
                        break;
                    case "shn":
                        tv_result_message.setMyanmarTextWithFont(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_WRONG"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        label_law_name.setMyanmarTextWithFont(TextResolver.resolve(this, "TEXT_LAW_NAME"), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        text_hint.setMyanmarTextWithFont(text_hint.orDash(selectedAnswer.getShanTip()), true, FontManager.getInstance(getApplicationContext()).getTypeface());
                        tv_law_name.setMyanmarTextWithFont(tv_law_name.orDash(selectedAnswer.getShanByLaw()), true, FontManager.getInstance(getApplicationContext()).getTypeface());

                        break;
                    case "my":
                        tv_result_message.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_RESULT_WRONG"));
                        label_law_name.setMyanmarText(TextResolver.resolve(this, "TEXT_LAW_NAME"));
                        text_hint.setMyanmarText(text_hint.orDash(selectedAnswer.getTip()));
                        tv_law_name.setMyanmarText(tv_law_name.orDash(selectedAnswer.getByLaw()));
                        break;
                }
            }


            // The listener is replaced on every call, so the one in place always reads the current
            // selectedAnswer.
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cv_result_message.setVisibility(View.GONE);
                    relative_cv_result_message.setVisibility(View.GONE);

                    // Only load next question if the answer select was right
                    if (selectedAnswer.isRight()) {
                        nextQuestion();
                        // Cleared after moving on, so Answer does nothing until a new answer is
                        // tapped; after a wrong answer it stays set and the same question remains.
                        selectedAnswer = null;
                    }

                }
            });

        }

    }

    /**
     * Shows the result overlay with the point total and makes Finish send an analytics event and
     * close the screen.
     */
    private void showTotalResult() {
        relative_result.setVisibility(View.VISIBLE);

        // Under five questions the denominator is the lesson's breakpoint, otherwise a fixed 50.
        // Example: 3 questions, 20 points and a breakpoint of 30 give the marks text, "20/30",
        // then the points text.
        if (questions.size() < 5) {
            tv_total_marks.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_TOTAL_MARKS") + totalPoints + "/" + lesson.getBreakpoint() + TextResolver.resolve(getApplicationContext(), "TEXT_POINTS"));
        } else {
            tv_total_marks.setMyanmarText(TextResolver.resolve(getApplicationContext(), "TEXT_TOTAL_MARKS") + totalPoints + "/ 50" + TextResolver.resolve(getApplicationContext(), "TEXT_POINTS"));
        }

        btn_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Google Analytics Event "QuestionAnswer.Finish.ButtonClick"
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("QuestionAnswerScreen")
                        .setAction("QuestionAnswer.Finish.ButtonClick")
                        .build());

                // Ends the activity only after the event has been sent.
                finish();

            }
        });
    }

    /**
     * setupScreen must come before loadQuestions, which needs the lesson, the question list and
     * the adapter it creates.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        setupScreen();

        loadQuestions();

        // Answer only scores the pick; moving to the next question happens from the close button
        // of the feedback card.
        btn_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Google Analytics Event "QuestionAnswer.Answer.ButtonClick"

                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("QuestionAnswerScreen")
                        .setAction("QuestionAnswer.Answer.ButtonClick")
                        .build());

                showResultMessage();
            }
        });
    }

    /**
     * Stores the tapped answer, writes it back into the adapter and clears the selected flag on
     * every other answer row.
     */
    @Override
    public void onAnswerSelected(int position, AnswersViewModel answersViewModel) {

        selectedAnswer = answersViewModel;

        adapter.setItem(position, answersViewModel);
        adapter.notifyDataSetChanged();

        // Deselect all the other answer
        for (int i = 1; i < adapter.getItemCount(); i++) {
            if (i != position) {
                // The loop starts at 1 because position 0 holds the question, which is not an
                // AnswersViewModel.
                AnswersViewModel newAnswer = (AnswersViewModel) adapter.getItems().get(i);
                newAnswer.setSelected(false);
                adapter.setItem(i, newAnswer);
            }
        }

        // Second refresh so the cleared flags show on screen.
        adapter.notifyDataSetChanged();
    }

}
