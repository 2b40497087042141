/*
 * Gathers typed references to the stream screen's views: the root, twenty views found by id, and
 * one nested binding for the slide-up tip layout. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each child in a
 * fixed order, treating one entry as the root itself and wrapping another in its own binding. It
 * constructs the instance only when every lookup succeeds, and otherwise throws naming the first
 * id not found.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garberex.appcompat.textview.COUITextView;
import com.garberex.appcompat.viewpager.COUIViewPager2;
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamConstraintLayout;
import com.heytap.pictorial.slide.R;

public final class VideoStreamFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as rlStream.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a project-specific ConstraintLayout subclass. If the view under cl_stream_viewpager2
   * is any other type, bind fails with a class cast error rather than the missing-view error.
   */
  @NonNull
  public final VideoStreamConstraintLayout clStreamViewpager2;

  /**
   * The data-error and network-error panels each have their own LinearLayout, Lottie animation
   * view and text field, and each is looked up separately.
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
  public final ConstraintLayout loadingPanel;

  @NonNull
  public final LinearLayout loadingPanelEnter;

  /**
   * Not looked up by id: bind assigns the root itself here, so rlStream and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlStream;

  /**
   * A nested binding over the included tip layout rather than a view. Its own bind handles that
   * layout's children.
   */
  @NonNull
  public final StreamSlideUpTipsBinding slideUpTipLayout;

  @NonNull
  public final View streamBlackViewBottom;

  @NonNull
  public final View streamBlackViewTop;

  @NonNull
  public final ImageView streamClose;

  @NonNull
  public final View streamMiddleEmptyNextItem;

  @NonNull
  public final ProgressBar streamProgress;

  @NonNull
  public final ProgressBar streamProgressEnter;

  @NonNull
  public final View streamTransparentView;

  @NonNull
  public final COUIViewPager2 streamViewpager2;

  @NonNull
  public final COUITextView tvRetry;

  @NonNull
  public final COUITextView tvSetNet;

  @NonNull
  public final TextView tvStreamLoading;

  @NonNull
  public final TextView tvStreamLoadingEnter;

  /**
   * Private so instances come only from bind. Argument order must match the call there, because
   * several parameters share a type (four plain View, two ProgressBar, two LottieAnimationView),
   * so a swap would still compile.
   */
  private VideoStreamFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoStreamConstraintLayout clStreamViewpager2,
      @NonNull LottieAnimationView lavDataError, @NonNull LottieAnimationView lavNetError,
      @NonNull LinearLayout llDataError, @NonNull LinearLayout llNetError,
      @NonNull ConstraintLayout loadingPanel, @NonNull LinearLayout loadingPanelEnter,
      @NonNull ConstraintLayout rlStream, @NonNull StreamSlideUpTipsBinding slideUpTipLayout,
      @NonNull View streamBlackViewBottom, @NonNull View streamBlackViewTop,
      @NonNull ImageView streamClose, @NonNull View streamMiddleEmptyNextItem,
      @NonNull ProgressBar streamProgress, @NonNull ProgressBar streamProgressEnter,
      @NonNull View streamTransparentView, @NonNull COUIViewPager2 streamViewpager2,
      @NonNull COUITextView tvRetry, @NonNull COUITextView tvSetNet,
      @NonNull TextView tvStreamLoading, @NonNull TextView tvStreamLoadingEnter) {
    this.rootView = rootView;
    this.clStreamViewpager2 = clStreamViewpager2;
    this.lavDataError = lavDataError;
    this.lavNetError = lavNetError;
    this.llDataError = llDataError;
    this.llNetError = llNetError;
    this.loadingPanel = loadingPanel;
    this.loadingPanelEnter = loadingPanelEnter;
    this.rlStream = rlStream;
    this.slideUpTipLayout = slideUpTipLayout;
    this.streamBlackViewBottom = streamBlackViewBottom;
    this.streamBlackViewTop = streamBlackViewTop;
    this.streamClose = streamClose;
    this.streamMiddleEmptyNextItem = streamMiddleEmptyNextItem;
    this.streamProgress = streamProgress;
    this.streamProgressEnter = streamProgressEnter;
    this.streamTransparentView = streamTransparentView;
    this.streamViewpager2 = streamViewpager2;
    this.tvRetry = tvRetry;
    this.tvSetNet = tvSetNet;
    this.tvStreamLoading = tvStreamLoading;
    this.tvStreamLoadingEnter = tvStreamLoadingEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static VideoStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_stream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStreamFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.cl_stream_viewpager2;
      // findChildViewById searches only descendants of rootView, never rootView itself. A view
      // found with the wrong type throws a class cast error at this assignment.
      VideoStreamConstraintLayout clStreamViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (clStreamViewpager2 == null) {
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

      id = R.id.loadingPanel;
      ConstraintLayout loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanel_enter;
      LinearLayout loadingPanelEnter = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanelEnter == null) {
        break missingId;
      }

      // The root doubles as rlStream, so there is no lookup or missing-view check for it. A root
      // that is not a ConstraintLayout throws here, after the first seven lookups have already
      // succeeded.
      ConstraintLayout rlStream = (ConstraintLayout) rootView;

      id = R.id.slide_up_tip_layout;
      // Found as a plain View, then wrapped below.
      View slideUpTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (slideUpTipLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws propagates from here before
      // the later lookups run.
      StreamSlideUpTipsBinding binding_slideUpTipLayout = StreamSlideUpTipsBinding.bind(slideUpTipLayout);

      id = R.id.stream_black_view_bottom;
      View streamBlackViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (streamBlackViewBottom == null) {
        break missingId;
      }

      id = R.id.stream_black_view_top;
      View streamBlackViewTop = ViewBindings.findChildViewById(rootView, id);
      if (streamBlackViewTop == null) {
        break missingId;
      }

      id = R.id.stream_close;
      ImageView streamClose = ViewBindings.findChildViewById(rootView, id);
      if (streamClose == null) {
        break missingId;
      }

      id = R.id.stream_middle_empty_next_item;
      View streamMiddleEmptyNextItem = ViewBindings.findChildViewById(rootView, id);
      if (streamMiddleEmptyNextItem == null) {
        break missingId;
      }

      id = R.id.stream_progress;
      ProgressBar streamProgress = ViewBindings.findChildViewById(rootView, id);
      if (streamProgress == null) {
        break missingId;
      }

      id = R.id.stream_progress_enter;
      ProgressBar streamProgressEnter = ViewBindings.findChildViewById(rootView, id);
      if (streamProgressEnter == null) {
        break missingId;
      }

      id = R.id.stream_transparent_view;
      View streamTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (streamTransparentView == null) {
        break missingId;
      }

      id = R.id.stream_viewpager2;
      COUIViewPager2 streamViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (streamViewpager2 == null) {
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

      id = R.id.tv_stream_loading;
      TextView tvStreamLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamLoading == null) {
        break missingId;
      }

      id = R.id.tv_stream_loading_enter;
      TextView tvStreamLoadingEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamLoadingEnter == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. rootView is cast again here, which
      // gives the same object already stored as rlStream.
      return new VideoStreamFragmentBinding((ConstraintLayout) rootView, clStreamViewpager2,
          lavDataError, lavNetError, llDataError, llNetError, loadingPanel, loadingPanelEnter,
          rlStream, binding_slideUpTipLayout, streamBlackViewBottom, streamBlackViewTop,
          streamClose, streamMiddleEmptyNextItem, streamProgress, streamProgressEnter,
          streamTransparentView, streamViewpager2, tvRetry, tvSetNet, tvStreamLoading,
          tvStreamLoadingEnter);
    }
    // Example: if the lookups succeed up to stream_viewpager2 but tv_retry is absent, id holds
    // R.id.tv_retry and the message carries its full package:type/name resource string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
