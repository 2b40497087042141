// Stand-in for com.garberex.appcompat.preference.COUIPreference (COUI kit, not served): the COUI list preference row.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class COUIPreference extends Preference {
    public COUIPreference(Context context) {
        this(context, null);
    }

    public COUIPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public COUIPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public COUIPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private CharSequence mAssignment;

    /** The kit's setAssignment: the text the row shows at its end (a value or a link). */
    public void P0(CharSequence assignment) {
        mAssignment = assignment;
        notifyChanged();
    }

    private int mAssignmentColor;

    /** The kit's setAssignmentColor: the colour of the text at the row's end (0 keeps the theme's). */
    public void Q0(int color) {
        mAssignmentColor = color;
        notifyChanged();
    }

    /** The kit's short name for setAssignment. */
    public void f(CharSequence assignment) {
        P0(assignment);
    }

    /** The kit's getAssignment: the text at the row's end (null when none is set). */
    public CharSequence c() {
        return mAssignment;
    }

    private ColorStateList mAssignmentColors;

    /** The kit's setAssignmentColor by state: the colours of the text at the row's end (null keeps the theme's). */
    public void h(ColorStateList colors) {
        mAssignmentColors = colors;
        notifyChanged();
    }

    private int mEndRedDotMode;
    private ColorStateList mTitleColor;
    private View.OnClickListener mItemClickListener;

    /** The kit's setEndRedDotMode: 0 hides the red dot after the title, other modes show it. */
    public void R0(int mode) {
        mEndRedDotMode = mode;
        notifyChanged();
    }

    /** The kit's setTitleColor: the title's colours by state (null keeps the theme's). */
    public void U0(ColorStateList color) {
        mTitleColor = color;
        notifyChanged();
    }

    /** The kit's setOnItemClickListener: a view listener that takes the row's clicks (null: the preference's own click). */
    public void S0(View.OnClickListener listener) {
        mItemClickListener = listener;
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View title = holder.findViewById(android.R.id.title);
        if (title instanceof TextView) {
            TextView titleView = (TextView) title;
            if (mTitleColor != null) {
                titleView.setTextColor(mTitleColor);
            }
            ShapeDrawable dot = null;
            if (mEndRedDotMode != 0) {
                int size = Math.round(6 * getContext().getResources().getDisplayMetrics().density);
                dot = new ShapeDrawable(new OvalShape());
                dot.getPaint().setColor(Color.RED);
                dot.setIntrinsicWidth(size);
                dot.setIntrinsicHeight(size);
            }
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, dot, null);
        }
        View assignment = holder.findViewById(getContext().getResources().getIdentifier("assignment", "id", getContext().getPackageName()));
        if (assignment instanceof TextView) {
            if (mAssignment != null) {
                ((TextView) assignment).setText(mAssignment);
            }
            if (mAssignmentColor != 0) {
                ((TextView) assignment).setTextColor(mAssignmentColor);
            } else if (mAssignmentColors != null) {
                ((TextView) assignment).setTextColor(mAssignmentColors);
            }
        }
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(mItemClickListener);
        }
    }
}
