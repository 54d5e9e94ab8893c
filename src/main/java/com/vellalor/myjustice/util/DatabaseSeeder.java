/*
 * Fills the local Realm database from two bundled JSON assets: one holds locations and the other
 * holds lessons, questions and answers. hasSeedData reports whether all four model tables already
 * have rows. seedDatabase replaces the contents of each table with the parsed assets.
 */
package com.vellalor.myjustice.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellalor.myjustice.model.AnswersModel;
import com.vellalor.myjustice.model.LessonModel;
import com.vellalor.myjustice.model.LessonQuestionAnswersModel;
import com.vellalor.myjustice.model.LocationModel;
import com.vellalor.myjustice.model.QuestionModel;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;

public class DatabaseSeeder {

  private Realm realm;
  private Context context;

  public DatabaseSeeder(Context context) {

    this.context = context;
  }

  public boolean hasSeedData() {
    // Opens and closes its own Realm instance and stores it in the realm field, which seedDatabase
    // also reuses.
    realm = Realm.getDefaultInstance();
    long locationCount = realm.where(LocationModel.class).count();
    long tutorialCount = realm.where(LessonModel.class).count();
    long questionCount = realm.where(QuestionModel.class).count();
    long answerCount = realm.where(AnswersModel.class).count();
    realm.close();

    // True only when all four tables have at least one row; a single empty table is enough to
    // return false.
    return locationCount == 0 || tutorialCount == 0 || questionCount == 0 || answerCount == 0 ? false : true;
  }

  public void seedDatabase() throws IOException {

    Gson gson = new Gson();

    // Both assets are read and parsed before any Realm instance is opened, so an IOException here
    // leaves the database untouched.
    ArrayList<LocationModel>locationModels = gson.fromJson(JsonFileHelper.readLocationJson(context), new TypeToken<ArrayList<LocationModel>>(){}.getType());
    LessonQuestionAnswersModel json = gson.fromJson(JsonFileHelper.readQuizzesJson(context), new TypeToken<LessonQuestionAnswersModel>(){}.getType());

    ArrayList<LessonModel>tutorialModels = json.getLesson();
    ArrayList<QuestionModel> questionModels = json.getQuestion();
    ArrayList<AnswersModel> answerModels = json.getAnswers();

    // Each model class gets its own transaction, in the order locations, lessons, questions,
    // answers. An empty list just skips its loop.
    realm = Realm.getDefaultInstance();
    realm.beginTransaction();
    // Each table is cleared inside the same transaction that refills it, so a committed step never
    // leaves old and new rows of that table mixed.
    realm.delete(LocationModel.class);
    for(int i = 0; i < locationModels.size(); i++){
      LocationModel location =  locationModels.get(i);
      realm.copyToRealmOrUpdate(location);
    }
    realm.commitTransaction();

    realm.beginTransaction();
    realm.delete(LessonModel.class);
    for(int i = 0; i < tutorialModels.size(); i++){
      LessonModel tutorial =  tutorialModels.get(i);
      realm.copyToRealmOrUpdate(tutorial);
    }
    realm.commitTransaction();

    realm.beginTransaction();
    realm.delete(QuestionModel.class);
    for(int i = 0; i < questionModels.size(); i++){
      QuestionModel question =  questionModels.get(i);
      realm.copyToRealmOrUpdate(question);
    }
    realm.commitTransaction();

    realm.beginTransaction();
    realm.delete(AnswersModel.class);
    for(int i = 0; i < answerModels.size(); i++){
      AnswersModel answer =  answerModels.get(i);
      realm.copyToRealmOrUpdate(answer);
    }
    realm.commitTransaction();
    realm.close();

  }

}
