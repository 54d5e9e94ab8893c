package com.vellalor.myjustice.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts Myanmar text between Unicode and Zawgyi for the common cases: the e-vowel and medial ra
 * (typed before the consonant in Zawgyi, after it in Unicode), the medials, asat, kinzi, stacked
 * consonants, great sa and the usual Zawgyi glyph variants.
 */
public class MyanmarFontConverter {

    // Unicode consonants and their Zawgyi subscript (stacked) forms, same index.
    private static final String CONSONANTS = "\u1000\u1001\u1002\u1003\u1005\u1006\u1007\u1008\u100B\u100C\u100F\u1010\u1011\u1012\u1013\u1014\u1015\u1016\u1017\u1018\u1019\u101C";
    private static final String SUBSCRIPTS = "\u1060\u1061\u1062\u1063\u1065\u1066\u1068\u1069\u106C\u106D\u1070\u1071\u1073\u1075\u1076\u1077\u1078\u1079\u107A\u107B\u107C\u1085";
    // asat, medial ya, ra, wa, ha and great sa: Unicode and Zawgyi code, same index.
    private static final String UNICODE_MARKS = "\u103A\u103B\u103C\u103D\u103E\u103F";
    private static final String ZAWGYI_MARKS = "\u1039\u103A\u103B\u103C\u103D\u1086";
    // Zawgyi glyph variants and ligatures (pattern, plain Zawgyi spelling).
    private static final String[] ZAWGYI_VARIANTS = {
            "[\u107E-\u1084]", "\u103B", "\u1087", "\u103D", "\u108A", "\u103C\u103D",
            "\u1088", "\u103D\u102F", "\u1089", "\u103D\u1030", "\u1033", "\u102F", "\u1034", "\u1030",
            "[\u1094\u1095]", "\u1037", "\u108F", "\u1014", "\u1090", "\u101B", "\u106A", "\u1009",
            "\u106B", "\u100A", "\u1067", "\u1066", "\u1072", "\u1071", "\u1074", "\u1073",
            "\u105A", "\u102B\u1039", "\u108B", "\u1064\u102D", "\u108C", "\u1064\u102E",
            "\u108D", "\u1064\u1036", "\u108E", "\u102D\u1036"};
    private static final String KINZI = "\u1004\u103A\u1039";

    // Unicode order: [kinzi] consonant [virama consonant] [ra] [ya/wa/ha] [e].
    private static final Pattern UNICODE_SYLLABLE = Pattern.compile(
            "(" + KINZI + ")?([\u1000-\u1021\u103F])(\u1039[" + CONSONANTS + "])?(\u103C)?([\u103B\u103D\u103E]*)(\u1031)?");
    // Zawgyi order, after the marks are mapped to Unicode codes: [e] [ra] consonant [kinzi] [subscript] [ya/wa/ha].
    private static final Pattern ZAWGYI_SYLLABLE = Pattern.compile(
            "(\u1031)?(\u103C)?([\u1000-\u1021\u103F])(\u1064)?([" + SUBSCRIPTS + "])?([\u103B\u103D\u103E]*)");

    public static String unicodeToZawgyi(String text) {
        if (text == null) return null;
        Matcher m = UNICODE_SYLLABLE.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String stacked = m.group(3) == null ? ""
                    : String.valueOf(SUBSCRIPTS.charAt(CONSONANTS.indexOf(m.group(3).charAt(1))));
            m.appendReplacement(out, Matcher.quoteReplacement(orEmpty(m.group(6)) + orEmpty(m.group(4)) + m.group(2)
                    + (m.group(1) == null ? "" : "\u1064") + stacked + m.group(5)));
        }
        m.appendTail(out);
        return map(out, UNICODE_MARKS, ZAWGYI_MARKS);
    }

    public static String zawgyiToUnicode(String text) {
        if (text == null) return null;
        for (int i = 0; i < ZAWGYI_VARIANTS.length; i += 2) {
            text = text.replaceAll(ZAWGYI_VARIANTS[i], ZAWGYI_VARIANTS[i + 1]);
        }
        Matcher m = ZAWGYI_SYLLABLE.matcher(map(text, ZAWGYI_MARKS, UNICODE_MARKS));
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String stacked = m.group(5) == null ? ""
                    : "\u1039" + CONSONANTS.charAt(SUBSCRIPTS.indexOf(m.group(5).charAt(0)));
            m.appendReplacement(out, Matcher.quoteReplacement((m.group(4) == null ? "" : KINZI) + m.group(3)
                    + stacked + orEmpty(m.group(2)) + m.group(6) + orEmpty(m.group(1))));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String map(CharSequence text, String from, String to) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            int k = from.indexOf(text.charAt(i));
            out.append(k < 0 ? text.charAt(i) : to.charAt(k));
        }
        return out.toString();
    }
}
