/*
 * Wraps the view tree of the thumbnail list item layout, a FrameLayout root holding seven child
 * views, and gives typed, non-null references to those children. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated tree to bind, and both paths
 * end in bind. bind looks up each child by id and fails fast if any is absent. The resulting
 * object cannot change: every reference is fixed at construction, and getRoot returns the same
 * root each time.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slidepicture.R;

public final class LayoutThumbListItemBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomArea;

  @NonNull
  public final TextView entryTitle;

  @NonNull
  public final ImageView focusFrame;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final ImageView thumbImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView videoFlag;

  private LayoutThumbListItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomArea,
      @NonNull TextView entryTitle, @NonNull ImageView focusFrame, @NonNull ImageView headIcon,
      @NonNull ImageView thumbImg, @NonNull TextView title, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.bottomArea = bottomArea;
    this.entryTitle = entryTitle;
    this.focusFrame = focusFrame;
    this.headIcon = headIcon;
    this.thumbImg = thumbImg;
    this.title = title;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so a caller that
    // later adds the root to a ViewGroup supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumbListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. Attaching is
    // done separately below, so the new root, not the parent, is what gets bound. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_thumb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumbListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id always holds
    // the last id tried, so the exception names the first child not found, checked in the order
    // bottom_area, entry_title, focus_frame, head_icon, thumb_img, title, video_flag.
    missingId: {
      id = R.id.bottom_area;
      LinearLayout bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.focus_frame;
      ImageView focusFrame = ViewBindings.findChildViewById(rootView, id);
      if (focusFrame == null) {
        break missingId;
      }

      id = R.id.head_icon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.thumb_img;
      ImageView thumbImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_flag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new LayoutThumbListItemBinding((FrameLayout) rootView, bottomArea, entryTitle,
          focusFrame, headIcon, thumbImg, title, videoFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
