/*
 * Wraps the shop_window_style layout in sixteen public view fields. inflate builds the tree from
 * the layout resource and passes the root to bind. bind looks each required child up by ID, then
 * either constructs the binding or throws, naming the first ID it could not find. The root, a
 * ConstraintLayout, is exposed both through getRoot and as shopWindowItemLayout, so the two refer
 * to the same object. Callers read the public fields directly; no other state is kept.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.viewpager.COUIViewPager2;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWindowStyleBinding implements ViewBinding {
  /**
   * Layout root as cast in bind; shopWindowItemLayout below points to this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shopBackCover;

  @NonNull
  public final Button shopClickInfo;

  @NonNull
  public final TextView shopDesc;

  @NonNull
  public final ImageView shopIcon;

  /**
   * Typed only as View, so bind accepts any view class under shop_long_press_view without a cast
   * failing.
   */
  @NonNull
  public final View shopLongPressView;

  @NonNull
  public final TextView shopMore;

  @NonNull
  public final ConstraintLayout shopMoreContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout shopNameContent;

  @NonNull
  public final TextView shopTitle;

  /**
   * Found by ID like the other children. If the view under shop_viewpager is not this pager type,
   * the implicit cast in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final COUIViewPager2 shopViewpager;

  @NonNull
  public final ImageView shopViewpagerMask;

  @NonNull
  public final ConstraintLayout shopWindowBottomContent;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same layout.
   */
  @NonNull
  public final ConstraintLayout shopWindowItemLayout;

  @NonNull
  public final ImageView shopWindowMirrorCover;

  @NonNull
  public final ImageView upArrow;

  private ShopWindowStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shopBackCover, @NonNull Button shopClickInfo, @NonNull TextView shopDesc,
      @NonNull ImageView shopIcon, @NonNull View shopLongPressView, @NonNull TextView shopMore,
      @NonNull ConstraintLayout shopMoreContent, @NonNull TextView shopName,
      @NonNull LinearLayout shopNameContent, @NonNull TextView shopTitle,
      @NonNull COUIViewPager2 shopViewpager, @NonNull ImageView shopViewpagerMask,
      @NonNull ConstraintLayout shopWindowBottomContent, @NonNull ConstraintLayout shopWindowItemLayout,
      @NonNull ImageView shopWindowMirrorCover, @NonNull ImageView upArrow) {
    this.rootView = rootView;
    this.shopBackCover = shopBackCover;
    this.shopClickInfo = shopClickInfo;
    this.shopDesc = shopDesc;
    this.shopIcon = shopIcon;
    this.shopLongPressView = shopLongPressView;
    this.shopMore = shopMore;
    this.shopMoreContent = shopMoreContent;
    this.shopName = shopName;
    this.shopNameContent = shopNameContent;
    this.shopTitle = shopTitle;
    this.shopViewpager = shopViewpager;
    this.shopViewpagerMask = shopViewpagerMask;
    this.shopWindowBottomContent = shopWindowBottomContent;
    this.shopWindowItemLayout = shopWindowItemLayout;
    this.shopWindowMirrorCover = shopWindowMirrorCover;
    this.upArrow = upArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWindowStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWindowStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater derive layout params from
    // it without attaching. Attaching, if requested, happens next and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_window_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWindowStyleBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on failure it still holds the ID that was not found, and the
    // code after the block can name it.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return. The lookups run in
    // field order, so when several views are missing only the first one is reported, for instance
    // shop_back_cover before up_arrow.
    missingId: {
      id = R.id.shop_back_cover;
      ImageView shopBackCover = ViewBindings.findChildViewById(rootView, id);
      if (shopBackCover == null) {
        break missingId;
      }

      id = R.id.shop_click_info;
      Button shopClickInfo = ViewBindings.findChildViewById(rootView, id);
      if (shopClickInfo == null) {
        break missingId;
      }

      id = R.id.shop_desc;
      TextView shopDesc = ViewBindings.findChildViewById(rootView, id);
      if (shopDesc == null) {
        break missingId;
      }

      id = R.id.shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.shop_long_press_view;
      View shopLongPressView = ViewBindings.findChildViewById(rootView, id);
      if (shopLongPressView == null) {
        break missingId;
      }

      id = R.id.shop_more;
      TextView shopMore = ViewBindings.findChildViewById(rootView, id);
      if (shopMore == null) {
        break missingId;
      }

      id = R.id.shop_more_content;
      ConstraintLayout shopMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (shopMoreContent == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_name_content;
      LinearLayout shopNameContent = ViewBindings.findChildViewById(rootView, id);
      if (shopNameContent == null) {
        break missingId;
      }

      id = R.id.shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.shop_viewpager;
      COUIViewPager2 shopViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shopViewpager == null) {
        break missingId;
      }

      id = R.id.shop_viewpager_mask;
      ImageView shopViewpagerMask = ViewBindings.findChildViewById(rootView, id);
      if (shopViewpagerMask == null) {
        break missingId;
      }

      id = R.id.shop_window_bottom_content;
      ConstraintLayout shopWindowBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (shopWindowBottomContent == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, never the root itself, so the root's own
      // view is taken directly instead of by ID. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout shopWindowItemLayout = (ConstraintLayout) rootView;

      id = R.id.shop_window_mirror_cover;
      ImageView shopWindowMirrorCover = ViewBindings.findChildViewById(rootView, id);
      if (shopWindowMirrorCover == null) {
        break missingId;
      }

      id = R.id.up_arrow;
      ImageView upArrow = ViewBindings.findChildViewById(rootView, id);
      if (upArrow == null) {
        break missingId;
      }

      return new ShopWindowStyleBinding((ConstraintLayout) rootView, shopBackCover, shopClickInfo,
          shopDesc, shopIcon, shopLongPressView, shopMore, shopMoreContent, shopName,
          shopNameContent, shopTitle, shopViewpager, shopViewpagerMask, shopWindowBottomContent,
          shopWindowItemLayout, shopWindowMirrorCover, upArrow);
    }
    // Example: if shop_title is absent, id still equals R.id.shop_title. getResourceName turns it
    // into a name of the form <package>:id/shop_title, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
