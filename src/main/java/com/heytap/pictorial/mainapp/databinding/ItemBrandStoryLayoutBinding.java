/*
 * Binds the item_brand_story_layout layout, a RelativeLayout root with an image and a text, to
 * typed fields, and exposes the root a second time as bandStoryRootView. The inflate overloads
 * produce the view tree and delegate to bind. Bind looks up the image and text by id and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBrandStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bandStoryImageView;

  /**
   * Same object as the private rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final RelativeLayout bandStoryRootView;

  @NonNull
  public final TextView bandStoryTextView;

  private ItemBrandStoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bandStoryImageView, @NonNull RelativeLayout bandStoryRootView,
      @NonNull TextView bandStoryTextView) {
    this.rootView = rootView;
    this.bandStoryImageView = bandStoryImageView;
    this.bandStoryRootView = bandStoryRootView;
    this.bandStoryTextView = bandStoryTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandStoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.band_story_imageView;
      ImageView bandStoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bandStoryImageView == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup, and id still holds the image's id
      // at this point.
      RelativeLayout bandStoryRootView = (RelativeLayout) rootView;

      id = R.id.band_story_textView;
      TextView bandStoryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bandStoryTextView == null) {
        break missingId;
      }

      return new ItemBrandStoryLayoutBinding((RelativeLayout) rootView, bandStoryImageView,
          bandStoryRootView, bandStoryTextView);
    }
    // Only a break reaches this line, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
