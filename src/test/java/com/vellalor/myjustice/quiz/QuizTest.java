/*
 * Robolectric tests of the quiz list and the question screen, over lessons that DatabaseSeeder
 * writes before each test. The rows helper lays the window out at 480 by 2000 so the list creates
 * its child views, then returns the list. In a lesson, child 0 is the question and the answers
 * start at child 1. The answer helper clicks one answer and the Answer button, then reads the
 * verdict. The answerRight helper tries the answers in order and closes each verdict, so after a
 * right answer the next question or the result panel is showing.
 */
package com.vellalor.myjustice.quiz;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.vellalor.myjustice.QuestionAnswerActivity;
import com.vellalor.myjustice.QuizzActivity;
import com.vellalor.myjustice.R;
import com.vellalor.myjustice.util.DatabaseSeeder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void seed() throws Exception {
        // Seeding runs before every test, so lessons 1 and 2 exist whatever earlier tests did.
        new DatabaseSeeder(app).seedDatabase();
    }

    /** Lays the screen out and returns the rows of its list. */
    private static ViewGroup rows(Activity a) {
        View root = a.getWindow().getDecorView();
        // getChildAt indexes the views that are laid out, not adapter positions, so every row must
        // fit in this height to be reachable.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
        shadowOf(getMainLooper()).idle();
        return a.findViewById(R.id.recyclerView);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Activity lesson(int id) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QuestionAnswerActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(QuestionAnswerActivity.class, intent).setup().get();
    }

    /** Picks answer row i (1 = first answer) and presses Answer; returns the verdict shown. */
    private static String answer(Activity a, int i) {
        rows(a).getChildAt(i).performClick();
        a.findViewById(R.id.btn_answer).performClick();
        return text(a, R.id.tv_result_message);
    }

    /** Tries the answers in turn, closing each verdict, until one is right. */
    private static void answerRight(Activity a) {
        // The loop has no upper bound. If no answer gives "Correct!", getChildAt runs past the
        // last row and returns null, and the click throws and fails the test instead of looping
        // forever.
        for (int i = 1; ; i++) {
            boolean right = answer(a, i).equals("Correct!");
            // The verdict is closed before returning, so the screen moves on.
            a.findViewById(R.id.btn_close).performClick();
            if (right) return;
        }
    }

    private static String question(Activity a) {
        return ((TextView) rows(a).getChildAt(0)).getText().toString();
    }

    @Test
    public void theQuizListsTheSeededLessonsAndARowOpensItsLesson() {
        Activity quiz = Robolectric.buildActivity(QuizzActivity.class).setup().get();
        ViewGroup list = rows(quiz);
        // The seeder provides two lessons.
        assertEquals(2, list.getChildCount());
        assertEquals("Going to court", ((TextView) list.getChildAt(1).findViewById(R.id.tv_lesson)).getText().toString());
        list.getChildAt(1).performClick();
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(QuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        // The second row opens lesson id 2.
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void aLessonShowsItsQuestionsInTurnWithTheirAnswers() {
        Activity a = lesson(2);
        assertEquals("Going to court", text(a, R.id.toolbar_text));
        assertEquals("Who must prove that the accused is guilty?", question(a));
        // The question row plus three answers gives 4 children.
        assertEquals(4, rows(a).getChildCount());
        assertEquals("The accused", ((TextView) rows(a).getChildAt(1).findViewById(R.id.tv_answer)).getText().toString());
        answerRight(a);
        assertEquals("You disagree with the judgement. What can you do?", question(a));
        answerRight(a);
        assertEquals("You do not understand the language of the court. What can you ask for?", question(a));
    }

    @Test
    public void anAnswerShowsWhetherItIsRightWithTipAndLawAndRightAnswersAddUpThePoints() {
        Activity a = lesson(2);
        // Answer 1 is wrong, and the hint and law name show what the right answer is.
        assertEquals("Wrong answer", answer(a, 1));
        assertEquals("Not quite. The answer is: The prosecution.", text(a, R.id.text_hint));
        assertEquals("Evidence Act, section 101", text(a, R.id.tv_law_name));
        a.findViewById(R.id.btn_close).performClick();
        // After a wrong verdict is closed, the same question stays on screen.
        assertEquals("Who must prove that the accused is guilty?", question(a));
        assertEquals("Correct!", answer(a, 3));
        assertEquals("That is correct.", text(a, R.id.text_hint));
        a.findViewById(R.id.btn_close).performClick();
        // Two more right answers finish the three-question lesson. Three right answers give 30 of
        // 30, so each right answer is worth 10 points.
        answerRight(a);
        answerRight(a);
        assertEquals(View.VISIBLE, a.findViewById(R.id.relative_result).getVisibility());
        assertEquals("Total marks: 30/30 points", text(a, R.id.tv_total_marks));
        a.findViewById(R.id.btn_finish).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aLessonOfSevenQuestionsAsksFive() {
        Activity a = lesson(1);
        assertEquals("How long can the police hold you before they bring you before a magistrate?", question(a));
        int asked = 0;
        // The limit of 9 stops the loop if the result panel never appears, so the count check
        // fails instead of the test hanging.
        while (a.findViewById(R.id.relative_result).getVisibility() != View.VISIBLE && asked < 9) {
            answerRight(a);
            asked++;
        }
        // Lesson 1 holds seven questions but only five are asked; five right answers at 10 points
        // each give the 50 checked below.
        assertEquals(5, asked);
        assertEquals("Total marks: 50/ 50 points", text(a, R.id.tv_total_marks));
    }
}
