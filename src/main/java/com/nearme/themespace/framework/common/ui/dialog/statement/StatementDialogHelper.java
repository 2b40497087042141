/*
 * Holds the dialog type constants, the callback interfaces that the statement sheet calls, and
 * base listener classes with default behavior. It also has a singleton whose showStatement builds,
 * shows and reports a StatementBottomSheetDialog. Data flows from a StatementInfo into the sheet's
 * Builder. The agree default saves the has-shown flag and reports code 1, the exit default opens
 * the sheet's confirmation dialog, and showing the sheet reports code 0.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.heytap.pictorial.utils.ActivityUtils;
import com.nearme.common.util.AppUtil;

import java.util.Map;

public class StatementDialogHelper {

    /**
     * The sheet builds the alert layout only for 2 and the full-page layout for any other value,
     * but it applies max-height sizing only for 1.
     */
    public static final int DIALOG_TYPE_FULL_PAGE = 1;
    public static final int DIALOG_TYPE_ALERT = 2;

    private StatementDialogHelper() {
    }

    public interface IStatementButtonClickListener {
        /**
         * 响应声明弹窗中“同意”或“退出”按钮
         */
        void onClick(Map<String, String> statMap, Activity activity, String remarkFrom,
                     StatementBottomSheetDialog statementDialog);
    }

    public interface IStatementOnClickListener {
        /**
         * @param statMap        埋点
         * @param activity       activity
         * @param remarkFrom     声明分页名
         * @param statementDialog 声明弹窗
         */
        void onClick(Map<String, String> statMap, Activity activity, String remarkFrom,
                     DialogFragment statementDialog);

    }

    /**
     * 点击“我同意”回调
     */
    public static abstract class AgreeButtonClick implements IStatementButtonClickListener {
        /**
         * Saves the has-shown flag through StatementHelper, then reports code 1. It does not
         * dismiss the sheet, because the sheet is already dismissed before this runs. Overriding
         * subclasses must call super to keep both steps.
         */
        @Override
        public void onClick(Map<String, String> statMap, Activity activity, String remarkFrom,
                            StatementBottomSheetDialog statementDialog) {
            // 在此保存是否展示过声明的status
            StatementHelper.getInstance(activity).setHasShowStatement(activity, true);
            StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                    1, remarkFrom, statMap);
        }
    }

    /**
     * 点击“退出”回调
     */
    public static abstract class ExitButtonClick implements IStatementButtonClickListener {
        /**
         * Opens the sheet's exit confirmation with the same stat map, activity and remark, and
         * leaves the sheet open.
         */
        @Override
        public void onClick(Map<String, String> statMap, Activity activity, String remarkFrom,
                            StatementBottomSheetDialog statementDialog) {
            statementDialog.createAlertDialogWithoutMessage(statMap, activity, remarkFrom, statementDialog);
        }
    }

    /**
     * 在退出确认弹窗点击否定按钮回调
     */
    public static abstract class RetentionExitButtonClick
            implements IRetentionButtonClickListener {

        /**
         * Empty default. The sheet calls it from the confirmation's negative button, just before
         * it closes both dialogs and finishes the activity.
         */
        @Override
        public void onClick(DialogInterface di) {

        }
    }

    public interface IRetentionButtonClickListener {
        /**
         * 在退出确认弹窗点击否定按钮触发
         */
        void onClick(DialogInterface dialog);
    }

    public interface IStatementSwipeListener {
        /**
         * 声明右滑触发
         */
        void onSwipe(Activity activity, StatementBottomSheetDialog statementDialog);
    }

    /**
     * The nested holder creates the instance when getInstance first touches it, through JVM class
     * initialization.
     */
    public static class Holder {
        private static StatementDialogHelper sInstance = new StatementDialogHelper();
    }

    public static StatementDialogHelper getInstance() {
        return Holder.sInstance;
    }

    /**
     * 弹出声明分页
     * @param activity activity
     * @param statementInfo statementInfo
     * @param statMap statMap
     * @param agreeBtnClickListener 同意按钮点击监听
     * @param exitBtnClickListener 退出按钮点击监听
     * @param retentionBtnClickListener 退出确认弹窗否定按钮点击监听
     * @param swipeListener 滑动弹窗页时的监听
     * @param dialogType 弹窗类型
     * @return 声明弹窗
     */
    public StatementBottomSheetDialog showStatement(FragmentActivity activity,
                                                    StatementInfo statementInfo,
                                       Map<String, String> statMap,
                                       StatementDialogHelper.IStatementButtonClickListener agreeBtnClickListener,
                                       StatementDialogHelper.IStatementButtonClickListener exitBtnClickListener,
                                       StatementDialogHelper.IRetentionButtonClickListener retentionBtnClickListener,
                                       StatementDialogHelper.IStatementSwipeListener swipeListener,
                                       int dialogType) {
        // The screen width is read from the application context and sets the sheet's swipe
        // threshold.
        StatementBottomSheetDialog statementDialog = new StatementBottomSheetDialog.Builder(activity)
                .setStatMap(statMap)
                .setRemark(statementInfo.mSourceRemarkFrom) // remark参数
                .setTitle(statementInfo.mTitle)
                .setContent(statementInfo.mContent)
                .setFloatContent(statementInfo.mFloatContent)
                .setStatementTips(statementInfo.mAgreementTip, statementInfo.mPolicyTip)
                .setExitTip(statementInfo.mExitTip)
                .setAgreeBtnClickListener(agreeBtnClickListener)
                .setExitBtnClickListener(exitBtnClickListener)
                .setRetentionBtnClickListener(retentionBtnClickListener)
                .setStatementSwipeListener(swipeListener)
                .setAppName(statementInfo.mAppName)
                .setIconText(statementInfo.mIconText)
                .setAgreeBtnText(statementInfo.mAgreeBtnText)
                .setExitBtnText(statementInfo.mExitBtnText)
                .setIconRes(statementInfo.mIconRes)
                .setHasShowStatement(statementInfo.mHasShowStatement)
                .setDialogType(dialogType)
                .setScreenWidth(ActivityUtils.getScreenWidth(activity.getApplicationContext()))
                .create();

        // The sheet is shown before the code 0 report, and the dialog returned to the caller is
        // already visible.
        statementDialog.showStatement();

        StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                0, statementInfo.mSourceRemarkFrom, statMap);

        return statementDialog;
    }
}
