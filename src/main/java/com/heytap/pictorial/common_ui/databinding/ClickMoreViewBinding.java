/*
 * Binds click_more_view, whose views are inflated directly into a required parent; that parent
 * becomes the binding's root and holds the image and tip views. bind searches the root for the
 * image and then the tip, and it fails by naming the first one not found.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.R;

public final class ClickMoreViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView clickMoreImage;

  @NonNull
  public final TextView clickMoreTip;

  private ClickMoreViewBinding(@NonNull View rootView, @NonNull ImageView clickMoreImage,
      @NonNull TextView clickMoreTip) {
    this.rootView = rootView;
    this.clickMoreImage = clickMoreImage;
    this.clickMoreTip = clickMoreTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit despite @NonNull because the layout's views are merged into this
    // parent; a null ends here with a NullPointerException naming parent, before inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.click_more_view, parent);
    // The parent, not a new view, is bound, so both IDs must be found among the parent's contents
    // after inflation.
    return bind(parent);
  }

  @NonNull
  public static ClickMoreViewBinding bind(@NonNull View rootView) {
    // id carries the ID being searched for; if the tip is missing after the image was found, the
    // message names click_more_tip.
    int id;
    missingId: {
      id = R.id.click_more_image;
      ImageView clickMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (clickMoreImage == null) {
        break missingId;
      }

      id = R.id.click_more_tip;
      TextView clickMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (clickMoreTip == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view containing both IDs can be
      // bound.
      return new ClickMoreViewBinding(rootView, clickMoreImage, clickMoreTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
