package com.vellalor.myjustice.listener;

import com.vellalor.myjustice.model.AnswersViewModel;

/**
 * Told which answer row (adapter position) was tapped, with its model.
 */
public interface AnswerSelectListener {
    void onAnswerSelected(int position, AnswersViewModel model);
}
