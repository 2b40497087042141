/*
 * Binds the fragment_msg_comment layout, a RelativeLayout root with a state layout and a web view
 * wrapper, to typed fields. Inflation goes through bind, which requires both children to exist
 * before the private constructor runs. Otherwise it throws a NullPointerException carrying the
 * resource name of the first child it could not find.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.LargeStateLayout;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebViewWrapper;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMsgCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LargeStateLayout stateLayout;

  @NonNull
  public final PictorialWebViewWrapper webViewWrapper;

  private FragmentMsgCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LargeStateLayout stateLayout, @NonNull PictorialWebViewWrapper webViewWrapper) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.webViewWrapper = webViewWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_msg_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // state_layout is checked before web_view_wrapper, so when both are missing only state_layout
    // is reported.
    missingId: {
      id = R.id.state_layout;
      LargeStateLayout stateLayout = (LargeStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.web_view_wrapper;
      PictorialWebViewWrapper webViewWrapper =
          (PictorialWebViewWrapper) ViewBindings.findChildViewById(rootView, id);
      if (webViewWrapper == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children are found. A root of
      // another type fails with ClassCastException.
      return new FragmentMsgCommentBinding((RelativeLayout) rootView, stateLayout, webViewWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
