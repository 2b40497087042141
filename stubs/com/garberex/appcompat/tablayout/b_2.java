// Stand-in for the COUI tab (obfuscated name com.garberex.appcompat.tablayout.b_2, not served): one tab of a COUITabLayout with its text, position and selection.
package com.garberex.appcompat.tablayout;

import android.widget.TextView;

public class b_2 {
    COUITabLayout parent;
    TextView view;
    int position = -1;
    private CharSequence text;
    private Object tag;

    public CharSequence getText() {
        return text;
    }

    public b_2 setText(CharSequence text) {
        this.text = text;
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    /** Sets the text. */
    public b_2 n(CharSequence text) {
        return setText(text);
    }

    public int getPosition() {
        return position;
    }

    /** The position. */
    public int d() {
        return position;
    }

    public Object getTag() {
        return tag;
    }

    public b_2 setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public boolean isSelected() {
        return parent != null && parent.getSelectedTabPosition() == position;
    }

    public void select() {
        if (parent != null) {
            parent.selectTab(this);
        }
    }
}
