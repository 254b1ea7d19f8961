/*
 * Text helpers for machine-read document data: check digits over filler-padded fields, Turkish
 * national id validation, trimming of filler and misread trailing characters, and date parsing. It
 * also holds small utilities for vowels, resource ids and compact exception summaries. Every
 * method is static and no state is kept besides the filler and weight constants.
 */
package com.torletor.idverify.utils;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import com.google.common.primitives.Chars;

public class StringUtil {

    public static final char FILLER = '<';
    /**
     * Weights cycle 7, 3, 1 over character positions by index modulo 3.
     */
    public static final int[] WEIGHTS = {7, 3, 1};

    public static int computeCheckDigit(String string) {
        int sum = 0;
        for (int i = 0; i < string.length(); i++) {
            // Filler counts 0 and digits count their value. 'A'..'Z' count 10..35, since 'A' - 10
            // is 55. Any other character, lowercase included, ends the method with -1.
            int value = string.charAt(i);
            if (value == FILLER) {
                value = 0;
            } else if (value >= '0' && value <= '9') {
                value -= '0';
            } else if (value >= 'A' && value <= 'Z') {
                value -= 'A' - 10;
            } else {
                value = -1;
            }
            if (value == -1) {
                return -1;
            }
            sum += value * WEIGHTS[i % WEIGHTS.length];
        }
        // For "520727": 5*7 + 2*3 + 0*1 + 7*7 + 2*3 + 7*1 = 103, giving 3.
        return sum % 10;
    }

    public static int countVowels(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (isVowel(str.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a one-line summary: the message and " - " when present, the simple class name, then
     * in parentheses up to three distinct source files from frames in the app's own package
     * prefix, as File:line joined by " < ". Consecutive frames from the same file show "*" and do
     * not use up the limit; runs of other frames, and frames after the limit, collapse to "...".
     * For example, Main.java:10, a library frame and Foo.java:5 give "msg - IllegalStateException
     * (Main:10 < ... < Foo:5)".
     */
    public static String exceptionStack(Throwable e) {
        StringBuilder sb = new StringBuilder();
        String msg = e.getMessage();
        if (msg != null) {
            sb.append(msg).append(" - ");
        }
        sb.append(e.getClass().getSimpleName());
        StackTraceElement[] stArr = e.getStackTrace();
        if (stArr.length > 0) {
            sb.append(" (");
            final String pkg = "com.torletor";
            String prevName = "";
            int stLimit = 3;
            boolean first = true;
            boolean skipped = false;
            for (StackTraceElement st : stArr) {
                if (stLimit > 0 && st.getClassName().startsWith(pkg)) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(" < ");
                    }
                    if (skipped) {
                        sb.append("... < ");
                        skipped = false;
                    }
                    if (prevName.equals(st.getFileName())) {
                        sb.append("*");
                    } else {
                        // A missing file name is shown as "?".
                        prevName = Objects.toString(st.getFileName(), "?");
                        // Drops the file extension.
                        int dot = prevName.lastIndexOf('.');
                        sb.append(dot > 0 ? prevName.substring(0, dot) : prevName);
                        stLimit--;
                    }
                    sb.append(":").append(st.getLineNumber());
                } else {
                    skipped = true;
                }
            }
            if (skipped) {
                if (!first) {
                    sb.append(" < ");
                }
                sb.append("...");
            }
            sb.append(")");
        }
        return sb.toString();
    }

    public static int getResId(String variableName, Class<?> cls) {
        try {
            Field idField = cls.getDeclaredField(variableName);
            // For a static field the object argument to getInt is ignored; any exception, such as
            // a missing field, gives -1.
            return idField.getInt(idField);
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isNumeric(String str) {
        // Without flags, \d matches only ASCII 0-9, and matches() needs the whole string, so ""
        // and "12a" are false; the pattern is compiled on every call.
        Pattern p = Pattern.compile("\\d+");
        return str != null && p.matcher(str).matches();
    }

    /**
     * Returns true when the value is not a valid Turkish national id number, and false only when
     * it passes every rule below.
     */
    public static boolean isTCKNFalse(String tckn) {
        if (tckn == null) {
            return true;
        }
        if (tckn.length() != 11) { // turkish national id number length must be 11
            return true;
        }
        char[] chars = tckn.toCharArray();
        int[] digits=new int[11];
        for (int i=0;i<11;++i)
        {
            digits[i]=chars[i]-'0';
        }
        if (digits[0] == 0) // tckn's first digit cannot be 0
            return true;
        if (digits[10] % 2 == 1) // tckn's last digit(check code) must be even
            return true;
        // Example 10000000146: the odd-position digits 1+0+0+0+1 = 2, times 7 is 14; minus the
        // even-position digits 0+0+0+0 leaves 14, and mod 10 gives 4, matching the tenth digit.
        // floorMod keeps a negative difference in 0..9: -13 gives 7 where % would give -3.
        int tenCheckSum = Math.floorMod((digits[0] + digits[2] + digits[4] + digits[6] + digits[8]) * 7 - (digits[1] + digits[3] + digits[5] + digits[7]), 10);
        if (tenCheckSum != digits[9])
            return true;
        // For 10000000146 the first ten digits sum to 6, matching the last digit, so the method
        // returns false.
        int elevenCheckSum = (digits[0] + digits[1] + digits[2] + digits[3] + digits[4] + digits[5] + digits[6] + digits[7] + digits[8] + digits[9]) % 10;
        return elevenCheckSum != digits[10];
    }

    /**
     * A value longer than nine characters gets '<' inserted after its ninth: "ABCDEFGHIJ" →
     * "ABCDEFGHI<J". A shorter one is padded with '<' to nine: "ABCDE" → "ABCDE<<<<".
     */
    public static String padFiller(String fld) {
        if (fld.length() == 9) {
            return fld;
        }
        StringBuilder result = new StringBuilder();
        if (fld.length() > 9) {
            result = new StringBuilder(fld);
            result.insert(9, "<");
        } else {
            result.append(fld);
            while (result.length() < 9) {
                result.append('<');
            }

        }
        return result.toString();

    }

    /**
     * Counts the trailing run of '<', 'K', '«' and 'C', then deletes that many characters from the
     * end. The run's leftmost character is kept when it is a K or C and more than one character
     * remains. "ERKEK<<" has a run of three, loses both '<', then keeps the K, giving "ERKEK";
     * "AB<<K" becomes "AB".
     */
    public static String removeEndFillers(String inputString) {
        char[] endChars = {('<'), ('K'), ('«') ,('C')};
        int i = inputString.length() - 1;
        int fillerCounter = 0;
        while (i >= 0 && Chars.contains(endChars,inputString.charAt(i))) {
            fillerCounter++;
            i--;
        }
        StringBuilder s = new StringBuilder(inputString);
        while (fillerCounter > 0 && (fillerCounter != 1 || s.charAt(s.length() - 1) != 'K'&& s.charAt(s.length() - 1) != 'C' || s.length() <= 1)) {
            s.deleteCharAt(s.length() - 1);
            fillerCounter--;
        }
        return s.toString();
    }

    /**
     * Null or empty input gives null, not an empty string.
     */
    public static String removeLastChar(String s) {
        return (s == null || s.length() == 0)
                ? null
                :  (s.substring(0, s.length() - 1));
    }

    /**
     * Strips leading '<', spaces and '«', but the count stops before the last character, so "<<<"
     * becomes "<" and "" stays "".
     */
    public static String removeStartFillers(String inputString) {
        char[] startingChars = { ('<'), (' ') ,('«')};
        int i = 0;
        int fillerCounter = 0;
        while (i < inputString.length() - 1 && Chars.contains(startingChars,inputString.charAt(i))) {
            fillerCounter++;
            i++;
        }
        StringBuilder s = new StringBuilder(inputString);
        for (i = 0; i < fillerCounter; i++) {
            s.deleteCharAt(0);
        }
        return s.toString();
    }

    /**
     * Cuts a trailing run of K or C letters, in either case, down to two, then drops one more if
     * the last two are "KK" or "CC" in upper case: "ABKKKK" becomes "ABKK", then "ABK". An empty
     * string, or a lone upper-case K or C, reaches charAt with a negative index and throws
     * StringIndexOutOfBoundsException.
     */
    public static String replaceGarbageChars(String inputString) {
        int i = inputString.length() - 1;
        int toReplaceCounter = 0;
        while (i >= 0 && (Character.toUpperCase(inputString.charAt(i)) == 'K' || Character.toUpperCase(inputString.charAt(i)) == 'C')) {
            i--;
            toReplaceCounter++;
        }
        StringBuilder s = new StringBuilder(inputString);
        while (toReplaceCounter > 2) {
            s.deleteCharAt(s.length() - 1);
            toReplaceCounter--;
        }
        if (s.charAt(s.length() - 1) == 'K' && s.charAt(s.length() - 2) == 'K') {
            s.deleteCharAt(s.length() - 1);
        }
        if (s.charAt(s.length() - 1) == 'C' && s.charAt(s.length() - 2) == 'C') {
            s.deleteCharAt(s.length() - 1);
        }
        return s.toString();
    }

    public static Calendar toDate(String str) {
        Calendar calendar = Calendar.getInstance();
        Date date;
        try {
            // The pattern is day.month.four-digit year; SimpleDateFormat is lenient by default, so
            // "32.01.2020" rolls over to 1 February, and text it cannot parse gives null.
            date = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).parse(str);
            Objects.requireNonNull(date);
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    public static char computeCheckDigitChar(String string) {
        int digit = computeCheckDigit(string);
        // A valid check digit maps to '0'..'9' and an invalid input maps to a space.
        return digit != -1 ? (char) (digit + '0') : ' ';
    }

    public static boolean isVowel(char c) {
        // Only A, E, I, O and U count after upper-casing; the dotless 'ı' counts because its upper
        // case is 'I', while letters such as 'ö' and 'ü' do not.
        char upperChar = Character.toUpperCase(c);
        return (upperChar == 'A' || upperChar == 'E' || upperChar == 'I' || upperChar == 'O' || upperChar == 'U');
    }
}
