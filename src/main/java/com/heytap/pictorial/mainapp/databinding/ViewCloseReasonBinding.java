/*
 * Wraps view_close_reason, a LinearLayout root that holds a title TextView and a RecyclerView, and
 * exposes both as final fields. inflate creates the view tree and hands it to bind. bind checks
 * the title first and then the list, and throws with the name of whichever id is missing first.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCloseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeReasonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewCloseReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView closeReasonTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeReasonTitle = closeReasonTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCloseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCloseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params. If attaching is asked for,
    // it happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_close_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCloseReasonBinding bind(@NonNull View rootView) {
    // On a missing child view, the id last looked up is reported.
    int id;
    missingId: {
      id = R.id.close_reason_title;
      TextView closeReasonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeReasonTitle == null) {
        break missingId;
      }

      // This line runs only after the title was found, so any failure from here on reports
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewCloseReasonBinding((LinearLayout) rootView, closeReasonTitle, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
