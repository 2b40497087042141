/*
 * Holds final references to the game rankings view's button, two ConstraintLayouts, a
 * GameRankingsRecyclerView and a text view, all set once from constructor arguments. It also
 * declares one bindable click listener, whose setter a subclass implements.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.nearme.pictorialview.views.GameRankingsRecyclerView;

public abstract class GameRankingsViewBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton button;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final GameRankingsRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The argument order must match what the subclass passes. The two ConstraintLayouts share a type
   * and would swap without error if reordered.
   */
  protected GameRankingsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIButton button, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      GameRankingsRecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  /**
   * Implementations receive the listener, which may be null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
