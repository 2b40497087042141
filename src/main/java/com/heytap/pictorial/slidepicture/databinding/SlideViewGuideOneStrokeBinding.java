/*
 * Binds the slide_view_guide_one_stroke layout, whose root is a LinearLayout, to four typed
 * children: a ConstraintLayout, an ImageView, a TextView and a plain top view. Callers inflate
 * through this class or hand an existing root to bind. bind looks each child up by id in
 * declaration order and, as soon as one is absent, jumps out to throw an error naming it.
 * Otherwise it returns a binding whose fields never change.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.slidepicture.R;

public final class SlideViewGuideOneStrokeBinding implements ViewBinding {
  /**
   * The root LinearLayout that getRoot returns; no public field exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout guideOneStroke;

  /**
   * Field name keeps the layout id guideOneStrokrAnim as spelled there; renaming it would need the
   * id changed too.
   */
  @NonNull
  public final ImageView guideOneStrokrAnim;

  @NonNull
  public final TextView oneTvStroke;

  @NonNull
  public final View topView;

  private SlideViewGuideOneStrokeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout guideOneStroke, @NonNull ImageView guideOneStrokrAnim,
      @NonNull TextView oneTvStroke, @NonNull View topView) {
    this.rootView = rootView;
    this.guideOneStroke = guideOneStroke;
    this.guideOneStrokrAnim = guideOneStrokrAnim;
    this.oneTvStroke = oneTvStroke;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideViewGuideOneStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideViewGuideOneStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only contributes layout params, and a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.slide_view_guide_one_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlideViewGuideOneStrokeBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the mirror bindings, id is assigned only inside the failing branch, so it holds a
    // value only on the path that reaches the throw.
    missingId: {
      ConstraintLayout guideOneStroke = ViewBindings.findChildViewById(rootView, R.id.guideOneStroke);
      if (guideOneStroke == null) {
        id = R.id.guideOneStroke;
        break missingId;
      }

      ImageView guideOneStrokrAnim = ViewBindings.findChildViewById(rootView, R.id.guideOneStrokrAnim);
      if (guideOneStrokrAnim == null) {
        id = R.id.guideOneStrokrAnim;
        break missingId;
      }

      TextView oneTvStroke = ViewBindings.findChildViewById(rootView, R.id.oneTvStroke);
      if (oneTvStroke == null) {
        id = R.id.oneTvStroke;
        break missingId;
      }

      View topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
      if (topView == null) {
        id = R.id.top_view;
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a root of another
      // type fails with ClassCastException here rather than earlier.
      return new SlideViewGuideOneStrokeBinding((LinearLayout) rootView, guideOneStroke,
          guideOneStrokrAnim, oneTvStroke, topView);
    }
    // Example: if top_view alone is missing, the three earlier lookups succeed, id becomes
    // R.id.top_view and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
