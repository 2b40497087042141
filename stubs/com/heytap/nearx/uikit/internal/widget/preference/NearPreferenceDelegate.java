// Stand-in for the NearX UI kit's NearPreferenceDelegate (check-box rows): reads no extra attributes and
// leaves androidx Preference's own binding as it is.
package com.heytap.nearx.uikit.internal.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class NearPreferenceDelegate {
    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void onBindViewHolder(Preference preference, PreferenceViewHolder holder) {
    }
}
