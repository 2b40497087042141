/*
 * Binds the dialog_subscribe_anim layout, whose root is a ConfigChangeObserveView, to its single
 * required LottieAnimationView child. inflate creates the tree and forwards the root to bind. bind
 * finds sub_anim by id and wraps it with the root in a new binding, or throws NullPointerException
 * naming the missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.view.ConfigChangeObserveView;
import com.heytap.pictorial.slide.R;

public final class DialogSubscribeAnimBinding implements ViewBinding {
  @NonNull
  private final ConfigChangeObserveView rootView;

  @NonNull
  public final LottieAnimationView subAnim;

  private DialogSubscribeAnimBinding(@NonNull ConfigChangeObserveView rootView,
      @NonNull LottieAnimationView subAnim) {
    this.rootView = rootView;
    this.subAnim = subAnim;
  }

  @Override
  @NonNull
  public ConfigChangeObserveView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. If attachToParent is true,
    // the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_subscribe_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeAnimBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With only one child there is a single exit from the block, and id is R.id.sub_anim whenever
    // the error path runs.
    missingId: {
      id = R.id.sub_anim;
      LottieAnimationView subAnim = ViewBindings.findChildViewById(rootView, id);
      if (subAnim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a
      // ConfigChangeObserveView.
      return new DialogSubscribeAnimBinding((ConfigChangeObserveView) rootView, subAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
