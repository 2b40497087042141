// Stand-in for the NearX alert dialog under its older shrunk name (com.heytap.nearx.uikit.widget.dialog.c_2, not served): the kit's AlertDialog, whose builder a_2 names title a(int), positive a(int, listener), negative b(int, listener), and for the bottom list sheet kind f(int), window gravity g(int), tip b(int) and choices a(items, listener, colors).
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 extends AlertDialog {
    protected c_2(Context context) {
        super(context);
    }

    /** Builder of the dialog. */
    public static class a_2 extends AlertDialog.a_2 {
        private final Context context;
        private int type;
        private int gravity;
        private CharSequence tip;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;

        public a_2(Context context) {
            super(context);
            this.context = context;
        }

        /** The dialog's kind: 3 is the list sheet at the bottom of the screen. */
        public a_2 f(int type) {
            this.type = type;
            return this;
        }

        /** The window's gravity (this builder's g is not the message). */
        @Override
        public a_2 g(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The tip shown above the choices, from a string resource. */
        public a_2 b(int tipId) {
            tip = context.getText(tipId);
            return this;
        }

        /** The choices; a tap hands its index to the listener (textColors: null keeps the default). */
        public a_2 a(CharSequence[] items, DialogInterface.OnClickListener listener, int[] textColors) {
            this.items = items;
            this.itemsListener = listener;
            return this;
        }

        /** Creates the dialog. */
        @Override
        public AlertDialog a() {
            AlertDialog dialog = super.a();
            if (tip != null) {
                dialog.message = tip;
            }
            dialog.items = items;
            dialog.itemsListener = itemsListener;
            dialog.windowGravity = gravity != 0 ? gravity : type == 3 ? android.view.Gravity.BOTTOM : 0;
            return dialog;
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
