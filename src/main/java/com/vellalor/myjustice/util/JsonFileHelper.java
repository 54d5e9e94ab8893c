/*
 * Reads the location JSON file and the quiz JSON file from the app assets into strings, which
 * DatabaseSeeder then parses.
 */
package com.vellalor.myjustice.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class JsonFileHelper {

  public static String readLocationJson(Context context) throws IOException {

    AssetManager manager = context.getAssets();
    InputStream input = manager.open("location.json");
    // The buffer is sized by available() and filled by one read call, then decoded as UTF-8. The
    // full text is written to the debug log.
    byte[] buffer = new byte[input.available()];
    input.read(buffer);
    input.close();
    String json = new String(buffer, "UTF-8");
    Log.d("JsonFileHelper", json);
    return json;
  }

  public static String readQuizzesJson(Context context) throws IOException {

    AssetManager manager = context.getAssets();
    InputStream input = manager.open("quizzes.json");
    byte[] buffer = new byte[input.available()];
    input.read(buffer);
    input.close();
    String json = new String(buffer, "UTF-8");
    Log.d("JsonFileHelpter", json);
    return json;
  }
}
