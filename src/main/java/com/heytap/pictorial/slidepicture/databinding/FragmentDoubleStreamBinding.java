/*
 * Binds fragment_double_stream. Its ConstraintLayout root doubles as flContainer and must contain
 * ten views found by id: an image, a refresh button, two Lottie animations, two LinearLayouts, a
 * DoubleStreamRecyclerView, a plain View and two COUITextViews. inflate inflates the layout,
 * attaches it only on request, and passes it to bind. bind casts the root first, then looks up the
 * ten children in a fixed order. It returns the binding only when every lookup succeeds and
 * otherwise throws naming the first absent id. All fields are final and set once in the
 * constructor.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.textview.COUITextView;
import com.heytap.pictorial.common_ui.view.LoadingFloatingActionButton;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.doublestream.widget.DoubleStreamRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDoubleStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final ImageView iv4FirstViewholderAnim;

  @NonNull
  public final LoadingFloatingActionButton ivRefresh;

  @NonNull
  public final LottieAnimationView lavDataError;

  @NonNull
  public final LottieAnimationView lavNetError;

  @NonNull
  public final LinearLayout llDataError;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final DoubleStreamRecyclerView rvContent;

  /**
   * Typed as plain View, so any widget carrying the top_divider id satisfies this field. The typed
   * fields instead need a matching class.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final COUITextView tvRetry;

  @NonNull
  public final COUITextView tvSetNet;

  private FragmentDoubleStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flContainer, @NonNull ImageView iv4FirstViewholderAnim,
      @NonNull LoadingFloatingActionButton ivRefresh, @NonNull LottieAnimationView lavDataError,
      @NonNull LottieAnimationView lavNetError, @NonNull LinearLayout llDataError,
      @NonNull LinearLayout llNetError, @NonNull DoubleStreamRecyclerView rvContent,
      @NonNull View topDivider, @NonNull COUITextView tvRetry, @NonNull COUITextView tvSetNet) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.iv4FirstViewholderAnim = iv4FirstViewholderAnim;
    this.ivRefresh = ivRefresh;
    this.lavDataError = lavDataError;
    this.lavNetError = lavNetError;
    this.llDataError = llDataError;
    this.llNetError = llNetError;
    this.rvContent = rvContent;
    this.topDivider = topDivider;
    this.tvRetry = tvRetry;
    this.tvSetNet = tvSetNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. addView below attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_double_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleStreamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id; it is reported if that view is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id check.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;

      // The ten checks run top to bottom and break at the first null. If lav_net_error and
      // tv_retry were both missing, id would hold R.id.lav_net_error when the break happens, so
      // only that name is reported.
      id = R.id.iv_4_first_viewholder_anim;
      ImageView iv4FirstViewholderAnim = ViewBindings.findChildViewById(rootView, id);
      if (iv4FirstViewholderAnim == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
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

      id = R.id.rv_content;
      // A view found under rv_content that is not a DoubleStreamRecyclerView fails with
      // ClassCastException on this assignment, not with the missing-view message.
      DoubleStreamRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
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

      // Reached only after all ten lookups return non-null views, so every @NonNull field is
      // filled.
      return new FragmentDoubleStreamBinding((ConstraintLayout) rootView, flContainer,
          iv4FirstViewholderAnim, ivRefresh, lavDataError, lavNetError, llDataError, llNetError,
          rvContent, topDivider, tvRetry, tvSetNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
