// Stand-in for the NearX UI kit's PreferenceDelegate: the kit's theme work for a preference row (attributes,
// binding). Here the rows keep androidx Preference's own binding and no info icon is shown.
package com.heytap.nearx.uikit.internal.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class PreferenceDelegate {
    private boolean showInfo;

    public void initDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
    }

    public void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    }

    public void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        initDelegate(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public void bindViewHolder(Preference preference, PreferenceViewHolder holder) {
    }

    public void bind(Preference preference, PreferenceViewHolder holder) {
        bindViewHolder(preference, holder);
    }

    public boolean shouldShowInfo() {
        return showInfo;
    }
}
