// Stand-in for the NearX UI kit's Delegates factory: creates the check-box preference delegate.
package com.heytap.nearx.uikit.internal.widget;

import com.heytap.nearx.uikit.internal.widget.preference.NearPreferenceDelegate;

public final class Delegates {
    private Delegates() {
    }

    public static NearPreferenceDelegate createNearPreferenceDelegateDelegate() {
        return new NearPreferenceDelegate();
    }
}
