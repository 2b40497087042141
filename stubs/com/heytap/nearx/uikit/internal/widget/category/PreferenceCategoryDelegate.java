// Stand-in for the NearX UI kit's PreferenceCategoryDelegate: pads a category row (a first category gets
// the default top padding) and colours its title.
package com.heytap.nearx.uikit.internal.widget.category;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.R;

public class PreferenceCategoryDelegate {
    public int getDefaultPaddingResId() {
        return R.dimen.nx_category_preference_default_padding;
    }

    public void bindFirstCategory(PreferenceViewHolder holder, boolean firstCategory, int defaultPadding) {
        View v = holder.itemView;
        if (firstCategory) {
            v.setPaddingRelative(v.getPaddingStart(), defaultPadding, v.getPaddingEnd(), v.getPaddingBottom());
        }
    }

    public void bindDefaultPadding(PreferenceViewHolder holder, int defaultPadding, boolean firstCategory) {
        bindFirstCategory(holder, firstCategory, defaultPadding);
    }

    public void bindPadding(PreferenceViewHolder holder, int start, int top, int end, int bottom) {
        holder.itemView.setPaddingRelative(start, top, end, bottom);
    }

    public void bindTextColor(PreferenceViewHolder holder, ColorStateList color) {
        View title = holder.findViewById(android.R.id.title);
        if (title instanceof TextView) {
            ((TextView) title).setTextColor(color);
        }
    }
}
