/*
 * Groups lesson, question and answer lists in one holder. Each list is null until set, and nothing
 * here links answers to questions or questions to lessons.
 */
package com.vellalor.myjustice.model;

import java.util.ArrayList;

public class LessonQuestionAnswersModel {

    /**
     * With no annotations, the field names Lesson, Question and Answers serve as the keys for a
     * name-based mapper.
     */
    private ArrayList<LessonModel> Lesson;

    private ArrayList<QuestionModel> Question;

    private ArrayList<AnswersModel> Answers;

    public ArrayList<LessonModel> getLesson() {
        return Lesson;
    }

    public void setLesson(ArrayList<LessonModel> lesson) {
        Lesson = lesson;
    }

    public ArrayList<QuestionModel> getQuestion() {
        return Question;
    }

    public void setQuestion(ArrayList<QuestionModel> question) {
        Question = question;
    }

    public ArrayList<AnswersModel> getAnswers() {
        return Answers;
    }

    public void setAnswers(ArrayList<AnswersModel> answers) {
        Answers = answers;
    }
}
