/*
 * Abstract data-binding base for the activity_big_img_details layout, exposing its root
 * ConstraintLayout, two ImageViews and a ViewPager2 as final fields. The static bind helpers hand
 * the view and R.layout.activity_big_img_details to ViewDataBinding's bind, and the inflate
 * helpers hand the inflater and the same layout id to inflateInternal. The overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(), and each result is cast to this
 * type.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.heytap.pictorial.slidepicture.R;

public abstract class ActivityBigImgDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView topLeftIvBack;

  @NonNull
  public final ImageView topLeftIvClose;

  @NonNull
  public final ViewPager2 verticalViewPager;

  /**
   * The views come in already resolved from the subclass, which takes them from its bindings
   * array; _localFieldCount passes straight to ViewDataBinding.
   */
  public ActivityBigImgDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, ImageView topLeftIvBack, ImageView topLeftIvClose,
      ViewPager2 verticalViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.topLeftIvBack = topLeftIvBack;
    this.topLeftIvClose = topLeftIvClose;
    this.verticalViewPager = verticalViewPager;
  }

  public static ActivityBigImgDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBigImgDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry this layout's root tag; a view with a different tag fails when the
    // binding is built rather than returning a binding.
    return (ActivityBigImgDetailsBinding)bind(component, view, R.layout.activity_big_img_details);
  }

  @NonNull
  public static ActivityBigImgDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivityBigImgDetailsBinding)inflateInternal(inflater, R.layout.activity_big_img_details, null, false, component);
  }

  @NonNull
  public static ActivityBigImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBigImgDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root supplies layout parameters
    // either way when it is non-null.
    return (ActivityBigImgDetailsBinding)inflateInternal(inflater, R.layout.activity_big_img_details, root, attachToRoot, component);
  }
}
