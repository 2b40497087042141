/*
 * Binds the top_note_view tree, a FrameLayout root holding an ImageView, ivBroadcast, and a
 * TextView, tvContent. The inflate overloads build the layout and route it through bind. bind
 * finds both children by id, the broadcast image first, and either returns the filled binding or
 * throws NullPointerException naming the first missing id.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopNoteViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBroadcast;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, and only once both lookups have succeeded, so neither child reference
   * is ever null.
   */
  private TopNoteViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBroadcast,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBroadcast = ivBroadcast;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout params for the root; attaching happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.top_note_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNoteViewBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view and reports its id below.
    int id;
    missingId: {
      // If iv_broadcast is absent, the block exits with id set to it, so tv_content is never
      // looked up and the message names iv_broadcast.
      id = R.id.iv_broadcast;
      ImageView ivBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting at construction means a root that is not a FrameLayout throws ClassCastException
      // only after both children were found.
      return new TopNoteViewBinding((FrameLayout) rootView, ivBroadcast, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
