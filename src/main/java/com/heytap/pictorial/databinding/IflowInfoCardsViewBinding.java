/*
 * Abstract binding for the cards view: it holds seven views (the refresh button, two layouts, the
 * loading view, the card list and two texts) and the refresh click listener. The views and the
 * listener logic come from a subclass, and IflowInfoCardsViewBindingImpl builds it from an already
 * inflated root.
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

/**
 * Data binding of the IFlow info cards view (R.layout.iflow_info_cards_view): its refresh button,
 * header, card panel, loading view, card list and texts, and the refresh click listener.
 */
public abstract class IflowInfoCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final COUILottieLoadingView loadingView;

  @NonNull
  public final COUIRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Subclasses must pass views in parameter order. The two ConstraintLayouts and the two
   * AppCompatTextViews could be swapped without a compile error.
   */
  protected IflowInfoCardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      COUIButton button, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      COUILottieLoadingView loadingView, COUIRecyclerView recyclerView, AppCompatTextView emptyText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a subclass stores a listener.
    return mClickListener;
  }

  /**
   * In IflowInfoCardsViewBindingImpl this puts the listener on button at once, with no rebind
   * pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
