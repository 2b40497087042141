// Stand-in for com.heytap.nearx.uikit.widget.dialog.AlertDialog (NearX UI kit, not served): a dialog with a title, a message and up to three buttons, built with AlertDialog.a_2.
package com.heytap.nearx.uikit.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog extends BaseAlertDialog {
    CharSequence title;
    CharSequence message;
    final CharSequence[] buttonTexts = new CharSequence[3];
    final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
    private final Button[] buttons = new Button[3];
    // A list of choices above the buttons (a tap hands its index to the listener) and the window's
    // gravity (0 leaves the default), as c_2's builder sets them.
    CharSequence[] items;
    DialogInterface.OnClickListener itemsListener;
    int windowGravity;

    protected AlertDialog(Context context) {
        this(context, 0);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        float d = c.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * d);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        if (title != null) {
            TextView t = new TextView(c);
            t.setText(title);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            root.addView(t);
        }
        if (message != null) {
            TextView m = new TextView(c);
            m.setId(android.R.id.message);
            m.setText(message);
            m.setPadding(0, pad / 2, 0, 0);
            root.addView(m);
        }
        if (items != null) {
            for (int n = 0; n < items.length; n++) {
                final int which = n;
                TextView item = new TextView(c);
                item.setText(items[n]);
                item.setGravity(Gravity.CENTER);
                item.setPadding(0, pad / 2, 0, pad / 2);
                item.setOnClickListener(v -> {
                    if (itemsListener != null) {
                        itemsListener.onClick(this, which);
                    } else {
                        dismiss();
                    }
                });
                root.addView(item);
            }
        }
        if (windowGravity != 0 && getWindow() != null) {
            getWindow().setGravity(windowGravity);
        }
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.END);
        int[] order = {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        for (int which : order) {
            int i = index(which);
            if (buttonTexts[i] == null) {
                continue;
            }
            Button b = new Button(c);
            b.setText(buttonTexts[i]);
            b.setOnClickListener(v -> {
                if (buttonListeners[i] != null) {
                    buttonListeners[i].onClick(this, which);
                }
                dismiss();
            });
            buttons[i] = b;
            row.addView(b);
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    static int index(int which) {
        return which == DialogInterface.BUTTON_POSITIVE ? 0 : which == DialogInterface.BUTTON_NEGATIVE ? 1 : 2;
    }

    public Button getButton(int which) {
        return buttons[index(which)];
    }

    /** Builder of the dialog. */
    public static class a_2 {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private final CharSequence[] texts = new CharSequence[3];
        private final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];
        private boolean cancelable = true;
        private boolean cancelOnTouchOutside = true;

        public a_2(Context context) {
            this.context = context;
        }

        /** Cancelable. */
        public a_2 b(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Title from a string resource. */
        public a_2 q(int titleId) {
            title = context.getText(titleId);
            return this;
        }

        /** Message from a string resource. */
        public a_2 g(int messageId) {
            message = context.getText(messageId);
            return this;
        }

        /** Positive button. */
        public a_2 n(int textId, DialogInterface.OnClickListener listener) {
            texts[0] = context.getText(textId);
            listeners[0] = listener;
            return this;
        }

        /** Negative button. */
        public a_2 i(int textId, DialogInterface.OnClickListener listener) {
            texts[1] = context.getText(textId);
            listeners[1] = listener;
            return this;
        }

        /** Cancel on a touch outside. */
        public a_2 e(boolean cancel) {
            cancelOnTouchOutside = cancel;
            return this;
        }

        /** Creates the dialog. */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.title = title;
            dialog.message = message;
            System.arraycopy(texts, 0, dialog.buttonTexts, 0, 3);
            System.arraycopy(listeners, 0, dialog.buttonListeners, 0, 3);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && cancelOnTouchOutside);
            return dialog;
        }
    }
}
