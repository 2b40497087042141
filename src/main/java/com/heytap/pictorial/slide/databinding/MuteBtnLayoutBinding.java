/*
 * Binds the mute_btn_layout, a FrameLayout root that holds the mute button. inflate loads the
 * layout and calls bind, which looks up mute_btn and throws a NullPointerException naming that id
 * if it is absent. The root frame is exposed through getRoot and as rlMuteRoot.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slide.R;
import com.heytap.pictorial.video.view.AudioMuteAnimView;

public final class MuteBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioMuteAnimView muteBtn;

  /**
   * Holds the same FrameLayout as the private rootView.
   */
  @NonNull
  public final FrameLayout rlMuteRoot;

  private MuteBtnLayoutBinding(@NonNull FrameLayout rootView, @NonNull AudioMuteAnimView muteBtn,
      @NonNull FrameLayout rlMuteRoot) {
    this.rootView = rootView;
    this.muteBtn = muteBtn;
    this.rlMuteRoot = rlMuteRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.mute_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteBtnLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception naming its id.
    int id;
    // mute_btn is the only lookup, so a break here always reports that id.
    missingId: {
      id = R.id.mute_btn;
      AudioMuteAnimView muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      // The cast happens only after mute_btn is found, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-id exception.
      FrameLayout rlMuteRoot = (FrameLayout) rootView;

      return new MuteBtnLayoutBinding((FrameLayout) rootView, muteBtn, rlMuteRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
