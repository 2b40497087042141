/*
 * Wraps an AlertDialog built once in the constructor with a title, a message and two buttons. The
 * button and dismiss callbacks read the listener fields only when they fire, so listeners may be
 * set after construction, even after show. A listener left null is skipped. Setters return this
 * for chaining.
 */
package feedback.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The feedback page's two-button prompt (privacy consent, leave page): a title, a message and a
 * positive and a negative button, each telling its listener; closing it by any way tells the
 * dismiss listener.
 */
public class FeedbackDialog {
    public interface OnPositiveListener {
        void onPositiveClick();
    }

    public interface OnNegativeListener {
        void onNegativeClick();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private final AlertDialog dialog;
    private OnPositiveListener positiveListener;
    private OnNegativeListener negativeListener;
    private OnDismissListener dismissListener;

    public FeedbackDialog(Context context, CharSequence title, CharSequence message,
                          CharSequence positiveText, CharSequence negativeText) {
        // An AlertDialog button click also closes the dialog, so onPositiveClick or
        // onNegativeClick is followed by onDismiss. A caller should not take onDismiss alone to
        // mean a cancel.
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (d, which) -> {
                    if (positiveListener != null) positiveListener.onPositiveClick();
                })
                .setNegativeButton(negativeText, (d, which) -> {
                    if (negativeListener != null) negativeListener.onNegativeClick();
                })
                .setOnDismissListener(d -> {
                    if (dismissListener != null) dismissListener.onDismiss();
                })
                .create();
    }

    public FeedbackDialog setOnPositiveListener(OnPositiveListener listener) {
        positiveListener = listener;
        return this;
    }

    public FeedbackDialog setOnNegativeListener(OnNegativeListener listener) {
        negativeListener = listener;
        return this;
    }

    public FeedbackDialog setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * This goes through the same dismiss path as back or an outside touch, so it also reaches
     * onDismiss.
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
