/*
 * Binds the stream_ad_item layout, whose root is a CustomCardLayout, alongside a mask image and a
 * ViewStub. The root is exposed twice, as the private root and as clStreamFullItem. inflate
 * creates the tree and always funnels into bind, which resolves the two children or throws naming
 * the missing one.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamAdItemBinding implements ViewBinding {
  @NonNull
  private final CustomCardLayout rootView;

  @NonNull
  public final CustomCardLayout clStreamFullItem;

  @NonNull
  public final ImageView continueTipMask;

  /**
   * The stub is held unexpanded. Inflating a ViewStub later replaces it in the hierarchy, so this
   * field keeps pointing at the stub, not at the view it produces.
   */
  @NonNull
  public final ViewStub slideContinueTipStub;

  private StreamAdItemBinding(@NonNull CustomCardLayout rootView,
      @NonNull CustomCardLayout clStreamFullItem, @NonNull ImageView continueTipMask,
      @NonNull ViewStub slideContinueTipStub) {
    this.rootView = rootView;
    this.clStreamFullItem = clStreamFullItem;
    this.continueTipMask = continueTipMask;
    this.slideContinueTipStub = slideContinueTipStub;
  }

  @Override
  @NonNull
  public CustomCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size layout params from it. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.stream_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamAdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clStreamFullItem is the root itself rather than a looked-up child, because the child
      // search covers only views below the root. The field and getRoot therefore return the same
      // object.
      CustomCardLayout clStreamFullItem = (CustomCardLayout) rootView;
      id = R.id.continue_tip_mask;
      ImageView continueTipMask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (continueTipMask == null) {
        break missingId;
      }

      id = R.id.slide_continue_tip_stub;
      ViewStub slideContinueTipStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (slideContinueTipStub == null) {
        break missingId;
      }

      return new StreamAdItemBinding((CustomCardLayout) rootView, clStreamFullItem, continueTipMask,
          slideContinueTipStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
