/*
 * Wraps large_image_layout, whose root is a SwipeBackLayout holding a ViewPager, two image views
 * and two RelativeLayouts. inflate builds the views and passes them to bind. bind looks up five
 * children by ID, throws for the first absent one, and takes the sixth field from the root itself.
 * Because sblLargeImage and rootView are the same object, getRoot and that field refer to one
 * view.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.common_ui.view.SwipeBackLayout;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LargeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  @NonNull
  public final ViewPager cvpViewLarge;

  @NonNull
  public final ImageView mdvImage;

  /**
   * Held as an ImageView; if the view carrying rl_back is another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView rlBack;

  @NonNull
  public final RelativeLayout rlFavorImage;

  @NonNull
  public final RelativeLayout rlPreView;

  /**
   * Same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final SwipeBackLayout sblLargeImage;

  private LargeImageLayoutBinding(@NonNull SwipeBackLayout rootView,
      @NonNull ViewPager cvpViewLarge, @NonNull ImageView mdvImage, @NonNull ImageView rlBack,
      @NonNull RelativeLayout rlFavorImage, @NonNull RelativeLayout rlPreView,
      @NonNull SwipeBackLayout sblLargeImage) {
    this.rootView = rootView;
    this.cvpViewLarge = cvpViewLarge;
    this.mdvImage = mdvImage;
    this.rlBack = rlBack;
    this.rlFavorImage = rlFavorImage;
    this.rlPreView = rlPreView;
    this.sblLargeImage = sblLargeImage;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.large_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, a missing rl_favor_image is reported by name
    // after the first three lookups succeed.
    missingId: {
      id = R.id.cvp_view_large;
      ViewPager cvpViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (cvpViewLarge == null) {
        break missingId;
      }

      id = R.id.mdv_image;
      ImageView mdvImage = ViewBindings.findChildViewById(rootView, id);
      if (mdvImage == null) {
        break missingId;
      }

      id = R.id.rl_back;
      ImageView rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_favor_image;
      RelativeLayout rlFavorImage = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorImage == null) {
        break missingId;
      }

      id = R.id.rl_pre_view;
      RelativeLayout rlPreView = ViewBindings.findChildViewById(rootView, id);
      if (rlPreView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the SwipeBackLayout; a different root type
      // fails here with ClassCastException before any binding is built.
      SwipeBackLayout sblLargeImage = (SwipeBackLayout) rootView;

      return new LargeImageLayoutBinding((SwipeBackLayout) rootView, cvpViewLarge, mdvImage, rlBack,
          rlFavorImage, rlPreView, sblLargeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
