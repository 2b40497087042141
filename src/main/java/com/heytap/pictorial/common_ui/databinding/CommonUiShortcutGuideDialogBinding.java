/*
 * Binds common_ui_shortcut_guide_dialog, whose root is a COUIScrollView holding an
 * AppCompatImageView and a COUIAlertDialogMessageView. inflate builds the root without attaching
 * it, adds it to the parent only when attachToParent is true, and passes it to bind. bind finds
 * the image and then the message. Only after both are present does it cast the root to the
 * scroll-view type that getRoot() returns.
 */
package com.heytap.pictorial.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.dialog.widget.COUIAlertDialogMessageView;
import com.garberex.appcompat.scrollview.COUIScrollView;
import com.heytap.pictorial.common_ui.R;

public final class CommonUiShortcutGuideDialogBinding implements ViewBinding {
  @NonNull
  private final COUIScrollView rootView;

  @NonNull
  public final AppCompatImageView customImageview;

  @NonNull
  public final COUIAlertDialogMessageView customMessage;

  private CommonUiShortcutGuideDialogBinding(@NonNull COUIScrollView rootView,
      @NonNull AppCompatImageView customImageview,
      @NonNull COUIAlertDialogMessageView customMessage) {
    this.rootView = rootView;
    this.customImageview = customImageview;
    this.customMessage = customMessage;
  }

  @Override
  @NonNull
  public COUIScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiShortcutGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiShortcutGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root, so the binding wraps the new
    // root and parent only supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.common_ui_shortcut_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiShortcutGuideDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so the exception names the view that was missing,
    // customImageview first and then customMessage.
    int id;
    missingId: {
      id = R.id.customImageview;
      AppCompatImageView customImageview = ViewBindings.findChildViewById(rootView, id);
      if (customImageview == null) {
        break missingId;
      }

      id = R.id.customMessage;
      COUIAlertDialogMessageView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      // The cast to COUIScrollView happens last, so a missing child is reported before a wrong
      // root type could raise ClassCastException.
      return new CommonUiShortcutGuideDialogBinding((COUIScrollView) rootView, customImageview,
          customMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
