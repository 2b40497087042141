/*
 * Binds the advertisement content layout, a LinearLayout that holds an image, a title and a "more"
 * text. inflate always goes through bind, which finds each child by id in the order image, more,
 * title. It throws NullPointerException naming the first id not found, so a layout that drops or
 * renames one of these ids fails at bind time instead of leaving a null field.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class AdvertisementContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewContent;

  @NonNull
  public final TextView textviewMore;

  @NonNull
  public final TextView textviewTitle;

  private AdvertisementContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewContent, @NonNull TextView textviewMore,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.imageviewContent = imageviewContent;
    this.textviewMore = textviewMore;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done on its own, so the view passed
    // to bind is the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.advertisement_content, parent, false);
    // If attachToParent is true the caller must pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageview_content;
      ImageView imageviewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageviewContent == null) {
        break missingId;
      }

      id = R.id.textview_more;
      TextView textviewMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewMore == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout shows up as ClassCastException, not as the missing-id error.
      return new AdvertisementContentBinding((LinearLayout) rootView, imageviewContent, textviewMore,
          textviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
