// Stand-in for com.garberex.appcompat.statement.COUIFullPageStatement (COUI kit, not served): a statement page with a title, scrolling statement text, a confirm button and an exit link.
package com.garberex.appcompat.statement;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberex.appcompat.button.COUIButton;

public class COUIFullPageStatement extends LinearLayout {
    public interface f_2 {
        void onBottomButtonClick();

        void onExitButtonClick();
    }

    private final TextView g;
    private final COUIMaxHeightScrollView scrollText;
    private final TextView appStatement;
    private final COUIButton confirmButton;
    private final TextView exitButton;
    private f_2 listener;

    public COUIFullPageStatement(Context context) {
        this(context, null);
    }

    public COUIFullPageStatement(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIFullPageStatement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * d);
        setPadding(pad, pad, pad, pad);
        g = new TextView(context);
        g.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        g.setTypeface(Typeface.DEFAULT_BOLD);
        g.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(g, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollText = new COUIMaxHeightScrollView(context);
        appStatement = new TextView(context);
        appStatement.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        scrollText.addView(appStatement, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutParams scrollLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        scrollLp.topMargin = (int) (16 * d);
        addView(scrollText, scrollLp);
        confirmButton = new COUIButton(context);
        LayoutParams buttonLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLp.topMargin = (int) (16 * d);
        addView(confirmButton, buttonLp);
        exitButton = new TextView(context);
        exitButton.setGravity(Gravity.CENTER);
        exitButton.setPadding(0, (int) (12 * d), 0, (int) (12 * d));
        addView(exitButton, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBottomButtonClick();
            }
        });
        exitButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onExitButtonClick();
            }
        });
    }

    public void setButtonListener(f_2 listener) {
        this.listener = listener;
    }

    public void setTitleText(CharSequence title) {
        g.setText(title);
    }

    public void setAppStatement(CharSequence statement) {
        appStatement.setText(statement);
    }

    public TextView getAppStatement() {
        return appStatement;
    }

    public void setAppStatementTextColor(int color) {
        appStatement.setTextColor(color);
    }

    public void setButtonText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setExitButtonText(CharSequence text) {
        exitButton.setText(text);
    }

    public void setExitTextColor(int color) {
        exitButton.setTextColor(color);
    }

    public COUIMaxHeightScrollView getScrollTextView() {
        return scrollText;
    }

    public void setBottomPadding(int padding) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), padding);
    }
}
