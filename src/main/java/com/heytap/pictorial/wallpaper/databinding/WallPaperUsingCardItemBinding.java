/*
 * Wraps the inflated wall_paper_using_card_item layout and exposes its four child views as final
 * fields, alongside the ConstraintLayout root. Both inflate overloads build the view tree and hand
 * it to bind. A caller with a root inflated elsewhere calls bind directly. bind looks the children
 * up by id in a fixed order and throws as soon as one is absent, so any instance it returns has
 * every field set.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;

public final class WallPaperUsingCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView imageView;

  @NonNull
  public final View imageViewMask;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView waterMark;

  private WallPaperUsingCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView imageView, @NonNull View imageViewMask,
      @NonNull TextView labelText, @NonNull ImageView waterMark) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewMask = imageViewMask;
    this.labelText = labelText;
    this.waterMark = waterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperUsingCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperUsingCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to the parent. It still returns this layout's own root rather than the parent, and that root
    // is the view bind needs.
    View root = inflater.inflate(R.layout.wall_paper_using_card_item, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperUsingCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so its name can be reported.
    int id;
    missingId: {
      id = R.id.image_view;
      COUIRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_mask;
      View imageViewMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMask == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.water_mark;
      ImageView waterMark = ViewBindings.findChildViewById(rootView, id);
      if (waterMark == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with a ClassCastException, after all four lookups succeed.
      return new WallPaperUsingCardItemBinding((ConstraintLayout) rootView, imageView,
          imageViewMask, labelText, waterMark);
    }
    // Reached only through a break, so id holds the first missing view. If image_view and
    // image_view_mask are found but label_text is not, the message ends with id/label_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
