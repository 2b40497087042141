// Stand-in for com.garberex.appcompat.preference.COUIInputPreference (COUI kit, not served): a preference row holding a text field; V0() is the field, Y0() its hint.
package com.garberex.appcompat.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceViewHolder;

public class COUIInputPreference extends COUIPreference {
    private EditText editText;
    private CharSequence hint;

    public COUIInputPreference(Context context) {
        this(context, null);
    }

    public COUIInputPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        setSelectable(false);
    }

    /** The text field. */
    public EditText V0() {
        return editText;
    }

    /** Sets the hint of the text field. */
    public void Y0(CharSequence hint) {
        this.hint = hint;
        editText.setHint(hint);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View frame = holder.findViewById(android.R.id.widget_frame);
        if (frame instanceof android.view.ViewGroup && editText.getParent() != frame) {
            if (editText.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) editText.getParent()).removeView(editText);
            }
            ((android.view.ViewGroup) frame).removeAllViews();
            ((android.view.ViewGroup) frame).addView(editText);
            frame.setVisibility(View.VISIBLE);
        }
    }
}
