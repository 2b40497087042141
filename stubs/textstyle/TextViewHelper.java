// Stand-in for the vendor text-style helper (textstyle.TextViewHelper, the COUI font-size adapter): caps a TextView's text size at the font scale of a given level so large system fonts do not break fixed layouts.
package textstyle;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextViewHelper {
    /** Largest font scale allowed at levels 1 to 5. */
    private static final float[] SCALE_OF_LEVEL = {0.9f, 1.0f, 1.15f, 1.35f, 1.6f};

    private TextViewHelper() {
    }

    /**
     * Caps the text size of {@code textView} at the scale of {@code level} (1 to 5); a system
     * font scale at or below that cap leaves the size as it is.
     */
    public static void applyStyle(TextView textView, int level) {
        if (textView == null) {
            return;
        }
        int index = Math.max(1, Math.min(level, SCALE_OF_LEVEL.length)) - 1;
        float fontScale = textView.getResources().getConfiguration().fontScale;
        float cap = SCALE_OF_LEVEL[index];
        if (fontScale > cap && fontScale > 0f) {
            float size = textView.getTextSize() / fontScale * cap;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
