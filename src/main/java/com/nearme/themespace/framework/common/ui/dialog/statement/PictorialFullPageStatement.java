/*
 * Builds a full-page statement screen by inflating its layout into this view, filling texts and
 * colors from styled attributes, and passing clicks on the bottom and exit buttons to a listener.
 * Every constructor ends in the four-argument one. It records the style, calls init() to inflate
 * and look up the child views, and only then reads the attributes, because those values are
 * written into the views that init() found. refreshParams() adjusts layout for the small-window
 * flag, the font scale and measured heights; it runs during init and again on each configuration
 * change. refresh() re-reads colors from the stored style, and most setters hand their value
 * straight to one child view.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import touch.TouchAreaHelper;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.statement.COUIMaxHeightScrollView;
import com.heytap.pictorial.core.ui.R;
import com.nearme.utils.DensityUtil;
import darkmode.DarkModeChecker;

public class PictorialFullPageStatement extends PictorialBaseStatement {
    private TextView mAppStatement;
    private TextView mAppStatementDetails;
    private COUIButton mBottomButton;
    private COUIMaxHeightScrollView mScrollText;
    private TextView mTitle;
    private TextView mExitButton;
    private Context mContext;
    private ScrollView mScrollButton;
    private TextView mAppText;
    private TextView mWelcomeText;
    private ImageView mImageWelcome;
    private FrameLayout mFrameLayout;
    private OnButtonClickListener mOnButtonClickListener;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds either the style resource from the XML style attribute or the defStyleAttr attribute
     * id; refresh() tells these apart by resource type name.
     */
    private int mStyle;

    public PictorialFullPageStatement(Context context) {
        this(context, null);
    }

    public PictorialFullPageStatement(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.couiFullPageStatementStyle);
    }

    public PictorialFullPageStatement(Context context, AttributeSet attrs, int defStyleAttr) {
        // The dark or light default style is chosen once, when the view is built.
        this(context, attrs, defStyleAttr, DarkModeChecker.isDarkMode(context)
                ? R.style.Widget_COUI_COUIFullPageStatement_Dark : R.style.Widget_COUI_COUIFullPageStatement);
    }

    public PictorialFullPageStatement(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        // An explicit style attribute in XML takes priority over defStyleAttr; defStyleRes is
        // never stored in mStyle.
        if (attrs != null && attrs.getStyleAttribute() != 0) {
            mStyle = attrs.getStyleAttribute();
        } else {
            mStyle = defStyleAttr;
        }

        // Must run before the attribute block below, which writes into the views that init() looks
        // up.
        init();

        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.COUIFullPageStatement, defStyleAttr, defStyleRes);
        String exitText = typedArray.getString(R.styleable.COUIFullPageStatement_exitButtonText);
        String bottomText = typedArray.getString(R.styleable.COUIFullPageStatement_bottomButtonText);
        String titleText = typedArray.getString(R.styleable.COUIFullPageStatement_couiFullPageStatementTitleText);
        mAppStatement.setText(typedArray.getString(R.styleable.COUIFullPageStatement_appStatement));
        // An unset color attribute yields 0, which as an ARGB int is fully transparent.
        mExitButton.setTextColor(typedArray.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextButtonColor, 0));
        mAppStatement.setTextColor(typedArray.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
        mAppStatementDetails.setTextColor(typedArray.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
        // Null checks keep the layout's own text when an attribute is absent; the statement text
        // above is set even when its attribute is null.
        if (bottomText != null) {
            mBottomButton.setText(bottomText);
        }
        if (exitText != null) {
            mExitButton.setText(exitText);
        }
        if (titleText != null) {
            mTitle.setText(titleText);
        }
        typedArray.recycle();
    }

    private void init() {
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children directly to this view.
        View root = mLayoutInflater.inflate(R.layout.pictorial_full_page_statement, this);
        mAppStatement = root.findViewById(R.id.txt_statement);
        mAppStatementDetails = root.findViewById(com.heytap.pictorial.core.ui.R.id.txt_statement_details);
        mBottomButton = root.findViewById(R.id.btn_confirm);
        mScrollText = root.findViewById(R.id.scroll_text);
        mExitButton = root.findViewById(R.id.txt_exit);
        mTitle = root.findViewById(R.id.txt_title);
        mScrollButton = root.findViewById(R.id.scroll_button);
        mAppText = root.findViewById(com.heytap.pictorial.core.ui.R.id.tv_app_name);
        mWelcomeText = root.findViewById(com.heytap.pictorial.core.ui.R.id.txt_welcome_text);
        mImageWelcome = root.findViewById(com.heytap.pictorial.core.ui.R.id.image_welcome);
        mFrameLayout = root.findViewById(com.heytap.pictorial.core.ui.R.id.scroll_custom_layout);
        // Runs before the constructor applies the attributes; it also registers a one-shot global
        // layout listener on the custom area.
        refreshParams();
        mBottomButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setButtonListener is called are ignored.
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
        TouchAreaHelper.INSTANCE.addPressFeedback((mExitButton));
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
        // A configuration context lets the button width be resolved for the new configuration;
        // refreshParams() below still reads through getContext().
        Context configurationContext = getContext().createConfigurationContext(newConfig);
        Resources configurationContextResources = configurationContext.getResources();
        mBottomButton.getLayoutParams().width = configurationContextResources
                .getDimensionPixelOffset(R.dimen.coui_full_page_statement_button_width);
        refreshParams();
    }

    public void refresh() {
        TypedArray typedArray = null;
        // mStyle must be a valid resource id for this lookup to succeed.
        String resourceTypeName = getResources().getResourceTypeName(mStyle);
        if ("attr".equals(resourceTypeName)) {
            // An attr id is resolved through the theme as defStyleAttr, and a style id is passed
            // as defStyleRes; any other type leaves typedArray null so nothing changes.
            typedArray = mContext.obtainStyledAttributes(null, R.styleable.COUIFullPageStatement, mStyle, 0);
        } else if ("style".equals(resourceTypeName)) {
            typedArray = mContext.obtainStyledAttributes(null, R.styleable.COUIFullPageStatement, 0, mStyle);
        }
        if (typedArray != null) {
            // Only the exit button and statement colors are refreshed here; the details color set
            // in the constructor is left as it is.
            mExitButton.setTextColor(typedArray.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextButtonColor, 0));
            mAppStatement.setTextColor(typedArray.getColor(R.styleable.COUIFullPageStatement_couiFullPageStatementTextColor, 0));
            typedArray.recycle();
        }
    }

    public void refreshParams() {
        // The bool resource decides the button scroll area height: a fixed dimension in a small
        // window, otherwise wrap content.
        boolean isSmallWindow = getContext().getResources().getBoolean(R.bool.is_small_window);
        LinearLayout.LayoutParams paramsScroll = (LinearLayout.LayoutParams) mScrollButton.getLayoutParams();
        if (isSmallWindow) {
            paramsScroll.height = getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_button_scrollview_height);
        } else {
            paramsScroll.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        mScrollButton.setLayoutParams(paramsScroll);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBottomButton.getLayoutParams();
        // Horizontal padding goes on the left and right, the button margin on top, and a fixed
        // 12dp at the bottom.
        params.setMargins(
                getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_padding_horizontal),
                getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_button_margin),
                getContext().getResources().getDimensionPixelSize(R.dimen.coui_full_page_statement_padding_horizontal),
                DensityUtil.dipToPx(mContext, 12.0F)
                );
        mBottomButton.setLayoutParams(params);
        float fontScale = mContext.getResources().getConfiguration().fontScale;
        // At a font scale of 1.6 or more the app name is limited to one line and the welcome text
        // to one ellipsized line; at, say, 1.3 they get two lines and free wrapping.
        if (fontScale >= 1.6f) {
            mAppText.setMaxLines(1);
        } else {
            mAppText.setMaxLines(2);
        }
        if (fontScale >= 1.6f) {
            mWelcomeText.setSingleLine(true);
            mWelcomeText.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            mWelcomeText.setSingleLine(false);
        }

        LinearLayout.LayoutParams frameParams = (LinearLayout.LayoutParams) mFrameLayout.getLayoutParams();
        ViewTreeObserver viewTreeObserver = mFrameLayout.getViewTreeObserver();
        // The listener removes itself on its first callback, so it reacts to a single layout pass;
        // each call to refreshParams() registers a fresh one.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The custom area only takes the remaining space when it is taller than the welcome text plus 250dp
                if (mFrameLayout.getMeasuredHeight() <=(mWelcomeText.getMeasuredHeight() + DensityUtil.dipToPx(mContext, 250.0F))) {
                    // Example: with welcome text 60px tall at density 3, 250dp is 750px, so the
                    // threshold is 810px; a measured height of 800px keeps wrap content, while
                    // 900px takes the else branch.
                    frameParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    frameParams.weight = 0f;
                } else {
                    // Zero height with weight 1 makes the LinearLayout give this area all the
                    // remaining space.
                    frameParams.height = 0;
                    frameParams.weight = 1.0f;
                }
                // Setting the params requests a new layout pass so the changed height and weight
                // take effect.
                mFrameLayout.setLayoutParams(frameParams);
                mFrameLayout.invalidate();
            }
        });
    }

    public void setAppStatement(CharSequence charSequence) {
        mAppStatement.setText(charSequence);
    }

    /**
     * A SpannableString argument binds to this more specific overload, but the effect is the same
     * as the CharSequence version.
     */
    public void setAppStatement(SpannableString spannableString) {
        mAppStatement.setText(spannableString);
    }

    public void setAppStatementDetails(CharSequence appStateDetails) {
        mAppStatementDetails.setText(appStateDetails);
    }

    public void setAppStatementTextColor(int color) {
        mAppStatement.setTextColor(color);
    }

    @Override
    public void setAppText(CharSequence text) {
        mAppText.setText(text);
    }

    @Override
    public void setBottomPadding(int padding) {
        //do nothing
    }

    public void setButtonDisableColor(int color) {
        // The disabled color is applied through the button's own setter.
        mBottomButton.setDisabledColor(color);
    }

    public void setButtonDrawableColor(int color) {
        mBottomButton.setDrawableColor(color);
    }

    @Override
    public void setButtonListener(OnButtonClickListener buttonClickListener) {
        // The field is read on every click, so the listener can be swapped or cleared with null at
        // any time.
        mOnButtonClickListener = buttonClickListener;
    }

    @Override
    public void setButtonText(CharSequence text) {
        mBottomButton.setText(text);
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
        // Sets the image shown above the welcome text.
        mImageWelcome.setImageResource(resId);
    }

    @Override
    public void setIconText(CharSequence text) {
        mWelcomeText.setText(text);
    }

    public void setStatementMaxHeight(int maxHeight) {
        // Caps the height of the scrolling statement area, so longer text scrolls inside it.
        mScrollText.setMaxHeight(maxHeight);
    }

    @Override
    public void setTitleText(CharSequence titleText) {
        mTitle.setText(titleText);
    }

}
