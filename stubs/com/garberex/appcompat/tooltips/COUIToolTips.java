// Stand-in for com.garberex.appcompat.tooltips.COUIToolTips (COUI kit, not served): a popup bubble with a text, shown above an anchor view.
package com.garberex.appcompat.tooltips;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class COUIToolTips extends PopupWindow {
    private final TextView content;

    public COUIToolTips(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        content = new TextView(context);
        content.setTextColor(Color.WHITE);
        int pad = (int) (12 * d);
        content.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * d);
        bg.setColor(0xE6000000);
        content.setBackground(bg);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
    }

    /** Sets the text. */
    public void S(CharSequence text) {
        content.setText(text);
    }

    public void setContent(CharSequence text) {
        S(text);
    }

    /** The bubble's text view (D under the kit's shrunk names). */
    public TextView D() {
        return content;
    }

    /** Shows the bubble above the anchor. */
    public void W(View anchor) {
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int x = loc[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = loc[1] - content.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
