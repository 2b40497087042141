/*
 * Abstract data-binding base for a layout with a button, a content area, an empty-state area, a
 * loading view, a list and two text views. The constructor stores each view once, and subclasses
 * supply setClickListener, which fills mClickListener.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.COUIRecyclerView;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.progressbar.COUILottieLoadingView;

public abstract class IflowVideoCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final COUILottieLoadingView loadingView;

  @NonNull
  public final COUIRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Bindable value that the subclass reads when it rebinds; it stays null until setClickListener
   * is called.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter order is not field order: titleView comes before subtitleView here, and callers pass
   * views by position.
   */
  protected IflowVideoCardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIButton button, ConstraintLayout contentLayout, ConstraintLayout emptyLayout,
      COUILottieLoadingView loadingView, COUIRecyclerView recyclerView, AppCompatTextView titleView,
      AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
