// Stand-in for com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonLabel (COUI kit, not served): a floating round button showing its android:src, with an optional label; a tap reports its item to the action listener.
package com.garberex.appcompat.floatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class COUIFloatingButtonLabel extends LinearLayout {
    public interface OnActionSelectedListener {
        boolean onActionSelected(COUIFloatingButtonItem item);
    }

    private final TextView label;
    private final ImageView childFloatingButton;
    private COUIFloatingButtonItem item;
    private OnActionSelectedListener listener;

    public COUIFloatingButtonLabel(Context context) {
        this(context, null);
    }

    public COUIFloatingButtonLabel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIFloatingButtonLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        float d = context.getResources().getDisplayMetrics().density;
        label = new TextView(context);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        childFloatingButton = new ImageView(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFF2660F5);
        childFloatingButton.setBackground(bg);
        childFloatingButton.setScaleType(ImageView.ScaleType.CENTER);
        int size = (int) (56 * d);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src});
        childFloatingButton.setImageDrawable(a.getDrawable(0));
        a.recycle();
        addView(childFloatingButton, new LayoutParams(size, size));
        item = new COUIFloatingButtonItem(getId(), null);
        childFloatingButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onActionSelected(item);
            }
        });
    }

    public ImageView getChildFloatingButton() {
        return childFloatingButton;
    }




    public void setOnActionSelectedListener(OnActionSelectedListener listener) {
        this.listener = listener;
    }
}
