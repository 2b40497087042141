// Stand-in for the NearX UI kit's SpannableDelegate: applies a spannable preference's padding to its row.
package com.heytap.nearx.uikit.internal.widget.preference;

import androidx.preference.PreferenceViewHolder;

public class SpannableDelegate {
    public void bind(PreferenceViewHolder holder, int start, int top, int end, int bottom) {
        holder.itemView.setPaddingRelative(start, top, end, bottom);
    }
}
