/*
 * Wraps one inflated layout so callers reach its arrow view, its text view and its RelativeLayout
 * root through typed fields. Both inflate overloads load the layout resource and hand the root to
 * bind, which looks the children up in order and throws at the first one absent. The root itself
 * fills rlLightStyleBar, so that field and getRoot return one object.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

public final class MediaGameBarLightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final RelativeLayout rlLightStyleBar;

  @NonNull
  public final TextView tvLightStyleBar;

  private MediaGameBarLightLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View arrow,
      @NonNull RelativeLayout rlLightStyleBar, @NonNull TextView tvLightStyleBar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.rlLightStyleBar = rlLightStyleBar;
    this.tvLightStyleBar = tvLightStyleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGameBarLightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGameBarLightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets the inflater build layout params from parent
    // but leaves attaching to the addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.media_game_bar_light_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGameBarLightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // Reached only after the arrow lookup found a child, so rootView is a ViewGroup here; one of
      // another class throws ClassCastException at this cast.
      RelativeLayout rlLightStyleBar = (RelativeLayout) rootView;

      id = R.id.tv_light_style_bar;
      TextView tvLightStyleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLightStyleBar == null) {
        break missingId;
      }

      return new MediaGameBarLightLayoutBinding((RelativeLayout) rootView, arrow, rlLightStyleBar,
          tvLightStyleBar);
    }
    // id still holds the lookup that failed, so a missing arrow yields a message ending in
    // id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
