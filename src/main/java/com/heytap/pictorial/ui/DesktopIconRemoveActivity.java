/*
 * Shows a confirmation dialog for hiding the app's desktop icon and ends the activity on every
 * path out of it. onStart shows the dialog through showRemoveDialog and keeps it in the dialog
 * field, so that a restart does not stack a second copy and so that a touch-up on the sliding
 * layout can dismiss it. ConfirmListener records the choice, shows a snackbar tip and schedules
 * removeDesktopIcon one second later on the main thread. Dismissing the dialog always finishes the
 * activity.
 */
package com.heytap.pictorial.ui;

import android.os.Bundle;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common.VersionUtil;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.utils.SnackBarUtils;
import com.heytap.pictorial.common_ui.view.TouchListener;
import com.heytap.pictorial.core.utils.DesktopIconUtils;
import com.heytap.pictorial.core.utils.LocalRecordManager;
import com.heytap.pictorial.coroutine.PDispatcher;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.utils.AppExitHelper;

import ui.dialog.ConfirmDialog;

import io.reactivex.Observable;

import schedulers.MainThreadSchedulers;

import java.util.concurrent.TimeUnit;

public class DesktopIconRemoveActivity extends BaseActivity {

    public ConfirmDialog dialog;

    @Override
    public String getTag() {
        return "DesktopIconRemoveActivity";
    }

    @Override
    public void setTheme(int theme) {
        // The requested theme is ignored and the translucent base theme is applied instead.
        super.setTheme(R.style.AppBaseTheme_Translucent);
    }

    @Override
    public void setSuppportPullRightOrBottom() {

    }

    @Override
    public boolean isNeedAddWindowFlag() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideNavigationBar(getWindow());

        mSlidingLayout.setSwipeListener(new TouchListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onHide() {

            }

            @Override
            public void onActionDown() {

            }

            @Override
            public void onActionUp() {
                PictorialLog.logDebug(getTag(), "touch event received!");
                // Later touch-up events after finish() has started return here, so finish() and
                // dismiss() run only once.
                if (isFinishing()) {
                    return;
                }

                finish();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onStateUpdate(boolean isStop, int scrollState) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start; a new dialog is shown and stored in the dialog field only when none
        // is already showing.
        if (dialog == null || !dialog.isShowing()) {
            showRemoveDialog();
        }
    }

    public final void showRemoveDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitleText(getString(R.string.desktop_icon_remove_title));
        confirmDialog.setContentText(getString(R.string.desktop_icon_remove_content));
        confirmDialog.setOkText(getString(R.string.desktop_icon_confirm));
        confirmDialog.setListener(new ConfirmListener(this));
        confirmDialog.show();

        // The field is set only after show(), and onStart reads it to decide whether a dialog is
        // already up.
        dialog = confirmDialog;
    }

    public final void removeDesktopIcon() {
        // The third argument is true only when the app is not running as the host app.
        DesktopIconUtils.setDesktopIconVisible(this, false, !VersionUtil.INSTANCE.isHostApp());
        finish();
    }

    public static class ConfirmListener implements ConfirmDialog.DialogCallback {

        private final DesktopIconRemoveActivity activity;

        public ConfirmListener(DesktopIconRemoveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm() {
            // Both flags are written before the tip and the delayed removal, so the record is
            // stored even if the activity goes away first.
            LocalRecordManager.getInstance().writeUserTouched(true);
            LocalRecordManager.getInstance().writeDesktopIconVisible(false);

            String tip = activity.getString(R.string.desktop_icon_remove_tip,
                    activity.getString(R.string.setting_title));
            // A destroyed activity has no usable decor view for the snackbar, so the tip is
            // skipped.
            if (!activity.isDestroyed()) {
                SnackBarUtils.showViewSnackBar(activity.getWindow().getDecorView(), tip, -1);
            }

            new AppExitHelper().exitIfIdle();
            // The timer fires after 1000 ms on the single-thread scheduler. observeOn moves the
            // call back to the main thread, so removeDesktopIcon and its finish() run on the UI
            // thread.
            Observable.timer(1000, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe(aLong -> activity.removeDesktopIcon());
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {
            // Every dismissal finishes the activity, including the one that follows a confirm or
            // cancel.
            activity.finish();
        }
    }
}
