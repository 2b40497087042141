/*
 * Binds the player_seekbar layout, which has a LinearLayout root, to its four required children: a
 * frame, a progress bar, a seek bar and a time label. inflate creates the tree and passes its root
 * to bind. bind checks the IDs in a fixed order, and the first one it cannot find becomes the ID
 * in the thrown exception. A successful bind gives non-null references for every field.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.progressbar.COUIHorizontalProgressBar;
import com.garberex.appcompat.seekbar.COUIIntentSeekBar;
import com.heytap.pictorial.common_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout playerFrameLayout;

  @NonNull
  public final COUIHorizontalProgressBar playerProgressbar;

  @NonNull
  public final COUIIntentSeekBar playerSeekbar;

  @NonNull
  public final TextView playerTime;

  private PlayerSeekbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playerFrameLayout,
      @NonNull COUIHorizontalProgressBar playerProgressbar,
      @NonNull COUIIntentSeekBar playerSeekbar, @NonNull TextView playerTime) {
    this.rootView = rootView;
    this.playerFrameLayout = playerFrameLayout;
    this.playerProgressbar = playerProgressbar;
    this.playerSeekbar = playerSeekbar;
    this.playerTime = playerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that gives an unattached view with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become proper LayoutParams;
    // the root itself is returned, not the parent.
    View root = inflater.inflate(R.layout.player_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSeekbarBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if both player_progressbar and player_time are absent,
    // the message names player_progressbar, because it is checked first.
    missingId: {
      id = R.id.player_frameLayout;
      FrameLayout playerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFrameLayout == null) {
        break missingId;
      }

      id = R.id.player_progressbar;
      COUIHorizontalProgressBar playerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (playerProgressbar == null) {
        break missingId;
      }

      id = R.id.player_seekbar;
      COUIIntentSeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekbar == null) {
        break missingId;
      }

      id = R.id.player_time;
      TextView playerTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTime == null) {
        break missingId;
      }

      // The LinearLayout cast throws if the root of the bound view has another type; it runs only
      // after all four lookups succeed.
      return new PlayerSeekbarBinding((LinearLayout) rootView, playerFrameLayout, playerProgressbar,
          playerSeekbar, playerTime);
    }
    // Builds the error text from the resource entry name of whichever ID was last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
