/*
 * Binds a single-choice dialog row, rooted in a CheckableLayout, to eight child views looked up by
 * id. inflate turns the layout resource into a view and passes its root to bind. bind checks each
 * id in turn and either builds the binding with all eight views or throws a NullPointerException
 * naming the first missing one. One of these ids is the platform's android.R.id.text1 rather than
 * an id from this module, so the row's main text view must carry that platform id in the layout.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.checklayout.CheckableLayout;
import com.heytap.pictorial.wallpaper.R;

public final class WallpaperSelectDialogSinglechoiceBinding implements ViewBinding {
  /**
   * The CheckableLayout root, reachable only through getRoot.
   */
  @NonNull
  private final CheckableLayout rootView;

  @NonNull
  public final ImageView alertdialogChoiceIcon;

  @NonNull
  public final AppCompatCheckBox couiTailMark;

  @NonNull
  public final ImageView itemDivider;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final FrameLayout radioLayout;

  @NonNull
  public final TextView summaryText2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout textLayout;

  private WallpaperSelectDialogSinglechoiceBinding(@NonNull CheckableLayout rootView,
      @NonNull ImageView alertdialogChoiceIcon, @NonNull AppCompatCheckBox couiTailMark,
      @NonNull ImageView itemDivider, @NonNull RadioButton radioButton,
      @NonNull FrameLayout radioLayout, @NonNull TextView summaryText2, @NonNull TextView text1,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.alertdialogChoiceIcon = alertdialogChoiceIcon;
    this.couiTailMark = couiTailMark;
    this.itemDivider = itemDivider;
    this.radioButton = radioButton;
    this.radioLayout = radioLayout;
    this.summaryText2 = summaryText2;
    this.text1 = text1;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public CheckableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperSelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperSelectDialogSinglechoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params meant for that parent without
    // being added yet; when attachToParent is true, addView does the attaching, and parent must
    // not be null.
    View root = inflater.inflate(R.layout.wallpaper_select_dialog_singlechoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperSelectDialogSinglechoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so on a break id names exactly the view that came back
    // null.
    missingId: {
      id = R.id.alertdialog_choice_icon;
      ImageView alertdialogChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertdialogChoiceIcon == null) {
        break missingId;
      }

      id = R.id.coui_tail_mark;
      AppCompatCheckBox couiTailMark = ViewBindings.findChildViewById(rootView, id);
      if (couiTailMark == null) {
        break missingId;
      }

      id = R.id.item_divider;
      ImageView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radio_layout;
      FrameLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = R.id.summary_text2;
      TextView summaryText2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryText2 == null) {
        break missingId;
      }

      // Platform id from android.R, not this module's R; on a miss, getResourceName reports it
      // under the android package.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast requires a CheckableLayout root; any other type throws ClassCastException only
      // after all eight lookups have succeeded.
      return new WallpaperSelectDialogSinglechoiceBinding((CheckableLayout) rootView,
          alertdialogChoiceIcon, couiTailMark, itemDivider, radioButton, radioLayout, summaryText2,
          text1, textLayout);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
