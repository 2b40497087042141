// Stand-in for com.garberex.appcompat.textview.COUITextView (COUI kit, not served): a TextView.
package com.garberex.appcompat.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class COUITextView extends TextView {
    public COUITextView(Context context) {
        this(context, null);
    }

    public COUITextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public COUITextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
