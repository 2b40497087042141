/*
 * Binding for a game rankings item, with a button, a card, an image and a text view. It has two
 * bindable click listeners, one for the card and one for the button. Static inflate methods create
 * the binding from the game_rankings_item layout, and the three-argument form supplies the default
 * data-binding component.
 */
package com.heytap.pictorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.google.android.material.card.MaterialCardView;

public abstract class GameRankingsItemBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * The subclass reads this on each rebind and sets it on the card; a null value clears the card's
   * listener.
   */
  @Bindable
  protected View.OnClickListener cardClickListener;

  /**
   * Applied to the button the same way. It is kept separate from the card listener so each view
   * can be updated alone.
   */
  @Bindable
  protected View.OnClickListener buttonClickListener;

  protected GameRankingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIButton button, MaterialCardView card, AppCompatImageView image,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.image = image;
    this.textView = textView;
  }

  public abstract void setCardClickListener(@Nullable View.OnClickListener cardClickListener);

  public abstract void setButtonClickListener(@Nullable View.OnClickListener buttonClickListener);

  @NonNull
  public static GameRankingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameRankingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding. root and attachToRoot
    // follow the usual LayoutInflater rules.
    return ViewDataBinding.<GameRankingsItemBinding>inflateInternal(inflater, com.heytap.pictorial.R.layout.game_rankings_item, root, attachToRoot, component);
  }

  /** Same as setButtonClickListener, under the name GameRankingsItemAdapter calls. */
  public void setPlayClickListener(@Nullable View.OnClickListener buttonClickListener) {
      setButtonClickListener(buttonClickListener);
  }
}
