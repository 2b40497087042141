/*
 * Binds the collect_card_title_box_middle_layout resource to typed fields. inflate creates the
 * tree from the layout and passes its root to bind. bind looks up a FiveImageType1LineView, two
 * image views and two text views and hands them to the private constructor. Every field is
 * therefore non-null once a binding exists. A missing child stops binding with a
 * NullPointerException that names the child's id, so callers never receive a partly filled object.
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

import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.FiveImageType1LineView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CollectCardTitleBoxMiddleLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed through getRoot. bind's cast requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FiveImageType1LineView hvImageview;

  @NonNull
  public final ImageView ivCollectCardMiddleBg;

  @NonNull
  public final TextView tvCollectActionDetail;

  /**
   * Typed as ImageView both here and in bind, so the view under tv_collect_action_detail_icon must
   * be an image view even though its id starts with tv.
   */
  @NonNull
  public final ImageView tvCollectActionDetailIcon;

  @NonNull
  public final TextView tvCollectActionTitle;

  private CollectCardTitleBoxMiddleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FiveImageType1LineView hvImageview, @NonNull ImageView ivCollectCardMiddleBg,
      @NonNull TextView tvCollectActionDetail, @NonNull ImageView tvCollectActionDetailIcon,
      @NonNull TextView tvCollectActionTitle) {
    this.rootView = rootView;
    this.hvImageview = hvImageview;
    this.ivCollectCardMiddleBg = ivCollectCardMiddleBg;
    this.tvCollectActionDetail = tvCollectActionDetail;
    this.tvCollectActionDetailIcon = tvCollectActionDetailIcon;
    this.tvCollectActionTitle = tvCollectActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectCardTitleBoxMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectCardTitleBoxMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps inflate returning the layout root
    // instead of parent. The explicit addView then attaches that root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.collect_card_title_box_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectCardTitleBoxMiddleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order, and the first null breaks out. For example, with
    // iv_collect_card_middle_bg absent, the three later lookups never run and that id is the one
    // reported.
    missingId: {
      id = R.id.hv_imageview;
      FiveImageType1LineView hvImageview = ViewBindings.findChildViewById(rootView, id);
      if (hvImageview == null) {
        break missingId;
      }

      id = R.id.iv_collect_card_middle_bg;
      ImageView ivCollectCardMiddleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCardMiddleBg == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_detail;
      TextView tvCollectActionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionDetail == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_detail_icon;
      ImageView tvCollectActionDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_collect_action_title;
      TextView tvCollectActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectActionTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CollectCardTitleBoxMiddleLayoutBinding((ConstraintLayout) rootView, hvImageview,
          ivCollectCardMiddleBg, tvCollectActionDetail, tvCollectActionDetailIcon,
          tvCollectActionTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
