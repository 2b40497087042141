/*
 * Shows a small bar with an optional icon, message and action button that slides up from the
 * bottom of a FrameLayout and slides back out to remove itself. make builds and attaches the view,
 * and show starts the optional auto-dismiss timer and the enter animation. A dismiss call, an
 * action tap or the timer runs the exit animation, which hides the view and detaches it from the
 * stored parent. Day or night colors are applied only after enableTheme and are refreshed on
 * configuration and window focus changes.
 */
package com.ixtavio.ca.ui.common.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.common.R;

import app.feed4.Providers;
import app.ui.util.CommonUtils2;

public class SnackView extends FrameLayout {

  /**
   * Starts slowly and speeds up; used for the slide out.
   */
  public static final Interpolator exitInterpolator = new PathInterpolator(
      0.3f, 0f,
      1f, 1f);

  /**
   * Starts fast and eases into place; used for the slide in.
   */
  public static final Interpolator enterInterpolator = new PathInterpolator(
      0f, 0f,
      0.15f, 1f);

  /**
   * 显示的时长
   */
  public long duration;
  /**
   * 图标
   */
  public SimpleRoundImageView iconView;
  /**
   * 显示文案
   */
  public TextView contentView;
  /**
   * 动作文案
   */
  public TextView actionView;

  /**
   * Used twice: as the layout margin above the parent's bottom, and as extra offset so the hidden
   * bar sits fully below it.
   */
  public int bottomMargin;
  /**
   * 父容器
   */
  public ViewGroup parentLayout;

  /**
   * Stays false until enableTheme, which keeps applyTheme a no-op so callers who do not opt in
   * keep the layout's own colors.
   */
  public boolean themeApplied;

  /**
   * Posted by show for auto-dismiss; removed by dismiss and by setAction with an empty action.
   */
  public final Runnable dismissRunnable = new Runnable() {
    @Override
    public void run() {
      dismiss();
    }
  };

  public SnackView(@NonNull Context context) {
    super(context);
    initViews(context);
  }

  public SnackView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public static ViewGroup getParentLayout(SnackView snackView) {
    return snackView.parentLayout;
  }

  /**
   * duration is in milliseconds; 0 or less means the bar stays until dismissed.
   */
  public static SnackView make(@NonNull FrameLayout layout, @NonNull String content, int duration, int bottomMargin) {
    SnackView snackView = new SnackView(layout.getContext());
    snackView.setContentText(content);
    snackView.setDuration(duration);
    snackView.setParent(layout);
    snackView.setBottomMargin(bottomMargin);
    //圆角
    CommonUtils2.setRoundedOutline(snackView, CommonUtils2.dpToPxInt(10f));
    //logo图标圆角
    snackView.getIconView().setRoundRadius(CommonUtils2.dpToPxInt(11.57f));
    //logo边框
    snackView.getIconView().setRoundBorderEnabled(true);

    // Centered horizontally and pinned to the bottom of the FrameLayout. The start offset set
    // below is taken before layout, while getHeight() is still 0.
    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    params.bottomMargin = bottomMargin;
    //设置在屏幕以下
    snackView.setTranslationY(snackView.getHeight() + bottomMargin);
    //避免重复添加的判断
    boolean isAdd = false;
    // Only the last SnackView child decides: if it is not GONE, the new view is not added but is
    // still returned, unattached.
    for (int i = 0; i < layout.getChildCount(); i++) {
      if (layout.getChildAt(i) instanceof SnackView) {
        isAdd = layout.getChildAt(i).getVisibility() != View.GONE;
      }
    }
    if (!isAdd) {
      layout.addView(snackView, params);
    }

    snackView.bringToFront();
    return snackView;
  }

  private void setActionText(String action) {
    getActionView().setText(action);
  }

  private void setBottomMargin(int bottomMargin) {
    this.bottomMargin = bottomMargin;
  }

  private void setParent(ViewGroup parentLayout) {
    this.parentLayout = parentLayout;
  }

  /**
   * Visibility is set first so the slide can be seen; the 220 ms slide ends at the resting
   * position.
   */
  public final void animateIn() {
    setVisibility(View.VISIBLE);
    animate().translationY(0)
        .setDuration(220)
        .setInterpolator(enterInterpolator)
        .start();
  }

  public final void animateOut() {
    // Slides down by the bar's height plus the bottom margin in 120 ms, placing it below the
    // parent's edge.
    animate().translationY(getHeight() + bottomMargin)
        .setDuration(120)
        .setInterpolator(exitInterpolator)
        .setListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {

          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // After the slide the view is hidden and removed, which clears the slot that make's
            // duplicate check looks at.
            setVisibility(GONE);
            if (getParentLayout(SnackView.this) != null) {
              getParentLayout(SnackView.this).removeView(SnackView.this);
            }
          }

          @Override
          public void onAnimationCancel(Animator animation) {

          }

          @Override
          public void onAnimationRepeat(Animator animation) {

          }
        })
        .start();
  }

  public void dismiss() {
    // Cancelling the timer first keeps it from starting a second exit after a manual dismiss.
    removeCallbacks(dismissRunnable);
    animateOut();
  }

  public void initViews(Context context) {
    // The layout is inflated into this view before the child lookups, which would otherwise find
    // nothing.
    inflateLayout(context);
    iconView = findViewById(R.id.feed_snack_view_icon);
    // The icon border starts with a fixed width and the day color; applyTheme may later switch the
    // color.
    iconView.setRoundBorderWidth(CommonUtils2.dpToPxInt(0.33f));
    iconView.setRoundBorderEnabled(true);
    iconView.setRoundBorderColor(getResources().getColor(R.color.feed_snack_view_icon_border_color_default));
    contentView = findViewById(R.id.feed_snack_view_content);
    actionView = findViewById(R.id.feed_snack_view_action);
  }

  public void inflateLayout(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.feed_layout_snack_view, this, true);
  }

  @NonNull
  public TextView getActionView() {
    return actionView;
  }

  @NonNull
  public TextView getContentView() {
    return contentView;
  }

  public long getDuration() {
    return duration;
  }

  @NonNull
  public SimpleRoundImageView getIconView() {
    return iconView;
  }

  public void setAction(String action, @Nullable OnClickListener listener) {
    TextView actionView = getActionView();
    // An empty action hides the button, removes the click handler and cancels any running
    // auto-dismiss timer; a later show posts the timer again.
    if (TextUtils.isEmpty(action)) {
      actionView.setVisibility(GONE);
      setOnClickListener(null);
      removeCallbacks(dismissRunnable);
    } else {
      actionView.setVisibility(VISIBLE);
      setActionText(action);
      // The listener is set on the whole bar, not just the action text, so a tap anywhere runs it.
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // 先回调外部的点击事件，再隐藏
          if (listener != null) {
            listener.onClick(v);
          }
          dismiss();
        }
      });
    }
  }

  public void show() {
    final long duration2 = getDuration();
    // Removing before posting restarts the countdown when show is called again; a duration of 0 or
    // less leaves the bar up.
    if (duration2 > 0) {
      removeCallbacks(dismissRunnable);
      postDelayed(dismissRunnable, duration2);
    }
    animateIn();
  }

  /**
   * 启用日夜间主题适配
   */
  public void enableTheme() {
    themeApplied = true;
    applyTheme();
  }

  public final void applyTheme() {
    // No-op until enableTheme has been called.
    if (!themeApplied) {
      return;
    }
    Resources resources = getResources();
    boolean nightMode = Providers.getInstance(getContext()).getDarkModeProvider().isNightMode();
    getContentView().setTextColor(Color.parseColor(nightMode ? "#D9FFFFFF" : "#D9000000"));
    findViewById(R.id.feed_snack_bar).setBackgroundResource(nightMode ? R.drawable.feed_snack_view_bg_night : R.drawable.feed_snack_view_bg);
    // At night the icon gets the tint overlay from SimpleRoundImageView's mask.
    iconView.setMaskEnabled(nightMode);
    iconView.setRoundBorderColor(resources.getColor(nightMode ? R.color.feed_snack_view_icon_border_color_nighted : R.color.feed_snack_view_icon_border_color_default));
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Reapplied on configuration and focus changes so the colors follow the current dark-mode
    // state.
    applyTheme();
  }

  @Override
  public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    applyTheme();
  }

  public void setContentText(String contentText) {
    // Null or empty text hides the message view.
    if (TextUtils.isEmpty(contentText)) {
      getContentView().setVisibility(GONE);
    } else {
      getContentView().setVisibility(VISIBLE);
      getContentView().setText(contentText);
    }
  }

  public void setDuration(int duration) {
    this.duration = duration;
  }

  public void setIconDrawable(Drawable iconDrawable) {
    // A null drawable hides the icon instead of clearing it.
    if (iconDrawable == null) {
      getIconView().setVisibility(GONE);
    } else {
      getIconView().setVisibility(VISIBLE);
      getIconView().setImageDrawable(iconDrawable);
    }
  }
}
