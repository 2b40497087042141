// Stand-in for androidx.core.content.res.TypedArrayUtils (core, not served): a TypedArray value with a fallback index.
package androidx.core.content.res;

import android.content.res.TypedArray;

public class TypedArrayUtils {
    private TypedArrayUtils() {
    }

    public static CharSequence[] getTextArray(TypedArray a, int index, int fallbackIndex) {
        CharSequence[] val = a.getTextArray(index);
        return val == null ? a.getTextArray(fallbackIndex) : val;
    }
}
