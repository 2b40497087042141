/*
 * Wraps the picture select screen: a ConstraintLayout root with seven child views. These are a
 * cancel TextView, a down ImageView, a Button, a RecyclerView, a LinearLayout, a nested
 * ConstraintLayout and a folder name TextView. Both inflate overloads end in bind. bind checks the
 * seven ids in declaration order and stops at the first one missing, so the binding is built only
 * when all are found.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentPicSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout, which matches the cast done in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final Button photo;

  @NonNull
  public final RecyclerView picRecycler;

  @NonNull
  public final LinearLayout sleeveFolder;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvFolderName;

  private UnifiedCommentPicSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView downImage, @NonNull Button photo,
      @NonNull RecyclerView picRecycler, @NonNull LinearLayout sleeveFolder,
      @NonNull ConstraintLayout topBar, @NonNull TextView tvFolderName) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.downImage = downImage;
    this.photo = photo;
    this.picRecycler = picRecycler;
    this.sleeveFolder = sleeveFolder;
    this.topBar = topBar;
    this.tvFolderName = tvFolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentPicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentPicSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below attaches it on
    // request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.unified_comment_pic_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentPicSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: cancel_button, down_image, photo, pic_recycler, sleeve_folder, top_bar,
    // tv_folder_name. For example, if photo and top_bar are both missing, the break after the
    // third lookup leaves id on photo. Only photo is named in the exception, and the later lookups
    // never run.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.down_image;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.photo;
      Button photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pic_recycler;
      RecyclerView picRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picRecycler == null) {
        break missingId;
      }

      id = R.id.sleeve_folder;
      LinearLayout sleeveFolder = ViewBindings.findChildViewById(rootView, id);
      if (sleeveFolder == null) {
        break missingId;
      }

      // top_bar is found by id under the root. It is kept in its own field, separate from
      // rootView.
      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new UnifiedCommentPicSelectLayoutBinding((ConstraintLayout) rootView, cancelButton,
          downImage, photo, picRecycler, sleeveFolder, topBar, tvFolderName);
    }
    // Reached only by a break. id is then the first lookup that returned null, and it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
