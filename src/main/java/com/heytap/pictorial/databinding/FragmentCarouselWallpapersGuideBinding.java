/*
 * Declares typed view references for the carousel wallpaper guide layout and one bindable click
 * listener. The generated subclass fills the final view fields once, in its constructor. It also
 * implements setClickListener, which both setter names here lead to.
 */
package com.heytap.pictorial.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.nearme.pictorialview.views.CarouselWallpapersGuideRecyclerView;

public abstract class FragmentCarouselWallpapersGuideBinding extends ViewDataBinding {
  @NonNull
  public final COUIButton button;

  @NonNull
  public final CarouselWallpapersGuideRecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final COUIToolbar toolbar;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected FragmentCarouselWallpapersGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, COUIButton button, CarouselWallpapersGuideRecyclerView recyclerView,
      LinearLayout linearLayout, COUIToolbar toolbar, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /** Sets the click listener, under the name the guide page calls. */
  public void setAddClickListener(@Nullable View.OnClickListener clickListener) {
    // Adds no state of its own, so both setter names end in the same store and rebind request.
    setClickListener(clickListener);
  }
}
