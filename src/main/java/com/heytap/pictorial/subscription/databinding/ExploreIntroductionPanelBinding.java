/*
 * Binds the explore_introduction_panel layout, a LinearLayout root whose only required child is a
 * COUI toolbar. inflate produces the view and routes it through bind.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.pictorial.subscription.R;

public final class ExploreIntroductionPanelBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final COUIToolbar toolbar;

  private ExploreIntroductionPanelBinding(@NonNull LinearLayout rootView,
      @NonNull COUIToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreIntroductionPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreIntroductionPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.explore_introduction_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreIntroductionPanelBinding bind(@NonNull View rootView) {
    // Holds toolbar's id at the point of failure, since that is the only lookup.
    int id;
    missingId: {
      id = R.id.toolbar;
      COUIToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ExploreIntroductionPanelBinding((LinearLayout) rootView, toolbar);
    }
    // Resolves the integer id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
