/*
 * Binds the minor_mode_tilte_layout_v10 layout, whose RelativeLayout root is exposed twice,
 * through getRoot and as titleMinorLayout, next to one required LottieAnimationView child,
 * icMinorView. The inflate overloads end in bind, which checks that one child and then builds the
 * instance.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MinorModeTilteLayoutV10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView icMinorView;

  @NonNull
  public final RelativeLayout titleMinorLayout;

  private MinorModeTilteLayoutV10Binding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView icMinorView, @NonNull RelativeLayout titleMinorLayout) {
    this.rootView = rootView;
    this.icMinorView = icMinorView;
    this.titleMinorLayout = titleMinorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinorModeTilteLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinorModeTilteLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, reaches bind; attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.minor_mode_tilte_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinorModeTilteLayoutV10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_minor_view;
      LottieAnimationView icMinorView = ViewBindings.findChildViewById(rootView, id);
      if (icMinorView == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only children. The root is cast
      // instead, so titleMinorLayout and getRoot return the same object.
      RelativeLayout titleMinorLayout = (RelativeLayout) rootView;

      return new MinorModeTilteLayoutV10Binding((RelativeLayout) rootView, icMinorView,
          titleMinorLayout);
    }
    // Only ic_minor_view can be named here, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
