/*
 * Describes the my_like layout as a data-binding class with one variable. It holds thirteen view
 * fields, among them a ViewPager, a LargeStateLayout and two MediaHomeTitleBar views, plus a
 * bindable UserInfo2 kept in mUserInfo. Subclasses supply setUserInfo, and getUserInfo reads the
 * stored value back. Instances come from the static inflate and bind methods, which delegate to
 * ViewDataBinding with the my_like layout id and cast the result to this type.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.common_ui.view.MediaHomeTitleBar;
import com.heytap.pictorial.syrotro.bean.UserInfo2;
import com.heytap.pictorial.mainapp.R;

public abstract class MyLikeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clContent;

  @NonNull
  public final ViewPager mediaViewpager2;

  @NonNull
  public final FrameLayout mediaViewpagerParent;

  @NonNull
  public final RelativeLayout rlPersonalCenter;

  @NonNull
  public final LargeStateLayout stateLayout;

  @NonNull
  public final MediaHomeTitleBar titleBar;

  @NonNull
  public final MediaHomeTitleBar titleBarForObusiness;

  @NonNull
  public final RelativeLayout titleBarForObusinessRl;

  @NonNull
  public final ImageView titleBarLine;

  @NonNull
  public final ImageView titleBarLineForObusiness;

  @NonNull
  public final RelativeLayout titleBarRl;

  @NonNull
  public final TextView userNameInObTitleBar;

  @NonNull
  public final TextView userNameInTitleBar;

  @Bindable
  protected UserInfo2 mUserInfo;

  /**
   * Each view argument is stored in the field of the same name, so the arguments must be passed in
   * declaration order; _bindingComponent and _localFieldCount go to ViewDataBinding unchanged.
   */
  public MyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clContent, ViewPager mediaViewpager2, FrameLayout mediaViewpagerParent,
      RelativeLayout rlPersonalCenter, LargeStateLayout stateLayout, MediaHomeTitleBar titleBar,
      MediaHomeTitleBar titleBarForObusiness, RelativeLayout titleBarForObusinessRl,
      ImageView titleBarLine, ImageView titleBarLineForObusiness, RelativeLayout titleBarRl,
      TextView userNameInObTitleBar, TextView userNameInTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.mediaViewpager2 = mediaViewpager2;
    this.mediaViewpagerParent = mediaViewpagerParent;
    this.rlPersonalCenter = rlPersonalCenter;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.titleBarForObusiness = titleBarForObusiness;
    this.titleBarForObusinessRl = titleBarForObusinessRl;
    this.titleBarLine = titleBarLine;
    this.titleBarLineForObusiness = titleBarLineForObusiness;
    this.titleBarRl = titleBarRl;
    this.userNameInObTitleBar = userNameInObTitleBar;
    this.userNameInTitleBar = userNameInTitleBar;
  }

  /**
   * Null is accepted, matching the nullable getter below.
   */
  public abstract void setUserInfo(@Nullable UserInfo2 userInfo);

  @Nullable
  public UserInfo2 getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static MyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root is returned detached. The cast
    // fails if the binding made for my_like is of another class.
    return (MyLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_like, null, false, _bindingComponent);
  }

  @NonNull
  public static MyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, the value the deprecated overload
    // otherwise takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MyLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_like, root, attachToRoot, _bindingComponent);
  }

  public static MyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLikeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an existing view tree instead of inflating one; the layout id selects which binding
    // the base class builds.
    return (MyLikeBinding)bind(_bindingComponent, view, R.layout.my_like);
  }
}
