// Stand-in for the NearX UI kit's NearThemelessPreference: a plain androidx Preference that takes no kit theme.
package com.heytap.nearx.uikit.internal.widget.preference;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

public class NearThemelessPreference extends Preference {
    public NearThemelessPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
