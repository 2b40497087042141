package com.heytap.pictorial.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;

public class EmptyHeaderPreference extends NearPreference {
    private static final Map<View, Boolean> sStrippedViews = new WeakHashMap<>();
    public EmptyHeaderPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        // Removes the first child of a LinearLayout item once per item view, so recycled
        // holders keep their content. Any exception, such as when there is no child, is ignored.
        View itemView = holder.itemView;
        try {
            if (itemView instanceof LinearLayout && !sStrippedViews.containsKey(itemView)) {
                ((LinearLayout) itemView).removeViewAt(0);
                sStrippedViews.put(itemView, Boolean.TRUE);
            }
        } catch (Exception ignore) {
        }
        super.onBindViewHolder(holder);
    }
}
