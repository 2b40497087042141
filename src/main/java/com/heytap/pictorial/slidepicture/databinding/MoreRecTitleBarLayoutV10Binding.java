/*
 * Wraps the title bar layout for more recommendations: a LinearLayout root holding a divider, a
 * horizontal scroll container, a LinearLayout of label buttons and a MoreRecTitleBarV10. The
 * inflate overloads create the tree and hand it to bind. bind finds the four children by id in a
 * fixed order and throws, naming the first one that is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.MoreRecTitleBarV10;
import com.heytap.pictorial.slidepicture.R;

public final class MoreRecTitleBarLayoutV10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final HorizontalScrollView hsvLabelContainer;

  @NonNull
  public final LinearLayout llLabelButtons;

  @NonNull
  public final MoreRecTitleBarV10 moreRecommendTitleBar;

  private MoreRecTitleBarLayoutV10Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull HorizontalScrollView hsvLabelContainer, @NonNull LinearLayout llLabelButtons,
      @NonNull MoreRecTitleBarV10 moreRecommendTitleBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.hsvLabelContainer = hsvLabelContainer;
    this.llLabelButtons = llLabelButtons;
    this.moreRecommendTitleBar = moreRecommendTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreRecTitleBarLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreRecTitleBarLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching LayoutParams while the attach flag stays
    // false. The manual addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.more_rec_title_bar_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreRecTitleBarLayoutV10Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup returns null the break leaves id
    // naming that view. If the divider is missing, for example, the message ends in the resource
    // name for R.id.divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hsv_label_container;
      HorizontalScrollView hsvLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (hsvLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_label_buttons;
      LinearLayout llLabelButtons = ViewBindings.findChildViewById(rootView, id);
      if (llLabelButtons == null) {
        break missingId;
      }

      id = R.id.more_recommend_title_bar;
      MoreRecTitleBarV10 moreRecommendTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommendTitleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new MoreRecTitleBarLayoutV10Binding((LinearLayout) rootView, divider,
          hsvLabelContainer, llLabelButtons, moreRecommendTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
