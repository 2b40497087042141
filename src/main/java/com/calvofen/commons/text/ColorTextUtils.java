package com.calvofen.commons.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @hide
 */
public class ColorTextUtils {

    private static final String EMOJI_REGEX = "\u2b55|\u2b50|[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]";

    /**
     * Any single char from the bracketed set anywhere in the text makes the whole input match.
     */
    private static final String FILE_NAME_DYNAMIC_REGEX = ".*[\\\\/*:?<>|\"]+?.*";

    private static Pattern sEmojiPattern;
    private static Pattern sFileNameIllegalPattern;

    /**
     * Add a InputFilter to the EditText, this filter can filter emoji.
     * @param editText the editText object you want to add filter to.
     */
    public static void addEmojiInputFilter(EditText editText, final Toast toast) {
        addInputFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (containsEmoji(source)) {
                    if (toast != null) {
                        toast.show();
                    }
                    if (dest != null) {
                        // Returning the replaced span of dest keeps the old text, so the whole
                        // insertion is dropped, not just the emoji.
                        source = dest.subSequence(dstart, dend);
                    }
                }
                return source;
            }
        });
    }

    /**
     * Add a InputFilter to the EditText, this filter can filter some char which is illegal in file name.
     * Mainly include '\\', '/', '*', ':', '?', '<', '>', '|', '""'.
     * @param editText the editText object you want to add filter to.
     */
    public static void addIllgalFileNameInputFilter(EditText editText, final Toast toast) {
        addInputFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (containsIllegalCharFileName(source)) {
                    if (toast != null) {
                        toast.show();
                    }
                    if (dest != null) {
                        // The rejected input is swapped for the text it would replace, so the edit
                        // leaves the field unchanged.
                        source = dest.subSequence(dstart, dend);
                    }
                }
                return source;
            }
        });
    }

    /**
     * Add a InputFilter to EditText, used for extend application currently.
     * @hide
     * @param editText target EditText.
     * @param filter new InputFilter.
     */
    public static void addInputFilter(EditText editText, InputFilter filter) {
        InputFilter[] filters = editText.getFilters();
        InputFilter[] newFilters;
        int len = 0;
        if (filters == null) {
            newFilters = new InputFilter[1];
        } else {
            len = filters.length;
            newFilters = new InputFilter[len + 1];
        }
        // When filters is null, len is 0, so the copy moves nothing. The new filter always goes
        // last and runs after the existing ones.
        System.arraycopy(filters, 0, newFilters, 0, len);
        newFilters[len] = filter;
        editText.setFilters(newFilters);
    }

    public static void addLengthInputFilter(EditText editText, final int length, final Toast toast) {
        addInputFilter(editText, new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (TextUtils.isEmpty(source)) {
                    return source;
                }

                // Without existing text, an overlong input is cut to the limit silently.
                int sourceLength = source.length();
                // An empty field with overlong input is cut to length without showing the toast.
                if (TextUtils.isEmpty(dest) && sourceLength > length) {
                    return source.subSequence(0, length);
                }

                // Output substring of the input if the input text cannot fully filled in
                int avaliableLength = 0;
                int destLength = dest.length() - (dend - dstart);
                // If the text kept outside the replaced range already meets or passes the limit,
                // the available length stays 0 and the whole input is dropped.
                if (length - destLength > 0) {
                    avaliableLength = length - destLength;
                }
                if (sourceLength > avaliableLength) {
                    if (toast != null) {
                        toast.show();
                    }
                    // With length 10 and 8 chars present, typing 5 chars keeps only the first 2.
                    source = source.subSequence(0, avaliableLength);
                }

                return source;
            }
        });
    }

    /**
     * Check out whether the text contains emoji or not
     * @param source the source text that you want to check.
     * @return true if contains emoji, false otherwise.
     */
    public static boolean containsEmoji(CharSequence source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        // The pattern is compiled lazily on first use and then shared by filterEmoji.
        if (sEmojiPattern == null) {
            sEmojiPattern = Pattern.compile(EMOJI_REGEX);
        }
        boolean isFound = false;
        Matcher m = sEmojiPattern.matcher(source);
        // Only the first match matters, so the loop ends after one find.
        while (m.find()) {
            isFound = true;
            break;
        }
        if(isFound){
            return true;
        }
        return false;
    }

    /**
     * Remove emoji from the text.
     * @param source the source text to filter.
     * @return filtered text.
     */
    public static CharSequence filterEmoji(CharSequence source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        if (sEmojiPattern == null) {
            sEmojiPattern = Pattern.compile(EMOJI_REGEX);
        }

        return sEmojiPattern.matcher(source).replaceAll("");
    }

    /**
     * Check out whether the text contains some char illegal to build file name or not.
     * Mainly include '\\', '/', '*', ':', '?', '<', '>', '|', '""'.
     * @param source the source text that check for illegal in file name.
     * @return true if contains illegal, false otherwise.
     */
    public static boolean containsIllegalCharFileName(CharSequence source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }

        if (sFileNameIllegalPattern == null) {
            sFileNameIllegalPattern = Pattern.compile(FILE_NAME_DYNAMIC_REGEX);
        }

        boolean isFound = false;
        Matcher m = sFileNameIllegalPattern.matcher(source);
        while (m.find()) {
            isFound = true;
            break;
        }
        if(isFound){
            return true;
        }
        return false;
    }
}
