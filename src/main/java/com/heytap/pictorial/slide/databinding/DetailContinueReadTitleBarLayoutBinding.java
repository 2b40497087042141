/*
 * Binds the detail_continue_read_title_bar_layout resource to typed fields. inflate builds the
 * tree and passes its root to bind. bind looks up two text views, a FrameLayout and a nested
 * ConstraintLayout under the root. The private constructor runs only after all four are found. If
 * any is missing, bind throws a NullPointerException naming that id, so every public field of a
 * returned binding is non-null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailContinueReadTitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closePanel;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A ConstraintLayout nested inside the root, separate from the private rootView. It is found by
   * id and is not the root itself.
   */
  @NonNull
  public final ConstraintLayout titleArea;

  @NonNull
  public final TextView titlePanel;

  private DetailContinueReadTitleBarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closePanel, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout titleArea, @NonNull TextView titlePanel) {
    this.rootView = rootView;
    this.closePanel = closePanel;
    this.fragmentContainer = fragmentContainer;
    this.titleArea = titleArea;
    this.titlePanel = titlePanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailContinueReadTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailContinueReadTitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater matching layout params. false keeps the returned view the
    // layout root, and addView attaches it afterwards. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.detail_continue_read_title_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailContinueReadTitleBarLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Lookups go in declaration order and stop at the first null. For example, if close_panel and
    // title_panel are both absent, the exception names close_panel.
    missingId: {
      id = R.id.close_panel;
      TextView closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_area;
      ConstraintLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.title_panel;
      TextView titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new DetailContinueReadTitleBarLayoutBinding((ConstraintLayout) rootView, closePanel,
          fragmentContainer, titleArea, titlePanel);
    }
    // id is still the one set before the failed lookup, and getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
