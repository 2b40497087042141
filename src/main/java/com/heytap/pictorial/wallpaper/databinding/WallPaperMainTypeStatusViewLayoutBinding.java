/*
 * Binds a status view made of a loading indicator and a text beside it under a ConstraintLayout
 * root. inflate builds wall_paper_main_type_status_view_layout and passes the root to bind. bind
 * looks up the text first, then the loading view, and throws if either is absent.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.progressbar.COUILoadingView;
import com.heytap.pictorial.wallpaper.R;

public final class WallPaperMainTypeStatusViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadText;

  /**
   * Typed as COUILoadingView, so the view carrying load_view must be that class, or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final COUILoadingView loadView;

  private WallPaperMainTypeStatusViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadText, @NonNull COUILoadingView loadView) {
    this.rootView = rootView;
    this.loadText = loadText;
    this.loadView = loadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallPaperMainTypeStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container layout parameters are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallPaperMainTypeStatusViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through addView below, and that
    // call requires parent to be non-null.
    View root = inflater.inflate(R.layout.wall_paper_main_type_status_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallPaperMainTypeStatusViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The text is checked first, so if both children are missing the exception names load_text.
      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      id = R.id.load_view;
      COUILoadingView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      return new WallPaperMainTypeStatusViewLayoutBinding((ConstraintLayout) rootView, loadText,
          loadView);
    }
    // The name comes from the id that failed, for example load_view when only the text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
