/*
 * Binds slide_view_content_mirror10, whose FrameLayout root is returned by getRoot() and is also
 * exposed as container, and which requires two children: the ImageView large_image_view and a
 * ConstraintLayout with id rootView. bind casts the root and then looks up each child in turn. If
 * either child is missing, it throws and names the id it was looking for.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideViewContentMirror10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootFrameLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView largeImageView;

  private SlideViewContentMirror10Binding(@NonNull FrameLayout rootFrameLayout,
      @NonNull FrameLayout container, @NonNull ImageView largeImageView,
      @NonNull ConstraintLayout rootView) {
    // rootFrameLayout and container are the same FrameLayout, while the public rootView field is
    // the inner ConstraintLayout.
    this.rootFrameLayout = rootFrameLayout;
    this.container = container;
    this.largeImageView = largeImageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  @NonNull
  public static SlideViewContentMirror10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewContentMirror10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so both paths share bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.slide_view_content_mirror10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewContentMirror10Binding bind(@NonNull View rootView) {
    FrameLayout container = (FrameLayout) rootView;

    // id of the child currently looked up, reported if it is missing
    int id = R.id.large_image_view;
    // findChildViewById searches the descendants of rootView; a null result skips to the throw
    // below.
    ImageView largeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);

    if (largeImageView != null) {
      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView; this ConstraintLayout is a
      // child, not the binding's root.
      ConstraintLayout rootView1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

      if (rootView1 != null) {
        return new SlideViewContentMirror10Binding((FrameLayout) rootView, container, largeImageView,
            rootView1);
      }
    }

    // id still holds the lookup that failed; for example, when large_image_view is absent, the
    // second lookup never runs and its name is what getResourceName reports.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
