/*
 * Holds final references to the twelve views of a hot news item layout. They are assigned once in
 * the constructor from arguments that the generated subclass casts out of its bindings array.
 * There are no bindable variables, so the class only gives callers typed access to the views, and
 * nothing here changes after construction.
 */
package com.heytap.pictorial.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.garberex.appcompat.button.COUIButton;
import com.nearme.pictorialview.views.ScanningTextView;

/**
 * Callers reach each view through these public fields instead of by id lookup. The root layout is
 * held by the subclass, not here.
 */
public abstract class FragmentHotNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final COUIButton actionButton;

  @NonNull
  public final ScanningTextView scanningText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView thumbImage;

  /**
   * The argument order is fixed and must match the order of the subclass's casts. Several
   * arguments share a type, such as the TextViews, so a reordering would swap views without any
   * error.
   */
  protected FragmentHotNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ConstraintLayout contentLayout, AppCompatImageView coverImage,
      TextView titleText, AppCompatTextView subtitleText, TextView sourceText,
      AppCompatImageView arrowImage, COUIButton actionButton, ScanningTextView scanningText,
      TextView timeText, ConstraintLayout footerLayout, ImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.sourceText = sourceText;
    this.arrowImage = arrowImage;
    this.actionButton = actionButton;
    this.scanningText = scanningText;
    this.timeText = timeText;
    this.footerLayout = footerLayout;
    this.thumbImage = thumbImage;
  }
}
