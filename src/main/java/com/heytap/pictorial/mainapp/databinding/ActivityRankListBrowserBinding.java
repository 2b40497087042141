/*
 * Holds typed references to the views of the rank list browser layout, so callers need no lookups
 * or casts. Both inflate overloads end in bind, which finds the two image views by id and throws
 * if either is absent. The root FrameLayout is returned by getRoot and is also exposed as
 * browserContainer, so both refer to the same view.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.mainapp.R;

/** Binding for ActivityRankListBrowserBinding. */
public final class ActivityRankListBrowserBinding implements ViewBinding {

  @NonNull private final FrameLayout rootView;

  @NonNull public final ImageView bgIv;

  @NonNull public final FrameLayout browserContainer;

  @NonNull public final ImageView rankListExpandIv;

  private ActivityRankListBrowserBinding(
      @NonNull FrameLayout rootView,
      @NonNull ImageView bgIv,
      @NonNull FrameLayout browserContainer,
      @NonNull ImageView rankListExpandIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.browserContainer = browserContainer;
    this.rankListExpandIv = rankListExpandIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityRankListBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static ActivityRankListBrowserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view by hand; when attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_rank_list_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static ActivityRankListBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this block leaves
    // the id of the first missing view for the error message.
    missingId:
    {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // No lookup here: the container is the root view itself, cast to FrameLayout.
      FrameLayout browserContainer = (FrameLayout) rootView;

      id = R.id.rank_list_expand_iv;
      ImageView rankListExpandIv = ViewBindings.findChildViewById(rootView, id);
      if (rankListExpandIv == null) {
        break missingId;
      }

      return new ActivityRankListBrowserBinding(
          (FrameLayout) rootView, bgIv, browserContainer, rankListExpandIv);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
