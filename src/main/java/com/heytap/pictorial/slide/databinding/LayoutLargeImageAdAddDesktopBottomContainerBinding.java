/*
 * Gives typed access to a ConstraintLayout-rooted bottom container with a COUIIconButton, a
 * CardView, a LinearLayout and two AppCompatTextView fields. inflate creates the view tree and
 * passes its root to bind, which fetches five children by id in field order and fills
 * bottomContainer from the root itself. Any missing child stops the lookup and raises a
 * NullPointerException carrying that child's resource name, so no partly filled binding is
 * returned.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIIconButton;
import com.heytap.pictorial.slide.R;

public final class LayoutLargeImageAdAddDesktopBottomContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIIconButton actionButton;

  @NonNull
  public final CardView actionButtonLayout;

  /**
   * Not a separate view: bind assigns the root here, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final LinearLayout itBottomContent;

  @NonNull
  public final AppCompatTextView tvImageTextContent;

  @NonNull
  public final AppCompatTextView tvImageTextTitle;

  private LayoutLargeImageAdAddDesktopBottomContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIIconButton actionButton, @NonNull CardView actionButtonLayout,
      @NonNull ConstraintLayout bottomContainer, @NonNull LinearLayout itBottomContent,
      @NonNull AppCompatTextView tvImageTextContent,
      @NonNull AppCompatTextView tvImageTextTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonLayout = actionButtonLayout;
    this.bottomContainer = bottomContainer;
    this.itBottomContent = itBottomContent;
    this.tvImageTextContent = tvImageTextContent;
    this.tvImageTextTitle = tvImageTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLargeImageAdAddDesktopBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLargeImageAdAddDesktopBottomContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this layout's root as the returned view; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_large_image_ad_add_desktop_bottom_container, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLargeImageAdAddDesktopBottomContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters for the report: if action_button is present but action_button_layout is not,
    // id is left at R.id.action_button_layout and that name goes into the exception.
    missingId: {
      id = R.id.action_button;
      COUIIconButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button_layout;
      CardView actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is unchanged; a root of another type throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout bottomContainer = (ConstraintLayout) rootView;

      id = R.id.itBottomContent;
      LinearLayout itBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (itBottomContent == null) {
        break missingId;
      }

      id = R.id.tv_image_text_content;
      AppCompatTextView tvImageTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTextContent == null) {
        break missingId;
      }

      id = R.id.tv_image_text_title;
      AppCompatTextView tvImageTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTextTitle == null) {
        break missingId;
      }

      return new LayoutLargeImageAdAddDesktopBottomContainerBinding((ConstraintLayout) rootView,
          actionButton, actionButtonLayout, bottomContainer, itBottomContent, tvImageTextContent,
          tvImageTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
