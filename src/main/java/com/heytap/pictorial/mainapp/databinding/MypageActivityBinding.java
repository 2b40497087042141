/*
 * Gives typed references to every view of the mypage_activity layout, plus static factories that
 * either inflate that layout or bind a view already inflated from it. Each bind overload ends in
 * ViewDataBinding.bind and each inflate overload ends in ViewDataBinding.inflateInternal, always
 * with R.layout.mypage_activity and, when none is given, DataBindingUtil.getDefaultComponent().
 * The constructor does not search the hierarchy; it only stores the views a subclass passes in, so
 * the parameter order here must match the order in which that subclass supplies them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.view.PictorialTabLayout;

/**
 * Abstract base that callers code against; the static bind and inflate methods below are its
 * factories and return the concrete binding chosen for the layout id.
 */
public abstract class MypageActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flViewpagerParent;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppBarLayout myPageAppBar;

  @NonNull
  public final PictorialTabLayout myPageTablayout;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The stub may still be uninflated, so it is held through a ViewStubProxy, which exposes the
   * stub before inflation and the inflated view and its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy viewTransparentLayout;

  /**
   * The int i is forwarded to ViewDataBinding as its count of locally observed fields; all other
   * arguments are views already found by the caller.
   */
  public MypageActivityBinding(Object bindingComponent, View view, int i,
                               FrameLayout flViewpagerParent, ImageView ivAvatar,
                               AppBarLayout myPageAppBar, PictorialTabLayout myPageTablayout,
                               RelativeLayout rlUserInfo, TitleBar titleBar, TextView tvAccount,
                               TextView tvAccountId, TextView tvNickName, ViewPager viewPager,
                               ViewStubProxy viewTransparentLayout) {
    super(bindingComponent, view, i);
    this.flViewpagerParent = flViewpagerParent;
    this.ivAvatar = ivAvatar;
    this.myPageAppBar = myPageAppBar;
    this.myPageTablayout = myPageTablayout;
    this.rlUserInfo = rlUserInfo;
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.tvAccountId = tvAccountId;
    this.tvNickName = tvNickName;
    this.viewPager = viewPager;
    this.viewTransparentLayout = viewTransparentLayout;
  }

  public static MypageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the data binding library which binding class to create for the view, and
   * the result is cast back to this type.
   */
  @Deprecated public static MypageActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (MypageActivityBinding)bind(bindingComponent, view, R.layout.mypage_activity);
  }

  @NonNull
  public static MypageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static MypageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root is returned unattached and gets no
    // layout params from a parent.
    return (MypageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_activity, null, false, bindingComponent);
  }

  @NonNull
  public static MypageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null so the inflated root can be added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated @NonNull
  public static MypageActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent,
                                              @Nullable Object bindingComponent) {
    return (MypageActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mypage_activity, parent, attachToParent, bindingComponent);
  }
}
