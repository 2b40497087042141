// Stand-in for com.heytap.nearx.uikit.internal.widget.CheckBoxDelegate (NearX UI kit, not served): applies the kit's look to a check box.
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.widget.CompoundButton;

public class CheckBoxDelegate {
    public void init(Context context, CompoundButton checkBox) {
        checkBox.setClickable(true);
        checkBox.setFocusable(true);
    }
}
