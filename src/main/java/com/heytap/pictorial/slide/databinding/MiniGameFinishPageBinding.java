/*
 * Binds the mini_game_finish_page layout, whose root is a CardView. The layout holds a finish
 * background, game icon, button and three text views. inflate loads the layout and calls bind.
 * bind casts the root and then looks up six children in order, throwing a NullPointerException
 * naming the first missing id. The root CardView is reachable both through getRoot and as
 * flFinishPageContainer.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.heytap.pictorial.slide.R;

public final class MiniGameFinishPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as the private rootView.
   */
  @NonNull
  public final CardView flFinishPageContainer;

  @NonNull
  public final ImageView ivFinishBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final COUIButton nbGameClick;

  @NonNull
  public final TextView tvFinishText;

  @NonNull
  public final TextView tvGameDescription;

  @NonNull
  public final TextView tvGameName;

  private MiniGameFinishPageBinding(@NonNull CardView rootView,
      @NonNull CardView flFinishPageContainer, @NonNull ImageView ivFinishBg,
      @NonNull ImageView ivGameIcon, @NonNull COUIButton nbGameClick,
      @NonNull TextView tvFinishText, @NonNull TextView tvGameDescription,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.flFinishPageContainer = flFinishPageContainer;
    this.ivFinishBg = ivFinishBg;
    this.ivGameIcon = ivGameIcon;
    this.nbGameClick = nbGameClick;
    this.tvFinishText = tvFinishText;
    this.tvGameDescription = tvGameDescription;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniGameFinishPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniGameFinishPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether it is added to the parent is
    // decided below, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.mini_game_finish_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniGameFinishPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception naming its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when every child exists.
      CardView flFinishPageContainer = (CardView) rootView;

      id = R.id.iv_finish_bg;
      // From here on, id is updated before each lookup so that a null result breaks out with the
      // matching id.
      ImageView ivFinishBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishBg == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.nb_game_click;
      COUIButton nbGameClick = ViewBindings.findChildViewById(rootView, id);
      if (nbGameClick == null) {
        break missingId;
      }

      id = R.id.tv_finish_text;
      TextView tvFinishText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishText == null) {
        break missingId;
      }

      id = R.id.tv_game_description;
      TextView tvGameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDescription == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as the private rootView and as
      // flFinishPageContainer.
      return new MiniGameFinishPageBinding((CardView) rootView, flFinishPageContainer, ivFinishBg,
          ivGameIcon, nbGameClick, tvFinishText, tvGameDescription, tvGameName);
    }
    // Only a break reaches this line, so id is always the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
