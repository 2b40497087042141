/*
 * Wraps slide_bottom_content_fixed_text_layout: inflate builds the LinearLayout tree and bind
 * requires its one tv_fixed_text child. bind returns a binding that holds both, or throws if the
 * child is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideBottomContentFixedTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFixedText;

  private SlideBottomContentFixedTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFixedText) {
    this.rootView = rootView;
    this.tvFixedText = tvFixedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideBottomContentFixedTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideBottomContentFixedTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent only shapes layout params, and attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.slide_bottom_content_fixed_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideBottomContentFixedTextLayoutBinding bind(@NonNull View rootView) {
    // Holds R.id.tv_fixed_text when the break below fires, so the exception can turn it into a
    // resource name for its message.
    int id;
    missingId: {
      id = R.id.tv_fixed_text;
      TextView tvFixedText = ViewBindings.findChildViewById(rootView, id);
      if (tvFixedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SlideBottomContentFixedTextLayoutBinding((LinearLayout) rootView, tvFixedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
