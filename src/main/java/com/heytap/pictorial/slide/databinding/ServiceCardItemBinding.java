/*
 * Holds typed references to the views of the service card item layout, including a nested binding
 * for the included loading layout. inflate creates the tree from the layout resource and passes it
 * to bind. bind looks up each child by id in a fixed order, wraps the included loading layout's
 * root in its own binding, and builds the holder only when every lookup succeeds. The first id
 * that cannot be found ends bind with an exception naming it, so no partly filled instance is ever
 * returned.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.slide.R;

public final class ServiceCardItemBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it receives, so this is the same object passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIgnore;

  @NonNull
  public final Button btnJump;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerRoot;

  @NonNull
  public final ImageView imgSubPic;

  /**
   * Holds the stub as found. Once the stub is inflated, Android replaces it in the hierarchy, so
   * the inflated content is not reached through this field.
   */
  @NonNull
  public final ViewStub largeImageError;

  @NonNull
  public final ImageView serviceCard;

  @NonNull
  public final ImageView serviceCardBg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View serviceCardBgBottom;

  @NonNull
  public final ConstraintLayout serviceCardContainer;

  @NonNull
  public final TextView serviceCardDesc;

  @NonNull
  public final TextView serviceCardName;

  @NonNull
  public final TextView serviceCardTitle;

  @NonNull
  public final FrameLayout serviceMaskMaskTop;

  @NonNull
  public final FrameLayout serviceMaskMiddle;

  @NonNull
  public final LinearLayout servicecardTagContainer;

  /**
   * A nested binding rather than a view, built in bind from the root of the included layout.
   */
  @NonNull
  public final SlideLoadingViewBinding slideItemProgressInclude;

  @NonNull
  public final LinearLayout videoContainer;

  private ServiceCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnIgnore,
      @NonNull Button btnJump, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerRoot, @NonNull ImageView imgSubPic,
      @NonNull ViewStub largeImageError, @NonNull ImageView serviceCard,
      @NonNull ImageView serviceCardBg, @NonNull View serviceCardBgBottom,
      @NonNull ConstraintLayout serviceCardContainer, @NonNull TextView serviceCardDesc,
      @NonNull TextView serviceCardName, @NonNull TextView serviceCardTitle,
      @NonNull FrameLayout serviceMaskMaskTop, @NonNull FrameLayout serviceMaskMiddle,
      @NonNull LinearLayout servicecardTagContainer,
      @NonNull SlideLoadingViewBinding slideItemProgressInclude,
      @NonNull LinearLayout videoContainer) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnJump = btnJump;
    this.container = container;
    this.containerRoot = containerRoot;
    this.imgSubPic = imgSubPic;
    this.largeImageError = largeImageError;
    this.serviceCard = serviceCard;
    this.serviceCardBg = serviceCardBg;
    this.serviceCardBgBottom = serviceCardBgBottom;
    this.serviceCardContainer = serviceCardContainer;
    this.serviceCardDesc = serviceCardDesc;
    this.serviceCardName = serviceCardName;
    this.serviceCardTitle = serviceCardTitle;
    this.serviceMaskMaskTop = serviceMaskMaskTop;
    this.serviceMaskMiddle = serviceMaskMiddle;
    this.servicecardTagContainer = servicecardTagContainer;
    this.slideItemProgressInclude = slideItemProgressInclude;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view manually, so root is always the inflated view.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.service_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, each setting id first. A layout missing both img_sub_pic and
    // service_card reports img_sub_pic, because it is checked earlier.
    missingId: {
      id = R.id.btn_ignore;
      Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_jump;
      Button btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_root;
      ConstraintLayout containerRoot = ViewBindings.findChildViewById(rootView, id);
      if (containerRoot == null) {
        break missingId;
      }

      id = R.id.img_sub_pic;
      ImageView imgSubPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSubPic == null) {
        break missingId;
      }

      // Found as the stub itself; the lookup fails if the stub was already inflated before bind
      // ran, because it is then gone from the tree.
      id = R.id.large_image_error;
      ViewStub largeImageError = ViewBindings.findChildViewById(rootView, id);
      if (largeImageError == null) {
        break missingId;
      }

      id = R.id.service_card;
      ImageView serviceCard = ViewBindings.findChildViewById(rootView, id);
      if (serviceCard == null) {
        break missingId;
      }

      id = R.id.service_card_bg;
      ImageView serviceCardBg = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardBg == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is written in camelCase; renaming it in the layout changes
      // the R.id name that must be used here.
      id = R.id.serviceCardBgBottom;
      View serviceCardBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardBgBottom == null) {
        break missingId;
      }

      id = R.id.service_card_container;
      ConstraintLayout serviceCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardContainer == null) {
        break missingId;
      }

      id = R.id.service_card_desc;
      TextView serviceCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardDesc == null) {
        break missingId;
      }

      id = R.id.service_card_name;
      TextView serviceCardName = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardName == null) {
        break missingId;
      }

      id = R.id.service_card_title;
      TextView serviceCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardTitle == null) {
        break missingId;
      }

      id = R.id.service_mask_mask_top;
      FrameLayout serviceMaskMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (serviceMaskMaskTop == null) {
        break missingId;
      }

      id = R.id.service_mask_middle;
      FrameLayout serviceMaskMiddle = ViewBindings.findChildViewById(rootView, id);
      if (serviceMaskMiddle == null) {
        break missingId;
      }

      id = R.id.servicecard_tagContainer;
      LinearLayout servicecardTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (servicecardTagContainer == null) {
        break missingId;
      }

      id = R.id.slide_item_progress_include;
      // The include's root is found as a plain View, and only the wrapper built from it is stored
      // in the holder.
      View slideItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideItemProgressInclude == null) {
        break missingId;
      }
      // Runs before video_container is checked, so the included layout is bound even when a later
      // lookup then fails.
      SlideLoadingViewBinding binding_slideItemProgressInclude = SlideLoadingViewBinding.bind(slideItemProgressInclude);

      id = R.id.video_container;
      LinearLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all the lookups have passed.
      return new ServiceCardItemBinding((ConstraintLayout) rootView, btnIgnore, btnJump, container,
          containerRoot, imgSubPic, largeImageError, serviceCard, serviceCardBg,
          serviceCardBgBottom, serviceCardContainer, serviceCardDesc, serviceCardName,
          serviceCardTitle, serviceMaskMaskTop, serviceMaskMiddle, servicecardTagContainer,
          binding_slideItemProgressInclude, videoContainer);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
