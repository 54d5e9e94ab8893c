/*
 * Reads and writes the app's persistent user settings in one private SharedPreferences file, with
 * a getter and setter per key. Getters return a fallback when the key was never written, so only a
 * has… method (built on contains) can tell a stored value from its default. Every setter opens a
 * fresh editor and calls apply(), which updates the in-memory map at once and writes to disk in
 * the background, so a getter called right after sees the new value.
 */
package com.vellalor.myjustice.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static String fontNameKey = "font_name";
    private static String languageNameKey = "language_name";
    private static String termsAndConditionAgreeKey = "terms_and_condition_agree";
    private static String disclaimersKey = "disclaimers";
    private static String appVersionKey = "app_version_key";
    private static String isLawyerKey = "is_lawyer";
    private final String glossaryTipKey = "glossary_tip_show";
    private final String helpTipKey = "help_tip_show";
    private final String newsFeedTipKey = "news_feed_tip_show";
    private final String rightsTipKey = "rights_tip_show";
    private final String casePathTipKey = "case_path_tip_show";

    private SharedPreferences preferences;

    public AppPreferences(Context context) {
        // Android keeps one SharedPreferences object per file name in a process, so separate
        // AppPreferences instances built from any context read and write the same data.
        preferences = context.getSharedPreferences("myjusticePref", Context.MODE_PRIVATE);
    }

    public boolean isTermsAndConditionAgreed() {
        return preferences.getBoolean(termsAndConditionAgreeKey, false);
    }

    public void setTermsAndConditionAgreed(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(termsAndConditionAgreeKey, value);
        editor.apply();
    }

    //region app version
    public boolean hasAppVersion() {
        // contains() tells a stored 0 from a never-written key, which getAppVersion cannot do,
        // since it returns 0 for both.
        if (preferences.contains(appVersionKey)) {
            return true;
        }
        return false;
    }

    public int getAppVersion() {
        return preferences.getInt(appVersionKey, 0);
    }

    public void setAppVersion(int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(appVersionKey, value);
        editor.apply();
    }
    //endregion

    //region font name
    public String getFontName() {
        return preferences.getString(fontNameKey, "");
    }

    public void setFontName(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(fontNameKey, value);
        editor.apply();
    }
    //endregion

    //region language name
    public String getLanguageName() {
        // Falls back to "en" when no language was saved, while hasFontAndLanguage still reports
        // false in that case.
        return preferences.getString(languageNameKey, "en");
    }

    public boolean hasFontAndLanguage() {
        // Both keys must be present; a saved font alone, or a saved language alone, yields false.
        return preferences.contains(fontNameKey)
                && preferences.contains(languageNameKey);
    }

    public void setLanguageName(String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(languageNameKey, value);
        editor.apply();
    }
    //endregion

    //region disclaimers
    public boolean isDisclaimers() {
        return preferences.getBoolean(disclaimersKey, false);
    }

    public void setDisclaimers(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(disclaimersKey, value);
        editor.apply();
    }
    //endregion

    //region lawyer
    public boolean hasLawyerFlag() {
        // Needed because isLawyer returns true for a missing key, so only this method shows
        // whether a choice was ever recorded.
        return preferences.contains(isLawyerKey);
    }

    public boolean isLawyer() {
        return preferences.getBoolean(isLawyerKey, true);
    }

    public void setLawyer(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(isLawyerKey, value);
        editor.apply();
    }
    //endregion

    //region app intro
    public boolean isAppIntroComplete() {
        // The key is a literal here and in setAppIntroComplete; both must change together or the
        // stored flag will not be found.
        return preferences.getBoolean("IsAppIntroComplete", false);
    }

    public void setAppIntroComplete(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsAppIntroComplete", value);
        editor.apply();
    }
    //endregion

    //region tip show
    public boolean isGlossaryTipShown() {
        // All five tip flags default to true, so on a fresh install every …Shown getter returns
        // true until its setter stores false.
        return preferences.getBoolean(glossaryTipKey, true);
    }

    /**
     * The Boolean parameter is unboxed for putBoolean, so passing null throws
     * NullPointerException.
     */
    public void setGlossaryTipShown(Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(glossaryTipKey, value);
        editor.apply();
    }

    public boolean isHelpTipShown() {
        return preferences.getBoolean(helpTipKey, true);
    }

    public void setHelpTipShown(Boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(helpTipKey, value);
        editor.apply();
    }

    public boolean isNewsFeedTipShown() {
        return preferences.getBoolean(newsFeedTipKey, true);
    }

    public void setNewsFeedTipShown(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(newsFeedTipKey, value);
        editor.apply();
    }

    public boolean isRightsTipShown() {
        return preferences.getBoolean(rightsTipKey, true);
    }

    public void setRightsTipShown(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(rightsTipKey, value);
        editor.apply();
    }

    public boolean isCasePathTipShown() {
        return preferences.getBoolean(casePathTipKey, true);
    }

    public void setCasePathTipShown(boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(casePathTipKey, value);
        editor.apply();
    }
    //endregion
}
