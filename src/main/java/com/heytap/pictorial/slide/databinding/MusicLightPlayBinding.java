/*
 * Binds the music_light_play layout, whose root is a MusicSpectraView exposed both through getRoot
 * and as animationView. bind casts the root and looks up no children, so its only failures are a
 * null root or a root of another type.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.feature.slide.ui.music.light.MusicSpectraView;
import com.heytap.pictorial.slide.R;

public final class MusicLightPlayBinding implements ViewBinding {
  @NonNull
  private final MusicSpectraView rootView;

  @NonNull
  public final MusicSpectraView animationView;

  private MusicLightPlayBinding(@NonNull MusicSpectraView rootView,
      @NonNull MusicSpectraView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public MusicSpectraView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicLightPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicLightPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, when asked for, happens through addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.music_light_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicLightPlayBinding bind(@NonNull View rootView) {
    // This check is bind's only NullPointerException, as no child lookups follow.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a MusicSpectraView; the same object then
    // fills both fields.
    MusicSpectraView animationView = (MusicSpectraView) rootView;

    return new MusicLightPlayBinding((MusicSpectraView) rootView, animationView);
  }
}
