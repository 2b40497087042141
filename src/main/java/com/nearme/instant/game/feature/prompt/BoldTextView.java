/*
 * Text view that always draws its text with a synthetic bold stroke. Each of the three
 * constructors calls init() after the superclass setup to flag the paint for fake bold.
 */
package com.nearme.instant.game.feature.prompt;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        TextPaint tp = getPaint();
        tp.setFakeBoldText(true);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
