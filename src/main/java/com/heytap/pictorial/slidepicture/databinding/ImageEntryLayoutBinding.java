/*
 * Binds the image_entry_layout layout to typed fields; its root LinearLayout is itself exposed as
 * llImageEntry. The inflate methods inflate the layout and pass the root to bind. bind requires a
 * child llLabels and a TextView with the platform id text1, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slidepicture.R;

public final class ImageEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llImageEntry;

  @NonNull
  public final LinearLayout llLabels;

  @NonNull
  public final TextView text1;

  private ImageEntryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llImageEntry,
      @NonNull LinearLayout llLabels, @NonNull TextView text1) {
    this.rootView = rootView;
    this.llImageEntry = llImageEntry;
    this.llLabels = llLabels;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up, so llImageEntry and getRoot are the same view; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout llImageEntry = (LinearLayout) rootView;

      id = R.id.llLabels;
      LinearLayout llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      // This id comes from the framework's R class rather than the app's, so the layout must
      // declare the view as @android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new ImageEntryLayoutBinding((LinearLayout) rootView, llImageEntry, llLabels, text1);
    }
    // id still holds whichever of the two lookups failed, so the message names llLabels or text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
