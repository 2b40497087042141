/*
 * Binds the bottom_view_normal layout, a ConstraintLayout holding a custom recycler list, a
 * loading refresh button, an empty-state block with two images, data-error and network-error
 * blocks built from LinearLayouts, LottieAnimationViews and COUITextViews, and a "more recommend"
 * text row. inflate produces the view tree and passes it to bind, which resolves thirteen child
 * IDs in a fixed order and builds the binding only after all are found. The first absent ID ends
 * the lookup and is reported by its resource name, so later IDs are not checked.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.LoadingFloatingActionButton;
import com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.widget.UpglideDoubleStreamRecyclerView;
import com.heytap.pictorial.slide.R;

public final class BottomViewNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImageLeft;

  @NonNull
  public final ImageView emptyImageRight;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LoadingFloatingActionButton ivRefresh;

  /**
   * lavDataError and lavNetError share a type; they differ only in the ID each was found by.
   */
  @NonNull
  public final LottieAnimationView lavDataError;

  @NonNull
  public final LottieAnimationView lavNetError;

  @NonNull
  public final LinearLayout llDataError;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final TextView moreRecommendText;

  @NonNull
  public final ConstraintLayout moreRecommendTextLine;

  /**
   * Typed as the custom UpglideDoubleStreamRecyclerView, so a plain RecyclerView with this ID in
   * the layout would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final UpglideDoubleStreamRecyclerView rvContentV10;

  @NonNull
  public final COUITextView tvRetry;

  @NonNull
  public final COUITextView tvSetNet;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private BottomViewNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImageLeft, @NonNull ImageView emptyImageRight,
      @NonNull ConstraintLayout emptyLayout, @NonNull LoadingFloatingActionButton ivRefresh,
      @NonNull LottieAnimationView lavDataError, @NonNull LottieAnimationView lavNetError,
      @NonNull LinearLayout llDataError, @NonNull LinearLayout llNetError,
      @NonNull TextView moreRecommendText, @NonNull ConstraintLayout moreRecommendTextLine,
      @NonNull UpglideDoubleStreamRecyclerView rvContentV10, @NonNull COUITextView tvRetry,
      @NonNull COUITextView tvSetNet) {
    this.rootView = rootView;
    this.emptyImageLeft = emptyImageLeft;
    this.emptyImageRight = emptyImageRight;
    this.emptyLayout = emptyLayout;
    this.ivRefresh = ivRefresh;
    this.lavDataError = lavDataError;
    this.lavNetError = lavNetError;
    this.llDataError = llDataError;
    this.llNetError = llNetError;
    this.moreRecommendText = moreRecommendText;
    this.moreRecommendTextLine = moreRecommendTextLine;
    this.rvContentV10 = rvContentV10;
    this.tvRetry = tvRetry;
    this.tvSetNet = tvSetNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the ConstraintLayout itself; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_view_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field-name order; if, say, empty_image_left and empty_image_right are found
      // but empty_layout is not, id holds R.id.empty_layout when the break happens and the message
      // names that ID.
      id = R.id.empty_image_left;
      ImageView emptyImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageLeft == null) {
        break missingId;
      }

      id = R.id.empty_image_right;
      ImageView emptyImageRight = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageRight == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      // The lookup's result type is inferred from this declaration, so a view with this ID that is
      // not a LoadingFloatingActionButton causes ClassCastException, not the missing-view path.
      LoadingFloatingActionButton ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.lav_data_error;
      LottieAnimationView lavDataError = ViewBindings.findChildViewById(rootView, id);
      if (lavDataError == null) {
        break missingId;
      }

      id = R.id.lav_net_error;
      LottieAnimationView lavNetError = ViewBindings.findChildViewById(rootView, id);
      if (lavNetError == null) {
        break missingId;
      }

      id = R.id.ll_data_error;
      LinearLayout llDataError = ViewBindings.findChildViewById(rootView, id);
      if (llDataError == null) {
        break missingId;
      }

      id = R.id.ll_net_error;
      LinearLayout llNetError = ViewBindings.findChildViewById(rootView, id);
      if (llNetError == null) {
        break missingId;
      }

      id = R.id.more_recommend_text;
      TextView moreRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommendText == null) {
        break missingId;
      }

      id = R.id.more_recommend_text_line;
      ConstraintLayout moreRecommendTextLine = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommendTextLine == null) {
        break missingId;
      }

      id = R.id.rv_content_v10;
      // Each found view is kept only in a local until the constructor call, so a failure anywhere
      // discards the earlier finds.
      UpglideDoubleStreamRecyclerView rvContentV10 = ViewBindings.findChildViewById(rootView, id);
      if (rvContentV10 == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      COUITextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_set_net;
      COUITextView tvSetNet = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNet == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, matching getRoot's return type.
      return new BottomViewNormalBinding((ConstraintLayout) rootView, emptyImageLeft, emptyImageRight,
          emptyLayout, ivRefresh, lavDataError, lavNetError, llDataError, llNetError,
          moreRecommendText, moreRecommendTextLine, rvContentV10, tvRetry, tvSetNet);
    }
    // Reached only through a break, with id still set to the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
