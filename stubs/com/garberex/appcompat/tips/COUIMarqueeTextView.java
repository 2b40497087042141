// Stand-in for com.garberex.appcompat.tips.COUIMarqueeTextView (COUI kit, not served): a single-line TextView that scrolls its text as a marquee.
package com.garberex.appcompat.tips;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class COUIMarqueeTextView extends TextView {
    public COUIMarqueeTextView(Context context) {
        this(context, null);
    }

    public COUIMarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
