// Stand-in for com.garberex.appcompat.preference.COUIJumpPreference (COUI kit, not served): a preference row that leads to another page, shown with a trailing arrow.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

public class COUIJumpPreference extends COUIPreference {
    public COUIJumpPreference(Context context) {
        this(context, null);
    }

    public COUIJumpPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIJumpPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public COUIJumpPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View frame = holder.findViewById(android.R.id.widget_frame);
        if (frame instanceof ViewGroup && ((ViewGroup) frame).getChildCount() == 0) {
            TextView arrow = new TextView(getContext());
            arrow.setText("\u203A");
            ((ViewGroup) frame).addView(arrow);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
