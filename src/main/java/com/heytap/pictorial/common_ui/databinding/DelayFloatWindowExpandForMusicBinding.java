/*
 * Binds the delay_float_window_expand_for_music layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes its root to bind, which finds six required children in a fixed order
 * and passes them, with the cast root, to the private constructor. Two of the children show the
 * song name, one as a ControllableMarqueeTextView and one as a plain TextView, and both must
 * exist. Fields are final and set once, so the binding reflects the tree as it was at bind time.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.common_ui.R;
import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;

public final class DelayFloatWindowExpandForMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final COUIRoundImageView ivSuspendAlbumArt;

  @NonNull
  public final ImageView ivSuspendAlbumDel;

  @NonNull
  public final ImageView ivSuspendAlbumPlay;

  @NonNull
  public final ImageView ivSuspendBg;

  @NonNull
  public final ControllableMarqueeTextView marqueeSuspendSongName;

  @NonNull
  public final TextView tvSuspendSongName;

  private DelayFloatWindowExpandForMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull COUIRoundImageView ivSuspendAlbumArt, @NonNull ImageView ivSuspendAlbumDel,
      @NonNull ImageView ivSuspendAlbumPlay, @NonNull ImageView ivSuspendBg,
      @NonNull ControllableMarqueeTextView marqueeSuspendSongName,
      @NonNull TextView tvSuspendSongName) {
    this.rootView = rootView;
    this.ivSuspendAlbumArt = ivSuspendAlbumArt;
    this.ivSuspendAlbumDel = ivSuspendAlbumDel;
    this.ivSuspendAlbumPlay = ivSuspendAlbumPlay;
    this.ivSuspendBg = ivSuspendBg;
    this.marqueeSuspendSongName = marqueeSuspendSongName;
    this.tvSuspendSongName = tvSuspendSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelayFloatWindowExpandForMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root from a parent. The view
    // stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelayFloatWindowExpandForMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the inflated root as the return value. With
    // true, the inflater would return parent and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.delay_float_window_expand_for_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelayFloatWindowExpandForMusicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_suspend_album_art;
      // The generic lookup result is cast to COUIRoundImageView on assignment, so a plain
      // ImageView with this id throws ClassCastException rather than being reported as missing.
      COUIRoundImageView ivSuspendAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendAlbumArt == null) {
        break missingId;
      }

      id = R.id.iv_suspend_album_del;
      ImageView ivSuspendAlbumDel = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendAlbumDel == null) {
        break missingId;
      }

      id = R.id.iv_suspend_album_play;
      ImageView ivSuspendAlbumPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendAlbumPlay == null) {
        break missingId;
      }

      id = R.id.iv_suspend_bg;
      ImageView ivSuspendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendBg == null) {
        break missingId;
      }

      id = R.id.marquee_suspend_song_name;
      ControllableMarqueeTextView marqueeSuspendSongName =
          ViewBindings.findChildViewById(rootView, id);
      if (marqueeSuspendSongName == null) {
        break missingId;
      }

      id = R.id.tv_suspend_song_name;
      TextView tvSuspendSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendSongName == null) {
        break missingId;
      }

      // Example: if iv_suspend_bg is missing, the first three lookups pass, id is left on
      // R.id.iv_suspend_bg, and the last two views are never searched. The cast of the root here
      // runs only when all six are found.
      return new DelayFloatWindowExpandForMusicBinding((ConstraintLayout) rootView,
          ivSuspendAlbumArt, ivSuspendAlbumDel, ivSuspendAlbumPlay, ivSuspendBg,
          marqueeSuspendSongName, tvSuspendSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
