/*
 * Holds a set of SimpleDateFormat patterns for dates, times, months and years, created anew for
 * each instance, plus a helper that turns a T separator into a space.
 */
package com.vellalor.myjustice.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    /**
     * Every format except preciseDateTimeFormat uses the default locale, so month names from the
     * MMMM patterns follow the device language.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public SimpleDateFormat slashDateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
    public SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");

    public SimpleDateFormat longDateFormat = new SimpleDateFormat("dd MMMM, yyyy");
    public SimpleDateFormat longDateNoCommaFormat = new SimpleDateFormat("dd MMMM yyyy");

    public SimpleDateFormat monthNameSlashFormat = new SimpleDateFormat("MMMM/dd/yyyy");

    public SimpleDateFormat preciseDateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public String toSpacedDateTime(String rawTime) {
        // Replaces every T in the string, not only the first, with a space.
        return rawTime.replace("T", " ");
    }
}
