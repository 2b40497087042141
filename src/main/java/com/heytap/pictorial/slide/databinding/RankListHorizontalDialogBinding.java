/*
 * Binds the rank_list_horizontal_dialog layout. Its ConstraintLayout root doubles as contentCl and
 * holds a close image, a title icon and text, an update-time text and a FrameLayout container.
 * inflate builds the tree detached, adds it to a parent only on request, and passes the root to
 * bind. bind looks up the children one by one and takes contentCl from the root itself between the
 * first and second lookups. It either returns a binding with all six views or throws an error that
 * names the first missing id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankListHorizontalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * contentCl and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentCl;

  @NonNull
  public final FrameLayout rankListHorizontalFragmentContainer;

  @NonNull
  public final ImageView rankListTitleIconIv;

  @NonNull
  public final TextView rankListTitleTv;

  @NonNull
  public final TextView rankListUpdateTimeTv;

  private RankListHorizontalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout contentCl,
      @NonNull FrameLayout rankListHorizontalFragmentContainer,
      @NonNull ImageView rankListTitleIconIv, @NonNull TextView rankListTitleTv,
      @NonNull TextView rankListUpdateTimeTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentCl = contentCl;
    this.rankListHorizontalFragmentContainer = rankListHorizontalFragmentContainer;
    this.rankListTitleIconIv = rankListTitleIconIv;
    this.rankListTitleTv = rankListTitleTv;
    this.rankListUpdateTimeTv = rankListUpdateTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListHorizontalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.rank_list_horizontal_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListHorizontalDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // contentCl is the root, so it is cast instead of searched; findChildViewById only looks
      // below the view it is given. The cast sits after the close_iv lookup, so a missing close_iv
      // is reported before a wrong root type would throw ClassCastException.
      ConstraintLayout contentCl = (ConstraintLayout) rootView;

      id = R.id.rank_list_horizontal_fragment_container;
      FrameLayout rankListHorizontalFragmentContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rankListHorizontalFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rank_list_title_icon_iv;
      ImageView rankListTitleIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankListTitleIconIv == null) {
        break missingId;
      }

      id = R.id.rank_list_title_tv;
      TextView rankListTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankListTitleTv == null) {
        break missingId;
      }

      id = R.id.rank_list_update_time_tv;
      // This is the last lookup; reaching the return means all five searched views exist.
      TextView rankListUpdateTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankListUpdateTimeTv == null) {
        break missingId;
      }

      return new RankListHorizontalDialogBinding((ConstraintLayout) rootView, closeIv, contentCl,
          rankListHorizontalFragmentContainer, rankListTitleIconIv, rankListTitleTv,
          rankListUpdateTimeTv);
    }
    // Example: if close_iv is present but the container is absent, id was last set to
    // R.id.rank_list_horizontal_fragment_container, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
