/*
 * Shows a consent statement as a bottom sheet panel that cannot be dragged or closed by tapping
 * outside. A type constant chooses between a full-page layout and an alert layout. A nested
 * Builder copies every setting into the dialog, and showStatement then builds the layout view,
 * fills in the title, body, links, buttons and icon, and shows the sheet. Scroll state is shared
 * by a check that runs after layout, the scroll listener and the bottom button: while text remains
 * below, the button shows a continue label and scrolls down, and once the bottom is reached it
 * agrees. Cancelling the sheet or tapping exit opens a confirmation dialog, and a long rightward
 * swipe is reported to an optional listener.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;

import com.garberex.appcompat.dialog.COUIAlertDialogBuilder;
import com.garberex.appcompat.panel.COUIBottomSheetDialog;
import com.garberex.appcompat.statement.COUIMaxHeightScrollView;
import com.garberex.appcompat.uiutil.AnimLevel;
import com.heytap.pictorial.core.ui.R;
import com.heytap.pictorial.utils.NightModeUtil;
import com.heytap.pictorial.utils.StatusBarUtils;
import com.nearme.common.util.AppUtil;
import com.nearme.themespace.framework.common.utils.SystemUtility;
import com.nearme.themespace.framework.common.utils.click.ClickUtil;
import com.nearme.utils.DensityUtil;

import theme.ThemeAttrResolver;

import java.util.Map;

public class StatementBottomSheetDialog extends COUIBottomSheetDialog {
    private Activity mActivity;
    private String mRemark;
    private String mTitle;
    private String mContent;
    private String mFloatContent;
    private String mAgreementTip;
    private String mPolicyTip;
    private String mExitTip;
    private String mAppName;
    private String mIconText;
    private String mAgreeBtnText;
    private String mExitBtnText;
    private int mIconRes;

    /**
     * The stat map and mRemark are passed unchanged to every StatementHelper report and every
     * listener callback.
     */
    private Map<String, String> mStatMap;
    /**
     * True while the body text can still scroll. It is set after layout by viewEndCanScroll and
     * updated on every scroll, and it decides whether the bottom button scrolls or agrees.
     */
    private boolean mCanScroll = false;
    /**
     * Only the scroll listener sets this, once the bottom is reached. Until then it stays false,
     * so the first tap on a scrollable statement scrolls instead of agreeing.
     */
    private boolean mIfScrollToBottom;

    /**
     * When true, initStatementContent is skipped and the body and link texts are not filled in.
     */
    private boolean mHasShowStatement = false;

    /**
     * Created in showStatement. Every init method reads its views from it, so those methods must
     * run after it is set.
     */
    private PictorialBaseStatement mStatement;
    private StatementDialogHelper.IStatementButtonClickListener agreeBtnClickListener;
    private StatementDialogHelper.IStatementButtonClickListener exitBtnClickListener;
    private StatementDialogHelper.IRetentionButtonClickListener retentionBtnClickListener;
    private StatementDialogHelper.IStatementSwipeListener mSwipeListener;

    /**
     * Width used for the swipe threshold. If it stays 0, the threshold is 0 and any rightward
     * swipe that is more horizontal than vertical fires the listener.
     */
    private int mScreenWidth = 0;

    /**
     * Raw screen coordinates of the last ACTION_DOWN, read back on UP or CANCEL to measure the
     * swipe.
     */
    private Float mActionDownX = 0.0f;
    private Float mActionDownY = 0.0f;
    private final int mDialogType;

    public StatementBottomSheetDialog(@NonNull Context context, int dialogType) {
        super(context, R.style.StatementBottomSheetDialog, Float.MIN_VALUE, Float.MIN_VALUE);
        mDialogType = dialogType;
        // Only the full-page type makes the panel show at its maximum height; any other type keeps
        // the default sizing.
        if (mDialogType == StatementDialogHelper.DIALOG_TYPE_FULL_PAGE) {
            setIsShowInMaxHeight(true);
        }
    }

    @Override
    public void cancel() {
        // Cancelling, for example with the back key, does not close the sheet. It opens the exit
        // confirmation, which decides whether to leave.
        createAlertDialogWithoutMessage(mStatMap, mActivity, mRemark, StatementBottomSheetDialog.this);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // The swipe is only observed here. The event still goes on to super, so buttons and
        // scrolling keep working.
        if (null != mSwipeListener) {
            onSwipe(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("StatementBottomSheetDialog", "width:" + getWindow().getDecorView().getWidth());
    }

    /**
     * Collects statement settings. create() copies each one into a new dialog and returns it
     * without showing it, so the caller must then call showStatement. The dialog type defaults to
     * the full-page layout.
     */
    public static class Builder {
        private String remark;
        private Map<String, String> statMap;
        private String title;
        private String content;
        private String floatContent;
        private String appName;
        private String agreementTip;
        private String policyTip;
        private String exitTip;
        private String iconText;
        private String agreeBtnText;
        private String exitBtnText;
        private int iconRes;
        private Activity activity;
        private StatementDialogHelper.IStatementButtonClickListener agreeBtnClickListener;
        private StatementDialogHelper.IStatementButtonClickListener exitBtnClickListener;
        private StatementDialogHelper.IRetentionButtonClickListener retentionBtnClickListener;
        private StatementDialogHelper.IStatementSwipeListener swipeListener;
        private boolean hasShowStatement = false;

        private int screenWidth = 0;

        private int dialogType = StatementDialogHelper.DIALOG_TYPE_FULL_PAGE;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setRemark(String remarkFrom) {
            this.remark = remarkFrom;
            return this;
        }

        public Builder setStatMap(Map<String, String> statMap) {
            this.statMap = statMap;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setFloatContent(String floatContent) {
            this.floatContent = floatContent;
            return this;
        }

        public Builder setStatementTips(String agreementTip, String policyTip) {
            this.agreementTip = agreementTip;
            this.policyTip = policyTip;
            return this;
        }

        public Builder setExitTip(String exitTip) {
            this.exitTip = exitTip;
            return this;
        }

        public Builder setAgreeBtnClickListener(
            StatementDialogHelper.IStatementButtonClickListener btnClickListener) {
            this.agreeBtnClickListener = btnClickListener;
            return this;
        }

        public Builder setExitBtnClickListener(
            StatementDialogHelper.IStatementButtonClickListener btnClickListener) {
            this.exitBtnClickListener = btnClickListener;
            return this;
        }

        public Builder setRetentionBtnClickListener(
            StatementDialogHelper.IRetentionButtonClickListener btnClickListener) {
            this.retentionBtnClickListener = btnClickListener;
            return this;
        }

        public Builder setStatementSwipeListener(
            StatementDialogHelper.IStatementSwipeListener swipeListener) {
            this.swipeListener = swipeListener;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setIconText(String iconText) {
            this.iconText = iconText;
            return this;
        }

        public Builder setAgreeBtnText(String agreeBtnText) {
            this.agreeBtnText = agreeBtnText;
            return this;
        }

        public Builder setExitBtnText(String exitBtnText) {
            this.exitBtnText = exitBtnText;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setHasShowStatement(boolean hasShowStatement) {
            this.hasShowStatement = hasShowStatement;
            return this;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public StatementBottomSheetDialog create() {
            StatementBottomSheetDialog statementDialog =
                    new StatementBottomSheetDialog(activity, dialogType);
            statementDialog.mActivity = this.activity;
            statementDialog.mRemark = this.remark;
            statementDialog.mStatMap = this.statMap;
            statementDialog.mTitle = this.title;
            statementDialog.mContent = this.content;
            statementDialog.mFloatContent = this.floatContent;
            statementDialog.mAgreementTip = this.agreementTip;
            statementDialog.mPolicyTip = this.policyTip;
            statementDialog.mExitTip = this.exitTip;
            statementDialog.agreeBtnClickListener = this.agreeBtnClickListener;
            statementDialog.exitBtnClickListener = this.exitBtnClickListener;
            statementDialog.retentionBtnClickListener = this.retentionBtnClickListener;
            statementDialog.mSwipeListener = this.swipeListener;
            statementDialog.mAppName = this.appName;
            statementDialog.mIconText = this.iconText;
            statementDialog.mAgreeBtnText = this.agreeBtnText;
            statementDialog.mExitBtnText = this.exitBtnText;
            statementDialog.mIconRes = this.iconRes;
            statementDialog.mHasShowStatement = this.hasShowStatement;
            statementDialog.mScreenWidth = this.screenWidth;
            return statementDialog;
        }
    }

    /**
     * Returns true only when the first child is taller than the scroll view by more than 10
     * pixels. For a 500 px view, a 511 px child counts as scrollable and a 510 px child does not.
     * An empty scroll view returns false.
     */
    private boolean canScroll(ScrollView mainScrollView) {
        boolean canScroll = false;
        View mainContentView = mainScrollView.getChildAt(0);
        if (mainContentView != null) {
            int mainContentViewHeight = mainContentView.getHeight();
            int scrollViewHeight = mainScrollView.getHeight();
            // 内容高度需超出ScrollView高度10以上才算可滚动
            if (scrollViewHeight + 10 < mainContentViewHeight) {
                canScroll = true;
            }
        }

        return canScroll;
    }

    /**
     * When the content can scroll, the button shows the continue string; otherwise it shows the
     * caller's agree text.
     */
    private void setButtonText(boolean isEndScroll, PictorialBaseStatement statement, Context context) {
        if (isEndScroll) {
            statement.setButtonText(context.getString(R.string.continue_str));
        } else {
            statement.setButtonText(mAgreeBtnText);
        }
    }

    /**
     * A null scroll view leaves mCanScroll unchanged, but the button text is still refreshed from
     * it.
     */
    private void viewEndCanScroll(ScrollView contentScrollView, PictorialBaseStatement statement, Context context) {
        if (contentScrollView != null) {
            mCanScroll = canScroll(contentScrollView);
        }
        this.setButtonText(mCanScroll, statement, context);
    }

    /**
     * 显示声明弹窗
     */
    public void showStatement() {
        // The statement view must be created and set as the content before any init method runs,
        // since each one reads its child views.
        if (mDialogType == StatementDialogHelper.DIALOG_TYPE_ALERT) {
            mStatement = new PictorialAlertStatement(getContext());
        } else {
            mStatement = new PictorialFullPageStatement(getContext());
        }
        setContentView(mStatement);

        initStatementTitle();

        // Content and links are filled in only when the statement has not been shown before.
        if (!mHasShowStatement) {
            initStatementContent();
        }

        initScrollView();

        // Outside taps and dragging are disabled and the drag handle is hidden. The sheet then
        // closes only through its buttons, through back (which opens the confirmation) or through
        // the swipe listener's own handling.
        this.setCanceledOnTouchOutside(false);
        this.getBehavior().setDraggable(false);
        this.getDragableLinearLayout().getDragView().setVisibility(View.GONE);

        // The alert type picks its panel background by night mode, and only the day background
        // also gets 16 dp of bottom padding.
        if (mDialogType == StatementDialogHelper.DIALOG_TYPE_ALERT){
            if(NightModeUtil.isNightMode(getContext())){
                this.setPanelBackground(AppCompatResources.getDrawable(getContext(), R.drawable.coui_alert_dialog_builder_bottom_40_background));
            }else {
                this.setPanelBackground(AppCompatResources.getDrawable(getContext(), R.drawable.coui_alert_dialog_builder_bottom_background));
                this.mStatement.setBottomPadding(DensityUtil.dpToPx(getContext(), 16f));
            }
        }
        // Applies the SystemUtility home and menu key setting to the sheet window; the
        // confirmation dialog gets the same setting.
        SystemUtility.setIgnoreHomeMenuKeyState(this.getWindow());


        // Runs after initStatementTitle and sets the title again from mTitle only when it is not
        // empty, so the default title is kept otherwise.
        initTitleAndAppText();
        initIconAndText();

        // Status bar adaptation applies only to the alert type on releases newer than Android 10.
        if (mDialogType == StatementDialogHelper.DIALOG_TYPE_ALERT && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
            StatusBarUtils.adaptDialogStatusBar(this);
        }

        // Called last, so every view is filled in before the dialog appears.
        this.show();
    }

    /**
     * Wires the two statement buttons. The bottom button reads the scroll flags that the scroll
     * listener and the post-layout check also write.
     */
    private void setButtonListener(COUIMaxHeightScrollView scrollView) {
        mStatement.setButtonListener(new PictorialBaseStatement.OnButtonClickListener() {
            @Override
            public void onBottomButtonClick() {
                // 未滑到底部且可滚动时，先滚动到底部
                if (!mIfScrollToBottom && mCanScroll && scrollView.getChildAt(0) != null) {
                    // After fullScroll, the scroll listener sees the bottom, switches back to the
                    // agree label and sets mIfScrollToBottom, so the next tap agrees.
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    // 同意按钮
                    StatementBottomSheetDialog.this.dismiss();
                    // The sheet is dismissed before the listener runs, so the listener receives a
                    // dialog that is already closed.
                    agreeBtnClickListener.onClick(mStatMap, mActivity, mRemark, StatementBottomSheetDialog.this);
                }
            }

            @Override
            public void onExitButtonClick() {
                // Returns early when ClickUtil reports a repeated click on the statement view, so
                // a quick second tap does not call the exit listener again.
                if (ClickUtil.isDoubleClickObject(mStatement, 500)) {
                    return;
                }
                // 退出按钮
                exitBtnClickListener.onClick(mStatMap, mActivity, mRemark, StatementBottomSheetDialog.this);
            }
        });
    }

    private void onSwipe(MotionEvent event) {
        if (null == event) {
            return;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mActionDownX = event.getRawX();
                mActionDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // endX is the horizontal travel and offsetX the vertical travel, both measured
                // from the down point.
                float endX = event.getRawX() - mActionDownX;
                float offsetX = event.getRawY() - mActionDownY;
                // 右滑距离要超过屏幕宽度的2/10
                if (endX > 0 && endX > Math.abs(offsetX) && (endX >= mScreenWidth / 10 * 2) &&
                        mSwipeListener != null) {
                    // With a 1080 px width the threshold is 1080 / 10 * 2 = 216 in integer math. A
                    // swipe 250 right and 40 down fires, while 250 right and 300 down does not.
                    mSwipeListener.onSwipe(mActivity, StatementBottomSheetDialog.this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Falls back to the user_notice string when mTitle is null or empty.
     */
    private void initStatementTitle() {
        String title = mTitle;
        if (title == null || title.isEmpty()) {
            title = this.getContext().getResources().getString(R.string.user_notice);
        }
        mStatement.setTitleText(title);
    }

    /**
     * Builds the link text from mFloatContent and turns the first occurrence of each tip string
     * into a clickable span. A tip that is empty, or not found in that text, gets no span.
     */
    private void initStatementContent() {
        String statementText = this.mContent;
        String agreementTip = this.mAgreementTip;
        String policyTip = this.mPolicyTip;
        String useProtocol = mFloatContent;
        int highLightColor = ThemeAttrResolver.getAttrColor(getContext(), R.attr.couiColorPrimaryText);
        @ColorInt int typeFaceColor = ThemeAttrResolver.getColor(getContext(),
                mDialogType == StatementDialogHelper.DIALOG_TYPE_ALERT ? R.color.alert_text_statement_color : R.color.text_statement_color);
        // The agreement link reports code 3 to StatementHelper and draws in the primary text color
        // without an underline.
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                        3, mRemark, mStatMap);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(highLightColor);
            }
        };

        // The privacy link works the same way but reports code 4.
        ClickableSpan privacyStatementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                StatementHelper.getInstance(AppUtil.getAppContext()).onItemClick(
                        4, mRemark, mStatMap);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(highLightColor);
            }
        };

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(useProtocol);
        String contentStr = spannableStringBuilder.toString();

        // indexOf finds only the first match, so later repeats stay plain. For the tip "Terms" in
        // "See Terms and Terms", the span covers indices 4 to 9.
        if (!TextUtils.isEmpty(agreementTip) && contentStr.contains(agreementTip)) {
            spannableStringBuilder
                    .setSpan(userAgreementClickableSpan, contentStr.indexOf(agreementTip),
                            contentStr.indexOf(agreementTip) + agreementTip.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(policyTip) && contentStr.contains(policyTip)) {
            spannableStringBuilder
                    .setSpan(privacyStatementClickableSpan, contentStr.indexOf(policyTip),
                            contentStr.indexOf(policyTip) + policyTip.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView mainStatementTV = mStatement.getAppStatementView();
        // The main statement gets mContent as plain text with no spans.
        mainStatementTV.setText(statementText);
        mainStatementTV.setTextColor(typeFaceColor);
        mainStatementTV.setMovementMethod(LinkMovementMethod.getInstance());
        // Keeps the RGB of the highlight color and sets its alpha byte to 0x55 for the tap
        // highlight, so 0xFF2060A0 becomes 0x552060A0.
        int highLightColorCode = (0x55 << 24) |(0xffffff & highLightColor);
        mainStatementTV.setHighlightColor(highLightColorCode);

        TextView useProtocolTV = mStatement.getAppStatementDetailsView();
        useProtocolTV.setText(spannableStringBuilder);
        useProtocolTV.setTextColor(typeFaceColor);
        useProtocolTV.setMovementMethod(LinkMovementMethod.getInstance());
        useProtocolTV.setHighlightColor(highLightColorCode);
    }

    /**
     * Schedules the scrollability check, wires the buttons and tracks the scroll position so the
     * button text and scroll flags stay in step.
     */
    private void initScrollView() {
        COUIMaxHeightScrollView scrollView = mStatement.getScrollTextView();
        // post defers the check until the view has been laid out and its heights are real.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // mActivity serves as the context for the string lookup in setButtonText.
                viewEndCanScroll(scrollView, StatementBottomSheetDialog.this.mStatement,
                        StatementBottomSheetDialog.this.mActivity);
            }
        });

        // 设置button点击回调
        this.setButtonListener(scrollView);

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                View child = scrollView.getChildAt(0);
                // The bottom counts as reached when the view height plus the scroll offset covers
                // the child. A 500 px view over an 800 px child reaches it at scrollY 300.
                int childHeight = child.getHeight();

                // 是否滑到底部
                if (scrollView.getHeight() + scrollY >= childHeight) {
                    // At the bottom the agree label comes back and both flags mark scrolling as
                    // done. Scrolling back up flips the flags and restores the continue label.
                    mStatement.setButtonText(mAgreeBtnText);
                    mIfScrollToBottom = true;
                    mCanScroll = false;

                } else {
                    mStatement.setButtonText(StatementBottomSheetDialog.this.mActivity
                            .getString(R.string.continue_str));
                    mIfScrollToBottom = false;
                    mCanScroll = true;
                }
            }
        });

        // The exit label is passed through as given, with no fallback text.
        mStatement.setExitButtonText(mExitBtnText);
    }

    private void initTitleAndAppText() {
        if (!TextUtils.isEmpty(mTitle)) {
            mStatement.setTitleText(mTitle);
        }
        // The app name is passed through as given, with no fallback.
        mStatement.setAppText(mAppName);
    }

    /**
     * Icon text and resource are passed through as given; iconRes is 0 when the builder never set
     * it.
     */
    private void initIconAndText() {
        mStatement.setIconText(mIconText);
        mStatement.setIconRes(mIconRes);
    }

    /**
     * 声明弹窗界面一次按返回事件后弹出的提示窗口
     */
    public void createAlertDialogWithoutMessage(Map<String, String> statMap, Activity activity,
            String remarkFrom, StatementBottomSheetDialog statementDialog) {
        // The negative button reports code 2. Only if the activity is still alive and a sheet was
        // given does it also report code 8, call the retention listener, close both dialogs and
        // finish the activity. The positive button reports code 7 and closes only the
        // confirmation, which returns the user to the statement.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    StatementHelper.getInstance(AppUtil.getAppContext())
                            .onItemClick(2, remarkFrom,
                                    statMap);
                    if (activity != null && !activity.isFinishing() && statementDialog != null) {
                        StatementHelper.getInstance(AppUtil.getAppContext())
                                .onItemClick(8,
                                        remarkFrom, statMap);
                        retentionBtnClickListener.onClick(dialog);
                        dialog.dismiss();
                        statementDialog.dismiss();
                        activity.finish();
                    }
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    StatementHelper.getInstance(AppUtil.getAppContext())
                            .onItemClick(7, remarkFrom,
                                    statMap);
                    dialog.dismiss();
                }
            }
        };

        // Nothing is shown when the activity is null or finishing. An empty exit tip falls back to
        // guide_dialog_message_short.
        if (activity != null && !activity.isFinishing()) {
            String exitTip = mExitTip;
            if (TextUtils.isEmpty(exitTip)) {
                exitTip = activity.getString(R.string.guide_dialog_message_short);
            }
            COUIAlertDialogBuilder builder = new COUIAlertDialogBuilder(activity);
            builder.M(true, AnimLevel.MID_END);
            // Not cancelable, so back cannot close the confirmation and the user must pick one of
            // its two buttons.
            builder.setCancelable(false);
            AlertDialog dealDialog =
                    builder.setTitle(R.string.guide_dialog_title)
                            .setMessage(exitTip)
                            .setPositiveButton(R.string.guide_dialog_pos_button, onClickListener)
                            .setNegativeButton(R.string.guide_dialog_neg_button, onClickListener)
                            .show();
            // Gives the confirmation window the same home and menu key handling as the statement
            // sheet.
            SystemUtility.setIgnoreHomeMenuKeyState(dealDialog.getWindow());
        }
    }
}
