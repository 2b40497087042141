/*
 * Binds the unified_comment_bottom_bar layout, a LinearLayout root holding one required TextView,
 * and exposes both as typed fields. inflate builds the tree and passes it to bind, which checks
 * for the TextView before constructing the binding.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class UnifiedCommentBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fakeEditText;

  @NonNull
  public final LinearLayout root;

  private UnifiedCommentBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fakeEditText, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.fakeEditText = fakeEditText;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnifiedCommentBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.unified_comment_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // If fake_edit_text is not found under rootView, control leaves the block with id still set to
    // it, and its resource name goes into the thrown message.
    missingId: {
      id = R.id.fake_edit_text;
      TextView fakeEditText = ViewBindings.findChildViewById(rootView, id);
      if (fakeEditText == null) {
        break missingId;
      }

      // root and rootView end up as the same LinearLayout; a root of another type throws
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new UnifiedCommentBottomBarBinding((LinearLayout) rootView, fakeEditText, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
