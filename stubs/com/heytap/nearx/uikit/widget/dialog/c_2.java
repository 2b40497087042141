// Stand-in for the NearX alert dialog under its older shrunk name (com.heytap.nearx.uikit.widget.dialog.c_2, not served): the kit's AlertDialog, whose builder a_2 names title a(int), positive a(int, listener) and negative b(int, listener).
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 extends AlertDialog {
    protected c_2(Context context) {
        super(context);
    }

    /** Builder of the dialog. */
    public static class a_2 extends AlertDialog.a_2 {
        public a_2(Context context) {
            super(context);
        }

        /** Title from a string resource. */
        public a_2 a(int titleId) {
            q(titleId);
            return this;
        }

        /** Positive button. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            n(textId, listener);
            return this;
        }

        /** Negative button. */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            i(textId, listener);
            return this;
        }
    }
}
