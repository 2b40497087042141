/*
 * Abstract LinearLayout that fixes the operations a statement view offers, so callers can drive
 * any subclass the same way. These include setting its texts, bottom padding and button listener,
 * and exposing its statement, details and scroll views. The four constructors pass their arguments
 * straight to LinearLayout and add no state; the four-argument one needs API level 21. Button
 * clicks reach callers through the nested OnButtonClickListener.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garberex.appcompat.statement.COUIMaxHeightScrollView;

public abstract class PictorialBaseStatement extends LinearLayout {
    public PictorialBaseStatement(Context context) {
        super(context);
    }

    public PictorialBaseStatement(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PictorialBaseStatement(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PictorialBaseStatement(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void setAppText(CharSequence title);
    public abstract TextView getAppStatementView();
    public abstract TextView getAppStatementDetailsView();
    public abstract void setBottomPadding(int padding);
    public abstract void setButtonListener(OnButtonClickListener listener);
    public abstract void setButtonText(CharSequence text);
    public abstract void setExitButtonText(CharSequence text);
    public abstract void setIconRes(int resId);
    public abstract void setIconText(CharSequence text);
    public abstract void setTitleText(CharSequence title);

    public abstract COUIMaxHeightScrollView getScrollTextView();


    /**
     * Callback with one method per button: the main bottom button and the exit button.
     */
    public interface OnButtonClickListener {
        void onBottomButtonClick();
        void onExitButtonClick();
    }
}
