/*
 * Holds the texts, icon resource, screen width and shown flag used to build a statement dialog,
 * all set once by the constructor.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

public class StatementInfo {
    /**
     * Fields are package-private so classes in this package read them directly; there are no
     * getters.
     */
    int mIconRes;
    int mScreenWidth;
    boolean mHasShowStatement;
    String mAgreementTip;
    String mPolicyTip;
    String mExitTip;
    String mSourceRemarkFrom;
    String mTitle;
    String mContent;
    String mFloatContent;
    String mAppName;
    String mIconText;
    String mAgreeBtnText;
    String mExitBtnText;

    /**
     * Arguments come in a different order from the fields: the eleven strings first, then the icon
     * resource, the screen width and the shown flag, so callers must follow this order rather than
     * the field list.
     */
    public StatementInfo(String title, String content, String floatContent, String agreementTip,
                         String policyTip, String exitTip, String sourceRemarkFrom, String appName, String iconText,
                         String agreeBtnText, String exitBtnText, int iconRes, int screenWidth, boolean hasShowStatement) {
        mTitle = title;
        mContent = content;
        mFloatContent = floatContent;
        mAgreementTip = agreementTip;
        mPolicyTip = policyTip;
        mExitTip = exitTip;
        mSourceRemarkFrom = sourceRemarkFrom;
        mAppName = appName;
        mIconText = iconText;
        mAgreeBtnText = agreeBtnText;
        mExitBtnText = exitBtnText;
        mIconRes = iconRes;
        mScreenWidth = screenWidth;
        mHasShowStatement = hasShowStatement;
    }
}
