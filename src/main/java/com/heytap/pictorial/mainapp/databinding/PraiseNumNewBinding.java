/*
 * Declares the data binding type for the newer praise count layout, with the same three fields but
 * a different like animation view class. Inflating and binding go through the data binding library
 * with this layout's resource id, which decides the concrete binding object. Overloads without a
 * component use the library's default one, and the deprecated overloads take it explicitly.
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

import com.heytap.pictorial.app.comment.widget.LikeLottieAnimationViewNew;
import com.heytap.pictorial.mainapp.R;

public abstract class PraiseNumNewBinding extends ViewDataBinding {
  @NonNull
  public final LikeLottieAnimationViewNew likeLottieAv;

  @NonNull
  public final LinearLayout rlOperationFavor;

  @NonNull
  public final TextView tvFavorCount;

  /**
   * Called by a subclass with views it has already found. The local field count is forwarded so
   * the base class can size its observers for observable fields.
   */
  public PraiseNumNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeLottieAnimationViewNew likeLottieAv, LinearLayout rlOperationFavor, TextView tvFavorCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLottieAv = likeLottieAv;
    this.rlOperationFavor = rlOperationFavor;
    this.tvFavorCount = tvFavorCount;
  }

  @NonNull
  public static PraiseNumNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraiseNumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated layout is returned detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.praise_num_new, null, false, bindingComponent);
  }

  @NonNull
  public static PraiseNumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PraiseNumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.praise_num_new, root, attachToRoot, bindingComponent);
  }

  public static PraiseNumNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseNumNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library hands back a general binding for praise_num_new, so it is cast down to this
    // type.
    return (PraiseNumNewBinding)bind(bindingComponent, view, R.layout.praise_num_new);
  }
}
