/*
 * Binds the unified_custom_panel_view layout, rooted at a COUIPanelContentLayout that holds a
 * toolbar, a drag handle image, a FrameLayout container and a LinearLayout content area. inflate
 * produces the root and passes it to bind. bind finds the four children in order and builds the
 * binding only if all of them exist. The root is also exposed as nxPanelContentLayout, so that
 * field and getRoot return the same view. Any missing child ends in a NullPointerException
 * carrying its resource name.
 */
package com.heytap.unified.comment.base.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.garberex.appcompat.panel.COUIPanelContentLayout;
import com.garberex.appcompat.toolbar.COUIToolbar;
import com.heytap.unified.comment.base.common.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedCustomPanelViewBinding implements ViewBinding {
  @NonNull
  private final COUIPanelContentLayout rootView;

  @NonNull
  public final COUIToolbar bottomSheetToolbar;

  @NonNull
  public final AppCompatImageView dragImg;

  @NonNull
  public final COUIPanelContentLayout nxPanelContentLayout;

  @NonNull
  public final FrameLayout panelContainer;

  @NonNull
  public final LinearLayout panelContent;

  private UnifiedCustomPanelViewBinding(@NonNull COUIPanelContentLayout rootView,
      @NonNull COUIToolbar bottomSheetToolbar, @NonNull AppCompatImageView dragImg,
      @NonNull COUIPanelContentLayout nxPanelContentLayout, @NonNull FrameLayout panelContainer,
      @NonNull LinearLayout panelContent) {
    this.rootView = rootView;
    this.bottomSheetToolbar = bottomSheetToolbar;
    this.dragImg = dragImg;
    this.nxPanelContentLayout = nxPanelContentLayout;
    this.panelContainer = panelContainer;
    this.panelContent = panelContent;
  }

  @Override
  @NonNull
  public COUIPanelContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCustomPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCustomPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind searches that root.
    // Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.unified_custom_panel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCustomPanelViewBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup under way. The order is toolbar, drag image, panel container, then panel
    // content, and a break reports only the first one absent.
    missingId: {
      id = R.id.bottom_sheet_toolbar;
      COUIToolbar bottomSheetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetToolbar == null) {
        break missingId;
      }

      id = R.id.drag_img;
      AppCompatImageView dragImg = ViewBindings.findChildViewById(rootView, id);
      if (dragImg == null) {
        break missingId;
      }

      // This value is taken from the root itself without a lookup, so it can never trigger the
      // missing-view exception. A root that is not a COUIPanelContentLayout throws
      // ClassCastException here.
      COUIPanelContentLayout nxPanelContentLayout = (COUIPanelContentLayout) rootView;

      id = R.id.panel_container;
      FrameLayout panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_content;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so it and nxPanelContentLayout are the same
      // object.
      return new UnifiedCustomPanelViewBinding((COUIPanelContentLayout) rootView,
          bottomSheetToolbar, dragImg, nxPanelContentLayout, panelContainer, panelContent);
    }
    // Resolves the last attempted ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
