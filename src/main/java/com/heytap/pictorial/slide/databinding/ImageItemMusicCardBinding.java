/*
 * Binds the music card item layout to typed fields. inflate loads the layout and hands its root to
 * bind, which looks up each required child by id in a fixed order and passes them all to the
 * private constructor. The finished object only holds references: callers reach each child through
 * a public final field and the root through getRoot. The bottom_container child is wrapped in its
 * own ImageItemBottomFuncBinding rather than exposed as a plain view. A missing child stops the
 * lookup and ends in a NullPointerException that names the first absent id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.pictorial.common_ui.view.ScanLightView;
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemMusicCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and returned by getRoot, while the public
   * itemContainer refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding that bind builds from the view with id bottom_container, so that child's own
   * views are reached through it.
   */
  @NonNull
  public final ImageItemBottomFuncBinding bottomContainer;

  @NonNull
  public final ConstraintLayout clMusicContentRoot;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivAlbumDefault;

  @NonNull
  public final ImageView ivHorizontalLine;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final RoundImageView ivMusicContentBg;

  @NonNull
  public final RoundImageView ivMusicContentFrontBg;

  @NonNull
  public final ImageView ivMusicDisc;

  @NonNull
  public final ImageView ivMusicDiscWave;

  @NonNull
  public final ImageView ivMusicFrontBg;

  @NonNull
  public final ImageView ivMusicNeedle;

  @NonNull
  public final RoundImageView ivMusicPhoto;

  @NonNull
  public final ImageView ivNumDefault;

  @NonNull
  public final RoundImageView ivPlayAll;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final RecyclerView rvMusicList;

  @NonNull
  public final ScanLightView scanAlbumView;

  @NonNull
  public final ScanLightView scanNumView;

  @NonNull
  public final TextView tvAlbumName;

  @NonNull
  public final TextView tvAlbumPlayNum;

  @NonNull
  public final ImageView tvAlbumPlayPhoto;

  /**
   * A ViewStub only stays in the hierarchy until it is inflated, so bind must see the layout
   * before the stub is inflated, or this lookup fails.
   */
  @NonNull
  public final ViewStub vsMarquee;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored argument is non-null.
   */
  private ImageItemMusicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageItemBottomFuncBinding bottomContainer,
      @NonNull ConstraintLayout clMusicContentRoot, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivAlbumDefault, @NonNull ImageView ivHorizontalLine,
      @NonNull ImageView ivMusicBg, @NonNull RoundImageView ivMusicContentBg,
      @NonNull RoundImageView ivMusicContentFrontBg, @NonNull ImageView ivMusicDisc,
      @NonNull ImageView ivMusicDiscWave, @NonNull ImageView ivMusicFrontBg,
      @NonNull ImageView ivMusicNeedle, @NonNull RoundImageView ivMusicPhoto,
      @NonNull ImageView ivNumDefault, @NonNull RoundImageView ivPlayAll,
      @NonNull ImageView ivPlayStatus, @NonNull RecyclerView rvMusicList,
      @NonNull ScanLightView scanAlbumView, @NonNull ScanLightView scanNumView,
      @NonNull TextView tvAlbumName, @NonNull TextView tvAlbumPlayNum,
      @NonNull ImageView tvAlbumPlayPhoto, @NonNull ViewStub vsMarquee) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.clMusicContentRoot = clMusicContentRoot;
    this.itemContainer = itemContainer;
    this.ivAlbumDefault = ivAlbumDefault;
    this.ivHorizontalLine = ivHorizontalLine;
    this.ivMusicBg = ivMusicBg;
    this.ivMusicContentBg = ivMusicContentBg;
    this.ivMusicContentFrontBg = ivMusicContentFrontBg;
    this.ivMusicDisc = ivMusicDisc;
    this.ivMusicDiscWave = ivMusicDiscWave;
    this.ivMusicFrontBg = ivMusicFrontBg;
    this.ivMusicNeedle = ivMusicNeedle;
    this.ivMusicPhoto = ivMusicPhoto;
    this.ivNumDefault = ivNumDefault;
    this.ivPlayAll = ivPlayAll;
    this.ivPlayStatus = ivPlayStatus;
    this.rvMusicList = rvMusicList;
    this.scanAlbumView = scanAlbumView;
    this.scanNumView = scanNumView;
    this.tvAlbumName = tvAlbumName;
    this.tvAlbumPlayNum = tvAlbumPlayNum;
    this.tvAlbumPlayPhoto = tvAlbumPlayPhoto;
    this.vsMarquee = vsMarquee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ImageItemMusicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemMusicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true; otherwise it throws a NullPointerException.
    View root = inflater.inflate(R.layout.image_item_music_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemMusicCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its resource name is then reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both iv_music_bg and tv_album_name are
      // absent, the break at iv_music_bg comes first and the exception names that id.
      id = R.id.bottom_container;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }
      // The nested binding is built right away from the found view, before the remaining lookups
      // for this layout run.
      ImageItemBottomFuncBinding bottomContainerBinding = ImageItemBottomFuncBinding.bind(bottomContainer);

      id = R.id.cl_music_content_root;
      ConstraintLayout clMusicContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (clMusicContentRoot == null) {
        break missingId;
      }

      // No lookup happens here because the item container is the root itself. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.iv_album_default;
      ImageView ivAlbumDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDefault == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_line;
      ImageView ivHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (ivHorizontalLine == null) {
        break missingId;
      }

      id = R.id.iv_music_bg;
      ImageView ivMusicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicBg == null) {
        break missingId;
      }

      id = R.id.iv_music_content_bg;
      // findChildViewById is generic, so the expected class comes from this assignment. A view
      // with this id but of another class fails here with a ClassCastException rather than
      // breaking out.
      RoundImageView ivMusicContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicContentBg == null) {
        break missingId;
      }

      id = R.id.iv_music_content_front_bg;
      RoundImageView ivMusicContentFrontBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicContentFrontBg == null) {
        break missingId;
      }

      id = R.id.iv_music_disc;
      ImageView ivMusicDisc = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicDisc == null) {
        break missingId;
      }

      id = R.id.iv_music_disc_wave;
      ImageView ivMusicDiscWave = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicDiscWave == null) {
        break missingId;
      }

      id = R.id.iv_music_front_bg;
      ImageView ivMusicFrontBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicFrontBg == null) {
        break missingId;
      }

      id = R.id.iv_music_needle;
      ImageView ivMusicNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNeedle == null) {
        break missingId;
      }

      id = R.id.iv_music_photo;
      RoundImageView ivMusicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPhoto == null) {
        break missingId;
      }

      id = R.id.iv_num_default;
      ImageView ivNumDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivNumDefault == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      RoundImageView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.rv_music_list;
      RecyclerView rvMusicList = ViewBindings.findChildViewById(rootView, id);
      if (rvMusicList == null) {
        break missingId;
      }

      id = R.id.scan_album_view;
      ScanLightView scanAlbumView = ViewBindings.findChildViewById(rootView, id);
      if (scanAlbumView == null) {
        break missingId;
      }

      id = R.id.scan_num_view;
      ScanLightView scanNumView = ViewBindings.findChildViewById(rootView, id);
      if (scanNumView == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_album_play_num;
      TextView tvAlbumPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPlayNum == null) {
        break missingId;
      }

      id = R.id.tv_album_play_photo;
      ImageView tvAlbumPlayPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumPlayPhoto == null) {
        break missingId;
      }

      id = R.id.vs_marquee;
      ViewStub vsMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vsMarquee == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, so rootView and itemContainer are the same object.
      return new ImageItemMusicCardBinding((ConstraintLayout) rootView, bottomContainerBinding,
          clMusicContentRoot, itemContainer, ivAlbumDefault, ivHorizontalLine, ivMusicBg,
          ivMusicContentBg, ivMusicContentFrontBg, ivMusicDisc, ivMusicDiscWave, ivMusicFrontBg,
          ivMusicNeedle, ivMusicPhoto, ivNumDefault, ivPlayAll, ivPlayStatus, rvMusicList,
          scanAlbumView, scanNumView, tvAlbumName, tvAlbumPlayNum, tvAlbumPlayPhoto, vsMarquee);
    }
    // Every break happens after id has been set, so id holds the first missing view's id here.
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
