/*
 * Wraps the player_seekbar_layout layout, whose only view is its PlayerSeekBar root, so getRoot
 * and playerUiSeekbar return the same object. inflate creates the bar, adds it to a parent if
 * asked, then bind casts it; there are no child lookups to fail.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.video.view.PlayerSeekBar;

import androidx.viewbinding.ViewBinding;

public final class PlayerSeekbarLayoutBinding implements ViewBinding {
  @NonNull
  private final PlayerSeekBar rootView;

  @NonNull
  public final PlayerSeekBar playerUiSeekbar;

  private PlayerSeekbarLayoutBinding(@NonNull PlayerSeekBar rootView,
      @NonNull PlayerSeekBar playerUiSeekbar) {
    this.rootView = rootView;
    this.playerUiSeekbar = playerUiSeekbar;
  }

  @Override
  @NonNull
  public PlayerSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_seekbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSeekbarLayoutBinding bind(@NonNull View rootView) {
    // No lookup happens here, so a null root is rejected explicitly instead of failing inside a
    // lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerSeekBar throws ClassCastException.
    PlayerSeekBar playerUiSeekbar = (PlayerSeekBar) rootView;

    return new PlayerSeekbarLayoutBinding((PlayerSeekBar) rootView, playerUiSeekbar);
  }
}
