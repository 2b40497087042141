/*
 * Binds the music_marquee_text layout, whose root is a single ControllableMarqueeTextView. That
 * view is exposed both through getRoot and as tvAlbumNameMarquee. bind does no child lookups; it
 * rejects a null root and casts the root to that type.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.common_ui.view.ControllableMarqueeTextView;
import com.heytap.pictorial.slide.R;

public final class MusicMarqueeTextBinding implements ViewBinding {
  @NonNull
  private final ControllableMarqueeTextView rootView;

  @NonNull
  public final ControllableMarqueeTextView tvAlbumNameMarquee;

  private MusicMarqueeTextBinding(@NonNull ControllableMarqueeTextView rootView,
      @NonNull ControllableMarqueeTextView tvAlbumNameMarquee) {
    this.rootView = rootView;
    this.tvAlbumNameMarquee = tvAlbumNameMarquee;
  }

  @Override
  @NonNull
  public ControllableMarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicMarqueeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicMarqueeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding the root is done by the following check,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.music_marquee_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicMarqueeTextBinding bind(@NonNull View rootView) {
    // bind has no lookups, so a null root is the only case that reaches this exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; on success, both fields hold this
    // one view.
    ControllableMarqueeTextView tvAlbumNameMarquee = (ControllableMarqueeTextView) rootView;

    return new MusicMarqueeTextBinding((ControllableMarqueeTextView) rootView, tvAlbumNameMarquee);
  }
}
