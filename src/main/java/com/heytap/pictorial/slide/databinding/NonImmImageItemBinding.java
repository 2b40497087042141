/*
 * Binds the non_imm_image_item layout, a FrameLayout root holding a bottom panel, a bottom mask
 * view and a progress ViewStub. inflate loads the layout and calls bind. bind finds the bottom
 * panel and binds it through ImageTextBottomFuncBinding, then looks up the mask and the stub. Any
 * missing child leads to a NullPointerException naming its id. The root frame is exposed both
 * through getRoot and as itemContainer.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;

public final class NonImmImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding for the bottom_container subtree rather than the view itself; its root
   * is that subtree's view.
   */
  @NonNull
  public final ImageTextBottomFuncBinding bottomContainer;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final View maskBottom;

  /**
   * The lookup finds the stub only while it has not been inflated, since an inflated ViewStub
   * removes itself from its parent.
   */
  @NonNull
  public final ViewStub slideItemProgressStub;

  private NonImmImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageTextBottomFuncBinding bottomContainer, @NonNull FrameLayout itemContainer,
      @NonNull View maskBottom, @NonNull ViewStub slideItemProgressStub) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.itemContainer = itemContainer;
    this.maskBottom = maskBottom;
    this.slideItemProgressStub = slideItemProgressStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonImmImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonImmImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.non_imm_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonImmImageItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.bottom_container;
      // Looked up as a plain View because it is handed on to the nested binding's bind.
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // A child missing inside bottom_container fails in the nested bind with that binding's own
      // exception, before the mask and stub lookups.
      ImageTextBottomFuncBinding binding_bottomContainer = ImageTextBottomFuncBinding.bind(bottomContainer);

      // The root is cast here, after the nested bind, so a non-FrameLayout root throws
      // ClassCastException only once bottom_container has been bound.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.mask_bottom;
      View maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.slide_item_progress_stub;
      ViewStub slideItemProgressStub = ViewBindings.findChildViewById(rootView, id);
      if (slideItemProgressStub == null) {
        break missingId;
      }

      // The root fills both the private rootView and itemContainer.
      return new NonImmImageItemBinding((FrameLayout) rootView, binding_bottomContainer,
          itemContainer, maskBottom, slideItemProgressStub);
    }
    // id is the last one assigned before the break, for example mask_bottom when the mask view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
