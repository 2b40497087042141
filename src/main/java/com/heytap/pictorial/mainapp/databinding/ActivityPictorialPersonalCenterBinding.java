/*
 * Holds typed references to the views of the activity_pictorial_personal_center layout plus one
 * bindable UserInfo2 variable, and offers static factories that produce an instance from an
 * inflater or from a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and fall through to the deprecated overloads.
 * Those overloads hand the fixed layout id to ViewDataBinding's inflateInternal or bind. That call
 * returns a concrete subclass, which gathers the views and passes them to the constructor here in
 * its parameter order. getUserInfo only reads the field that the subclass's setUserInfo writes.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.garberex.appcompat.tablayout.COUITabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.common_ui.view.MediaHomeTitleBar;
import com.heytap.pictorial.syrotro.bean.UserInfo2;
import com.heytap.pictorial.mainapp.R;

/**
 * Abstract because storing the user info is left to a subclass; callers get an instance only
 * through the inflate and bind factories below.
 */
public abstract class ActivityPictorialPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlTop;

  @NonNull
  public final View gradientBackground;

  @NonNull
  public final RelativeLayout headerTopAreaRl;

  @NonNull
  public final ImageView ivAuthenticationIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ViewPager mediaViewpager2;

  @NonNull
  public final FrameLayout mediaViewpagerParent;

  @NonNull
  public final ImageView obusinessHeaderIv;

  @NonNull
  public final ImageView obusinessHeaderMaskIv;

  @NonNull
  public final RelativeLayout rlGradient;

  @NonNull
  public final RelativeLayout rlPersonalCenter;

  @NonNull
  public final LargeStateLayout stateLayout;

  @NonNull
  public final COUITabLayout tabLayout;

  @NonNull
  public final MediaHomeTitleBar titleBar;

  /**
   * A second MediaHomeTitleBar instance, separate from titleBar. Each has its own container and
   * divider fields: titleBarForObusinessRl and titleBarLineForObusiness, against titleBarRl and
   * titleBarLine.
   */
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
  public final TextView tvAuthBusinessDesc;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvLikeTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userAuthLl;

  @NonNull
  public final View userAvatarBorder;

  @NonNull
  public final TextView userNameInObTitleBar;

  @NonNull
  public final TextView userNameInTitleBar;

  @Bindable
  protected UserInfo2 mUserInfo;

  /**
   * The first three arguments go to ViewDataBinding, and every later argument is stored unchanged
   * in the final field of the same name. Many parameters share a type, so a swapped pair of views
   * still compiles but lands in the wrong fields.
   */
  public ActivityPictorialPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBar, AppBarLayout appbar,
      CoordinatorLayout clContent, CollapsingToolbarLayout ctlTop, View gradientBackground,
      RelativeLayout headerTopAreaRl, ImageView ivAuthenticationIcon, ImageView ivAvatar,
      ViewPager mediaViewpager2, FrameLayout mediaViewpagerParent, ImageView obusinessHeaderIv,
      ImageView obusinessHeaderMaskIv, RelativeLayout rlGradient, RelativeLayout rlPersonalCenter,
      LargeStateLayout stateLayout, COUITabLayout tabLayout, MediaHomeTitleBar titleBar,
      MediaHomeTitleBar titleBarForObusiness, RelativeLayout titleBarForObusinessRl,
      ImageView titleBarLine, ImageView titleBarLineForObusiness, RelativeLayout titleBarRl,
      TextView tvAuthBusinessDesc, TextView tvAuthDesc, TextView tvFollowAmount,
      TextView tvFollowText, TextView tvLikeTag, TextView tvUserName, LinearLayout userAuthLl,
      View userAvatarBorder, TextView userNameInObTitleBar, TextView userNameInTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.appbar = appbar;
    this.clContent = clContent;
    this.ctlTop = ctlTop;
    this.gradientBackground = gradientBackground;
    this.headerTopAreaRl = headerTopAreaRl;
    this.ivAuthenticationIcon = ivAuthenticationIcon;
    this.ivAvatar = ivAvatar;
    this.mediaViewpager2 = mediaViewpager2;
    this.mediaViewpagerParent = mediaViewpagerParent;
    this.obusinessHeaderIv = obusinessHeaderIv;
    this.obusinessHeaderMaskIv = obusinessHeaderMaskIv;
    this.rlGradient = rlGradient;
    this.rlPersonalCenter = rlPersonalCenter;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.titleBarForObusiness = titleBarForObusiness;
    this.titleBarForObusinessRl = titleBarForObusinessRl;
    this.titleBarLine = titleBarLine;
    this.titleBarLineForObusiness = titleBarLineForObusiness;
    this.titleBarRl = titleBarRl;
    this.tvAuthBusinessDesc = tvAuthBusinessDesc;
    this.tvAuthDesc = tvAuthDesc;
    this.tvFollowAmount = tvFollowAmount;
    this.tvFollowText = tvFollowText;
    this.tvLikeTag = tvLikeTag;
    this.tvUserName = tvUserName;
    this.userAuthLl = userAuthLl;
    this.userAvatarBorder = userAvatarBorder;
    this.userNameInObTitleBar = userNameInObTitleBar;
    this.userNameInTitleBar = userNameInTitleBar;
  }

  /**
   * Each subclass decides whether setting a value also schedules a rebind; this class only
   * declares the method.
   */
  public abstract void setUserInfo(@Nullable UserInfo2 userInfo);

  @Nullable
  public UserInfo2 getUserInfo() {
    // Returns the last value stored by setUserInfo, or null if none has been stored.
    return mUserInfo;
  }

  @NonNull
  public static ActivityPictorialPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and inflates with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPictorialPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPictorialPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // XML layout attributes are not turned into layout params here.
    return ViewDataBinding.<ActivityPictorialPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_pictorial_personal_center, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPictorialPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. The returned object is the concrete binding that data
    // binding picks for this layout id.
    return ViewDataBinding.<ActivityPictorialPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_pictorial_personal_center, root, attachToRoot, component);
  }

  public static ActivityPictorialPersonalCenterBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictorialPersonalCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_pictorial_personal_center; the layout id is
    // passed so the lookup can pick the binding class for it.
    return (ActivityPictorialPersonalCenterBinding)bind(component, view, R.layout.activity_pictorial_personal_center);
  }
}
