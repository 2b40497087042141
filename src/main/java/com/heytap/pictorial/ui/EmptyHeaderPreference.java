package com.heytap.pictorial.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;

public class EmptyHeaderPreference extends NearPreference {
    public EmptyHeaderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // Removes the first child of a LinearLayout item before each bind, so it also runs on
        // recycled holders. Any exception, such as when there is no child, is ignored.
        View itemView = holder.itemView;
        try {
            if (itemView instanceof LinearLayout) {
                ((LinearLayout) itemView).removeViewAt(0);
            }
        } catch (Exception ignore) {
        }
        super.onBindViewHolder(holder);
    }
}
