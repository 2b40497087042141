/*
 * Binds the ad info screen layout: a LinearLayout root holding a ListView, a StateLayout and a
 * TitleBar. bind looks them up in that order and throws a NullPointerException naming the first
 * missing one, so a returned binding always has all three. Both inflate overloads inflate the view
 * detached and then hand it to bind.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.view.StateLayout;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

/** Binding for AdInfoLayoutBinding. */
public final class AdInfoLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ListView adInfoList;

  @NonNull public final StateLayout stateLayout;

  @NonNull public final TitleBar titleBar;

  private AdInfoLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull ListView adInfoList,
      @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.adInfoList = adInfoList;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static AdInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  /** Inflates, binds to the view. */
  @NonNull
  public static AdInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only on request; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.ad_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Bind view. */
  @NonNull
  public static AdInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block tells the error path
    // which view was absent.
    missingId:
    {
      id = R.id.ad_info_list;
      ListView adInfoList = ViewBindings.findChildViewById(rootView, id);
      if (adInfoList == null) {
        break missingId;
      }

      id = R.id.state_layout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Looked up last; if the list and state layout are also missing, the error names the list
      // instead.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new AdInfoLayoutBinding((LinearLayout) rootView, adInfoList, stateLayout, titleBar);
    }
    // getResourceName turns the failed id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
