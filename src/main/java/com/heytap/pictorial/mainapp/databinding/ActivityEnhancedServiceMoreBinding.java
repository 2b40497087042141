/*
 * Binds the activity_enhanced_service_more layout, a TitleBar and a text view under a LinearLayout
 * root, to final fields. inflate creates the tree and bind resolves both children by id, throwing
 * with the first missing id's resource name.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityEnhancedServiceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named titlebar and found under R.id.titlebar, not the title_bar id the other bindings here
   * look up.
   */
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvServiceText;

  private ActivityEnhancedServiceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titlebar, @NonNull TextView tvServiceText) {
    this.rootView = rootView;
    this.titlebar = titlebar;
    this.tvServiceText = tvServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhancedServiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhancedServiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; the addView below needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enhanced_service_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhancedServiceMoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // If titlebar is absent the search stops here, so a missing tv_service_text is reported only
      // once titlebar exists.
      id = R.id.titlebar;
      TitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_service_text;
      TextView tvServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceText == null) {
        break missingId;
      }

      // Cast assumes a LinearLayout root; reached only after both lookups return non-null.
      return new ActivityEnhancedServiceMoreBinding((LinearLayout) rootView, titlebar,
          tvServiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
