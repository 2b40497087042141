/*
 * Holds typed references to the views of the image_text_bottom_func layout, whose root is a
 * LinearLayout. Callers either use inflate, which inflates the layout detached, adds it to the
 * parent only on request and passes the root to bind, or they call bind on a view they already
 * have. bind looks up each required child by id in a fixed order and wraps two of them,
 * favour_atti and gallery_bottom, in their own nested bindings. It then builds a holder whose
 * fields are all final. If any lookup returns null, it throws a NullPointerException that names
 * the first id that was missing.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout;
import com.heytap.pictorial.feature.slide.ui.widget.SlideBottomContentViewV10;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBottomFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root view: bind casts rootView itself to LinearLayout instead
   * of looking up a child, so bottomContainer and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final PictorialConstraintLayout bottomControlRl;

  @NonNull
  public final CustomCardLayout cardView;

  /**
   * Nested binding for the favour_atti child, built by ImageTextFavourAttiLayoutBinding.bind from
   * the view found under the root.
   */
  @NonNull
  public final ImageTextFavourAttiLayoutBinding favourAtti;

  /**
   * Nested binding for the gallery_bottom child, built by SlideGalleryBottomLayoutBinding.bind
   * once that view is found.
   */
  @NonNull
  public final SlideGalleryBottomLayoutBinding galleryBottom;

  @NonNull
  public final SlideBottomContentViewV10 itBottomContent;

  @NonNull
  public final ImageView ivMoreV10;

  @NonNull
  public final ImageView ivUnlike;

  @NonNull
  public final COUIButton llVideoVoice;

  @NonNull
  public final TextView tvImageTextContent;

  @NonNull
  public final TextView tvImageTextTitle;

  @NonNull
  public final COUIButton tvViewDetail;

  private ImageTextBottomFuncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull PictorialConstraintLayout bottomControlRl,
      @NonNull CustomCardLayout cardView, @NonNull ImageTextFavourAttiLayoutBinding favourAtti,
      @NonNull SlideGalleryBottomLayoutBinding galleryBottom,
      @NonNull SlideBottomContentViewV10 itBottomContent, @NonNull ImageView ivMoreV10,
      @NonNull ImageView ivUnlike, @NonNull COUIButton llVideoVoice,
      @NonNull TextView tvImageTextContent, @NonNull TextView tvImageTextTitle,
      @NonNull COUIButton tvViewDetail) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomControlRl = bottomControlRl;
    this.cardView = cardView;
    this.favourAtti = favourAtti;
    this.galleryBottom = galleryBottom;
    this.itBottomContent = itBottomContent;
    this.ivMoreV10 = ivMoreV10;
    this.ivUnlike = ivUnlike;
    this.llVideoVoice = llVideoVoice;
    this.tvImageTextContent = tvImageTextContent;
    this.tvImageTextTitle = tvImageTextTitle;
    this.tvViewDetail = tvViewDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_* attributes of the root, and the
    // result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attach is always
    // false here. The explicit addView below then attaches the view, so bind always receives the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.image_text_bottom_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBottomFuncBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the id of the first missing one is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the id that was just tried. The block cannot fall through, because it ends in
    // a return.
    missingId: {
      // The cast throws ClassCastException if the inflated root is not a LinearLayout; no child
      // lookup is done for this field.
      LinearLayout bottomContainer = (LinearLayout) rootView;

      id = R.id.bottom_control_rl;
      PictorialConstraintLayout bottomControlRl = (PictorialConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomControlRl == null) {
        break missingId;
      }

      id = R.id.card_view;
      CustomCardLayout cardView = (CustomCardLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.favour_atti;
      // Looked up as a plain View and checked for null first, so the nested bind on the next line
      // only ever receives a real view.
      View favourAtti = ViewBindings.findChildViewById(rootView, id);
      if (favourAtti == null) {
        break missingId;
      }
      ImageTextFavourAttiLayoutBinding binding_favourAtti = ImageTextFavourAttiLayoutBinding.bind(favourAtti);

      id = R.id.gallery_bottom;
      View galleryBottom = ViewBindings.findChildViewById(rootView, id);
      if (galleryBottom == null) {
        break missingId;
      }
      // Like favourAtti, the nested binding is built as soon as its container is found, before the
      // remaining lookups run.
      SlideGalleryBottomLayoutBinding binding_galleryBottom = SlideGalleryBottomLayoutBinding.bind(galleryBottom);

      id = R.id.itBottomContent;
      SlideBottomContentViewV10 itBottomContent = (SlideBottomContentViewV10) ViewBindings.findChildViewById(rootView, id);
      if (itBottomContent == null) {
        break missingId;
      }

      id = R.id.iv_moreV10;
      ImageView ivMoreV10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreV10 == null) {
        break missingId;
      }

      id = R.id.iv_unlike;
      ImageView ivUnlike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUnlike == null) {
        break missingId;
      }

      id = R.id.ll_video_voice;
      COUIButton llVideoVoice = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (llVideoVoice == null) {
        break missingId;
      }

      id = R.id.tv_image_text_content;
      TextView tvImageTextContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageTextContent == null) {
        break missingId;
      }

      id = R.id.tv_image_text_title;
      TextView tvImageTextTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_detail;
      COUIButton tvViewDetail = (COUIButton) ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root is passed twice, once as rootView and
      // once as bottomContainer.
      return new ImageTextBottomFuncBinding((LinearLayout) rootView, bottomContainer,
          bottomControlRl, cardView, binding_favourAtti, binding_galleryBottom, itBottomContent,
          ivMoreV10, ivUnlike, llVideoVoice, tvImageTextContent, tvImageTextTitle, tvViewDetail);
    }
    // getResourceName turns the numeric id back into its resource name. For example, if card_view
    // is absent, id still holds R.id.card_view and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
