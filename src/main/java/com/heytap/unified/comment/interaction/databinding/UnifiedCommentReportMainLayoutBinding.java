/*
 * Typed holder for the report screen layout: a RelativeLayout root with a top banner container, a
 * RecyclerView and a bottom banner container. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. It looks up each child by id and builds the holder only
 * when all three exist. A missing child throws a NullPointerException naming that resource, so the
 * layout file and these fields must stay in step.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentReportMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomBannerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topBannerContainer;

  private UnifiedCommentReportMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomBannerContainer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout topBannerContainer) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.recyclerView = recyclerView;
    this.topBannerContainer = topBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentReportMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentReportMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is added afterwards, so bind receives the layout
    // root rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.unified_comment_report_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentReportMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which the code below turns into a readable resource name.
    missingId: {
      id = R.id.bottom_banner_container;
      RelativeLayout bottomBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_banner_container;
      RelativeLayout topBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBannerContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new UnifiedCommentReportMainLayoutBinding((RelativeLayout) rootView, bottomBannerContainer,
          recyclerView, topBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
