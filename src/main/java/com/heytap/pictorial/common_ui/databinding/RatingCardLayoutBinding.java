/*
 * Binds the rating card layout by inflating it straight into a required parent. The parent then
 * serves as the root that bind searches and that getRoot returns. bind resolves eight children in
 * a fixed order and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first one missing. Since the root is held as a plain View, no cast can
 * fail.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingCardLayoutBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, because after inflate this is the caller's parent,
   * whose type is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView emoticon;

  @NonNull
  public final ConstraintLayout emoticonContent;

  @NonNull
  public final TextView emoticonText;

  @NonNull
  public final TextView emptyContent;

  /**
   * Looked up as a plain View, so any view type with id line fits.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ratingBarContent;

  @NonNull
  public final ImageView ratingClose;

  @NonNull
  public final TextView ratingTitle;

  private RatingCardLayoutBinding(@NonNull View rootView, @NonNull ImageView emoticon,
      @NonNull ConstraintLayout emoticonContent, @NonNull TextView emoticonText,
      @NonNull TextView emptyContent, @NonNull View line, @NonNull LinearLayout ratingBarContent,
      @NonNull ImageView ratingClose, @NonNull TextView ratingTitle) {
    this.rootView = rootView;
    this.emoticon = emoticon;
    this.emoticonContent = emoticonContent;
    this.emoticonText = emoticonText;
    this.emptyContent = emptyContent;
    this.line = line;
    this.ratingBarContent = ratingBarContent;
    this.ratingClose = ratingClose;
    this.ratingTitle = ratingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached form exists: the layout has to go into a parent, and the binding's root becomes
   * that parent.
   */
  @NonNull
  public static RatingCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard in spite of the annotation: a null parent fails here with the message
    // parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why the result is
    // ignored and parent is bound next.
    inflater.inflate(R.layout.rating_card_layout, parent);
    return bind(parent);
  }

  /**
   * Because findChildViewById searches descendants, bind finds the card's views even when rootView
   * is a larger container. For example, a parent holding two inflated cards would give the views
   * of whichever card the search meets first.
   */
  @NonNull
  public static RatingCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.emoticon;
      ImageView emoticon = ViewBindings.findChildViewById(rootView, id);
      if (emoticon == null) {
        break missingId;
      }

      id = R.id.emoticon_content;
      ConstraintLayout emoticonContent = ViewBindings.findChildViewById(rootView, id);
      if (emoticonContent == null) {
        break missingId;
      }

      id = R.id.emoticon_text;
      TextView emoticonText = ViewBindings.findChildViewById(rootView, id);
      if (emoticonText == null) {
        break missingId;
      }

      id = R.id.empty_content;
      TextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The id is ratingBar_content, with mixed case, matching the layout resource.
      id = R.id.ratingBar_content;
      LinearLayout ratingBarContent = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarContent == null) {
        break missingId;
      }

      id = R.id.rating_close;
      ImageView ratingClose = ViewBindings.findChildViewById(rootView, id);
      if (ratingClose == null) {
        break missingId;
      }

      id = R.id.rating_title;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, unlike layouts whose root type is fixed.
      return new RatingCardLayoutBinding(rootView, emoticon, emoticonContent, emoticonText,
          emptyContent, line, ratingBarContent, ratingClose, ratingTitle);
    }
    // Reached only by a break. If emoticon is missing, the message ends in id/emoticon and none of
    // the later seven ids are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
