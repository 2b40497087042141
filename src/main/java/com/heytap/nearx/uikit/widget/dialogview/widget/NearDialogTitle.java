/*
 * A dialog title that, once its text is cut off with an ellipsis, wraps onto more lines instead.
 * After the normal measure pass, onMeasure checks whether the last laid-out line was ellipsized.
 * If it was, it allows up to five lines and sets the text size to that of the theme's medium text
 * appearance. It then measures again, so the reported size matches the wrapped text.
 */
package com.heytap.nearx.uikit.widget.dialogview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.heytap.nearx.uikit.R;

public class NearDialogTitle extends AppCompatTextView {

    public NearDialogTitle(Context context) {
        super(context);
    }

    public NearDialogTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NearDialogTitle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getLayout can be null before the text has been laid out, and then there is nothing to
        // check.
        final Layout layout = getLayout();
        if (layout != null) {
            final int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                // Checks only the last line, because a truncated single or capped text shows its
                // ellipsis there.
                final int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                if (ellipsisCount > 0) {
                    setSingleLine(false);
                    setMaxLines(5);
                    // With null attrs the values come from the theme's textAppearanceMedium, or
                    // from the platform TextAppearance_Medium style if the theme leaves it unset.
                    final TypedArray a = getContext()
                            .obtainStyledAttributes(null, R.styleable.TextAppearance,
                                    android.R.attr.textAppearanceMedium,
                                    android.R.style.TextAppearance_Medium);
                    final int textSize = a
                            .getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
                    if (textSize != 0) {
                        // TODO: Is there a more generic way we can "auto scale" our text size?
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    a.recycle();
                    // Line count and text size changed after the first pass, so that pass's
                    // measured size is stale and must be recomputed.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
