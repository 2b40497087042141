/*
 * Wraps an AppCompatEditText with optional decorations read from XML attributes: a hint-and-stroke
 * helper that is always built, plus at most one of a word-count, quick-delete or operate-button
 * helper, picked in that priority order. Drawing, layout, touch, key, hover and compound-drawable
 * calls go to whichever helper exists, and otherwise fall back to the inherited behavior. The
 * callSuper methods let outside code reach that inherited behavior without passing through these
 * overrides. After construction, setQuickDeleteDrawable and setRightButton can add a helper at
 * runtime and switch the other right-side control off.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.DrawableResolver;
import com.heytap.nearx.uikit.utils.ThemeAttrResolver;
import com.heytap.nearx.uikit.utils.ViewStyleUtil;
import com.heytap.nearx.uikit.internal.utils.edittext.OperateButtonHelper;
import com.heytap.nearx.uikit.internal.utils.edittext.HintAndStrokeHelper;
import com.heytap.nearx.uikit.internal.utils.edittext.LimitedWordsHelper;
import com.heytap.nearx.uikit.internal.utils.edittext.QuickDeleteHelper;
import com.heytap.nearx.uikit.internal.widget.DelegateFactory;
import com.heytap.nearx.uikit.internal.widget.ThemeStyleHelper;

public class NearEditText extends AppCompatEditText {

  private boolean deletableDependOnFocus = false;
  private HintAndStrokeHelper uiAndHintUtil;
  private LimitedWordsHelper limitedWordsHelper;
  private QuickDeleteHelper quickDeleteHelper;
  private boolean quickDeleteEnabled;
  private Drawable quickDeleteDrawable;
  private boolean temporaryDetachEnabled = false;
  /**
   * Field initializers run only after the superclass constructor returns, so any override invoked
   * from inside that constructor sees this and the helper fields as null; the null checks
   * throughout cover that window.
   */
  private ThemeStyleHelper styleHelper = (ThemeStyleHelper) DelegateFactory.getEditTextDelegate();
  private OperateButtonHelper operateButtonHelper;
  // 默认true,允许actionMode弹出
  private boolean actionModeEnabled = true;

  public NearEditText(Context context) {
    this(context, null);
  }

  public NearEditText(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.NearEditTextLineStyle);
  }

  public NearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs, defStyleAttr);
  }

  private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    //-----------EditText style-----------
    ViewStyleUtil
        .applyStyle(this, false);

    // Passing 0 as the default style means these values are not looked up in the style that
    // defStyleAttr names; the hint helper below receives defStyleAttr itself.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearEditText, 0, 0);
    //-----------Hint style-----------
    boolean enableHint = a.getBoolean(R.styleable.NearEditText_nxEnableTopHint, true);
    //-----------Count style-----------
    int maxWords = a.getInteger(R.styleable.NearEditText_nxLimitedWords, -1);
    int countTextColorPrimary = a.getColor(R.styleable.NearEditText_nxLimitedWordsTextColor,
        Color.parseColor("#4b000000"));
    //-----------Operate Button style-----------
    String operateButtonText = a.getString(R.styleable.NearEditText_nxOperateButtonText);
    int operateTextColor = a.getColor(R.styleable.NearEditText_nxOperateButtonTextColor, Color.WHITE);
    // Falls back to 14sp converted to pixels with the display metrics, for example 42 px when the
    // scaled density is 3.
    int operateButtonTextSize = a
        .getDimensionPixelSize(R.styleable.NearEditText_nxOperateButtonTextSize,
            (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F,
                getResources().getDisplayMetrics()));
    int operateButtonBgColor = a
        .getColor(R.styleable.NearEditText_nxOperateButtonBackground, ThemeAttrResolver
            .getAttrColor(context, R.attr.nxTintControlNormal, 0));
    boolean isOperateButton = a.getBoolean(R.styleable.NearEditText_nxOperateButton, false);
    //-----------QuickDeletable style-----------
    quickDeleteEnabled = a.getBoolean(R.styleable.NearEditText_nxQuickDelete, false);
    quickDeleteDrawable = DrawableResolver
        .getDrawableFromAttributes(context, a, R.styleable.NearEditText_nxQuickDeleteDrawable);
    // Every value is copied into locals or fields first, because the array must not be read after
    // recycle.
    a.recycle();

    // Built unconditionally, so after construction the uiAndHintUtil checks only matter for calls
    // made while the superclass constructor was still running.
    uiAndHintUtil = new HintAndStrokeHelper(this, attrs, defStyleAttr, enableHint,
        styleHelper.getStyle(getContext()));

    // The else-if chain builds one helper at most: with nxLimitedWords 20 and nxQuickDelete true,
    // only the word-count helper exists and quickDeleteHelper stays null, though
    // quickDeleteEnabled is still true for getQuickDeleteDrawable.
    if (maxWords > 0) {
      limitedWordsHelper = new LimitedWordsHelper(this, attrs, maxWords, countTextColorPrimary);
    } else if (quickDeleteEnabled) {
      quickDeleteHelper = new QuickDeleteHelper(this, quickDeleteEnabled);
    } else if (isOperateButton) {
      operateButtonHelper = new OperateButtonHelper(this, attrs, isOperateButton);
      // A missing text attribute leaves the helper's own text untouched; color, size and
      // background are always pushed, using the defaults read above.
      if (operateButtonText != null) {
        operateButtonHelper.setText(operateButtonText);
      }
      operateButtonHelper.setTextColor(operateTextColor);
      operateButtonHelper.setTextSize(operateButtonTextSize);
      operateButtonHelper.setBackgroundColor(operateButtonBgColor);
    }
    // Runs last, after every helper is in place.
    styleHelper.applyAttributes(this, attrs, 0);
    styleHelper.applyStyle();
  }

  public void enableTemporaryDetach() {
    temporaryDetachEnabled = true;
  }

  public void setBoxStrokeColors(int borderState, ColorStateList borderColor) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setBoxStrokeColors(borderState, borderColor);
    }
  }

  /**
   * Each callSuper method calls the inherited implementation directly, skipping this class's
   * override that would hand the same call to a helper.
   */
  public void callSuperDraw(Canvas canvas) {
    super.draw(canvas);
  }

  public boolean callSuperOnKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  public boolean callSuperOnTouchEvent(MotionEvent event) {
    return super.onTouchEvent(event);
  }

  public void callSuperDrawableStateChanged() {
    super.drawableStateChanged();
  }

  public boolean callSuperDispatchHoverEvent(MotionEvent event) {
    return super.dispatchHoverEvent(event);
  }

  @Override
  public boolean dispatchHoverEvent(MotionEvent event) {
    if (quickDeleteHelper != null) {
      // With a quick-delete helper the whole hover event and its result belong to the helper;
      // super is not called here.
      return quickDeleteHelper.dispatchHoverEvent(event);
    }
    return super.dispatchHoverEvent(event);
  }

  @Override
  public void dispatchStartTemporaryDetach() {
    super.dispatchStartTemporaryDetach();
    // Without an earlier enableTemporaryDetach call only the inherited dispatch runs.
    if (temporaryDetachEnabled) {
      onStartTemporaryDetach();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // The inherited drawing comes first, so hint, stroke and word-count output are painted over
    // the text field.
    super.draw(canvas);
    if (uiAndHintUtil != null) {
      uiAndHintUtil.draw(canvas);
    }
    if (limitedWordsHelper != null) {
      limitedWordsHelper.draw(canvas);
    }
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (uiAndHintUtil != null) {
      uiAndHintUtil.updateDrawableState();
    }
    // Focus changes alter the drawable state, so this is where the quick-delete helper learns the
    // current focus, but only after setDeletableDependOnFocus(true).
    if (quickDeleteHelper != null && deletableDependOnFocus) {
      quickDeleteHelper.onFocusChanged(isFocused());
    }
  }

  public Rect getBackgroundRect() {
    if (uiAndHintUtil != null) {
      return uiAndHintUtil.getBackgroundRect();
    }
    return null;
  }

  public int getBoxStrokeColor() {
    if (uiAndHintUtil != null) {
      return uiAndHintUtil.getBoxStrokeColor();
    }
    return 0;
  }

  public int getLabelMarginTop() {
    if (uiAndHintUtil != null) {
      return uiAndHintUtil.getLabelMarginTop();
    }
    return 0;
  }

  public int getMaxWords() {
    if (limitedWordsHelper != null) {
      return limitedWordsHelper.getMaxWords();
    }
    // Integer.MAX_VALUE means no limit when the word-count helper was not built.
    return Integer.MAX_VALUE;
  }

  public Drawable getQuickDeleteDrawable() {
    // Tied to the XML nxQuickDelete flag rather than to quickDeleteHelper, and falls back to the
    // library's delete icon when no drawable was given.
    if (quickDeleteEnabled) {
      return quickDeleteDrawable == null ?
          DrawableResolver.getDrawable(getContext(), R.drawable.nx_color_edit_text_delete_icon_normal)
          : quickDeleteDrawable;
    }
    return null;
  }

  public CharSequence getTopHint() {
    if (uiAndHintUtil != null) {
      return uiAndHintUtil.getTopHint();
    }
    return null;
  }

  public HintAndStrokeHelper getUiAndHintUtil() {
    return uiAndHintUtil;
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (quickDeleteHelper != null) {
      // Every key-down goes to the quick-delete helper when it exists, and its return value is
      // final.
      return quickDeleteHelper.onKeyDown(keyCode, event);
    }
    return super.onKeyDown(keyCode, event);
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

  /**
   * Quick delete wins over the operate button: its helper takes the event only while
   * isFastDeletable is true, otherwise the operate button gets it if enabled, and only then does
   * the inherited handling run.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    //scene 1
    if (quickDeleteHelper != null && quickDeleteHelper.isFastDeletable()) {
      return quickDeleteHelper.onTouchEvent(event);
    } else if (operateButtonHelper != null && operateButtonHelper.isOperateButtonEnabled()) {
      //scene 2
      return operateButtonHelper.onTouchEvent(event);
    } else {
      return super.onTouchEvent(event);
    }
  }

  public void setActionModeEnable(Boolean actionModeEnable) {
    // The Boolean parameter is unboxed here, so null throws NullPointerException; false makes both
    // startActionMode overrides return null.
    actionModeEnabled = actionModeEnable;
  }

  public void setBoxBackgroundMode(int boxBgMode) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setBoxBackgroundMode(boxBgMode);
    }
  }

  public void setCollapsedHintColor(ColorStateList hintColor) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setCollapsedHintColor(hintColor);
    }
  }

  @Override
  public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
    // When quick delete is active the helper receives the drawables instead of the inherited
    // setter; calls made before it exists, including any from the superclass constructor, go
    // straight to super.
    if (quickDeleteHelper != null) {
      quickDeleteHelper.setCompoundDrawables(left, top, right, bottom);
    } else {
      super.setCompoundDrawables(left, top, right, bottom);
    }
  }

  public void setDefaultStrokeColor(int colorId) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setDefaultStrokeColor(colorId);
    }
  }

  public void setDeletableDependOnFocus(boolean deletableDependOnFocus) {
    this.deletableDependOnFocus = deletableDependOnFocus;
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Null if the superclass constructor calls this before field initializers have run.
    if (styleHelper != null) {
      styleHelper.setEnabled(enabled);
    }
  }

  public void setExpandedHintColor(ColorStateList hintColor) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setExpandedHintColor(hintColor);
    }
  }

  public void setFastDeletable(boolean deletable) {
    if (quickDeleteHelper != null) {
      quickDeleteHelper.setFastDeletable(deletable);
    }
  }

  public void setFocusedStrokeColor(int colorId) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setFocusedStrokeColor(colorId);
    }
  }

  public void setHintEnabled(boolean enable) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setHintEnabled(enable);
    }
    // Called even without uiAndHintUtil, unlike the other hint setters.
    styleHelper.setHintEnabled(enable);
  }

  public void setJumpStateChanged(boolean jump) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setJumpStateChanged(jump);
    }
  }

  public void setOnTextDeletedListener(DeleteInterceptor listener) {
    // This and setTextDeletedListener do nothing unless quick delete was configured, so the
    // listener is dropped.
    if (quickDeleteHelper != null) {
      quickDeleteHelper.setDeleteInterceptor(listener);
    }
  }

  public void setOperateButtonBackgroundColor(int bgColor) {
    // The operate-button setters are no-ops until that helper exists, from nxOperateButton or
    // setRightButton(2).
    if (operateButtonHelper != null) {
      operateButtonHelper.setBackgroundColor(bgColor);
    }
  }

  public void setOperateButtonClickListener(OnClickListener clickListener) {
    if (operateButtonHelper != null) {
      operateButtonHelper.setClickListener(clickListener);
    }
  }

  public void setOperateButtonText(String operateButtonText) {
    if (operateButtonHelper != null) {
      operateButtonHelper.setText(operateButtonText);
    }
  }

  public void setOperateButtonTextColor(int textColor) {
    if (operateButtonHelper != null) {
      operateButtonHelper.setTextColor(textColor);
    }
  }

  public void setOperateButtonTextSize(int textSize) {
    if (operateButtonHelper != null) {
      operateButtonHelper.setTextSize(textSize);
    }
  }

  public void setQuickDeleteDrawable(int drawableId) {
    setQuickDeleteDrawable(DrawableResolver.getDrawable(getContext(), drawableId));
  }

  public void setQuickDeleteDrawable(Drawable drawable) {
    quickDeleteDrawable = drawable;
    // Creating the helper here turns the operate button off so only one right-side control handles
    // touches; an existing helper instead gets the new drawable and fast delete switched back on.
    if (quickDeleteHelper == null) {
      quickDeleteHelper = new QuickDeleteHelper(this, true);
      quickDeleteHelper.setQuickDeleteDrawable(drawable);
      if (operateButtonHelper != null) {
        operateButtonHelper.setOperateButtonEnabled(false);
      }
    } else {
      quickDeleteHelper.setQuickDeleteDrawable(drawable);
      quickDeleteHelper.setFastDeletable(true);
    }
  }

  public void setRightButton(int rightButton) {
    // 1 selects quick delete and 2 the operate button; other values do nothing. Each branch only
    // builds a missing helper and disables the other; if the wanted helper already exists it is
    // left as is, so one disabled earlier stays disabled.
    if (rightButton == 1 && quickDeleteHelper == null) {
      quickDeleteHelper = new QuickDeleteHelper(this, true);
      if (operateButtonHelper != null) {
        operateButtonHelper.setOperateButtonEnabled(false);
      }
    }
    if (rightButton == 2 && operateButtonHelper == null) {
      // Passes no attribute set, so the button starts without XML styling.
      operateButtonHelper = new OperateButtonHelper(this, null, true);
      if (quickDeleteHelper != null) {
        quickDeleteHelper.setFastDeletable(false);
      }
    }
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    super.setText(text, type);
    // Moves the cursor to the end after every setText, for example to index 3 after setting "abc".
    Selection.setSelection(getText(), length());
  }

  @Override
  public void setTextCursorDrawable(int resId) {
    super.setTextCursorDrawable(resId);
  }

  public void setTextDeletedListener(OnTextDeletedListener listener) {
    if (quickDeleteHelper != null) {
      quickDeleteHelper.setTextDeletedListener(listener);
    }
  }

  public void setTopHint(CharSequence hint) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setTopHint(hint);
    }
  }

  public void setmHintAnimationEnabled(boolean isAnimationEnabled) {
    if (uiAndHintUtil != null) {
      uiAndHintUtil.setHintAnimationEnabled(isAnimationEnabled);
    }
  }

  @Override
  public ActionMode startActionMode(ActionMode.Callback callback) {
    // Both startActionMode overrides return null while disabled, so no action mode is started.
    if (actionModeEnabled) {
      return super.startActionMode(callback);
    }
    return null;
  }

  @Override
  public ActionMode startActionMode(ActionMode.Callback callback, int type) {
    if (actionModeEnabled) {
      return super.startActionMode(callback, type);
    }
    return null;
  }

  /**
   * Handed to the quick-delete helper through setOnTextDeletedListener.
   */
  public interface DeleteInterceptor {

    boolean intercept();
  }

  /**
   * Handed to the quick-delete helper through setTextDeletedListener.
   */
  public interface OnTextDeletedListener {

    boolean onTextDeleted();
  }
}
