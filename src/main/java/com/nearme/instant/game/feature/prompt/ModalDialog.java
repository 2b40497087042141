/*
 * Dialog with a title, a message and either one or two text buttons, all looked up in the content
 * view that the caller sets. The caller picks initOneBtn() or initTwoBtns() to match the inflated
 * layout, then styles the resulting button fields through setBtnProperty().
 */
package com.nearme.instant.game.feature.prompt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nearme.instant.game.feature.R;

public class ModalDialog extends Dialog {
    private static final String TAG = "ModalDialog";
    public TextView mCenterBtn;
    public TextView mLeftBtn;
    public TextView mRightBtn;

    public ModalDialog(Context context) {
        super(context);
    }

    public void initOneBtn() {
        mCenterBtn = (TextView) findViewById(R.id.modal_single_btn);
    }

    /**
     * Both ids must exist in the inflated layout; if the single-button layout is in use, these
     * fields end up null.
     */
    public void initTwoBtns() {
        mLeftBtn = (TextView) findViewById(R.id.modal_left_btn);
        mRightBtn = (TextView) findViewById(R.id.modal_right_btn);
    }

    /**
     * An empty or malformed color string leaves the color at 0 instead of failing.
     */
    public void setBtnProperty(TextView tv, String text, String textColor, View.OnClickListener listener) {
        tv.setText(text);
        int color = 0;
        try {
            color = Color.parseColor(textColor);
        } catch (Exception e) {

        }
        tv.setTextColor(color);
        tv.setOnClickListener(listener);
    }

    public void setContent(String content) {
        Log.d(TAG, "setContent" + content);
        try {
            TextView tv = (TextView) findViewById(R.id.tv_msg);
            tv.setText(content);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Overloads Dialog's title setter with a String parameter and writes into the layout's own
     * title view rather than the window title; a missing view is caught and printed.
     */
    public void setTitle(String title) {
        Log.d(TAG, "setTitle" + title);
        try {
            TextView tv = (TextView) findViewById(R.id.tv_title);
            tv.setText(title);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
