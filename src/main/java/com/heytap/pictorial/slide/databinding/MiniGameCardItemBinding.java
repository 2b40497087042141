/*
 * Binds the mini_game_card_item layout, exposing its container, inner frame, countdown,
 * description, guide and name views as typed fields. Either inflate overload loads the layout and
 * hands the root to bind. bind looks up six children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that carries that id's resource name. The root
 * ConstraintLayout itself is exposed as miniGameConstraint and is also returned by getRoot.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.common_ui.widget.MiniGameCardView;
import com.heytap.pictorial.slide.R;

public final class MiniGameCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MiniGameCardView flMiniGameContainer;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Refers to the same ConstraintLayout as the private rootView, not to a child.
   */
  @NonNull
  public final ConstraintLayout miniGameConstraint;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMiniGameDes;

  @NonNull
  public final TextView tvMiniGameGuide;

  @NonNull
  public final TextView tvMiniGameName;

  private MiniGameCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MiniGameCardView flMiniGameContainer, @NonNull FrameLayout flRoot,
      @NonNull ConstraintLayout miniGameConstraint, @NonNull TextView tvCountDown,
      @NonNull TextView tvMiniGameDes, @NonNull TextView tvMiniGameGuide,
      @NonNull TextView tvMiniGameName) {
    this.rootView = rootView;
    this.flMiniGameContainer = flMiniGameContainer;
    this.flRoot = flRoot;
    this.miniGameConstraint = miniGameConstraint;
    this.tvCountDown = tvCountDown;
    this.tvMiniGameDes = tvMiniGameDes;
    this.tvMiniGameGuide = tvMiniGameGuide;
    this.tvMiniGameName = tvMiniGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniGameCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniGameCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params; attachment happens in the
    // following check, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.mini_game_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniGameCardItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception naming its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.fl_mini_game_container;
      MiniGameCardView flMiniGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMiniGameContainer == null) {
        break missingId;
      }

      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // Assigned from the root rather than looked up, so this step cannot break to the error path,
      // but a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout miniGameConstraint = (ConstraintLayout) rootView;

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_mini_game_des;
      TextView tvMiniGameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniGameDes == null) {
        break missingId;
      }

      id = R.id.tv_mini_game_guide;
      TextView tvMiniGameGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniGameGuide == null) {
        break missingId;
      }

      id = R.id.tv_mini_game_name;
      TextView tvMiniGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniGameName == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as miniGameConstraint.
      return new MiniGameCardItemBinding((ConstraintLayout) rootView, flMiniGameContainer, flRoot,
          miniGameConstraint, tvCountDown, tvMiniGameDes, tvMiniGameGuide, tvMiniGameName);
    }
    // Reached only by a break, so id is the one whose lookup returned null; for example, a layout
    // lacking tv_count_down yields a message with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
