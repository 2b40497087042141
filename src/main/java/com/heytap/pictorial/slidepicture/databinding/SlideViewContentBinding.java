/*
 * Declares the typed handles for the slide_view_content layout as a data-binding class: most
 * children are ViewStubProxy wrappers for parts inflated on demand, alongside two ImageViews and
 * the PictorialConstraintLayout root. Every static inflate and bind entry point ends in
 * ViewDataBinding with R.layout.slide_view_content and casts the result to this type. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Callers use
 * the public fields directly; a stub's inflated view and its binding become available only after
 * that stub has been inflated.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout;
import com.heytap.pictorial.slidepicture.R;

public abstract class SlideViewContentBinding extends ViewDataBinding {
  /**
   * Each ViewStubProxy field wraps a ViewStub from the layout; before inflation its getViewStub()
   * is usable while getRoot() and getBinding() return null.
   */
  @NonNull
  public final ViewStubProxy debugViewStub;

  @NonNull
  public final ViewStubProxy doubleStreamViewpagerParentViewStub;

  @NonNull
  public final ViewStubProxy enterAnimV10Stub;

  @NonNull
  public final ViewStubProxy festivalAnimViewStub;

  @NonNull
  public final ViewStubProxy festivalPendantViewStub;

  @NonNull
  public final ViewStubProxy firstGuideLockLayout;

  @NonNull
  public final ViewStubProxy firstGuideLongPressLayout;

  @NonNull
  public final ViewStubProxy firstPullBottomGuide;

  /**
   * The two ImageViews are real views in the layout from the start, not stubs, so they can be used
   * right after binding.
   */
  @NonNull
  public final ImageView ivActivityBackground;

  @NonNull
  public final ImageView ivSlideMirror;

  @NonNull
  public final ViewStubProxy moreRecTitleBarStubV10;

  @NonNull
  public final ViewStubProxy noviceGuidance;

  /**
   * The layout's top-level view, exposed publicly here, unlike the view-binding classes where the
   * root field is private.
   */
  @NonNull
  public final PictorialConstraintLayout rootView;

  @NonNull
  public final ViewStubProxy slideBigAdvertisementViewStub;

  @NonNull
  public final ViewStubProxy slideDoubleInfoContent;

  @NonNull
  public final ViewStubProxy slideFilterInterestViewStub;

  @NonNull
  public final ViewStubProxy slideFilterInterestViewStubV10;

  @NonNull
  public final ViewStubProxy slideFloatImageStub;

  @NonNull
  public final ViewStubProxy slideLeftSkipViewStub;

  @NonNull
  public final ViewStubProxy slidePolicyTipViewStub;

  @NonNull
  public final ViewStubProxy slideProgressStub;

  @NonNull
  public final ViewStubProxy slideRealStub;

  @NonNull
  public final ViewStubProxy slideStreamEmptyStub;

  @NonNull
  public final ViewStubProxy slideSubscribeTipViewStub;

  @NonNull
  public final ViewStubProxy slideUiV10Stub;

  @NonNull
  public final ViewStubProxy slideVideoStreamContent;

  @NonNull
  public final ViewStubProxy stopChangeTipsStub;

  @NonNull
  public final ViewStubProxy titleBarStub;

  @NonNull
  public final ViewStubProxy titleBarStubV10;

  @NonNull
  public final ViewStubProxy viewGuideOneStroke;

  @NonNull
  public final ViewStubProxy viewLeftRightSwipeGuideV10;

  /**
   * Only stores the views it is given; the caller must pass them in exactly this parameter order.
   * _localFieldCount tells ViewDataBinding how many observable locals to track, and the subclass
   * in this document passes 0.
   */
  public SlideViewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy debugViewStub, ViewStubProxy doubleStreamViewpagerParentViewStub,
      ViewStubProxy enterAnimV10Stub, ViewStubProxy festivalAnimViewStub, ViewStubProxy festivalPendantViewStub,
      ViewStubProxy firstGuideLockLayout, ViewStubProxy firstGuideLongPressLayout,
      ViewStubProxy firstPullBottomGuide, ImageView ivActivityBackground, ImageView ivSlideMirror,
      ViewStubProxy moreRecTitleBarStubV10, ViewStubProxy noviceGuidance,
      PictorialConstraintLayout rootView, ViewStubProxy slideBigAdvertisementViewStub,
      ViewStubProxy slideDoubleInfoContent, ViewStubProxy slideFilterInterestViewStub,
      ViewStubProxy slideFilterInterestViewStubV10, ViewStubProxy slideFloatImageStub,
      ViewStubProxy slideLeftSkipViewStub, ViewStubProxy slidePolicyTipViewStub,
      ViewStubProxy slideProgressStub, ViewStubProxy slideRealStub, ViewStubProxy slideStreamEmptyStub,
      ViewStubProxy slideSubscribeTipViewStub, ViewStubProxy slideUiV10Stub,
      ViewStubProxy slideVideoStreamContent, ViewStubProxy stopChangeTipsStub,
      ViewStubProxy titleBarStub, ViewStubProxy titleBarStubV10, ViewStubProxy viewGuideOneStroke,
      ViewStubProxy viewLeftRightSwipeGuideV10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugViewStub = debugViewStub;
    this.doubleStreamViewpagerParentViewStub = doubleStreamViewpagerParentViewStub;
    this.enterAnimV10Stub = enterAnimV10Stub;
    this.festivalAnimViewStub = festivalAnimViewStub;
    this.festivalPendantViewStub = festivalPendantViewStub;
    this.firstGuideLockLayout = firstGuideLockLayout;
    this.firstGuideLongPressLayout = firstGuideLongPressLayout;
    this.firstPullBottomGuide = firstPullBottomGuide;
    this.ivActivityBackground = ivActivityBackground;
    this.ivSlideMirror = ivSlideMirror;
    this.moreRecTitleBarStubV10 = moreRecTitleBarStubV10;
    this.noviceGuidance = noviceGuidance;
    this.rootView = rootView;
    this.slideBigAdvertisementViewStub = slideBigAdvertisementViewStub;
    this.slideDoubleInfoContent = slideDoubleInfoContent;
    this.slideFilterInterestViewStub = slideFilterInterestViewStub;
    this.slideFilterInterestViewStubV10 = slideFilterInterestViewStubV10;
    this.slideFloatImageStub = slideFloatImageStub;
    this.slideLeftSkipViewStub = slideLeftSkipViewStub;
    this.slidePolicyTipViewStub = slidePolicyTipViewStub;
    this.slideProgressStub = slideProgressStub;
    this.slideRealStub = slideRealStub;
    this.slideStreamEmptyStub = slideStreamEmptyStub;
    this.slideSubscribeTipViewStub = slideSubscribeTipViewStub;
    this.slideUiV10Stub = slideUiV10Stub;
    this.slideVideoStreamContent = slideVideoStreamContent;
    this.stopChangeTipsStub = stopChangeTipsStub;
    this.titleBarStub = titleBarStub;
    this.titleBarStubV10 = titleBarStubV10;
    this.viewGuideOneStroke = viewGuideOneStroke;
    this.viewLeftRightSwipeGuideV10 = viewLeftRightSwipeGuideV10;
  }

  @NonNull
  public static SlideViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has set one, so
    // this normally binds with no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container and nothing is attached.
    return ViewDataBinding.<SlideViewContentBinding>inflateInternal(inflater, R.layout.slide_view_content, null, false, component);
  }

  @NonNull
  public static SlideViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the process-wide default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the inflation, so with true the inflated view is already a
    // child of root when the binding comes back.
    return ViewDataBinding.<SlideViewContentBinding>inflateInternal(inflater, R.layout.slide_view_content, root, attachToRoot, component);
  }

  public static SlideViewContentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from slide_view_content, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideViewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id and the view; the cast
    // assumes the view really came from slide_view_content.
    return (SlideViewContentBinding)ViewDataBinding.bind(component, view, R.layout.slide_view_content);
  }
}
