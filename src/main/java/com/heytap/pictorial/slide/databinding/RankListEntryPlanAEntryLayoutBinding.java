/*
 * Binds the rank_list_entry_plan_a_entry_layout layout. Its ConstraintLayout root also serves as
 * clRankListRoot, and two images and a title text are found beneath it. inflate builds the tree
 * without attaching it, adds it to parent only when asked, and passes the root to bind. bind takes
 * the root by cast, then looks up open_iv, rank_list_title_icon_iv and rank_list_title_tv in that
 * order. It returns the binding once all are found, or throws with the name of the first absent
 * id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankListEntryPlanAEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot(); it is taken from the root by cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout clRankListRoot;

  @NonNull
  public final ImageView openIv;

  @NonNull
  public final ImageView rankListTitleIconIv;

  @NonNull
  public final TextView rankListTitleTv;

  private RankListEntryPlanAEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankListRoot, @NonNull ImageView openIv,
      @NonNull ImageView rankListTitleIconIv, @NonNull TextView rankListTitleTv) {
    this.rootView = rootView;
    this.clRankListRoot = clRankListRoot;
    this.openIv = openIv;
    this.rankListTitleIconIv = rankListTitleIconIv;
    this.rankListTitleTv = rankListTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankListEntryPlanAEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankListEntryPlanAEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand below, so the inflated
    // root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.rank_list_entry_plan_a_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankListEntryPlanAEntryLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // findChildViewById does not match the view it starts from, so the root has to be taken by
      // cast. The cast comes before any id is assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than reaching the missing-view throw.
      ConstraintLayout clRankListRoot = (ConstraintLayout) rootView;

      id = R.id.open_iv;
      ImageView openIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openIv == null) {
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

      return new RankListEntryPlanAEntryLayoutBinding((ConstraintLayout) rootView, clRankListRoot,
          openIv, rankListTitleIconIv, rankListTitleTv);
    }
    // Example: if rank_list_title_tv were absent, id would still hold R.id.rank_list_title_tv, and
    // the message would end in its full name, of the form package:id/rank_list_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
