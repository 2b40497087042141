// Stand-in for com.garberex.appcompat.dialog.widget.COUIAlertDialogMessageView (COUI kit, not served): the dialog's message TextView.
package com.garberex.appcompat.dialog.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class COUIAlertDialogMessageView extends TextView {
    public COUIAlertDialogMessageView(Context context) {
        this(context, null);
    }

    public COUIAlertDialogMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public COUIAlertDialogMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
