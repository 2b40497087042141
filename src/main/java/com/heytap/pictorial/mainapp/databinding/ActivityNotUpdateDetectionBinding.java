/*
 * Wraps activity_not_update_detection: a RelativeLayout root with a FragmentContainerView, an
 * included description layout bound as NotUpdateDescLayoutBinding, an InnerColorRecyclerView, a
 * FrameLayout and a TitleBar. bind walks these five ids in order and binds the included layout as
 * soon as its root is found, before the remaining views are checked. An instance exists only when
 * all five resolve, so every public field is non-null.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.InnerColorRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

public final class ActivityNotUpdateDetectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView containerView;

  /**
   * Nested binding for the included layout; its inner views are reached through this object.
   */
  @NonNull
  public final NotUpdateDescLayoutBinding notUpdateDesc;

  @NonNull
  public final InnerColorRecyclerView recyclerView;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; the only caller is bind, which supplies every argument already resolved.
   */
  private ActivityNotUpdateDetectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView containerView,
      @NonNull NotUpdateDescLayoutBinding notUpdateDesc,
      @NonNull InnerColorRecyclerView recyclerView, @NonNull FrameLayout stateLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.notUpdateDesc = notUpdateDesc;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static ActivityNotUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach; addView does it afterwards, and throws if attachToParent
   * is true while parent is null.
   */
  @NonNull
  public static ActivityNotUpdateDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_not_update_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotUpdateDetectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.container_view;
      FragmentContainerView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // Only the included layout's root view is checked here; whatever
      // NotUpdateDescLayoutBinding.bind requires of its inner views is left to that method.
      id = R.id.not_update_desc;
      View notUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (notUpdateDesc == null) {
        break missingId;
      }
      NotUpdateDescLayoutBinding binding_notUpdateDesc = NotUpdateDescLayoutBinding.bind(notUpdateDesc);

      // Reached only after the included layout has been bound, so recycler_view, state_layout and
      // title_bar are checked after whatever that nested bind requires.
      id = R.id.recycler_view;
      InnerColorRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_layout;
      FrameLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout unchecked, so a root of another type throws
      // ClassCastException.
      return new ActivityNotUpdateDetectionBinding((RelativeLayout) rootView, containerView,
          binding_notUpdateDesc, recyclerView, stateLayout, titleBar);
    }
    // Reached only through a break, so id names the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
