/*
 * An AlertDialog.Builder whose setters return this subclass, so calls can be chained with its
 * extra options. Window gravity, window animations, a blur-behind backdrop and an extra theme
 * style are stored on the builder and only applied when create() builds the dialog. create() can
 * also replace the positive button's click handling so that the dialog stays open. The last dialog
 * built is remembered so updateAfterShown() can re-apply gravity and animations once it is
 * showing.
 */
package ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's alert-dialog builder: an {@link AlertDialog.Builder} whose setters keep returning it,
 * plus the window gravity (bottom sheets), window animations and an extra dialog style applied
 * when the dialog is created.
 */
public class DialogBuilder extends AlertDialog.Builder {
    /**
     * Blur radius, in pixels, set on the window when blur is enabled.
     */
    private static final int BLUR_BEHIND_RADIUS = 60;
    /**
     * -1 means no gravity was requested and the window's default is kept.
     */
    private int windowGravity = -1;
    /**
     * For windowAnimations and dialogStyle, a value of 0 means none, and create() leaves that part
     * alone.
     */
    private int windowAnimations;
    private int dialogStyle;
    private boolean customStyle;
    private boolean blurEnabled;
    /**
     * Stored so create() can call it itself when the confirm button must not dismiss the dialog.
     */
    private DialogInterface.OnClickListener confirmListener;
    private boolean confirmKeepsOpen;

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * With a dialog theme chosen by the caller and the app's default style for it.
     */
    public DialogBuilder(Context context, int themeResId, int defaultThemeResId) {
        // A theme id of 0 falls back to the app's default theme, so callers can pass 0 to mean "no
        // preference".
        super(context, themeResId != 0 ? themeResId : defaultThemeResId);
    }

    public DialogBuilder setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        return this;
    }

    /** The ad UI's dialogs turn on the blurred backdrop through this switch. */
    public DialogBuilder setFeatureEnabled(boolean enabled) {
        // Same switch as setBlurEnabled.
        return setBlurEnabled(enabled);
    }

    public DialogBuilder setWindowGravity(int gravity) {
        windowGravity = gravity;
        return this;
    }

    public DialogBuilder setGravity(int gravity) {
        return setWindowGravity(gravity);
    }

    public DialogBuilder setWindowAnimations(int styleResId) {
        windowAnimations = styleResId;
        return this;
    }

    public DialogBuilder setDialogStyle(int styleResId) {
        dialogStyle = styleResId;
        return this;
    }

    public DialogBuilder setCustomStyle(boolean custom) {
        customStyle = custom;
        return this;
    }

    public boolean isCustomStyle() {
        return customStyle;
    }

    @Override
    public DialogBuilder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }

    @Override
    public DialogBuilder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DialogBuilder setMessage(int messageId) {
        super.setMessage(messageId);
        return this;
    }

    @Override
    public DialogBuilder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    public DialogBuilder setStyledPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /**
     * The confirming button; with dismiss false the dialog stays open after the click.
     */
    public DialogBuilder setConfirmButton(CharSequence text, DialogInterface.OnClickListener listener, boolean dismiss) {
        // The listener is registered normally and also kept; if dismiss is true, the normal
        // AlertDialog handling (call, then dismiss) is what runs.
        setPositiveButton(text, listener);
        confirmListener = listener;
        confirmKeepsOpen = !dismiss;
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }

    @Override
    public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
        return this;
    }

    @Override
    public DialogBuilder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        super.setOnCancelListener(listener);
        return this;
    }

    @Override
    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        return this;
    }

    @Override
    public DialogBuilder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        super.setItems(itemsId, listener);
        return this;
    }

    @Override
    public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
        return this;
    }

    @Override
    public DialogBuilder setView(int layoutResId) {
        super.setView(layoutResId);
        return this;
    }

    @Override
    public DialogBuilder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public AlertDialog create() {
        // Every builder option is applied after super.create(), because the dialog and its window
        // only exist from this point.
        AlertDialog dialog = super.create();
        lastDialog = dialog;
        if (dialogStyle != 0) {
            // The style is applied to the dialog context's theme with force true, so its
            // attributes override those the theme already set.
            dialog.getContext().getTheme().applyStyle(dialogStyle, true);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Gravity and animations set here can be lost when the dialog is shown, which is why
            // updateAfterShown() sets them again.
            if (windowGravity != -1) {
                window.setGravity(windowGravity);
            }
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
            if (blurEnabled) {
                // FLAG_BLUR_BEHIND together with the radius makes the content behind the dialog
                // blurred instead of only dimmed.
                window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                window.getAttributes().setBlurBehindRadius(BLUR_BEHIND_RADIUS);
            }
        }
        if (confirmKeepsOpen) {
            final AlertDialog shown = dialog;
            final DialogInterface.OnClickListener onConfirm = confirmListener;
            // AlertDialog only creates its buttons during create(), so this call is needed before
            // getButton can return the positive button.
            dialog.create();
            // Setting the button's own click listener replaces AlertDialog's default handling,
            // which calls the listener and then dismisses; here only the listener runs, so the
            // dialog stays open until the listener closes it.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onConfirm != null) {
                        onConfirm.onClick(shown, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }
        return dialog;
    }

    /**
     * Only the most recent dialog from create() is kept; an earlier dialog from the same builder
     * is no longer reached by updateAfterShown().
     */
    private AlertDialog lastDialog;

    /**
     * Called once the dialog is on screen: its window is laid out again as the builder asks
     * (gravity, animations), since showing may reset the window attributes.
     */
    public void updateAfterShown() {
        AlertDialog dialog = lastDialog;
        // Nothing is done before show() or after dismissal; the window is adjusted only while the
        // dialog is on screen.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // Only gravity and animations are re-applied; the style and blur from create() are not
        // touched again.
        if (windowGravity != -1) {
            window.setGravity(windowGravity);
        }
        if (windowAnimations != 0) {
            window.setWindowAnimations(windowAnimations);
        }
    }
}
