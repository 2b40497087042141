/*
 * Full-page statement view that inflates the pictorial_alert_statement layout into itself and
 * keeps references to its title, statement, details, app name, scroll area and two buttons. It
 * colours and labels them from COUIFullPageStatement attributes. Clicks on the bottom button and
 * the exit text go to the single OnButtonClickListener given to setButtonListener. refreshParams
 * sets margins and the app name's line limit at inflation and again on each configuration change,
 * while refresh re-reads text colours from the remembered style.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import touch.TouchAreaHelper;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.statement.COUIMaxHeightScrollView;
import com.nearme.utils.DensityUtil;
import com.support.appcompat.R;
import com.heytap.pictorial.utils.DarkModeUtils;

public class PictorialAlertStatement extends PictorialBaseStatement {
    private TextView mAppStatement;
    private TextView mAppStatementDetails;
    private COUIButton mBottomButton;
    private LayoutInflater mLayoutInflater;
    private OnButtonClickListener mOnButtonClickListener;
    private TextView mExitButton;
    private TextView mTitle;
    private Context mContext;
    /**
     * Style id kept for refresh(): the style attribute from XML when present, otherwise
     * defStyleAttr, so it may be either an attr or a style resource.
     */
    private int mStyle;
    private COUIMaxHeightScrollView mScrollText;
    private TextView mAppText;

    @Override
    public void setAppText(CharSequence appText) {
        mAppText.setText(appText);
    }

    public PictorialAlertStatement(Context context) {
        this(context, null);
    }

    /**
     * Falls back to couiFullPageStatementStyle as the default style attribute.
     */
    public PictorialAlertStatement(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.couiFullPageStatementStyle);
    }

    /**
     * Picks the dark or light full-page statement style as defStyleRes from
     * DarkModeUtils.isNightMode at construction time.
     */
    public PictorialAlertStatement(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, DarkModeUtils.isNightMode(context) ?
                R.style.Widget_COUI_COUIFullPageStatement_Dark : R.style.Widget_COUI_COUIFullPageStatement );
    }

    public PictorialAlertStatement(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        if (attrs != null && attrs.getStyleAttribute() != 0) {
            mStyle = attrs.getStyleAttribute();
        } else {
            mStyle = defStyleAttr;
        }
        // init must run before the attributes are read, since every view set below is found during
        // inflation.
        init();
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.COUIFullPageStatement, defStyleAttr, defStyleRes);
        String exitText = a.getString(R.styleable.COUIFullPageStatement_exitButtonText);
        String buttonText = a.getString(R.styleable.COUIFullPageStatement_bottomButtonText);
        String strTitle = a.getString(R.styleable.COUIFullPageStatement_couiFullPageStatementTitleText);
        mAppStatement.setText(a.getString(R.styleable.COUIFullPageStatement_appStatement));
        // Colours default to 0, which is fully transparent, when the theme lacks the attribute.
        mExitButton.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextButtonColor, 0));
        mAppStatement.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
        mAppStatementDetails.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));

        // Texts are replaced only when the attribute is set; otherwise the layout's own strings
        // stay.
        if (buttonText != null) {
            mBottomButton.setText(buttonText);
        }
        if (exitText != null) {
            mExitButton.setText(exitText);
        }
        if (strTitle != null) {
            mTitle.setText(strTitle);
        }
        a.recycle();
    }

    private void init() {
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children directly to it.
        View fullPageStatement = mLayoutInflater.inflate(com.heytap.pictorial.core.ui.R.layout.pictorial_alert_statement, this);
        mAppStatement = fullPageStatement.findViewById(R.id.txt_statement);
        mAppStatementDetails = fullPageStatement.findViewById(com.heytap.pictorial.core.ui.R.id.txt_statement_details);

        mBottomButton = fullPageStatement.findViewById(R.id.btn_confirm);
        mScrollText = fullPageStatement.findViewById(R.id.scroll_text);
        mExitButton = fullPageStatement.findViewById(R.id.txt_exit);
        mTitle = fullPageStatement.findViewById(R.id.txt_title);

        mAppText = fullPageStatement.findViewById(com.heytap.pictorial.core.ui.R.id.tv_app_name);
        // refreshParams needs the bottom button's layout params, so it can only run after the
        // views are found. The listeners read mOnButtonClickListener at click time, so a listener
        // set later still takes effect, and clicks before that are ignored.
        refreshParams();
        mBottomButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onBottomButtonClick();
                }
            }
        });

        mExitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onExitButtonClick();
                }
            }
        });

        TouchAreaHelper.INSTANCE.addPressFeedback(mExitButton);
    }

    public TextView getAppStatement() {
        return mAppStatement;
    }

    @Override
    public TextView getAppStatementDetailsView() {
        return mAppStatementDetails;
    }

    @Override
    public TextView getAppStatementView() {
        return mAppStatement;
    }

    @Override
    public COUIMaxHeightScrollView getScrollTextView() {
        return mScrollText;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The width is read from resources of a context built for newConfig, so it follows the new
        // screen size; refreshParams then calls setLayoutParams, which also applies this width.
        ViewGroup.LayoutParams params = mBottomButton.getLayoutParams();
        Context currentContext = getContext();
        Context newsuch = currentContext.createConfigurationContext(newConfig);
        Resources res = newsuch.getResources();
        params.width = res.getDimensionPixelOffset(R.dimen.coui_full_page_statement_button_width);
        refreshParams();
    }

    /**
     * The resource type decides how mStyle is passed: as defStyleAttr for an attr, or as
     * defStyleRes for a style. For any other type nothing changes. mStyle must name an existing
     * resource, since getResourceTypeName throws for an unknown id.
     */
    public void refresh() {
        String resourceType = getResources().getResourceTypeName(mStyle);
        TypedArray a = null;
        if ("attr".equals(resourceType)) {
            a = mContext.obtainStyledAttributes(null, R.styleable.COUIFullPageStatement, mStyle, 0);
        } else if ("style".equals(resourceType)) {
            a = mContext.obtainStyledAttributes(null, R.styleable.COUIFullPageStatement, 0, mStyle);
        }

        if (a != null) {
            mExitButton.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextButtonColor, 0));
            mAppStatement.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
            mAppStatementDetails.setTextColor(a.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
            a.recycle();
        }
    }

    public void refreshParams() {
        // The cast requires the bottom button's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomButton.getLayoutParams();
        // Horizontal margins use the statement's horizontal padding, the top margin uses the
        // button margin, and the bottom margin is a fixed 12 dp.
        params.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_padding_horizontal),
                getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_button_margin),
                getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_padding_horizontal),
                DensityUtil.dipToPx(mContext, 12.0f)
        );

        mBottomButton.setLayoutParams(params);
        Configuration config = mContext.getResources().getConfiguration();
        float fontScale = config.fontScale;
        // A font scale of 1.6 or more limits the app name to one line, and anything smaller allows
        // two; for example, a scale of 1.5 gives two lines.
        if (fontScale >= 1.6f) {
            mAppText.setMaxLines(1);
        } else {
            mAppText.setMaxLines(2);
        }
    }

    public void setAppStatement(CharSequence appStatement) {
        mAppStatement.setText(appStatement);
    }

    public void setAppStatementDetails(CharSequence appStatement) {
        mAppStatementDetails.setText(appStatement);
    }

    /**
     * Has the same effect as the CharSequence overload; Java picks this one when the argument's
     * static type is SpannableString.
     */
    public void setAppStatement(SpannableString spannable) {
        mAppStatement.setText(spannable);
    }

    public void setAppStatementTextColor(int color) {
        mAppStatement.setTextColor(color);
    }

    @Override
    public void setBottomPadding(int bottomPadding) {
        // Adds to the current bottom padding instead of replacing it, so two calls with 10 leave
        // it 20 above where it started.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + bottomPadding);
    }

    @Override
    public void setButtonListener(OnButtonClickListener clickListener) {
        mOnButtonClickListener = clickListener;
    }

    @Override
    public void setButtonText(CharSequence buttonText) {
        mBottomButton.setText(buttonText);
    }

    @Override
    public void setExitButtonText(CharSequence exitText) {
        mExitButton.setText(exitText);
    }

    public void setExitTextColor(int color) {
        mExitButton.setTextColor(color);
    }

    @Override
    public void setIconRes(int resId) {
    }

    @Override
    public void setIconText(CharSequence iconText) {
    }

    /**
     * Sets the maximum height of the scroll_text view.
     */
    public void setStatementMaxHeight(int maxHeight){
        mScrollText.setMaxHeight(maxHeight);
    }

    @Override
    public void setTitleText(CharSequence text) {
        mTitle.setText(text);
    }

}
