/*
 * Builds and shows a two-button message dialog whose click, back and dismiss actions come from the
 * caller. It can also open an AlterSizeDialog for the stored size and reopen the message dialog
 * once that picker closes. While the dialog is open it holds a resume callback, and configuration
 * callbacks as well for an Activity with autoNightMode on. onDialogDismissed releases both, and
 * the picker's close callback takes them again. Night mode follows configuration changes when
 * autoNightMode is on and onNightModeChanged calls otherwise. Each change recolors the text views
 * and is passed on to a tracked size picker.
 */
package com.heytap.pictorial.common_ui.dialog;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixtavio.ca.ui.ca.R;
import com.ixtavio.ca.ui.ca.apiimpl.view.MobileDownloadDialogView;

import feed.BaseMobileDownloadDialog;
import app.feed4.LifeCycleCallback;
import app.feed4.LifeCycleManager;
import feed.BaseMobileDownloadDialog.SizeProvider;
import app.feed4.Providers;
import app.ad.param.DownloadSizeProvider;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import com.heytap.pictorial.common_ui.ext.ViewExtKt;
import ui.dialog2.DialogBuilder;
import dialogutil.BrowseAnimations;
import netutil.NetworkUtils;
import feed.ui.FeedToast;

import logging.Logger2;

public class MobileDownloadDialog extends BaseMobileDownloadDialog implements ComponentCallbacks2 {
    private static final String TAG = "MobileDownloadDialogImpl";
    public final Context context;
    public AlertDialog dialog;
    public Runnable dismissRunnable;
    public TextView messageView;
    public TextView actionView;
    public TextView alterView;
    public AlterSizeDialog alterSizeDialog;
    public boolean nightMode;
    public boolean autoNightMode = true;
    public boolean alterPending = false;

    /**
     * Closes the dialog whenever the lifecycle manager reports a resume. It is added after a
     * successful show and removed in onDialogDismissed.
     */
    public final LifeCycleCallback dismissListener = new LifeCycleCallback() {

        @Override
        public void onResume() {
            super.onResume();
            dismissDialog();
        }

    };

    public MobileDownloadDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing while alterView is null; otherwise shows the label from buildAlterText.
     */
    public final void refreshAlterText() {
        if(alterView != null) {
            alterView.setText(buildAlterText());
        }
    }

    @Override
    public void dismiss() {
        ViewHelper.dismissSafely(dialog);
    }

    public void showDialog(String title, String msg, String okMsg, String cancelMsg, boolean nightMode, Runnable onYseClick, Runnable onNoClick, Runnable onCanceledRunnable, Runnable onDismissRunnable, SizeProvider extInfo) {
        DownloadSizeProvider config = Providers.getInstance(context).getStorageProvider();
        // byteCost is only logged here, with -1 when extInfo is null.
        long byteCost = extInfo != null ? extInfo.getByteCost() : -1;
        Logger2.info(TAG, "show: onPositiveClickRunnable = "
                + onYseClick + ", onNegativeClickRunnable = " + onNoClick
                + ", onDismissRunnable = " + onDismissRunnable
                + ", extInfo = " + extInfo + ", byteCost = " + byteCost);
        FrameLayout view = new MobileDownloadDialogView(context);

        // Losing focus closes the dialog through dismissDialog, which also drops the configuration
        // callbacks.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Logger2.debug(TAG, "onWindowFocusChanged: " + hasFocus);
                if (!hasFocus) {
                    dismissDialog();
                }
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setForceDarkAllowed(false);
        }
		
        if (autoNightMode && context instanceof Activity) {
            // Configuration callbacks are registered only for an Activity context, and only when
            // autoNightMode is on. They are unregistered when the dialog closes.
            context.registerComponentCallbacks(this);
        }

        // An earlier dialog is closed before its reference is replaced. dismissRunnable is kept in
        // a field so that both the dismiss listener and the size picker's callback can run it.
        ViewHelper.dismissSafely(dialog);
        dismissRunnable = onDismissRunnable;

        messageView = view.findViewById(R.id.feed_text);
        messageView.setText(msg);

        // Any exception while building or showing is logged and clears this.dialog. The resume
        // listener and night mode are then not applied.
        try {
            DialogBuilder builder = BrowseAnimations.createDialogBuilder(context, nightMode);
            builder.setTitle(title);
            builder.setView(view);
            ViewExtKt.applyDialogBlur(builder, true);
            builder.setStyledPositiveButton(okMsg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(onYseClick != null) {
                        onYseClick.run();
                    }
                }
            }, true);
            builder.setNegativeButton(cancelMsg, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(onNoClick != null) {
                        onNoClick.run();
                    }
                }
            });
            // Back closes the dialog and then runs onCanceledRunnable. Returning true consumes the
            // key, and every other key is left to default handling.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        arg0.dismiss();
                        if (onCanceledRunnable != null) {
                            onCanceledRunnable.run();
                        }
                        return true;
                    }
                    return false;
                }
            });

            // Each dismissal first releases the resume and configuration callbacks. When
            // alterPending is true, the size picker opens instead of running dismissRunnable, and
            // its callback later either reopens this dialog or runs dismissRunnable.
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Logger2.debug(TAG, "onDismiss");
                    onDialogDismissed();
                    if(alterPending) {
                        showAlterSizeDialog();
                        alterPending = false;
                    } else if(dismissRunnable != null) {
                        dismissRunnable.run();
                    }
                }
            });
            this.dialog = builder.show();
        }catch (Exception exception) {
            Log.e(TAG, "show failed", exception);
            this.dialog = null;
            // Undoes the component callback registration made earlier in this call.
            context.unregisterComponentCallbacks(this);
            return;
        }
        Logger2.debug(TAG, "show");
        LifeCycleManager.getInstance().addCallback(dismissListener);
        // Stores nightMode in the field, which showAlterSizeDialog later passes to the picker.
        applyNightMode(nightMode);
    }

    @Override
    public void showNetworkMessage(boolean showNetworkMessage, @Nullable SizeProvider extInfo) {
        // Nothing is shown when the flag is false; otherwise the message depends on whether a
        // network is available.
        if(showNetworkMessage) {
            if(NetworkUtils.isNetworkAvailable(context)) {
                this.showToast(context.getResources().getString(R.string.ca_ui_download_when_wifi_msg));
            } else {
                this.showToast(context.getResources().getString(R.string.ca_ui_no_network_download_msg));
            }
        }
    }

    @Override
    public void onNightModeChanged(boolean isNight) {
        // Explicit mode changes count only when autoNightMode is off. When it is on,
        // onConfigurationChanged reads the mode from the dark mode provider, so only one source
        // drives updates at a time.
        if(!autoNightMode) {
            updateNightMode(isNight);
        }
    }

    @Override
    public void setAutoNightMode(boolean auto) {
        autoNightMode = auto;
    }

    @Override
    public void show(boolean didMessageShow, View bottomView, Runnable onYseClick, Runnable onNoClick, Runnable onCanceledRunnable, SizeProvider extInfo) {
        super.show(didMessageShow, bottomView, onYseClick, onNoClick, onCanceledRunnable, extInfo);
        Log.d(getClass().getSimpleName(), "show");
    }

    @Override
    public void showAlterSize(boolean nightMode, Runnable onSureClick, Runnable onCancelClick, Runnable onCanceledRunnable, SizeProvider extInfo) {
        // All parameters are ignored; the picker uses the stored nightMode field and the storage
        // provider.
        showAlterSizeDialog();
    }

    /**
     * When the picker closes, its callback refreshes the alter text. It then reopens the same
     * AlertDialog instance if one is held and takes the resume and configuration callbacks again,
     * because onDialogDismissed released them. With no dialog held, it runs dismissRunnable
     * instead. alterSizeDialog is assigned after showDialog returns and is set to null when the
     * picker closes.
     */
    public final void showAlterSizeDialog() {
        AlterSizeDialog dialog = new AlterSizeDialog(context);
        dialog.showDialog(nightMode, new Runnable() {
            @Override
            public void run() {
                refreshAlterText();
                if(MobileDownloadDialog.this.dialog != null) {
                    MobileDownloadDialog.this.dialog.show();
                    LifeCycleManager.getInstance().addCallback(dismissListener);
                    if (autoNightMode && context instanceof Activity) {
                        context.registerComponentCallbacks(MobileDownloadDialog.this);
                    }
                } else if(dismissRunnable != null) {
                    dismissRunnable.run();
                }
                alterSizeDialog = null;
            }
        });
        alterSizeDialog = dialog;
    }

    /**
     * Called from the dismiss listener to release what showDialog and showAlterSizeDialog take
     * while the dialog is open.
     */
    public final void onDialogDismissed() {
        Logger2.debug(TAG, "onDialogDismiss: ");
        LifeCycleManager.getInstance().removeCallback(dismissListener);
        context.unregisterComponentCallbacks(this);
    }

    public final void dismissDialog() {
        context.unregisterComponentCallbacks(this);
        BrowseAnimations.closeDialog(dialog);
    }

    /**
     * Follows the same size cases as AlterSizeDialog's labels. Zero or negative sizes and
     * Long.MAX_VALUE return fixed literals, and any other size fills the format resource with the
     * size formatted to no decimals. Without a provider it returns an empty string.
     */
    public final String buildAlterText() {
        DownloadSizeProvider config = Providers.getInstance(context).getStorageProvider();
        if(config != null) {
            long size = config.getSize();
            if(size <= 0) {
                return "\u6bcf\u6b21\u90fd\u63d0\u9192";
            } else if(size == Long.MAX_VALUE) {
                return "\u4e0d\u63d0\u9192";
            } else {
                return context.getString(R.string.ca_ui_download_dialog_desc_with_alter, CommonUtils2.formatFileSize(size, 0));
            }
        }
        return "";
    }

    public final void updateNightMode(boolean nightMode) {
        // A mode change closes the open dialog, but the views are still recolored and the size
        // picker is still told the new mode.
        if(this.nightMode != nightMode) {
            ViewHelper.dismissSafely(dialog);
        }
        applyNightMode(nightMode);
    }

    public final void applyNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        Logger2.debug(TAG, "onModeChanged: nightMode = " + nightMode);

        ViewHelper.setTextColor(messageView, context.getResources().getColor(nightMode ? R.color.ca_ui_color_text_primary_night : R.color.ca_ui_color_text_primary_day));
        ViewHelper.setTextColor(actionView, nightMode ? BrowseAnimations.getNightTextColor(context) : BrowseAnimations.getDayTextColor(context));
        ViewHelper.setTextColor(alterView, context.getResources().getColor(nightMode ? R.color.ca_ui_mobile_dialog_alter_desc_night : R.color.ca_ui_mobile_dialog_alter_desc_day));
        AlterSizeDialog dialog = alterSizeDialog;
        if(dialog != null) {
            // The picker closes itself if this mode differs from the one it last applied.
            dialog.updateNightMode(this.nightMode);
        }
    }

    /**
     * The toast is recolored right after it is shown, using the current nightMode field.
     */
    public void showToast(String msg) {
        FeedToast.show(context, msg, Toast.LENGTH_SHORT);
        FeedToast.applyNightMode(context, nightMode);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Does nothing when autoNightMode is off. The night state comes from the dark mode
        // provider, not from newConfig.
        if(autoNightMode) {
            updateNightMode(Providers.getInstance(context).getDarkModeProvider().isNightMode());
        }
    }

    @Override
    public void onLowMemory() {
        Log.d("MobileDownloadDialog", "onLowMemory");
    }

    @Override
    public void onTrimMemory(int i) {
        Log.d("MobileDownloadDialog", String.valueOf(i));
    }

}
