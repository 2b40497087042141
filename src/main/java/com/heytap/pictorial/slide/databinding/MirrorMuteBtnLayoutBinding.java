/*
 * Binds the mirror_mute_btn_layout, whose only exposed view is its root, offered both by getRoot
 * and as muteBtnPreview. bind does no child lookups, so it fails only when it is given null.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.heytap.pictorial.slide.R;

public final class MirrorMuteBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same View as rootView, not a child of it.
   */
  @NonNull
  public final View muteBtnPreview;

  private MirrorMuteBtnLayoutBinding(@NonNull View rootView, @NonNull View muteBtnPreview) {
    this.rootView = rootView;
    this.muteBtnPreview = muteBtnPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MirrorMuteBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MirrorMuteBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView, because the inflater itself
    // never attaches.
    View root = inflater.inflate(R.layout.mirror_mute_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MirrorMuteBtnLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is bind's only error path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View muteBtnPreview = rootView;

    return new MirrorMuteBtnLayoutBinding(rootView, muteBtnPreview);
  }
}
