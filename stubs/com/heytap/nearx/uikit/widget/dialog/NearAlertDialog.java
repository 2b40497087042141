// Stand-in for com.heytap.nearx.uikit.widget.dialog.NearAlertDialog (NearX UI kit, not served): the kit's styled AlertDialog and its builder.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;

public class NearAlertDialog extends AlertDialog {
    protected NearAlertDialog(Context context) {
        super(context);
    }

    /** Builder of the dialog. */
    public static class a_2 extends AlertDialog.a_2 {
        public a_2(Context context) {
            super(context);
        }
    }
}
