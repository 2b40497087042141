/*
 * Holds direct references to the views of the title box card layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required child by id in a fixed order and either builds the holder or throws an exception
 * naming the first missing id. The root must be a LinearLayout, and it is kept twice: privately
 * for getRoot and publicly as llContentContainerRoot.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.titleBoxCard.DownloadProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBoxCardNewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llContentContainerRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView cardAdLabel;

  @NonNull
  public final ImageView cardClose;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DownloadProgressButton downloadBtn;

  /**
   * Found by the id effect_ad_topStubView and kept as a plain View, so bind does not cast it to
   * any widget type.
   */
  @NonNull
  public final View sysaLinTopStubView;

  /**
   * bind does not look this up by id; it sets it to the root view itself.
   */
  @NonNull
  public final LinearLayout llContentContainerRoot;

  private LayoutTitleBoxCardNewBinding(@NonNull LinearLayout rootView, @NonNull TextView appDesc,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView cardAdLabel,
      @NonNull ImageView cardClose, @NonNull LinearLayout contentContainer,
      @NonNull DownloadProgressButton downloadBtn, @NonNull View sysaLinTopStubView,
      @NonNull LinearLayout llContentContainerRoot) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardAdLabel = cardAdLabel;
    this.cardClose = cardClose;
    this.contentContainer = contentContainer;
    this.downloadBtn = downloadBtn;
    this.sysaLinTopStubView = sysaLinTopStubView;
    this.llContentContainerRoot = llContentContainerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached.
   */
  @NonNull
  public static LayoutTitleBoxCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attach set to false, and the root is added afterwards only when
   * attachToParent is true. Passing the parent still lets inflation build layout parameters for
   * it. If attachToParent is true and the parent is null, addView fails.
   */
  @NonNull
  public static LayoutTitleBoxCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_box_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBoxCardNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the first
    // absent view. For example, if app_icon is missing, app_desc has already been found and the
    // message names app_icon.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.card_ad_label;
      TextView cardAdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardAdLabel == null) {
        break missingId;
      }

      id = R.id.card_close;
      ImageView cardClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardClose == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.download_btn;
      DownloadProgressButton downloadBtn = (DownloadProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.effect_ad_topStubView;
      View sysaLinTopStubView = ViewBindings.findChildViewById(rootView, id);
      if (sysaLinTopStubView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout llContentContainerRoot = (LinearLayout) rootView;

      return new LayoutTitleBoxCardNewBinding((LinearLayout) rootView, appDesc, appIcon, appName,
          cardAdLabel, cardClose, contentContainer, downloadBtn, sysaLinTopStubView,
          llContentContainerRoot);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
