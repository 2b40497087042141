/*
 * Holds direct references to the views of the wallpaper_special_fragment_layout resource, so
 * callers find each view once instead of calling findViewById repeatedly. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each expected child by id, wraps the
 * included tip area in its own binding, and builds the instance. getRoot returns the top
 * ConstraintLayout. If the layout lacks any expected id, bind fails at once with a
 * NullPointerException that names that id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.floatingactionbutton.COUIFloatingButtonLabel;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.ParentRecyclerView;
import com.heytap.pictorial.wallpaper.widget.WallPaperLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WallpaperSpecialFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WallPaperLinearLayout containerIntercept;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * This field is the binding of an included layout, not a View; its views are reached through
   * that binding.
   */
  @NonNull
  public final WallpaperSpecialCloseTipLayoutBinding tipArea;

  @NonNull
  public final COUIFloatingButtonLabel wallpaperPreview;

  private WallpaperSpecialFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WallPaperLinearLayout containerIntercept, @NonNull ParentRecyclerView recyclerView,
      @NonNull WallpaperSpecialCloseTipLayoutBinding tipArea,
      @NonNull COUIFloatingButtonLabel wallpaperPreview) {
    this.rootView = rootView;
    this.containerIntercept = containerIntercept;
    this.recyclerView = recyclerView;
    this.tipArea = tipArea;
    this.wallpaperPreview = wallpaperPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSpecialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSpecialFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // layout's own top view, while the parent still supplies its layout params. Inflating with
    // true would return the parent instead. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.wallpaper_special_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSpecialFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id set to the first view
    // that was not found. For example, if recycler_view is absent, the message names recycler_view
    // and the ids after it are never looked up.
    missingId: {
      id = R.id.container_intercept;
      WallPaperLinearLayout containerIntercept = (WallPaperLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerIntercept == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ParentRecyclerView recyclerView = (ParentRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tip_area;
      View tipArea = ViewBindings.findChildViewById(rootView, id);
      if (tipArea == null) {
        break missingId;
      }
      // Binding the included tip area checks that layout's own children, so a view missing inside
      // it throws from that bind rather than from here.
      WallpaperSpecialCloseTipLayoutBinding binding_tipArea = WallpaperSpecialCloseTipLayoutBinding.bind(tipArea);

      id = R.id.wallpaper_preview;
      COUIFloatingButtonLabel wallpaperPreview = (COUIFloatingButtonLabel) ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreview == null) {
        break missingId;
      }

      // The cast needs the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new WallpaperSpecialFragmentLayoutBinding((ConstraintLayout) rootView,
          containerIntercept, recyclerView, binding_tipArea, wallpaperPreview);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
