/*
 * Wraps the novice guidance layout, a LinearLayout root holding one LottieAnimationView. Both
 * inflate overloads end in bind, which looks up that animation view under the root. bind either
 * builds the binding or throws a NullPointerException naming the absent id.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.slidepicture.R;

public final class NoviceGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView noviceGuidanceAnim;

  private NoviceGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView noviceGuidanceAnim) {
    this.rootView = rootView;
    this.noviceGuidanceAnim = noviceGuidanceAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoviceGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets up LayoutParams. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.novice_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoviceGuidanceBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id that can be reported is novice_guidance_anim. The
    // animation view must be a descendant of the root, not the root itself.
    missingId: {
      id = R.id.novice_guidance_anim;
      LottieAnimationView noviceGuidanceAnim = ViewBindings.findChildViewById(rootView, id);
      if (noviceGuidanceAnim == null) {
        break missingId;
      }

      return new NoviceGuidanceBinding((LinearLayout) rootView, noviceGuidanceAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
