// Stand-in for com.heytap.nearx.uikit.widget.dialog.BaseAlertDialog (NearX UI kit, not served): the base of the kit's dialogs, a titled framework Dialog.
package com.heytap.nearx.uikit.widget.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseAlertDialog extends Dialog {
    public BaseAlertDialog(Context context) {
        super(context);
    }

    public BaseAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
