/*
 * Wraps the pull-bottom guide layout: a RelativeLayout root with a Lottie animation view, a
 * LinearLayout and a TextView tip beneath it. bind treats the root itself as detailAni, then looks
 * up the three children by id in order and throws, naming the first one absent. Both inflate
 * overloads create the tree and finish through bind.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

public final class PullBottomGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView; it is not looked up as a child.
   */
  @NonNull
  public final RelativeLayout detailAni;

  @NonNull
  public final LottieAnimationView guideAni;

  @NonNull
  public final LinearLayout llGuideAni;

  @NonNull
  public final TextView tvGuideTip;

  private PullBottomGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailAni, @NonNull LottieAnimationView guideAni,
      @NonNull LinearLayout llGuideAni, @NonNull TextView tvGuideTip) {
    this.rootView = rootView;
    this.detailAni = detailAni;
    this.guideAni = guideAni;
    this.llGuideAni = llGuideAni;
    this.tvGuideTip = tvGuideTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullBottomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullBottomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes LayoutParams only. addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pull_bottom_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullBottomGuideBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException even if all the children exist.
    RelativeLayout detailAni = (RelativeLayout) rootView;

    int id;
    // A null result at any step leaves id on that view's resource, for example ll_guide_ani when
    // only the LinearLayout is missing.
    missingId: {
      id = R.id.guide_ani;
      LottieAnimationView guideAni = ViewBindings.findChildViewById(rootView, id);
      if (guideAni == null) {
        break missingId;
      }

      id = R.id.ll_guide_ani;
      LinearLayout llGuideAni = ViewBindings.findChildViewById(rootView, id);
      if (llGuideAni == null) {
        break missingId;
      }

      id = R.id.tv_guide_tip;
      TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip == null) {
        break missingId;
      }

      return new PullBottomGuideBinding((RelativeLayout) rootView, detailAni, guideAni, llGuideAni,
          tvGuideTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
