/*
 * Holds typed references to the views of an inflated weather card item rooted in a FrameLayout.
 * Both inflate overloads finish in bind, and bind is the only caller of the private constructor,
 * so every instance has passed the full set of child lookups. Two children are ViewStubs and are
 * stored as stubs. The included progress section is wrapped in a nested SlideLoadingViewBinding.
 * Fields are final and set once, and the binding keeps no other state.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.poplist.RoundFrameLayout;
import com.heytap.pictorial.common_ui.databinding.SlideLoadingViewBinding;
import com.heytap.pictorial.slide.R;

public final class ImageItemWeatherCardBinding implements ViewBinding {
  /**
   * Same object as itemContainer, because bind takes both from the single root it receives.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImagesScrollView;

  /**
   * Typed as the library's RoundFrameLayout, so the lookup in bind casts the found view to that
   * class.
   */
  @NonNull
  public final RoundFrameLayout flWeatherCenter;

  @NonNull
  public final FrameLayout flWeatherRootBg;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final ImageView ivWeatherCenterImage;

  @NonNull
  public final ImageView ivWeatherCenterMask;

  @NonNull
  public final ImageView ivWeatherFrontBg;

  @NonNull
  public final ImageView ivWeatherSlideArrow;

  /**
   * Stored as the stub itself. Once the stub is inflated, Android replaces it in the hierarchy
   * with the inflated layout, so this reference then points at a detached stub and the inflated
   * view has to be taken from the stub's inflate result.
   */
  @NonNull
  public final ViewStub largeImageError;

  @NonNull
  public final LinearLayout llWeatherContent;

  /**
   * Nested binding over the included loading layout. Its views are reached through its own fields
   * rather than through this class.
   */
  @NonNull
  public final SlideLoadingViewBinding slideItemProgressInclude;

  @NonNull
  public final ImageView temperatureDivider;

  @NonNull
  public final ImageView temperatureHighSymbol;

  /**
   * Like largeImageError, this is a stub that stays in the hierarchy only until it is inflated.
   */
  @NonNull
  public final ViewStub testShowStub;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWeatherLocation;

  @NonNull
  public final TextView tvWeatherName;

  @NonNull
  public final TextView tvWeatherTemperatureHigh;

  @NonNull
  public final TextView tvWeatherTemperatureLow;

  @NonNull
  public final TextView tvWeatherTime;

  @NonNull
  public final TextView tvWeatherTitle;

  /**
   * Called only from bind after all lookups succeed, so none of the arguments is null.
   */
  private ImageItemWeatherCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImagesScrollView, @NonNull RoundFrameLayout flWeatherCenter,
      @NonNull FrameLayout flWeatherRootBg, @NonNull FrameLayout itemContainer,
      @NonNull ImageView ivWeatherBg, @NonNull ImageView ivWeatherCenterImage,
      @NonNull ImageView ivWeatherCenterMask, @NonNull ImageView ivWeatherFrontBg,
      @NonNull ImageView ivWeatherSlideArrow, @NonNull ViewStub largeImageError,
      @NonNull LinearLayout llWeatherContent,
      @NonNull SlideLoadingViewBinding slideItemProgressInclude,
      @NonNull ImageView temperatureDivider, @NonNull ImageView temperatureHighSymbol,
      @NonNull ViewStub testShowStub, @NonNull TextView tvWeatherContent,
      @NonNull TextView tvWeatherLocation, @NonNull TextView tvWeatherName,
      @NonNull TextView tvWeatherTemperatureHigh, @NonNull TextView tvWeatherTemperatureLow,
      @NonNull TextView tvWeatherTime, @NonNull TextView tvWeatherTitle) {
    this.rootView = rootView;
    this.flImagesScrollView = flImagesScrollView;
    this.flWeatherCenter = flWeatherCenter;
    this.flWeatherRootBg = flWeatherRootBg;
    this.itemContainer = itemContainer;
    this.ivWeatherBg = ivWeatherBg;
    this.ivWeatherCenterImage = ivWeatherCenterImage;
    this.ivWeatherCenterMask = ivWeatherCenterMask;
    this.ivWeatherFrontBg = ivWeatherFrontBg;
    this.ivWeatherSlideArrow = ivWeatherSlideArrow;
    this.largeImageError = largeImageError;
    this.llWeatherContent = llWeatherContent;
    this.slideItemProgressInclude = slideItemProgressInclude;
    this.temperatureDivider = temperatureDivider;
    this.temperatureHighSymbol = temperatureHighSymbol;
    this.testShowStub = testShowStub;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherLocation = tvWeatherLocation;
    this.tvWeatherName = tvWeatherName;
    this.tvWeatherTemperatureHigh = tvWeatherTemperatureHigh;
    this.tvWeatherTemperatureLow = tvWeatherTemperatureLow;
    this.tvWeatherTime = tvWeatherTime;
    this.tvWeatherTitle = tvWeatherTitle;
  }

  /**
   * Returns the root FrameLayout that bind received. Callers use this view, not any of the child
   * fields, as the item view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, leaving the root detached and without parent-generated
   * layout params.
   */
  @NonNull
  public static ImageItemWeatherCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get fitting layout params, then attaches separately with
   * addView, so the root becomes the last child when attachToParent is true. In that case the
   * parent must be non-null, because a null parent fails at parent.addView.
   */
  @NonNull
  public static ImageItemWeatherCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item_weather_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in the order listed and stops at the first absent one. The root must be
   * a FrameLayout because it is cast twice: once for itemContainer and once for the root field.
   */
  @NonNull
  public static ImageItemWeatherCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception below.
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id set to the child
    // that was missing.
    missingId: {
      id = R.id.fl_images_scroll_view;
      FrameLayout flImagesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (flImagesScrollView == null) {
        break missingId;
      }

      id = R.id.fl_weather_center;
      RoundFrameLayout flWeatherCenter = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherCenter == null) {
        break missingId;
      }

      id = R.id.fl_weather_root_bg;
      FrameLayout flWeatherRootBg = ViewBindings.findChildViewById(rootView, id);
      if (flWeatherRootBg == null) {
        break missingId;
      }

      // The root doubles as itemContainer with no lookup. A root that is not a FrameLayout throws
      // ClassCastException here, but only after the first three lookups have succeeded.
      FrameLayout itemContainer = (FrameLayout) rootView;

      id = R.id.iv_weather_bg;
      ImageView ivWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherBg == null) {
        break missingId;
      }

      id = R.id.iv_weather_center_image;
      ImageView ivWeatherCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherCenterImage == null) {
        break missingId;
      }

      id = R.id.iv_weather_center_mask;
      ImageView ivWeatherCenterMask = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherCenterMask == null) {
        break missingId;
      }

      id = R.id.iv_weather_front_bg;
      ImageView ivWeatherFrontBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherFrontBg == null) {
        break missingId;
      }

      id = R.id.iv_weather_slide_arrow;
      ImageView ivWeatherSlideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherSlideArrow == null) {
        break missingId;
      }

      // The result is typed as ViewStub, so this expects the stub still to be in the hierarchy, as
      // it is right after the layout is inflated.
      id = R.id.large_image_error;
      ViewStub largeImageError = ViewBindings.findChildViewById(rootView, id);
      if (largeImageError == null) {
        break missingId;
      }

      id = R.id.ll_weather_content;
      LinearLayout llWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherContent == null) {
        break missingId;
      }

      id = R.id.slide_item_progress_include;
      // Taken as a plain View because it is the root of an included layout. The next line wraps it
      // in that layout's own binding.
      View slideItemProgressInclude = ViewBindings.findChildViewById(rootView, id);
      if (slideItemProgressInclude == null) {
        break missingId;
      }
      SlideLoadingViewBinding binding_slideItemProgressInclude = SlideLoadingViewBinding.bind(slideItemProgressInclude);

      id = R.id.temperature_divider;
      ImageView temperatureDivider = ViewBindings.findChildViewById(rootView, id);
      if (temperatureDivider == null) {
        break missingId;
      }

      id = R.id.temperature_high_symbol;
      ImageView temperatureHighSymbol = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHighSymbol == null) {
        break missingId;
      }

      id = R.id.test_show_stub;
      ViewStub testShowStub = ViewBindings.findChildViewById(rootView, id);
      if (testShowStub == null) {
        break missingId;
      }

      id = R.id.tv_weather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      TextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      id = R.id.tv_weather_name;
      TextView tvWeatherName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherName == null) {
        break missingId;
      }

      id = R.id.tv_weather_temperature_high;
      TextView tvWeatherTemperatureHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperatureHigh == null) {
        break missingId;
      }

      id = R.id.tv_weather_temperature_low;
      TextView tvWeatherTemperatureLow = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTemperatureLow == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      TextView tvWeatherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      id = R.id.tv_weather_title;
      TextView tvWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments follow the constructor's
      // parameter order one for one, with the nested progress binding in place of its raw view.
      return new ImageItemWeatherCardBinding((FrameLayout) rootView, flImagesScrollView,
          flWeatherCenter, flWeatherRootBg, itemContainer, ivWeatherBg, ivWeatherCenterImage,
          ivWeatherCenterMask, ivWeatherFrontBg, ivWeatherSlideArrow, largeImageError,
          llWeatherContent, binding_slideItemProgressInclude, temperatureDivider,
          temperatureHighSymbol, testShowStub, tvWeatherContent, tvWeatherLocation, tvWeatherName,
          tvWeatherTemperatureHigh, tvWeatherTemperatureLow, tvWeatherTime, tvWeatherTitle);
    }
    // Converts the failing id to its full resource name, package:id/entry, for the exception
    // message. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
