/*
 * Shortens the text to end in three dots just before drawing when its layout needs more lines than
 * the allowed maximum. It finds the offset where the last allowed line visibly ends, keeps the
 * characters before that offset minus three, appends the dots and replaces the text, then lets the
 * base class draw.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.usercentermain;

import android.content.Context;
import android.graphics.Canvas;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyberia.haokan.lehualock.common.Logger2;

public class PersonDescTextView extends AppCompatTextView {

    public PersonDescTextView(Context context) {
        super(context);
    }

    public PersonDescTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonDescTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence desc = getText();
        int lastCharDown=-1;
        // Acts only when a layout exists, a line limit is set and the laid-out text has more lines
        // than that limit; getMaxLines returns -1 when no line limit is set.
        if (getLayout() != null&&getMaxLines()!=-1&&getLayout().getLineCount()>getMaxLines()) {
            // Line indexes start at zero, so with a limit of 3 this reads the visible end of line
            // index 2, the last line allowed.
            lastCharDown = getLayout().getLineVisibleEnd(getMaxLines() - 1);
            Logger2.AppLog.d("zhangsan","PersonDescTextView onDraw = "+desc+", lastCharDown = "+lastCharDown);
            // Shortens only when characters lie past the visible end of the last allowed line.
            if (desc.length()>lastCharDown){
                SpannableStringBuilder spannableString = new SpannableStringBuilder();
                // Drops up to three characters to make room for the dots: with 40 visible characters, 37
                // are kept and 3 dots are added, so the text stays 40 long.
                spannableString.append(desc.subSequence(0, Math.max(0, lastCharDown-3)));
                spannableString.append("...");
                setText(spannableString);

            }
        }


        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

}
