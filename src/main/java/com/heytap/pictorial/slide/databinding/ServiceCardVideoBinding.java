/*
 * Binds the views of the service card video layout: the animation cover image, the cover and
 * surface containers, the voice icon, and a nested binding for the included loading layout.
 * inflate creates the tree and passes it to bind. bind checks each child id in order, wraps the
 * loading include, and reuses the root itself as the container field. The first missing id ends
 * bind with an exception naming it.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.slide.R;

public final class ServiceCardVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cover4Anim;

  /**
   * A nested binding for the included loading layout, built in bind from the root view the include
   * lookup returns.
   */
  @NonNull
  public final SlideLoadingViewBinding loading;

  /**
   * The same object as the root, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final ImageView videoVoice;

  private ServiceCardVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cover4Anim,
      @NonNull SlideLoadingViewBinding loading, @NonNull ConstraintLayout rlContainer,
      @NonNull RelativeLayout rlCover, @NonNull RelativeLayout surfaceContainer,
      @NonNull ImageView videoVoice) {
    this.rootView = rootView;
    this.cover4Anim = cover4Anim;
    this.loading = loading;
    this.rlContainer = rlContainer;
    this.rlCover = rlCover;
    this.surfaceContainer = surfaceContainer;
    this.videoVoice = videoVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually; attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.service_card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the exception names the first view that cannot be found.
      id = R.id.cover_4_anim;
      ImageView cover4Anim = ViewBindings.findChildViewById(rootView, id);
      if (cover4Anim == null) {
        break missingId;
      }

      // The include's root is found as a plain View and wrapped next; only the wrapper is kept.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      SlideLoadingViewBinding binding_loading = SlideLoadingViewBinding.bind(loading);

      // Assigned from the root without a lookup, so it never reaches the missing-view branch. A
      // root of another type throws ClassCastException here, after cover_4_anim and loading have
      // already been checked.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.video_voice;
      ImageView videoVoice = ViewBindings.findChildViewById(rootView, id);
      if (videoVoice == null) {
        break missingId;
      }

      // The root goes in twice: once cast as the private root and once as rlContainer, so
      // getRoot() and rlContainer return one view.
      return new ServiceCardVideoBinding((ConstraintLayout) rootView, cover4Anim, binding_loading,
          rlContainer, rlCover, surfaceContainer, videoVoice);
    }
    // Converts the id of the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
