/*
 * Wraps the selection_emo_text_layout layout: a ConstraintLayout root with a main title TextView
 * and a sub title TextView. bind casts the root, looks up the two titles by id and constructs the
 * binding, so both text fields are non-null on an instance. emoLayout is the root itself, not a
 * looked-up child, and is the same object getRoot returns.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.wallpaper.R;

public final class SelectionEmoTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emoLayout;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private SelectionEmoTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emoLayout, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.emoLayout = emoLayout;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionEmoTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionEmoTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView below when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.selection_emo_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionEmoTextLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens first, before id is set, so a root that is not a ConstraintLayout throws
      // a ClassCastException without any lookup. No break can occur before id is assigned.
      ConstraintLayout emoLayout = (ConstraintLayout) rootView;

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new SelectionEmoTextLayoutBinding((ConstraintLayout) rootView, emoLayout, tvMainTitle,
          tvSubTitle);
    }
    // If tv_main_title is found but tv_sub_title is not, id holds R.id.tv_sub_title here, and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
