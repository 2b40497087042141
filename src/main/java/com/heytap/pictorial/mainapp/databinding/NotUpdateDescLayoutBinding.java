/*
 * Holds the views of the not_update_desc_layout layout: a RelativeLayout root containing a button,
 * a Lottie animation view and a title text. inflate creates the layout and passes its root to
 * bind, which looks up the three children in order and throws a NullPointerException naming the
 * first id it cannot find. A returned binding therefore always has every field non-null.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotUpdateDescLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final COUIButton btCkeck;

  @NonNull
  public final LottieAnimationView ivNotUpdateImage;

  @NonNull
  public final TextView tvNotUpdateTitle;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private NotUpdateDescLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull COUIButton btCkeck, @NonNull LottieAnimationView ivNotUpdateImage,
      @NonNull TextView tvNotUpdateTitle) {
    this.rootView = rootView;
    this.btCkeck = btCkeck;
    this.ivNotUpdateImage = ivNotUpdateImage;
    this.tvNotUpdateTitle = tvNotUpdateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotUpdateDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotUpdateDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, so bind gets the layout root and
    // the parent still supplies layout params. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.not_update_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotUpdateDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id set to it. For example, if
    // iv_not_update_image is absent, the exception names that id even though the button was
    // already found.
    missingId: {
      id = R.id.bt_ckeck;
      COUIButton btCkeck = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (btCkeck == null) {
        break missingId;
      }

      id = R.id.iv_not_update_image;
      // The cast requires this id to be a LottieAnimationView in the layout; any other view type
      // throws ClassCastException.
      LottieAnimationView ivNotUpdateImage = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotUpdateImage == null) {
        break missingId;
      }

      id = R.id.tv_not_update_title;
      TextView tvNotUpdateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotUpdateTitle == null) {
        break missingId;
      }

      return new NotUpdateDescLayoutBinding((RelativeLayout) rootView, btCkeck, ivNotUpdateImage,
          tvNotUpdateTitle);
    }
    // Converts the failed id to its package:type/entry name so the exception message identifies
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
