/*
 * Binds the system UI show-stat screen: a title bar, a copy button, a time label and value pair,
 * and a JsonRecyclerView for the statistics content. inflate hands the new tree to bind. bind
 * resolves the five children in order and returns a holder only when all of them are present.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.jsonviewer.JsonRecyclerView;
import com.heytap.pictorial.common_ui.view.TitleBar;
import com.heytap.pictorial.mainapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SystemuiShowStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView showStatTimeInfo;

  @NonNull
  public final TextView showStatTimeLabel;

  @NonNull
  public final JsonRecyclerView systemShowStatInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private SystemuiShowStatBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull TextView showStatTimeInfo, @NonNull TextView showStatTimeLabel,
      @NonNull JsonRecyclerView systemShowStatInfo, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.showStatTimeInfo = showStatTimeInfo;
    this.showStatTimeLabel = showStatTimeLabel;
    this.systemShowStatInfo = systemShowStatInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemuiShowStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemuiShowStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating the layout unattached lets the parent supply layout params without adding the view
    // twice; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.systemui_show_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemuiShowStatBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_copy, show_stat_time_info, show_stat_time_label,
    // system_show_stat_info, then title_bar. If both btn_copy and title_bar are missing, the
    // exception names btn_copy, because the block breaks at the first failure.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.show_stat_time_info;
      TextView showStatTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (showStatTimeInfo == null) {
        break missingId;
      }

      id = R.id.show_stat_time_label;
      TextView showStatTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (showStatTimeLabel == null) {
        break missingId;
      }

      id = R.id.system_show_stat_info;
      JsonRecyclerView systemShowStatInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemShowStatInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SystemuiShowStatBinding((LinearLayout) rootView, btnCopy, showStatTimeInfo,
          showStatTimeLabel, systemShowStatInfo, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
