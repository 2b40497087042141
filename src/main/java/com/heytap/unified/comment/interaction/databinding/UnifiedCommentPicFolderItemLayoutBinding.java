/*
 * Wraps the picture folder list row: a RelativeLayout root with a FrameLayout, an ImageView and
 * two TextViews. Both inflate overloads end in bind. bind looks up the four children in a fixed
 * order and builds the binding only if all are present.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentPicFolderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFolder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderSize;

  private UnifiedCommentPicFolderItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFolder, @NonNull ImageView ivImage, @NonNull TextView tvFolderName,
      @NonNull TextView tvFolderSize) {
    this.rootView = rootView;
    this.flFolder = flFolder;
    this.ivImage = ivImage;
    this.tvFolderName = tvFolderName;
    this.tvFolderSize = tvFolderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentPicFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentPicFolderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below when requested, and a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.unified_comment_pic_folder_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentPicFolderItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order fl_folder, iv_image, tv_folder_name, tv_folder_size. For example,
    // if tv_folder_name and tv_folder_size are both absent, the break after the third lookup
    // leaves id on tv_folder_name, and only that name is reported.
    missingId: {
      id = R.id.fl_folder;
      FrameLayout flFolder = ViewBindings.findChildViewById(rootView, id);
      if (flFolder == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_folder_size;
      TextView tvFolderSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderSize == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new UnifiedCommentPicFolderItemLayoutBinding((RelativeLayout) rootView, flFolder,
          ivImage, tvFolderName, tvFolderSize);
    }
    // id holds the first id whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
