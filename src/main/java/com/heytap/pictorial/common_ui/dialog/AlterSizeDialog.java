/*
 * Shows a picker dialog where the user chooses one of the storage provider's sizes, and saves the
 * chosen size back to that provider. The constructor reads the size list and builds one label per
 * entry. showDialog opens only when those labels exist, and it preselects the current size. The
 * showing flag and the resume callback are set when the dialog opens and cleared in
 * onDialogDismiss. A change of night mode closes an open dialog and recolors the picker.
 */
package com.heytap.pictorial.common_ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garberex.appcompat.picker.COUINumberPicker;
import com.heytap.pictorial.common_ui.R;

import app.feed4.LifeCycleCallback;
import app.feed4.LifeCycleManager;
import app.feed4.Providers;
import app.ad.param.DownloadSizeProvider;
import app.ui.util.CommonUtils2;
import app.ui.util.ViewHelper;
import ui.dialog2.DialogBuilder;
import dialogutil.DialogHelper;

import logging.Logger2;

public class AlterSizeDialog {
    private static final String TAG = "MobileDownloadAlterSizeDialog";
    public final Context context;

    public AlertDialog dialog;
    public COUINumberPicker picker;
    public boolean showing = false;
    public DownloadSizeProvider sizeConfig;
    public long[] sizes;
    public boolean nightMode;
    public String[] displayValues;

    /**
     * Registered while the dialog is shown, so a resume reported by the lifecycle manager closes
     * it.
     */
    public final LifeCycleCallback dismissListener = new LifeCycleCallback() {

        @Override
        public void onResume() {
            dismissDialog();
        }

    };

    /**
     * If the provider is missing or returns no sizes, displayValues stays null and showDialog will
     * only log and return.
     */
    public AlterSizeDialog(Context context) {
        this.context = context;
        sizeConfig = Providers.getInstance(context).getStorageProvider();
        if(sizeConfig != null) {
            sizes = sizeConfig.getSizes();
            if(sizes != null && sizes.length > 0) {
                buildDisplayValues();
            }
        }
    }

    public final void dismissDialog() {
        DialogHelper.closeDialog(dialog);
    }

    /**
     * Searches sizes in order for the provider's current size and falls back to index 0 when
     * nothing matches. With sizes {0, 100, Long.MAX_VALUE}, a current size of 100 gives 1 and a
     * size of 42 gives 0.
     */
    public final int getSelectedIndex() {
        long currentSize = sizeConfig.getSize();
        for(int i = 0; i < sizes.length; ++i) {
            if(currentSize == sizes[i]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Labels run parallel to sizes, so a picker index maps straight back to sizes in the confirm
     * handler. Zero or negative sizes and Long.MAX_VALUE get fixed string resources instead of a
     * formatted size. For example, {0, 52428800, Long.MAX_VALUE} gives the all label, one size
     * formatted with no decimals, and the none label.
     */
    public final void buildDisplayValues() {
        displayValues = new String[sizes.length];
        for(int i = 0; i < sizes.length; ++i) {
            long size = sizes[i];
            if(size <= 0) {
                displayValues[i] = context.getString(R.string.mobile_confirm_size_dialog_all);
            } else if(size == Long.MAX_VALUE) {
                displayValues[i] = context.getString(R.string.mobile_confirm_size_dialog_none);
            } else {
                displayValues[i] = CommonUtils2.formatFileSize(size, 0);
            }
        }
    }

    /**
     * Runs from the dismiss listener after the caller's callback, so showDialog can open the
     * dialog again.
     */
    public final void onDialogDismiss() {
        Logger2.debug(TAG, "onDialogDismiss: ");
        showing = false;
        LifeCycleManager.getInstance().removeCallback(dismissListener);
    }

    /**
     * nightMode: true: night mode, false: day mode
     */
    public void showDialog(final boolean nightMode, final Runnable onDismiss) {
        // showing is cleared on dismiss or when updateNightMode changes mode. A call while the
        // dialog is still open is therefore ignored.
        if(showing) {
            Logger2.info(TAG, "the dialog is showed");
            return;
        }
        if(displayValues == null) {
            Logger2.info(TAG, "show failed, mDisplayValues is null");
            return;
        }
        // Set before the view is built, so any nested call during setup is also ignored.
        showing = true;
        View view = View.inflate(context, R.layout.ca_ui_layout_mobile_download_alter_size, null);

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
		
        // Closes a dialog left over from an earlier call before the field is replaced.
        ViewHelper.dismissSafely(dialog);
        picker = view.findViewById(R.id.feed_size_picker);
        picker.setMinValue(0);
        // The range 0 to length-1 matches displayValues one to one.
        picker.setMaxValue(displayValues.length - 1);
        picker.setDisplayedValues(displayValues);
        picker.setValue(getSelectedIndex());
        picker.setHasBackground(true);
        picker.setFocusTextSize(CommonUtils2.dpToPxInt(20.0f));
        picker.setNormalTextSize(CommonUtils2.dpToPxInt(16.0f));

        DialogBuilder builder = DialogHelper.createDialogBuilder(context, nightMode);
        builder.setTitle(context.getResources().getString(R.string.mobile_confirm_size_dialog_title));
        builder.setCustomStyle(true);
        builder.setView(view).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Logger2.debug(TAG, "onDismiss");
                if(onDismiss != null) {
                    onDismiss.run();
                }
                onDialogDismiss();
            }
        });
        builder.setPositiveButton(context.getString(R.string.mobile_confirm_size_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int curValue = picker.getValue();
                Logger2.info(TAG, "curValue:" + curValue);
                // The range check keeps the picker value inside sizes. The size is saved only on
                // confirm, while cancel only logs.
                if(curValue >= 0 && curValue < sizes.length) {
                    sizeConfig.setSize(sizes[curValue]);
                }
            }
        });
        dialog = builder.setNegativeButton(context.getString(R.string.mobile_confirm_size_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Logger2.info(TAG, "onCancel click");
            }
        }).show();
        Logger2.debug(TAG, "show");

        LifeCycleManager.getInstance().addCallback(dismissListener);
        // Must run after the picker is assigned, because applyNightMode reads it.
        applyNightMode(nightMode);
    }

    /**
     * A mode change closes the dialog and clears showing at once, so a following showDialog is not
     * blocked while the dismiss callback is still pending. Recoloring needs a picker, which exists
     * only after a dialog has been built.
     */
    public void updateNightMode(boolean nightMode) {
        if(this.nightMode != nightMode) {
            showing = false;
            ViewHelper.dismissSafely(dialog);
        }
        if(picker != null) {
            applyNightMode(nightMode);
        }
    }

    public final void applyNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        Logger2.debug(TAG, "onModeChanged: nightMode = " + nightMode);
        Resources res = context.getResources();
        // The normal and selected text colors both come from the day or night resources, chosen by
        // the flag.
        int curNorColor = res.getColor(nightMode ? R.color.ca_ui_mobile_dialog_alter_picker_normal_text_color_night : R.color.ca_ui_mobile_dialog_alter_picker_normal_text_color_day);
        int curSelColor = res.getColor(nightMode ? R.color.ca_ui_mobile_dialog_alter_picker_select_text_color_night : R.color.ca_ui_mobile_dialog_alter_picker_select_text_color_day);
        picker.q0(curNorColor, curSelColor);
    }

}
