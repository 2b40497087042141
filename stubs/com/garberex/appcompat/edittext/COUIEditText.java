// Stand-in for com.garberex.appcompat.edittext.COUIEditText (COUI kit, not served): an EditText with a top hint shown as the hint when no other hint is set.
package com.garberex.appcompat.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class COUIEditText extends EditText {
    private CharSequence topHint;

    public COUIEditText(Context context) {
        this(context, null);
    }

    public COUIEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public COUIEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTopHint(CharSequence hint) {
        topHint = hint;
        if (hint != null && hint.length() > 0) {
            setHint(hint);
        }
    }

    public CharSequence getTopHint() {
        return topHint;
    }
}
