/*
 * Gives typed access to the static large image ad item layout, a FrameLayout root holding a nested
 * close zone, a bottom FrameLayout container and a plain View. bind resolves children in field
 * order and wraps the nested zone with LayoutAdFeedbackZoneBinding.bind, so the zone's icon and
 * text are checked as part of this bind. inflate only creates the tree and defers to bind.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class LayoutItemStaticLargeImageAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included close zone view; its icon and text are reached through this binding's own
   * fields.
   */
  @NonNull
  public final LayoutAdFeedbackZoneBinding adCloseZone;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Same object as the root; bind casts rather than looks it up.
   */
  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final View maskBottom;

  private LayoutItemStaticLargeImageAdBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutAdFeedbackZoneBinding adCloseZone, @NonNull FrameLayout bottomContainer,
      @NonNull FrameLayout itemContainer, @NonNull View maskBottom) {
    this.rootView = rootView;
    this.adCloseZone = adCloseZone;
    this.bottomContainer = bottomContainer;
    this.itemContainer = itemContainer;
    this.maskBottom = maskBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStaticLargeImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStaticLargeImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this layout's root rather than the parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.layout_item_static_large_image_ad, parent, false);
    // parent must be non-null whenever attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStaticLargeImageAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ad_close_zone;
      View adCloseZone = ViewBindings.findChildViewById(rootView, id);
      if (adCloseZone == null) {
        break missingId;
      }
      // The nested bind throws its own exception naming a missing icon or text id and casts the
      // zone view to LinearLayout; the id variable here plays no part in that.
      LayoutAdFeedbackZoneBinding binding_adCloseZone = LayoutAdFeedbackZoneBinding.bind(adCloseZone);

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      return new LayoutItemStaticLargeImageAdBinding((FrameLayout) rootView, binding_adCloseZone,
          bottomContainer, itemContainer, maskBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
