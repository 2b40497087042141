/*
 * Shows a confirmation dialog before a download and records how the user answered. show resets
 * downloadChoice, builds a view whose tips text includes the download size when one is known,
 * closes any previous dialog and opens a new one; its buttons and its dismissal set the choice and
 * run the caller's runnables. While the dialog is open, a lifecycle callback closes it on resume,
 * and the view losing focus also closes it. Night mode is followed either by the view's
 * configuration listener or by onNightModeChanged, depending on configListenEnabled, and a real
 * mode change closes the dialog and recolours the tips text.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixtavio.ca.ui.ca.R;
import com.ixtavio.ca.ui.ca.apiimpl.view.MobileDownloadDialogView;

import app.feed4.LifeCycleCallback;
import app.feed4.LifeCycleManager;
import app.feed4.MobileDownloadDialog;
import app.feed4.Providers;
import app.feed.util.FeedUtilities;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import feed.ui.FeedToast;
import ui.dialog2.DialogBuilder;
import logging.Logger2;
import dialogutil.DialogHelper;

/**
 * 非WIFI环境下下载提示Dialog
 */
public class MobileDownloadDialogImpl extends MobileDownloadDialog{
    public final Context context;

    public AlertDialog dialog;

    public TextView tipsView;

    /**
     * When true, show attaches a configuration listener to the view and onNightModeChanged ignores
     * calls from outside; when false, only those outside calls track the mode. A change affects
     * the listener only from the next show.
     */
    public boolean configListenEnabled = true;

    /**
     * 0 before any answer, 1 after the confirm button, 2 after the negative button, and 3 when the
     * current dialog is dismissed without either button; show resets it to 0.
     */
    public int downloadChoice = 0;

    public boolean nightMode;

    @Override
    public int getDownloadChoice() {
        return downloadChoice;
    }

    /**
     * Added after a successful show and removed when the current dialog is dismissed, so a resume
     * event closes a prompt that is still open.
     */
    public final LifeCycleCallback dialogListener = new LifeCycleCallback() {
        @Override
        public void onResume() {
            super.onResume();
            dismissDialog();
        }
    };

    public MobileDownloadDialogImpl(Context context) {
        this.context = context;
    }

    public Runnable dismissRunnable;

    private void dismissDialog() {
        DialogHelper.dismissDialog(dialog);
    }

    private void onDialogDismiss() {
        Logger2.debug("MobileDownloadDialogImpl", "onDialogDismiss: ");
        LifeCycleManager.getInstance().removeCallback(dialogListener);
    }

    /**
     * Closes the dialog only when the mode really differs from the stored one, for example stored
     * false and new true. The new mode is then stored and applied even when it is unchanged.
     */
    private void handleNightModeChange(boolean newNightMode) {
        if (nightMode != newNightMode) {
            ViewHelper.dismissSafely(dialog);
        }
        applyNightMode(newNightMode);
    }

    private void applyNightMode(boolean newNightMode) {
        this.nightMode = newNightMode;
        Logger2.debug("MobileDownloadDialogImpl", "onModeChanged: nightMode = " + newNightMode);
        // Only the tips text is recoloured here; the rest of the dialog's styling comes from the
        // builder at show time.
        ViewHelper.setTextColor(tipsView, context.getResources().getColor(newNightMode ? R.color.ca_ui_color_text_primary_night : R.color.ca_ui_color_text_primary_day));
    }

    @Override
    public void dismiss() {
        ViewHelper.dismissSafely(dialog);
    }

    @Override
    public void showNetworkTip(boolean networkAvailable, @Nullable SizeProvider extInfo) {
        // A false flag shows nothing. Otherwise the live network check picks which of the two
        // messages to toast.
        if (!networkAvailable) {
            return;
        }
        if (FeedUtilities.isNetworkAvailable(context)) {
            showToast(context.getResources().getString(R.string.ca_ui_download_when_wifi_msg));
        } else {
            showToast(context.getResources().getString(R.string.ca_ui_no_network_download_msg));
        }
    }

    public void showToast(String text) {
        FeedToast.showToast(context, text, Toast.LENGTH_SHORT);
        // The toast is styled with the stored mode, which follows the last show or mode change.
        FeedToast.onModeChange(context, nightMode);
    }

    @Override
    public void onNightModeChanged(boolean newNightMode) {
        // Calls from outside are ignored while the view's own configuration listener is in charge
        // of the mode.
        if (configListenEnabled) {
            return;
        }
        handleNightModeChange(newNightMode);
    }

    @Override
    public void setConfigListenEnabled(boolean enabled) {
        configListenEnabled = enabled;
    }

    @Override
    public void show(boolean nightMode, Runnable onPositiveClickRunnable, Runnable onNegativeClickRunnable, Runnable onDismissRunnable, SizeProvider extInfo) {
        try {
            downloadChoice = 0;

            // -1 marks an unknown size. Only a positive cost adds the formatted size to the tips,
            // so 0 or -1 give the plain text.
            long byteCost = extInfo != null ? extInfo.getByteCost() : -1;

            Logger2.info("MobileDownloadDialogImpl", "show: onPositiveClickRunnable = "
                    + onPositiveClickRunnable + ", onNegativeClickRunnable = " + onNegativeClickRunnable + ", onDismissRunnable = " + onDismissRunnable
                    + ", extInfo = " + extInfo + ", byteCost = " + byteCost);

            String tips = byteCost > 0
                    ? context.getString(R.string.ca_ui_download_dialog_tips_with_byte_cost, CommonUtils2.formatFileSize(byteCost, 1))
                    : context.getString(R.string.ca_ui_download_dialog_tips);

            MobileDownloadDialogView dialogView = new MobileDownloadDialogView(this.context);
            // Losing focus on the dialog view closes the dialog whatever the mode settings are.
            dialogView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Logger2.debug("MobileDownloadDialogImpl", "onWindowFocusChanged: " + hasFocus);
                    if (!hasFocus) {
                        dismissDialog();
                    }
                }
            });
            if (this.configListenEnabled) {
                dialogView.setOnConfigurationChanged(new MobileDownloadDialogView.ConfigurationListener() {
                    @Override
                    public void onConfigurationChanged(Configuration newConfig) {
                        // The new mode is read from the dark-mode provider rather than from the
                        // passed configuration.
                        boolean newNightMode = Providers.getInstance(context).getDarkModeProvider().isNightMode();
                        handleNightModeChange(newNightMode);
                    }
                });
            }

            // Closing an earlier dialog here runs its dismiss listener, which runs the runnable
            // passed with that dialog, so the old caller keeps its callback for the old dialog.
            ViewHelper.dismissSafely(dialog);

            // Replaced on every show; the dismiss listener uses the runnable captured at its own
            // show, not this field.
            this.dismissRunnable = onDismissRunnable;

            // Kept so the text can be recoloured later. If the layout has no view with this id,
            // the text is left unset.
            tipsView = dialogView.findViewById(R.id.feed_text);
            if (tipsView != null) {
                tipsView.setText(tips);
            }
            DialogBuilder builder = DialogHelper.createBuilder(this.context, nightMode);
            builder.setTitle(this.context.getResources().getString(R.string.ca_ui_download_dialog_title));
            // A failure to enable the builder feature is ignored so that the dialog is still
            // built.
            try {
                builder.setFeatureEnabled(true);
            } catch (Throwable ignore) {
            }

            this.dialog = builder.setConfirmButton("\u7acb\u5373\u4e0b\u8f7d", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            downloadChoice = 1;
                            if (onPositiveClickRunnable != null) {
                                onPositiveClickRunnable.run();
                            }
                        }
                    }, true)
                    .setNegativeButton("\u7a0d\u540e\u4e0b\u8f7d", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            downloadChoice = 2;
                            if (onNegativeClickRunnable != null) {
                                onNegativeClickRunnable.run();
                            }
                        }
                    })
                    .setView(dialogView)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            Logger2.debug("MobileDownloadDialogImpl", "onDismiss");
                            // The identity check keeps a late dismiss of an older dialog from
                            // overwriting the choice of the current one or unregistering its
                            // callback.
                            if (dialog == MobileDownloadDialogImpl.this.dialog) {
                                if (downloadChoice != 1 && downloadChoice != 2) {
                                    downloadChoice = 3;
                                }
                                onDialogDismiss();
                            }
                            // Runs on each dismissal of the dialog it was passed with, whether or
                            // not that dialog is still the current one.
                            if (onDismissRunnable != null) {
                                onDismissRunnable.run();
                            }
                        }
                    })
                    .show();
            DialogHelper.showDialog(this.dialog);
            Logger2.debug("MobileDownloadDialogImpl", "show");
            // Registered only after the dialog is shown, so a failed show leaves no callback
            // behind.
            LifeCycleManager.getInstance().addCallback(dialogListener);
        } catch (Throwable e) {
            // Any failure is logged and returns before applyNightMode, so the stored mode stays as
            // it was.
            Logger2.error("MobileDownloadDialogImpl", "show: ", e);
            return;
        }
        // Applying the mode last stores it and recolours the tips text of the new view.
        applyNightMode(nightMode);
    }
}
