/*
 * Binds the guide_marquee_view layout, whose root is itself a PictorialViewFlipper holding three
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * three TextViews by ID, then reuses the root for the viewFlipper field. As a result, getRoot and
 * viewFlipper return the same object. A missing TextView makes bind throw with that view's
 * resource name.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.PictorialViewFlipper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final PictorialViewFlipper rootView;

  @NonNull
  public final TextView tvWarningContent1;

  @NonNull
  public final TextView tvWarningContent2;

  @NonNull
  public final TextView tvWarningContent3;

  /**
   * Holds the same instance as rootView, since bind takes it from the root instead of looking up a
   * child.
   */
  @NonNull
  public final PictorialViewFlipper viewFlipper;

  /**
   * Both rootView and viewFlipper receive the same cast root from bind.
   */
  private GuideMarqueeViewBinding(@NonNull PictorialViewFlipper rootView,
      @NonNull TextView tvWarningContent1, @NonNull TextView tvWarningContent2,
      @NonNull TextView tvWarningContent3, @NonNull PictorialViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.tvWarningContent1 = tvWarningContent1;
    this.tvWarningContent2 = tvWarningContent2;
    this.tvWarningContent3 = tvWarningContent3;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public PictorialViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the flipper detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the flipper root rather than the parent. The parent
    // only supplies layout parameters, and any attaching is done below.
    View root = inflater.inflate(R.layout.guide_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMarqueeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The TextViews are checked in numeric order, and the first one not found ends the block.
      // The flipper needs no check, because it is rootView itself.
      id = R.id.tv_warning_content1;
      TextView tvWarningContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent1 == null) {
        break missingId;
      }

      id = R.id.tv_warning_content2;
      TextView tvWarningContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent2 == null) {
        break missingId;
      }

      id = R.id.tv_warning_content3;
      TextView tvWarningContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningContent3 == null) {
        break missingId;
      }

      // No lookup is needed here: the root is the flipper, so a view of any other type fails this
      // cast with a ClassCastException.
      PictorialViewFlipper viewFlipper = (PictorialViewFlipper) rootView;

      return new GuideMarqueeViewBinding((PictorialViewFlipper) rootView, tvWarningContent1,
          tvWarningContent2, tvWarningContent3, viewFlipper);
    }
    // Only a missing TextView can lead here. Its ID is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
