/*
 * InputFilter that caps a field's length at max characters. It cuts any input that would go past
 * the cap and notifies the listener each time it cuts. It never keeps half of a surrogate pair.
 */
package com.cyberia.haokan.lehualock.business.release_works.releasepage;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a field at most max characters long; input that would pass it is cut, and the listener
 * hears of it.
 */
public class TextLengthFilter implements InputFilter {

    public interface OverLimitListener {
        void onOverLimit(int max);
    }

    private final int max;
    private final OverLimitListener listener;

    public TextLengthFilter(int max, OverLimitListener listener) {
        this.max = max;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is taken out; e.g. max 10, 9 chars in dest, nothing
        // replaced: keep is 1.
        int keep = max - (dest.length() - (dend - dstart));
        // Returning null lets the framework accept the input unchanged.
        if (keep >= end - start) {
            return null;
        }
        if (listener != null) {
            listener.onOverLimit(max);
        }
        if (keep <= 0) {
            return "";
        }
        keep += start;
        // Drops a trailing high surrogate so an emoji is not split. If that leaves nothing to
        // keep, the input is rejected.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
