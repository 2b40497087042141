/*
 * Declares the typed view references and bindable variables for the album details info layout,
 * leaving the binding logic to the Impl subclass. Each setter is abstract so the subclass can
 * store the value and schedule a rebind, while the getters return the protected fields the
 * subclass writes. All static inflate and bind methods end in ViewDataBinding library calls keyed
 * by the view_bigimg_album_details_info_container_layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.common_ui.view.CustomCardLayout;
import com.heytap.pictorial.constant.GalleryImgConstant;
import com.heytap.pictorial.slide.databinding.AlbumFavourAttiLayoutBinding;
import com.heytap.pictorial.slidepicture.R;

public abstract class ViewBigimgAlbumDetailsInfoContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomControlRl;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final COUIButton btnAdd;

  /**
   * Binding of an included layout rather than a view; the Impl registers it as its one observed
   * local field.
   */
  @NonNull
  public final AlbumFavourAttiLayoutBinding favourAtti;

  @NonNull
  public final TextView imgAlbumName;

  @NonNull
  public final LinearLayout imgAlbumNameLineLayout;

  @NonNull
  public final TextView imgMediaName;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final View ivSaveClickArea;

  @NonNull
  public final View moreClickArea;

  @NonNull
  public final CustomCardLayout setWallpaper;

  @NonNull
  public final View topGradient;

  @NonNull
  public final TextView tvSave;

  /**
   * Nullable boxed value. The Impl turns null into 0.0f, which then counts as not fully opaque.
   */
  @Bindable
  protected Float mCurrentAlpha;

  /**
   * Primitive int, so it starts at 0 and cannot hold null, unlike the other four variables.
   */
  @Bindable
  protected int mImageSize;

  @Bindable
  protected View.OnClickListener mJumpAlbumListener;

  @Bindable
  protected GalleryImgConstant.GalleryImgReferSource mJumpSource;

  @Bindable
  protected View.OnClickListener mOnMediaNameClick;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks; the Impl
   * passes 1, for favourAtti. The view arguments arrive already found and cast by the subclass.
   */
  public ViewBigimgAlbumDetailsInfoContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomControlRl, View bottomGradient, COUIButton btnAdd,
      AlbumFavourAttiLayoutBinding favourAtti, TextView imgAlbumName,
      LinearLayout imgAlbumNameLineLayout, TextView imgMediaName, ConstraintLayout itemContainer,
      ImageView ivMore, ImageView ivSave, View ivSaveClickArea, View moreClickArea,
      CustomCardLayout setWallpaper, View topGradient, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomControlRl = bottomControlRl;
    this.bottomGradient = bottomGradient;
    this.btnAdd = btnAdd;
    this.favourAtti = favourAtti;
    this.imgAlbumName = imgAlbumName;
    this.imgAlbumNameLineLayout = imgAlbumNameLineLayout;
    this.imgMediaName = imgMediaName;
    this.itemContainer = itemContainer;
    this.ivMore = ivMore;
    this.ivSave = ivSave;
    this.ivSaveClickArea = ivSaveClickArea;
    this.moreClickArea = moreClickArea;
    this.setWallpaper = setWallpaper;
    this.topGradient = topGradient;
    this.tvSave = tvSave;
  }

  /**
   * An implementation must store the value in mCurrentAlpha, because getCurrentAlpha only reads
   * that field; the same holds for each setter and getter pair below.
   */
  public abstract void setCurrentAlpha(@Nullable Float currentAlpha);

  @Nullable
  public Float getCurrentAlpha() {
    return mCurrentAlpha;
  }

  public abstract void setImageSize(int imageSize);

  public int getImageSize() {
    return mImageSize;
  }

  public abstract void setJumpAlbumListener(@Nullable View.OnClickListener jumpAlbumListener);

  @Nullable
  public View.OnClickListener getJumpAlbumListener() {
    return mJumpAlbumListener;
  }

  public abstract void setJumpSource(@Nullable GalleryImgConstant.GalleryImgReferSource jumpSource);

  @Nullable
  public GalleryImgConstant.GalleryImgReferSource getJumpSource() {
    return mJumpSource;
  }

  public abstract void setOnMediaNameClick(@Nullable View.OnClickListener onMediaNameClick);

  @Nullable
  public View.OnClickListener getOnMediaNameClick() {
    return mOnMediaNameClick;
  }

  @NonNull
  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the library adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding the library creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bigimg_album_details_info_container_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_bigimg_album_details_info_container_layout, null, false, component);
  }

  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBigimgAlbumDetailsInfoContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing a subtype of this class for this layout id, as the
    // Impl is.
    return (ViewBigimgAlbumDetailsInfoContainerLayoutBinding)ViewDataBinding.bind(component, view, R.layout.view_bigimg_album_details_info_container_layout);
  }
}
