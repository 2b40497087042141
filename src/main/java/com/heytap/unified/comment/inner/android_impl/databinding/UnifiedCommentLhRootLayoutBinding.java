/*
 * Binds the top-level comment layout. Its RelativeLayout root holds RelativeLayout containers for
 * the top and bottom areas, the comment list, and the empty, loading, no-net, sdk-offline and
 * server-error tips, plus a bottomPadding view. bind looks up the nine children in a fixed
 * sequence, stops at the first absent one and names it in the thrown exception. Only when all nine
 * are found does it call the private constructor. inflate produces the root and passes it to bind,
 * optionally attaching it to a parent first.
 */
package com.heytap.unified.comment.inner.android_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.inner.android_impl.R;

public final class UnifiedCommentLhRootLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomContainerLayout;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final RelativeLayout commentListContainer;

  @NonNull
  public final RelativeLayout emptyTipContainerLayout;

  @NonNull
  public final RelativeLayout loadingTipContainerLayout;

  @NonNull
  public final RelativeLayout noNetTipContainerLayout;

  /**
   * Same object as getRoot(): it is the root cast to RelativeLayout, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout sdkOfflineContainerLayout;

  @NonNull
  public final RelativeLayout serverErrorContainerLayout;

  @NonNull
  public final RelativeLayout topContainerLayout;

  /**
   * Arguments follow the same order as the fields. Most share the RelativeLayout type, so swapping
   * two would still compile but wire the wrong views to the fields.
   */
  private UnifiedCommentLhRootLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainerLayout, @NonNull View bottomPadding,
      @NonNull RelativeLayout commentListContainer,
      @NonNull RelativeLayout emptyTipContainerLayout,
      @NonNull RelativeLayout loadingTipContainerLayout,
      @NonNull RelativeLayout noNetTipContainerLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout sdkOfflineContainerLayout,
      @NonNull RelativeLayout serverErrorContainerLayout,
      @NonNull RelativeLayout topContainerLayout) {
    this.rootView = rootView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.bottomPadding = bottomPadding;
    this.commentListContainer = commentListContainer;
    this.emptyTipContainerLayout = emptyTipContainerLayout;
    this.loadingTipContainerLayout = loadingTipContainerLayout;
    this.noNetTipContainerLayout = noNetTipContainerLayout;
    this.rootLayout = rootLayout;
    this.sdkOfflineContainerLayout = sdkOfflineContainerLayout;
    this.serverErrorContainerLayout = serverErrorContainerLayout;
    this.topContainerLayout = topContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLhRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentLhRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the return value is the layout root itself. With true,
    // inflate would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.unified_comment_lh_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentLhRootLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run in the order below, so when several children are absent only the first in this
    // order is reported. For example, if both comment_list_container and top_container_layout are
    // missing, the message names comment_list_container.
    missingId: {
      id = R.id.bottom_container_layout;
      RelativeLayout bottomContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.comment_list_container;
      RelativeLayout commentListContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentListContainer == null) {
        break missingId;
      }

      id = R.id.empty_tip_container_layout;
      RelativeLayout emptyTipContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyTipContainerLayout == null) {
        break missingId;
      }

      id = R.id.loading_tip_container_layout;
      RelativeLayout loadingTipContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingTipContainerLayout == null) {
        break missingId;
      }

      id = R.id.no_net_tip_container_layout;
      RelativeLayout noNetTipContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetTipContainerLayout == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check because it is the root itself. The cast throws
      // ClassCastException for any other root type and does not change id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sdk_offline_container_layout;
      RelativeLayout sdkOfflineContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdkOfflineContainerLayout == null) {
        break missingId;
      }

      id = R.id.server_error_container_layout;
      RelativeLayout serverErrorContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorContainerLayout == null) {
        break missingId;
      }

      id = R.id.top_container_layout;
      RelativeLayout topContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContainerLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and rootLayout, so both fields hold the same view.
      return new UnifiedCommentLhRootLayoutBinding((RelativeLayout) rootView,
          bottomContainerLayout, bottomPadding, commentListContainer, emptyTipContainerLayout,
          loadingTipContainerLayout, noNetTipContainerLayout, rootLayout, sdkOfflineContainerLayout,
          serverErrorContainerLayout, topContainerLayout);
    }
    // getResourceName turns the id left by the failed step into its full resource name, so the
    // message identifies which container the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
