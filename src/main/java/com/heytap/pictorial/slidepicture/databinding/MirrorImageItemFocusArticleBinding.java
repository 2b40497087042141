/*
 * Wraps the focus-article mirror image item layout: a ConstraintLayout root with two
 * MaterialButtons, a LinearLayout, a ViewStub and a RoundImageView. The inflate overloads create
 * the tree and pass it to bind. bind resolves each of the five children by id in turn and builds
 * the binding only when all are present; otherwise it throws, naming the first absent id.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slidepicture.R;

public final class MirrorImageItemFocusArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton focusArticleMirrorLeftButton;

  @NonNull
  public final MaterialButton focusArticleMirrorRightButton;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Holds the ViewStub as found at bind time. Once the stub is inflated it removes itself from its
   * parent, so this field then points at a detached view, and calling inflate on it again throws.
   * The inflated content has to be reached some other way.
   */
  @NonNull
  public final ViewStub mirrorImageStub;

  @NonNull
  public final RoundImageView smallImageIcon;

  private MirrorImageItemFocusArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton focusArticleMirrorLeftButton,
      @NonNull MaterialButton focusArticleMirrorRightButton, @NonNull LinearLayout linearlayout,
      @NonNull ViewStub mirrorImageStub, @NonNull RoundImageView smallImageIcon) {
    this.rootView = rootView;
    this.focusArticleMirrorLeftButton = focusArticleMirrorLeftButton;
    this.focusArticleMirrorRightButton = focusArticleMirrorRightButton;
    this.linearlayout = linearlayout;
    this.mirrorImageStub = mirrorImageStub;
    this.smallImageIcon = smallImageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MirrorImageItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MirrorImageItemFocusArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for its LayoutParams, but the root is never attached during inflation.
    // Attaching, if asked for, happens in the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mirror_image_item_focus_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MirrorImageItemFocusArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break the value left in id is the resource that
    // was not found. ViewBindings.findChildViewById skips the root itself, so an id set on the
    // root would not satisfy a lookup.
    missingId: {
      id = R.id.focus_article_mirror_left_button;
      MaterialButton focusArticleMirrorLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleMirrorLeftButton == null) {
        break missingId;
      }

      id = R.id.focus_article_mirror_right_button;
      MaterialButton focusArticleMirrorRightButton = ViewBindings.findChildViewById(rootView, id);
      if (focusArticleMirrorRightButton == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.mirror_image_stub;
      ViewStub mirrorImageStub = ViewBindings.findChildViewById(rootView, id);
      if (mirrorImageStub == null) {
        break missingId;
      }

      id = R.id.small_image_icon;
      RoundImageView smallImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallImageIcon == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here, after all child lookups have already succeeded.
      return new MirrorImageItemFocusArticleBinding((ConstraintLayout) rootView,
          focusArticleMirrorLeftButton, focusArticleMirrorRightButton, linearlayout, mirrorImageStub,
          smallImageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
