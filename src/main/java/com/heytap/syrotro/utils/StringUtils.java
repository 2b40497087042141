/*
 * Static string helpers that need no instance: null-tolerant tests and conversions, number parsing
 * that falls back to a caller default, builders of SQL-style "in" and "not in" selection text, and
 * readers that turn a stream, file path or app asset into text. readStream is the byte reader
 * shared by the text readers. getStackTrace chooses between the standard trace printer and a
 * bounded recursive printer, which it uses when a StackOverflowError appears in the cause chain.
 * replaceEscapedCharacters keeps one lazily compiled pattern shared across threads, and
 * stringCountBreak can apply it to each fixed-width piece it hands to a callback.
 */
package com.heytap.syrotro.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Compiled on first use inside replaceEscapedCharacters; the null check and first assignment
     * happen while holding the StringUtils class lock.
     */
    private static Pattern sReplaceEscapeCharPattern;

    private static double divide(long a, long b) {
        BigDecimal bigDecimal = new BigDecimal(Long.toString(a));
        BigDecimal bigDecimal2 = new BigDecimal(Long.toString(b));
        // Divides exactly as decimals, then rounds to one fractional digit with rounding mode 4
        // (half up): 7/3 gives 2.3 and 5/4 gives 1.3. A b of zero makes BigDecimal throw
        // ArithmeticException.
        return bigDecimal.divide(bigDecimal2, 1, 4).doubleValue();
    }

    /**
     * Wraps the whole text in one TypefaceSpan so the view draws it with the family named default
     * rather than one set on the TextView.
     */
    public static void changeFontFamilyFollowSystem(TextView tv, String text) {
        SpannableString spanString = new SpannableString(text);
        //设置字体为默认字体
        spanString.setSpan(new TypefaceSpan("default"), 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tv.setText(spanString);
    }

    /**
     * Counts non-overlapping occurrences, resuming the search just past each match:
     * countMatches("aaaa", "aa") is 2, not 3. Null or empty inputs give 0.
     */
    public static int countMatches(String str, String sub) {
        if (isEmpty(str) || isEmpty(sub)) {
            return 0;
        } else {
            int count = 0;

            for(int idx = 0; (idx = str.indexOf(sub, idx)) != -1; idx += sub.length()) {
                ++count;
            }

            return count;
        }
    }

    public static String emptyToNull(String string) {
        return isEmpty(string) ? null : string;
    }

    /**
     * Compares content across CharSequence types, so a StringBuilder holding "ab" equals the
     * String "ab". The same reference or two nulls give true; one null gives false.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        } else {
            int length;
            if (a != null && b != null && (length = a.length()) == b.length()) {
                // Two Strings use String.equals; any other mix of types falls through to the char
                // loop below.
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                }

                for(int i = 0; i < length; ++i) {
                    if (a.charAt(i) != b.charAt(i)) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Same shape as equals, but outside the all-String path only ASCII letters fold: there 'é' and
     * 'É' compare unequal, while String.equalsIgnoreCase would match them.
     */
    public static boolean equalsIgnoreCase(CharSequence a, CharSequence b) {
        if (a == b) {
            return true;
        } else {
            int length;
            if (a != null && b != null && (length = a.length()) == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return ((String)a).equalsIgnoreCase((String)b);
                }

                for(int i = 0; i < length; ++i) {
                    char ca = a.charAt(i);
                    char cb = b.charAt(i);
                    if (ca != cb) {
                        // Passes when ca is an upper-case ASCII letter and cb is its lower case;
                        // otherwise it tries the reverse. Trace for ca 'b', cb 'B': 'b' is above
                        // 'Z', so it is lowered to 'B', which matches, and the loop continues.
                        if (ca < 'A' || ca > 'Z' || ca + 32 != cb) {
                            if (ca >= 'a' && ca <= 'z') {
                                ca = (char)(ca - 32);
                                if (ca == cb) {
                                    continue;
                                }
                            }

                            return false;
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Drops every char in the private-use range U+E000 to U+F8FF and keeps all others, since
     * isEmojiCharacter never matches. A, U+E000, b gives "ab".
     */
    public static String filterEmoji(String source) {
        if (isEmpty(source)) {
            return source;
        }
        // The builder is created lazily on the first kept char. A null builder after the loop
        // means every char was removed, so the result is "". A builder as long as the input means
        // nothing was removed, so the original instance is returned.
        StringBuilder sb = null;
        int length = source.length();
        for (int i = 0; i < length; i++) {
            final char c = source.charAt(i);
            if (!isPrivateUseCharacter(c) && !isEmojiCharacter(c)) {
                if (sb == null) {
                    sb = new StringBuilder(length);
                }
                sb.append(c);
            }
        }
        if (sb == null) {
            return "";
        }
        if (sb.length() == length) {
            return source;
        }

        return sb.toString();
    }

    private static boolean isPrivateUseCharacter(char codePoint) {
        return (codePoint >= 0xe000 && codePoint <= 0xf8ff);
    }

    private static boolean isEmojiCharacter(char codePoint) {
        return false;
    }

    /**
     * Builds text such as id not in (1,'a') from key "id" and elements 1 and "a". Integer elements
     * are written bare. Any other element, including Long or null, is written as its text inside
     * single quotes, with commas only between elements. A null or empty list gives null.
     */
    public static <T> String generateNotInByList(String selectionKey, List<T> value) {
        if (value != null && !value.isEmpty()) {
            StringBuffer buffer = new StringBuffer(selectionKey + " not in (");
            for (int i = 0; i < value.size(); i++) {
                T object = value.get(i);
                if (i == value.size() - 1) {
                    if (object instanceof Integer) {
                        buffer.append(object);
                    } else {
                        buffer.append("'" + object + "'");
                    }
                } else {
                    if (object instanceof Integer) {
                        buffer.append(object);
                    } else {
                        buffer.append("'");
                        buffer.append(object);
                        buffer.append("'");
                    }
                    buffer.append(",");
                }

            }
            buffer.append(")");
            return buffer.toString();
        }
        return null;
    }

    /**
     * Always quotes the value, even a number: ("id", 5) gives id in ('5'). A null value gives
     * null.
     */
    public static <T> String generateSelectionByData(String selectionKey, T value) {
        if (value != null) {
            StringBuffer buffer = new StringBuffer(selectionKey + " in (");
            buffer.append("'" + value + "'");
            buffer.append(")");
            return buffer.toString();
        }
        return null;
    }

    /**
     * Same element rules as generateNotInByList, but with in: key "id" and [1, "a"] give id in
     * (1,'a').
     */
    public static <T> String generateSelectionByList(String selectionKey, List<T> value) {
        if (value != null && !value.isEmpty()) {
            StringBuffer buffer = new StringBuffer(selectionKey + " in (");
            for (int i = 0; i < value.size(); i++) {
                T object = value.get(i);
                if (i == value.size() - 1) {
                    if (object instanceof Integer) {
                        buffer.append(object);
                    } else {
                        buffer.append("'" + object + "'");
                    }
                } else {
                    if (object instanceof Integer) {
                        buffer.append(object);
                    } else {
                        buffer.append("'");
                        buffer.append(object);
                        buffer.append("'");
                    }
                    buffer.append(",");
                }

            }
            buffer.append(")");
            return buffer.toString();
        }
        return null;
    }

    /**
     * Reads the named asset fully and decodes it with the platform default charset. An empty name,
     * or any failure to open or read, returns null. Once opened, the stream is closed in the
     * finally block.
     */
    public static String getAssetString(Context context, String name) {
        if (isEmpty(name)) {
            return null;
        }
        AssetManager am = context.getAssets();
        InputStream stream = null;
        try {
            stream = am.open(name);
            byte[] bytes = readStream(stream);
            return new String(bytes);
        } catch (Exception e) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Null in, null out; otherwise encodes with the given charset.
     */
    private static byte[] getBytes(String str, Charset charset) {
        if (str == null) {
            return null;
        }
        return str.getBytes(charset);
    }

    /**
     * Returns "" for null. When a StackOverflowError is the throwable or anywhere in its cause
     * chain, the bounded printer runs. Otherwise the standard printStackTrace text is captured,
     * and result stays null if printing itself throws.
     */
    public static String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        String result = null;
        if (isStackOverFlow(throwable)) {
            StringBuilder sb = new StringBuilder();
            // count starts at 0 and printing stops once it exceeds 5, so at most the throwable
            // plus five causes are printed, each with at most STACK_MAX_LINE frames.
            printStackTrace(sb, null, throwable, 5, 0);
            result = sb.toString();
        } else {
            StringWriter b = new StringWriter();
            PrintWriter p = new PrintWriter(b);
            try {
                throwable.printStackTrace(p);
                result = b.toString();
            } catch (Throwable e) {
                //ignore
            } finally {
                p.close();
            }
        }
        return result;
    }

    /**
     * Decodes with the platform default charset. The caller keeps ownership of the stream, which
     * is not closed here.
     */
    public static String getString(InputStream in) {
        byte[] bytes = readStream(in);
        if (bytes != null) {
            return new String(bytes);
        }
        return "";
    }

    /**
     * Unlike getAssetString, an empty path or any failure gives "" rather than null. The file
     * stream is closed after reading.
     */
    public static String getString(String path) {
        if (isEmpty(path)) {
            return "";
        }

        File file = new File(path);
        FileInputStream stream = null;
        try {
            stream = new FileInputStream(file);
            byte[] bytes = readStream(stream);
            return new String(bytes);
        } catch (Exception e) {
            return "";
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * True for null, empty, or text made only of chars that pass isWhitespace, so the extra char
     * that method accepts also counts as blank.
     */
    public static boolean isBlank(CharSequence cs) {
        if (cs != null && cs.length() != 0) {
            for(int i = 0; i < cs.length(); ++i) {
                if (!isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * Covers only the three CJK ideograph blocks listed. CJK punctuation such as the full-width
     * comma lies in other blocks and returns false.
     */
    public static final boolean isChinese(char c) {
        Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
        if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isLetterOrNumeric(char ch) {
        return Character.isLetterOrDigit(ch);
    }

    public static boolean isNonEmpty(CharSequence str) {
        return str != null && str.length() > 0;
    }

    /**
     * Walks the cause chain recursively until it finds a StackOverflowError or reaches a null
     * cause.
     */
    private static boolean isStackOverFlow(Throwable throwable) {
        if (throwable == null) {
            return false;
        } else {
            return throwable instanceof StackOverflowError ? true : isStackOverFlow(throwable.getCause());
        }
    }

    /**
     * Character.isWhitespace plus one extra character compared here. Non-breaking spaces such as
     * U+00A0 still return false.
     */
    public static boolean isWhitespace(char ch) {
        return ch == '\ue412' ? true : Character.isWhitespace(ch);
    }

    /**
     * A null separator becomes ",", and a null or empty array gives "". The flag named first is
     * set after the first element, and each later element is preceded by the separator. Null
     * elements are written as null, so ({"a","b"}, null) gives "a,b".
     */
    public static String join(String[] s, String splitStr) {
        StringBuilder sb = new StringBuilder("");
        if (splitStr == null) {
            splitStr = ",";
        }
        if (s != null && s.length > 0) {
            boolean first = false;
            for (String sp : s) {
                if (first) {
                    sb.append(splitStr);
                    sb.append(sp);
                } else {
                    sb.append(sp);
                    first = true;
                }
            }
        }
        return sb.toString();
    }

    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }

    public static String nullToFallback(String string, String fallback) {
        return string == null ? fallback : string;
    }

    /**
     * Empty input or a NumberFormatException gives defaultValue. Double.parseDouble itself ignores
     * surrounding whitespace.
     */
    public static double parseDouble(String value, double defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
        }
        return defaultValue;
    }

    /**
     * Unlike parseDouble, surrounding spaces fail here: " 7" gives defaultValue.
     */
    public static int parseInt(String value, int defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /**
     * An invalid radix also makes Integer.parseInt throw NumberFormatException, so it too yields
     * defaultValue.
     */
    public static int parseInt(String value, int radix, int defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value, radix);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Same fallback rules as parseInt with a radix, for long values: ("ff", 16, 0) gives 255.
     */
    public static long parseLong(String value, int radix, long defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Long.parseLong(value, radix);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    public static long parseLong(String value, long defaultValue) {
        if (isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
    }

    /**
     * Upper bound on the frames that the bounded printer writes per throwable.
     */
    private static final int STACK_MAX_LINE = 200;

    private static void printStackTrace(StringBuilder sb, String reason, Throwable throwable,
                                        int deep, int count) {
        // count is the number of throwables already printed; recursion ends at a null cause or
        // once count passes deep.
        if (throwable == null || count > deep) {
            return;
        }
        if (isNonEmpty(reason)) {
            sb.append(reason);
        }
        // A null message is appended as the text null.
        sb.append(throwable.getMessage());
        sb.append("\n");
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0) {
            int lineCount = stackTraceElements.length > STACK_MAX_LINE ? STACK_MAX_LINE :
                    stackTraceElements.length;
            // Keeps the last frames, the outermost calls, so the repeated frames at the top of an
            // overflow are dropped. With 1000 frames, indices 800 to 999 are printed.
            int startIndex = stackTraceElements.length - lineCount;
            int endIndex = stackTraceElements.length;
            for (int i = startIndex; i < endIndex; i++) {
                sb.append("\tat ").append(stackTraceElements[i]).append("\n");
            }
        }
        count++;
        printStackTrace(sb, "Caused by: ", throwable.getCause(), deep, count);
    }

    /**
     * Copies the stream to its end in 1024-byte chunks without closing it. An IOException discards
     * anything already read and returns an empty array.
     */
    public static byte[] readStream(InputStream inStream) {
        byte[] buffer = new byte[1024];
        int len = -1;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            while ((len = inStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } catch (IOException e) {
            return "".getBytes();
        }
        return outputStream.toByteArray();
    }

    /**
     * Turns each newline, carriage return, backspace and tab into a backslash plus a letter: a,
     * tab, b becomes a, backslash, t, b. Null, or text with none of these chars, is returned as
     * the same instance.
     */
    public static String replaceEscapedCharacters(String str) {
        if (str == null) {
            return str;
        }
        Matcher matcher;
        // The lock guards the lazy first compile, so concurrent callers do not race on the shared
        // field.
        synchronized (StringUtils.class) {
            if (sReplaceEscapeCharPattern == null) {
                sReplaceEscapeCharPattern = Pattern.compile("(\n|\r|\b|\t)");
            }

            matcher = sReplaceEscapeCharPattern.matcher(str);
        }

        int start = 0;
        StringBuilder builder = null;
        while (matcher.find()) {
            char code = matcher.group(1).charAt(0);

            String escapeChar;
            if (builder == null) {
                builder = new StringBuilder();
            }

            // Copies the unchanged run since the previous match before writing the escape.
            builder.append(str, start, matcher.start());
            switch (code) {
                case '\n':
                    escapeChar = "\\n";
                    break;
                case '\r':
                    escapeChar = "\\r";
                    break;
                case '\b':
                    escapeChar = "\\b";
                    break;
                case '\t':
                    escapeChar = "\\t";
                    break;
                // Only the four chars in the pattern can match, so this branch is reached only if
                // the pattern and these cases disagree.
                default:
                    throw new IllegalStateException();
            }

            builder.append(escapeChar);
            start = matcher.end();
        }

        if (builder == null) {
            return str;
        }

        // Appends the tail after the last match.
        builder.append(str, start, str.length());
        return builder.toString();
    }

    /**
     * Cuts the text into pieces of count chars, the last possibly shorter, and reports each with a
     * zero-based index: "abcdefg" with count 3 gives 0 "abc", 1 "def", 2 "g". count must be
     * positive; at zero, end equals start and the loop never advances. Escaping runs after
     * cutting, so a reported piece can be longer than count.
     */
    public static void stringCountBreak(String str, boolean escape, int count, IStringBreakCallback callback) {
        if (str == null) {
            return;
        }

        int lineNum = 0;
        final int strLength = str.length();
        for (int start = 0; start < strLength; ) {
            int end = Math.min(start + count, strLength);
            String substr = str.substring(start, end);

            if (escape) {
                substr = replaceEscapedCharacters(substr);
            }

            callback.onBreakLine(lineNum, substr);
            lineNum++;
            start = end;

        }
    }

    /**
     * Null stays null instead of becoming "".
     */
    public static String toString(CharSequence cs) {
        return cs != null ? cs.toString() : null;
    }

    /**
     * Returns null, not "", for null or empty input. String.trim first drops chars up to U+0020
     * from both ends. The loops then drop further isWhitespace chars such as an em space (U+2003),
     * which String.trim keeps: an em space before "ab" gives "ab". All-whitespace input gives "".
     */
    public static String trim(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }

        str = str.trim();

        int begin = 0;
        int last = str.length() - 1;

        // The body returns on its first pass; the loop never repeats.
        while (true) {
            while (begin <= last && isWhitespace(str.charAt(begin))) {
                begin++;
            }

            while (last >= begin && isWhitespace(str.charAt(last))) {
                last--;
            }

            if (begin > last) {
                return "";
            }

            if (begin == 0 && last == str.length() - 1) {
                return str;
            }

            return str.substring(begin, last + 1);
        }
    }

    /**
     * Receives each piece from stringCountBreak in order, with lineNum counting up from 0.
     */
    public interface IStringBreakCallback {
        void onBreakLine(int lineNum, String subString);
    }
}
