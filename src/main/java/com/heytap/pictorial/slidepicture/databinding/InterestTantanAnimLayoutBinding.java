/*
 * Binds the interest_tantan_anim_layout layout, rooted at a NewInterestViewParent, to typed
 * fields. It exposes an animation view, two ConstraintLayout containers, a start-or-finish button,
 * a guide line, an image, title and description texts and a title bar. inflate always routes
 * through bind, which resolves nine children by id in a fixed order and builds the binding only
 * once all succeed. The root is also exposed as interestRootId, so ten public fields cover nine
 * lookups plus the root.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.interest.new_version.NewInterestViewParent;

public final class InterestTantanAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final NewInterestViewParent rootView;

  @NonNull
  public final LottieAnimationView animInterestGuide;

  @NonNull
  public final ConstraintLayout bgInterestTan;

  @NonNull
  public final COUIButton btnStartOrFinish;

  @NonNull
  public final ConstraintLayout clImageGuide;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the binding.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView imageView;

  /**
   * Not looked up: bind fills this by casting the root, so it equals getRoot.
   */
  @NonNull
  public final NewInterestViewParent interestRootId;

  @NonNull
  public final COUITextView interestTanDesc;

  @NonNull
  public final COUITextView interestTanTitle;

  @NonNull
  public final SlideTitleBar titleBar;

  /**
   * Private, so every instance comes from bind with all eleven arguments already checked non-null.
   */
  private InterestTantanAnimLayoutBinding(@NonNull NewInterestViewParent rootView,
      @NonNull LottieAnimationView animInterestGuide, @NonNull ConstraintLayout bgInterestTan,
      @NonNull COUIButton btnStartOrFinish, @NonNull ConstraintLayout clImageGuide,
      @NonNull View guideLine, @NonNull ImageView imageView,
      @NonNull NewInterestViewParent interestRootId, @NonNull COUITextView interestTanDesc,
      @NonNull COUITextView interestTanTitle, @NonNull SlideTitleBar titleBar) {
    this.rootView = rootView;
    this.animInterestGuide = animInterestGuide;
    this.bgInterestTan = bgInterestTan;
    this.btnStartOrFinish = btnStartOrFinish;
    this.clImageGuide = clImageGuide;
    this.guideLine = guideLine;
    this.imageView = imageView;
    this.interestRootId = interestRootId;
    this.interestTanDesc = interestTanDesc;
    this.interestTanTitle = interestTanTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public NewInterestViewParent getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestTantanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestTantanAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.interest_tantan_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestTantanAnimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Holds every lookup; the first null breaks out with id still set to the id just tried.
    missingId: {
      id = R.id.anim_interest_guide;
      LottieAnimationView animInterestGuide = ViewBindings.findChildViewById(rootView, id);
      if (animInterestGuide == null) {
        break missingId;
      }

      id = R.id.bg_interest_tan;
      ConstraintLayout bgInterestTan = ViewBindings.findChildViewById(rootView, id);
      if (bgInterestTan == null) {
        break missingId;
      }

      id = R.id.btn_start_or_finish;
      COUIButton btnStartOrFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnStartOrFinish == null) {
        break missingId;
      }

      id = R.id.cl_image_guide;
      ConstraintLayout clImageGuide = ViewBindings.findChildViewById(rootView, id);
      if (clImageGuide == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Sits between the lookups, so a root of the wrong class throws ClassCastException only
      // after the first six ids have been found.
      NewInterestViewParent interestRootId = (NewInterestViewParent) rootView;

      id = R.id.interest_tan_desc;
      COUITextView interestTanDesc = ViewBindings.findChildViewById(rootView, id);
      if (interestTanDesc == null) {
        break missingId;
      }

      id = R.id.interest_tan_title;
      COUITextView interestTanTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestTanTitle == null) {
        break missingId;
      }

      // The last lookup; its id is shared by name with other layouts, but the class is taken from
      // this layout.
      id = R.id.title_bar;
      SlideTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as interestRootId, matching the two fields that
      // hold it.
      return new InterestTantanAnimLayoutBinding((NewInterestViewParent) rootView, animInterestGuide,
          bgInterestTan, btnStartOrFinish, clImageGuide, guideLine, imageView, interestRootId,
          interestTanDesc, interestTanTitle, titleBar);
    }
    // For example, if interest_tan_desc is absent, id still holds R.id.interest_tan_desc from the
    // step before the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
