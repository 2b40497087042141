/*
 * Declares the data binding type for the praise count layout, with fields for the like animation
 * view, the LinearLayout around it and the count text. Its static inflate and bind methods hand
 * the layout resource to the data binding library, which builds the concrete binding. The
 * overloads without a component pass the library's default component, and the deprecated ones
 * accept an explicit one.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.common_ui.view.LikeLottieAnimationView;
import com.heytap.pictorial.mainapp.R;

public abstract class PraiseNumBinding extends ViewDataBinding {
  @NonNull
  public final LikeLottieAnimationView likeLottieAv;

  @NonNull
  public final LinearLayout rlOperationFavor;

  @NonNull
  public final TextView tvFavorCount;

  /**
   * The fields are assigned once here from views the subclass has already located.
   * _localFieldCount goes to the base class, which sizes its observers for observable fields from
   * it.
   */
  public PraiseNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeLottieAnimationView likeLottieAv, LinearLayout rlOperationFavor, TextView tvFavorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLottieAv = likeLottieAv;
    this.rlOperationFavor = rlOperationFavor;
    this.tvFavorCount = tvFavorCount;
  }

  @NonNull
  public static PraiseNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraiseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.praise_num, null, false, bindingComponent);
  }

  @NonNull
  public static PraiseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraiseNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.praise_num, root, attachToRoot, bindingComponent);
  }

  public static PraiseNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseNumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library returns a general binding for the layout id, so the result is cast to this type.
    return (PraiseNumBinding)bind(bindingComponent, view, R.layout.praise_num);
  }
}
