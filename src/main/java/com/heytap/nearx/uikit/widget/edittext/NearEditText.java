/*
 * An edit text that hands its box drawing, hint, and right-side buttons to helper objects chosen
 * from XML attributes. UiAndHintHelper is always created and draws the box and top hint before the
 * base text. At construction at most one extra helper is made, in this order of priority: a
 * word-count helper when nxLimitedWords is positive, else a quick-delete helper, else an
 * operate-button helper. Touch, key, hover, focus and compound-drawable calls go to the delete
 * helper when it exists, otherwise to the base class. The superXxx methods let helpers reach the
 * base behaviour without passing back through these overrides. setQuickDeleteDrawable and
 * setRightButton can create helpers later. Setters for a helper that was never created do nothing.
 */
package com.heytap.nearx.uikit.widget.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.utils.edittext.NearEditTextDeleteUtil;
import com.heytap.nearx.uikit.internal.widget.ViewHelper;
import com.heytap.nearx.uikit.internal.widget.ViewHelperFactory;
import com.heytap.nearx.uikit.utils.ColorUtils;
import com.heytap.nearx.uikit.utils.DrawableUtils;
import com.heytap.nearx.uikit.utils.ViewUtils;
import helper.MaxWordsHelper;
import helper.OperateButtonHelper;
import helper.UiAndHintHelper;

public class NearEditText extends AppCompatEditText {

    /**
     * Assigned in initAttributes after the superclass constructor returns, so any override the
     * superclass runs earlier sees null, which is why most uses check it.
     */
    private UiAndHintHelper uiAndHintUtil;

    private NearEditTextDeleteUtil deleteUtil;
    private MaxWordsHelper maxWordsUtil;
    private OperateButtonHelper operateButtonUtil;

    /**
     * The style attribute given in XML, or defStyleAttr when XML gives none, exposed through
     * getRefreshStyle.
     */
    private int refreshStyle;
    private boolean detachNotifyEnabled = false;

    private Drawable quickDeleteDrawable;
    private boolean quickDelete;

    /**
     * Field initializers run only after the superclass constructor, so a call made during that
     * constructor, such as setEnabled, finds this null.
     */
    private ViewHelper hintHelper = (ViewHelper) ViewHelperFactory.createEditTextHelper();
    private Drawable deleteNormalDrawable;
    private Drawable deletePressedDrawable;

    private boolean actionModeEnabled = true;
    /**
     * Returned by getNearEditTextNoEllipsisText only while ellipsis is enabled in uiAndHintUtil;
     * otherwise the live text is returned.
     */
    private String noEllipsisText = "";

    public NearEditText(Context context) {
        this(context, null);
    }

    public NearEditText(Context context, AttributeSet attrs) {
        // Without an explicit default style, the theme's NearEditTextLineStyle attribute supplies
        // defaults.
        this(context, attrs, R.attr.NearEditTextLineStyle);
    }

    public NearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // getStyleAttribute returns 0 when the XML sets no style, and then defStyleAttr is
            // used instead.
            refreshStyle = attrs.getStyleAttribute();
        }
        if (refreshStyle == 0) {
            refreshStyle = defStyleAttr;
        }
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        ViewUtils.setForceDarkAllowed(this, false);

        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.NearEditText, 0, 0);
        final boolean enableTopHint = a.getBoolean(R.styleable.NearEditText_nxEnableTopHint, true);
        // A value of -1 or any other non-positive number means no word limit, so no MaxWordsHelper
        // is created.
        final int limitedWords = a.getInteger(R.styleable.NearEditText_nxLimitedWords, -1);
        @ColorInt final int textColor = a
                .getColor(R.styleable.NearEditText_nxLimitedWordsTextColor, Color.parseColor("#4b000000"));
        final String operateButtonText = a.getString(R.styleable.NearEditText_nxOperateButtonText);
        @ColorInt final int operateButtonTextColor = a
                .getColor(R.styleable.NearEditText_nxOperateButtonTextColor, Color.WHITE);
        // The operate button text size defaults to 14sp in pixels; for example, at a scaled
        // density of 3 this is 42px.
        final int defaultOpeTextSize = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        final int operateButtonTextSize = a
                .getDimensionPixelSize(R.styleable.NearEditText_nxOperateButtonTextSize, defaultOpeTextSize);
        @ColorInt final int operateButtonBackground = a
                .getColor(R.styleable.NearEditText_nxOperateButtonBackground, ColorUtils.getAttrColor(context, R.attr.nxTintControlNormal, 0));
        final boolean operateButtonBold = a.getBoolean(R.styleable.NearEditText_nxOperateButtonBold, false);
        final boolean operateButton = a.getBoolean(R.styleable.NearEditText_nxOperateButton, false);

        this.quickDelete = a.getBoolean(R.styleable.NearEditText_nxQuickDelete, false);
        this.quickDeleteDrawable = DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearEditText_nxQuickDeleteDrawable);
        this.deleteNormalDrawable = DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearEditText_nxEditTextDeleteIconNormal);
        // The pressed delete icon is read from its own attribute.
        this.deletePressedDrawable = DrawableUtils.getTypedArrayDrawable(context, a, R.styleable.NearEditText_nxEditTextDeleteIconPressed);

        // Every value has been copied into locals or fields first, because the typed array cannot
        // be read after recycling.
        a.recycle();
        uiAndHintUtil = new UiAndHintHelper(this, attrs, defStyleAttr, enableTopHint, hintHelper.getHintConfig(getContext()));

        // The word limit wins over quick delete, and quick delete wins over the operate button. So
        // when several attributes are set, only the first in that order gets a helper.
        if (limitedWords > 0) {
            maxWordsUtil = new MaxWordsHelper(this, attrs, limitedWords, textColor);
        } else {
            if (quickDelete) {
                deleteUtil = new NearEditTextDeleteUtil(this, quickDelete);
            } else if (operateButton) {
                operateButtonUtil = new OperateButtonHelper(this, attrs, operateButton);
                if (operateButtonText != null) {
                    operateButtonUtil.setText(operateButtonText);
                }
                operateButtonUtil.setTextColor(operateButtonTextColor);
                operateButtonUtil.setTextBold(operateButtonBold);
                operateButtonUtil.setTextSize(operateButtonTextSize);
                operateButtonUtil.setBackgroundColor(operateButtonBackground);
            }
        }
        // Passes 0 as defStyleAttr, so this helper reads only explicit XML attributes and theme
        // defaults, not the style passed to the constructor.
        hintHelper.applyAttributes(this, attrs, 0);
        hintHelper.onInitFinished();
    }

    public void addStateListener(OnTextStateListener listener) {
        uiAndHintUtil.getStateHelper().addStateListener(listener);
    }

    /**
     * Lets a helper run the base hover dispatch directly; calling dispatchHoverEvent would route
     * back into the delete helper.
     */
    public boolean superDispatchHoverEvent(MotionEvent event) {
        return super.dispatchHoverEvent(event);
    }

    public void superDrawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        if (this.deleteUtil != null) {
           // Unlike onTouchEvent, this hands hover events to the delete helper whenever it exists,
           // even if it has been disabled.
           return this.deleteUtil.onHoverEvent(event);
        } else {
           return super.dispatchHoverEvent(event);
        }
    }

    @Override
    public void dispatchStartTemporaryDetach() {
        super.dispatchStartTemporaryDetach();
        if (detachNotifyEnabled) {
            onStartTemporaryDetach();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (uiAndHintUtil != null) {
            // Helpers draw before super.draw, so the base background and text are painted over
            // them.
            uiAndHintUtil.draw(canvas);
        }
        if (maxWordsUtil != null) {
            maxWordsUtil.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.drawableStateChanged();
        }
    }

    public boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public Rect getBackgroundRect() {
        if (uiAndHintUtil != null) {
            return uiAndHintUtil.getBackgroundRect();
        } else {
            return null;
        }
    }

    @SuppressLint("RestrictedApi")
    @ColorInt
    public int getBoxStrokeColor() {
        if (uiAndHintUtil != null) {
            return uiAndHintUtil.getBoxStrokeColor();
        } else {
            return 0;
        }
    }

    public Drawable getDeleteNormalDrawable() {
        // A custom quick-delete drawable takes precedence over the normal delete icon. The
        // quickDelete flag comes only from XML, so helpers created later by setQuickDeleteDrawable
        // or setRightButton leave this returning null.
        if (quickDelete) {
            return quickDeleteDrawable == null
                    ? deleteNormalDrawable : quickDeleteDrawable;
        } else {
            return null;
        }
    }

    public Drawable getDeletePressedDrawable() {
        return quickDelete ? deletePressedDrawable : null;
    }

    public int getLabelMarginTop() {
        if (uiAndHintUtil != null) {
            return uiAndHintUtil.getLabelMarginTop();
        } else {
            return 0;
        }
    }

    public int getMaxWords() {
        if (maxWordsUtil != null) {
            return maxWordsUtil.getMaxWords();
        } else {
            // Integer.MAX_VALUE stands for no limit when no word-count helper exists.
            return Integer.MAX_VALUE;
        }
    }

    public String getNearEditTextNoEllipsisText() {
        if (uiAndHintUtil == null || !uiAndHintUtil.isEllipsisEnabled()) {
            return String.valueOf(getText());
        } else {
            return noEllipsisText;
        }
    }

    @Deprecated
    public Drawable getQuickDeleteDrawable() {
        if (quickDelete) {
            return quickDeleteDrawable == null
                    ? deleteNormalDrawable : quickDeleteDrawable;
        } else {
            return null;
        }
    }

    public int getRefreshStyle() {
        return this.refreshStyle;
    }

    public CharSequence getTopHint() {
        if (uiAndHintUtil != null) {
            return uiAndHintUtil.getTopHint();
        } else {
            return null;
        }
    }

    public UiAndHintHelper getUiAndHintUtil() {
        return this.uiAndHintUtil;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        uiAndHintUtil.onDraw(canvas);
    }

    @Override
    protected void onFocusChanged(boolean focus, int direction, Rect previous) {
        super.onFocusChanged(focus, direction, previous);
        if (this.deleteUtil != null) {
            this.deleteUtil.onFocusChanged(focus);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.deleteUtil != null) {
            return this.deleteUtil.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (uiAndHintUtil != null) {
            uiAndHintUtil.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The delete helper takes precedence over the operate button. A disabled helper passes the
        // event to the next handler, and finally to the base class.
        if (this.deleteUtil != null && this.deleteUtil.isEnabled()) {
            return this.deleteUtil.onTouchEvent(event);
        } else if (this.operateButtonUtil != null && this.operateButtonUtil.isEnabled()) {
            return this.operateButtonUtil.onTouchEvent(event);
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setActionModeEnable(Boolean enabled) {
        this.actionModeEnabled = enabled;
    }

    public void setBoxBackgroundMode(int mode) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setBoxBackgroundMode(mode);
        }
    }

    public void setCollapsedHintColor(ColorStateList textColor) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setCollapsedHintColor(textColor);
        }
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // With quick delete set up, compound drawables reach the view through deleteUtil;
        // otherwise the base class handles them.
        if (deleteUtil != null) {
            deleteUtil.setCompoundDrawables(left, top, right, bottom);
        } else {
            super.setCompoundDrawables(left, top, right, bottom);
        }
    }

    public void setDefaultStrokeColor(@ColorInt int color) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setDefaultStrokeColor(color);
        }
    }

    public void setDeletableDependOnFocus(boolean enable) {
    }

    @SuppressLint("RestrictedApi")
    public void setDeleteDrawableVisible(boolean visible) {
        // Requires deleteUtil to exist, from the quick-delete attribute, setQuickDeleteDrawable or
        // setRightButton(1). The compound-drawable calls below go through the override, so they
        // reach the view through that helper.
        quickDeleteDrawable = deleteUtil.getDeleteDrawable();
        if (visible) {
            deleteUtil.setDeleteVisible(true);
            // Replaces all four compound drawables, so any left, top or bottom drawable is
            // cleared.
            setCompoundDrawables(null, null, quickDeleteDrawable, null);
        } else {
            deleteUtil.setDeleteVisible(false);
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setDisabledStrokeColor(@ColorInt int color) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setDisabledStrokeColor(color);
        }
    }

    public void setEditTextDeleteIconNormal(Drawable deleteIconNormal) {
        if (deleteUtil != null) {
            deleteUtil.setDeleteNormalDrawable(deleteIconNormal);
        }
    }

    public void setEditTextDeleteIconPressed(Drawable deleteIconPressed) {
        if (deleteUtil != null) {
            deleteUtil.setDeletePressedDrawable(deleteIconPressed);
        }
    }

    public void setEditTextErrorColor(@ColorInt int color) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setErrorColor(color);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The check covers a call made during the superclass constructor, before hintHelper is
        // assigned.
        if (hintHelper != null) {
            hintHelper.setEnabled(enabled);
        }
    }

    public void setErrorState(boolean error) {
        uiAndHintUtil.getStateHelper().setErrorState(error);
    }

    public void setExpandedHintColor(ColorStateList textColor) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setExpandedHintColor(textColor);
        }
    }

    public void setFastDeletable(boolean fastDeletable) {
        if (deleteUtil != null) {
            deleteUtil.setEnabled(fastDeletable);
        }
    }

    /**
     * 获取焦点时的线宽
     */
    public void setFocusStrokeWidth(@Dimension int focusStrokeWidth) {
        uiAndHintUtil.setFocusStrokeWidth(focusStrokeWidth);
    }

    public void setFocusedStrokeColor(@ColorInt int color) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setFocusedStrokeColor(color);
        }
    }

    /**
     * Both helpers keep their own hint flag, so both are updated.
     */
    public void setHintEnabled(boolean enabled) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setHintEnabled(enabled);
        }
        hintHelper.setHintEnabled(enabled);
    }

    public void setJumpStateChanged(boolean ischanged) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setJumpStateChanged(ischanged);
        }
    }

    public void setNearEditTextNoEllipsisText(String content) {
        this.noEllipsisText = content;
    }


    public void setOnTextDeletedListener(TextDeletedCallback interceptor) {
        // Dropped when no delete helper exists, so the interceptor must be set after quick delete
        // is enabled.
        if (deleteUtil != null) {
            deleteUtil.setInterceptor(interceptor);
        }
    }

    public void setOperateButtonBackgroundColor(int color) {
        if (operateButtonUtil != null) {
            operateButtonUtil.setBackgroundColor(color);
        }
    }

    public void setOperateButtonClickListener(OnClickListener clickListener) {
        if (operateButtonUtil != null) {
            operateButtonUtil.setClickListener(clickListener);
        }
    }

    public void setOperateButtonText(String text) {
        if (operateButtonUtil != null) {
            operateButtonUtil.setText(text);
        }
    }

    public void setOperateButtonTextColor(int color) {
        if (operateButtonUtil != null) {
            operateButtonUtil.setTextColor(color);
        }
    }

    public void setOperateButtonTextSize(int dpSize) {
        if (operateButtonUtil != null) {
            operateButtonUtil.setTextSize(dpSize);
        }
    }

    public void setQuickDeleteDrawable(@DrawableRes int icon) {
        setQuickDeleteDrawable(DrawableUtils.getDrawable(getContext(), icon));
    }

    public void setQuickDeleteDrawable(Drawable quickDeleteDrawable) {
        this.quickDeleteDrawable = quickDeleteDrawable;
        // Creates the delete helper on demand and disables the operate button. Without that,
        // onTouchEvent would still pick the delete helper first but both would be active. An
        // existing helper is re-enabled instead.
        if (deleteUtil == null) {
            deleteUtil = new NearEditTextDeleteUtil(this, true);
            deleteUtil.setDeleteDrawable(quickDeleteDrawable);
            if (operateButtonUtil != null) {
                operateButtonUtil.setEnabled(false);
            }
        } else {
            deleteUtil.setDeleteDrawable(quickDeleteDrawable);
            deleteUtil.setEnabled(true);
        }
    }

    // 1: delete button, 2: operate button
    public void setRightButton(int RIGHT_FLAG) {
        // Helpers are created only if absent, and other flag values do nothing. For example,
        // setRightButton(2) after quick delete came from XML creates the operate helper and
        // disables delete, so onTouchEvent passes touches to the operate button. Calling
        // setRightButton(1) again afterwards changes nothing, because the delete helper already
        // exists and the operate button stays enabled.
        if (RIGHT_FLAG == 1) {
            if (deleteUtil == null) {
                deleteUtil = new NearEditTextDeleteUtil(this, true);
                if (operateButtonUtil != null) {
                    operateButtonUtil.setEnabled(false);
                }
            }
        }
        if (RIGHT_FLAG == 2) {
            if (operateButtonUtil == null) {
                operateButtonUtil = new OperateButtonHelper(this, null, true);
                if (deleteUtil != null) {
                    deleteUtil.setEnabled(false);
                }
            }
        }
    }

    /**
     * After every setText, including calls from the superclass constructor, the cursor moves to
     * the end of the new text.
     */
    @UiThread
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        Selection.setSelection(getText(), length());
    }

    @Override
    public void setTextCursorDrawable(@DrawableRes int textCursorDrawable) {
        super.setTextCursorDrawable(textCursorDrawable);
    }

    public void setTextDeletedListener(TextDeletedListener listener) {
        // Like the interceptor, this listener is dropped unless a delete helper already exists.
        if (deleteUtil != null) {
            deleteUtil.setDeleteListener(listener);
        }
    }

    public void setTopHint(CharSequence hint) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setTopHint(hint);
        }
    }

    @SuppressLint("RestrictedApi")
    public void setUnFocusStrokeWidth(@Dimension int unFocusStrokeWidth) {
        uiAndHintUtil.setUnFocusStrokeWidth(unFocusStrokeWidth);
    }

    public void setmHintAnimationEnabled(boolean hintAnimationEnabled) {
        if (uiAndHintUtil != null) {
            uiAndHintUtil.setHintAnimationEnabled(hintAnimationEnabled);
        }
    }

    /**
     * Returning null blocks the selection and copy menu while action mode is turned off through
     * setActionModeEnable.
     */
    @UiThread
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return actionModeEnabled && getText() != null
                ? super.startActionMode(callback) : null;
    }

    @UiThread
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return actionModeEnabled && getText() != null
                ? super.startActionMode(callback, type) : null;
    }


    /**
     * Listeners are registered on uiAndHintUtil's state helper through addStateListener.
     */
    public interface OnTextStateListener {

        void onFocusStateChanged(boolean focusState);

        void onTextStateChanged(boolean isOutText);
    }

    public interface TextDeletedListener {
        boolean onTextDeleted();
    }

    /**
     * Handed to the delete helper through setOnTextDeletedListener; the meaning of the returned
     * boolean is decided there.
     */
    public interface TextDeletedCallback {
        boolean onDeleteRequested();
    }
}
