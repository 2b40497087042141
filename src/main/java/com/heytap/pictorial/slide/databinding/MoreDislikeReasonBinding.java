/*
 * Binds the more_dislike_reason layout, a LinearLayout root holding a single recycler view exposed
 * as llUnlikeReason. inflate loads the layout and calls bind, which looks up that one child and
 * throws a NullPointerException naming its id if it is absent.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class MoreDislikeReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding requires.
   */
  @NonNull
  public final InnerColorRecyclerView llUnlikeReason;

  private MoreDislikeReasonBinding(@NonNull LinearLayout rootView,
      @NonNull InnerColorRecyclerView llUnlikeReason) {
    this.rootView = rootView;
    this.llUnlikeReason = llUnlikeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDislikeReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDislikeReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done by the check below, so
    // passing null with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.more_dislike_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDislikeReasonBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception naming its id.
    int id;
    // With a single lookup, a break here can only mean ll_unlike_reason was not found.
    missingId: {
      id = R.id.ll_unlike_reason;
      InnerColorRecyclerView llUnlikeReason = ViewBindings.findChildViewById(rootView, id);
      if (llUnlikeReason == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id exception.
      return new MoreDislikeReasonBinding((LinearLayout) rootView, llUnlikeReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
