/*
 * Binds the theme title box card layout, whose root ConstraintLayout also serves as
 * contentContainer. inflate creates the view tree and passes it to bind. bind resolves, in order,
 * the two nested containers, the app icon, name and description, the ad label, the close icon and
 * the download button, all by id. Any absent view ends in an exception naming its id.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.mainapp.R;
import com.heytap.pictorial.ui.titleBoxCard.DownloadProgressButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBoxThemeCardBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to contentContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adCardContext;

  @NonNull
  public final ConstraintLayout appContextTop;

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

  /**
   * bind sets this to the root itself instead of finding it by id, so it always matches getRoot.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final DownloadProgressButton downloadBtn;

  private LayoutTitleBoxThemeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adCardContext, @NonNull ConstraintLayout appContextTop,
      @NonNull TextView appDesc, @NonNull ImageView appIcon, @NonNull TextView appName,
      @NonNull TextView cardAdLabel, @NonNull ImageView cardClose,
      @NonNull ConstraintLayout contentContainer, @NonNull DownloadProgressButton downloadBtn) {
    this.rootView = rootView;
    this.adCardContext = adCardContext;
    this.appContextTop = appContextTop;
    this.appDesc = appDesc;
    this.appIcon = appIcon;
    this.appName = appName;
    this.cardAdLabel = cardAdLabel;
    this.cardClose = cardClose;
    this.contentContainer = contentContainer;
    this.downloadBtn = downloadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static LayoutTitleBoxThemeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added with addView only when attachToParent is
   * true, and a null parent fails there.
   */
  @NonNull
  public static LayoutTitleBoxThemeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_box_theme_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBoxThemeCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // Breaking out keeps id at the lookup that failed. With ad_card_context present and
    // app_context_top absent, the message names app_context_top.
    missingId: {
      id = R.id.ad_card_context;
      ConstraintLayout adCardContext = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adCardContext == null) {
        break missingId;
      }

      id = R.id.app_context_top;
      ConstraintLayout appContextTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appContextTop == null) {
        break missingId;
      }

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

      // No lookup happens here, so id keeps R.id.card_close; only the download_btn check after it
      // can still break.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.download_btn;
      // Uses the same DownloadProgressButton type that LayoutTitleBoxCardNewBinding uses for its
      // download button.
      DownloadProgressButton downloadBtn = (DownloadProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      return new LayoutTitleBoxThemeCardBinding((ConstraintLayout) rootView, adCardContext,
          appContextTop, appDesc, appIcon, appName, cardAdLabel, cardClose, contentContainer,
          downloadBtn);
    }
    // getResourceName turns the integer id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
