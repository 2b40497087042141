/*
 * Binds the unified_comment_loading_view layout, which is inflated directly into a required parent
 * that then serves as the binding root. bind looks up the circular progress bar and then the
 * description text. It throws NullPointerException naming the first one it cannot find.
 */
package com.heytap.unified.comment.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garberex.appcompat.progressbar.COUICircleProgressBar;
import com.heytap.unified.comment.base.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCommentLoadingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final COUICircleProgressBar loadingView;

  @NonNull
  public final TextView tvDesc;

  private UnifiedCommentLoadingViewBinding(@NonNull View rootView,
      @NonNull COUICircleProgressBar loadingView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight into parent, so bind is given parent rather than an inflated
    // root.
    inflater.inflate(R.layout.unified_comment_loading_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UnifiedCommentLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so the failure message names the missing view. If both are
      // absent, loadingView is reported because it is checked first.
      id = R.id.loadingView;
      COUICircleProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new UnifiedCommentLoadingViewBinding(rootView, loadingView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
