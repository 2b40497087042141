/*
 * Wraps the mini_input_text_msg layout so callers reach its comment container, input area,
 * quick-talk icon, send TextView and EditText through typed fields instead of repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind, which finds each child by id
 * and then builds the instance in one call; bind also works on a tree inflated elsewhere. Fields
 * are set only in the private constructor, so a binding stays tied to one tree.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.unified.comment.interaction.R;

public final class MiniInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final ImageView quickTalkIcon;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView sendBt;

  @NonNull
  public final EditText textInputEt;

  private MiniInputTextMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commentContainer, @NonNull LinearLayout inputArea,
      @NonNull ImageView quickTalkIcon, @NonNull ConstraintLayout root, @NonNull TextView sendBt,
      @NonNull EditText textInputEt) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.inputArea = inputArea;
    this.quickTalkIcon = quickTalkIcon;
    this.root = root;
    this.sendBt = sendBt;
    this.textInputEt = textInputEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the addView below does
    // the attaching; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.mini_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniInputTextMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.comment_container;
      LinearLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.quick_talk_icon;
      ImageView quickTalkIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickTalkIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // three earlier lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_bt;
      TextView sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.text_input_et;
      EditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      return new MiniInputTextMsgBinding((ConstraintLayout) rootView, commentContainer, inputArea,
          quickTalkIcon, root, sendBt, textInputEt);
    }
    // For example, with send_bt absent, id holds R.id.send_bt and the message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
