/*
 * Binds the unified_comment_dialog_new_input_text_msg layout, a ConstraintLayout root holding the
 * dialog's drag bar, emoji, GIF, picture preview, quick emoji, quick talk, topic and send
 * controls, and exposes 37 of its views as typed public fields. inflate builds the tree and passes
 * it to bind, which finds 36 child views by id in a fixed order and then calls the private
 * constructor once. A binding is produced only when every lookup succeeds; the first absent id
 * stops the search and is reported in a NullPointerException. Every field is final, so a new tree
 * needs a new bind.
 */
package com.heytap.unified.comment.interaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.button.COUIButton;
import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.heytap.unified.comment.interaction.R;
import com.heytap.unified.comment.interaction.view.dialog.BounceBackViewPager;
import com.heytap.unified.comment.interaction.view.dialog.UnifiedTagMatchEditText;

public final class UnifiedCommentDialogNewInputTextMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dragBar;

  @NonNull
  public final ImageView emojiBtn;

  @NonNull
  public final RelativeLayout emojiDisplayArea;

  @NonNull
  public final ImageView gifBtn;

  @NonNull
  public final RelativeLayout gifDisplayArea;

  @NonNull
  public final LinearLayout gifPoints;

  /**
   * Typed as the custom BounceBackViewPager; the view under gif_viewpager must be that class or a
   * subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final BounceBackViewPager gifViewpager;

  @NonNull
  public final RelativeLayout inputArea;

  @NonNull
  public final ShapeableImageView ivPicturePreShow;

  @NonNull
  public final RelativeLayout ivPicturePreShowClose;

  /**
   * The seven quick-emoji entries are TextViews found one by one under iv_quick_emoji1 through
   * iv_quick_emoji7, not as a list, so code driving them must address each field.
   */
  @NonNull
  public final TextView ivQuickEmoji1;

  @NonNull
  public final TextView ivQuickEmoji2;

  @NonNull
  public final TextView ivQuickEmoji3;

  @NonNull
  public final TextView ivQuickEmoji4;

  @NonNull
  public final TextView ivQuickEmoji5;

  @NonNull
  public final TextView ivQuickEmoji6;

  @NonNull
  public final TextView ivQuickEmoji7;

  @NonNull
  public final FrameLayout keyboardArea;

  /**
   * Held as a plain View, so bind accepts any view type under outside_area.
   */
  @NonNull
  public final View outsideArea;

  @NonNull
  public final ImageView picSelectBtn;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final RelativeLayout postViewDragBarContainer;

  /**
   * CircularProgressIndicator from the Material library; bind only locates it and leaves its state
   * to callers.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final LinearLayout quickEmojiArea;

  @NonNull
  public final RelativeLayout quickTalk;

  @NonNull
  public final LinearLayout quickTalkArea;

  @NonNull
  public final ImageView quickTalkIcon;

  @NonNull
  public final TextView quickTalkText;

  @NonNull
  public final RelativeLayout rlPicturePreShow;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A COUIButton here, unlike the TextView send control of the mini input layout, so code shared
   * between the two bindings cannot treat these fields as one type.
   */
  @NonNull
  public final COUIButton sendBt;

  @NonNull
  public final RelativeLayout textInputContainer;

  /**
   * Custom edit text type; bind throws ClassCastException if text_input_et is a plain EditText.
   */
  @NonNull
  public final UnifiedTagMatchEditText textInputEt;

  @NonNull
  public final COUIHintRedDot topicBtnRedDot;

  @NonNull
  public final ImageView topicSelectBtn;

  @NonNull
  public final LinearLayout topicSelectBtnContainer;

  @NonNull
  public final BounceBackViewPager viewpager;

  /**
   * Parameter order must match the single call in bind; many neighbours share a type, so swapping
   * two of the same type would still compile and bind the wrong views.
   */
  private UnifiedCommentDialogNewInputTextMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dragBar, @NonNull ImageView emojiBtn,
      @NonNull RelativeLayout emojiDisplayArea, @NonNull ImageView gifBtn,
      @NonNull RelativeLayout gifDisplayArea, @NonNull LinearLayout gifPoints,
      @NonNull BounceBackViewPager gifViewpager, @NonNull RelativeLayout inputArea,
      @NonNull ShapeableImageView ivPicturePreShow,
      @NonNull RelativeLayout ivPicturePreShowClose, @NonNull TextView ivQuickEmoji1,
      @NonNull TextView ivQuickEmoji2, @NonNull TextView ivQuickEmoji3,
      @NonNull TextView ivQuickEmoji4, @NonNull TextView ivQuickEmoji5,
      @NonNull TextView ivQuickEmoji6, @NonNull TextView ivQuickEmoji7,
      @NonNull FrameLayout keyboardArea, @NonNull View outsideArea,
      @NonNull ImageView picSelectBtn, @NonNull LinearLayout points,
      @NonNull RelativeLayout postViewDragBarContainer, @NonNull CircularProgressIndicator progress,
      @NonNull LinearLayout quickEmojiArea, @NonNull RelativeLayout quickTalk,
      @NonNull LinearLayout quickTalkArea, @NonNull ImageView quickTalkIcon,
      @NonNull TextView quickTalkText, @NonNull RelativeLayout rlPicturePreShow,
      @NonNull ConstraintLayout root, @NonNull COUIButton sendBt,
      @NonNull RelativeLayout textInputContainer, @NonNull UnifiedTagMatchEditText textInputEt,
      @NonNull COUIHintRedDot topicBtnRedDot, @NonNull ImageView topicSelectBtn,
      @NonNull LinearLayout topicSelectBtnContainer, @NonNull BounceBackViewPager viewpager) {
    // Each argument goes to the field of the same name with no checks, since bind has already
    // rejected missing views.
    this.rootView = rootView;
    this.dragBar = dragBar;
    this.emojiBtn = emojiBtn;
    this.emojiDisplayArea = emojiDisplayArea;
    this.gifBtn = gifBtn;
    this.gifDisplayArea = gifDisplayArea;
    this.gifPoints = gifPoints;
    this.gifViewpager = gifViewpager;
    this.inputArea = inputArea;
    this.ivPicturePreShow = ivPicturePreShow;
    this.ivPicturePreShowClose = ivPicturePreShowClose;
    this.ivQuickEmoji1 = ivQuickEmoji1;
    this.ivQuickEmoji2 = ivQuickEmoji2;
    this.ivQuickEmoji3 = ivQuickEmoji3;
    this.ivQuickEmoji4 = ivQuickEmoji4;
    this.ivQuickEmoji5 = ivQuickEmoji5;
    this.ivQuickEmoji6 = ivQuickEmoji6;
    this.ivQuickEmoji7 = ivQuickEmoji7;
    this.keyboardArea = keyboardArea;
    this.outsideArea = outsideArea;
    this.picSelectBtn = picSelectBtn;
    this.points = points;
    this.postViewDragBarContainer = postViewDragBarContainer;
    this.progress = progress;
    this.quickEmojiArea = quickEmojiArea;
    this.quickTalk = quickTalk;
    this.quickTalkArea = quickTalkArea;
    this.quickTalkIcon = quickTalkIcon;
    this.quickTalkText = quickTalkText;
    this.rlPicturePreShow = rlPicturePreShow;
    this.root = root;
    this.sendBt = sendBt;
    this.textInputContainer = textInputContainer;
    this.textInputEt = textInputEt;
    this.topicBtnRedDot = topicBtnRedDot;
    this.topicSelectBtn = topicSelectBtn;
    this.topicSelectBtnContainer = topicSelectBtnContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private rootView, the same object as the public root field, narrowed to
    // ConstraintLayout from the View that ViewBinding declares.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static UnifiedCommentDialogNewInputTextMsgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnifiedCommentDialogNewInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters and the addView below does
    // the attaching; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.unified_comment_dialog_new_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static UnifiedCommentDialogNewInputTextMsgBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block
    // it names the missing view.
    int id;
    // Lookups run in alphabetical order of id name, with the root cast placed by its own name;
    // with several views absent only the first in this order is reported.
    missingId: {
      id = R.id.drag_bar;
      // findChildViewById is generic, so the result is cast to the declared type only at this
      // assignment; a view of the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      ImageView dragBar = ViewBindings.findChildViewById(rootView, id);
      if (dragBar == null) {
        break missingId;
      }

      id = R.id.emoji_btn;
      ImageView emojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (emojiBtn == null) {
        break missingId;
      }

      id = R.id.emoji_display_area;
      RelativeLayout emojiDisplayArea = ViewBindings.findChildViewById(rootView, id);
      if (emojiDisplayArea == null) {
        break missingId;
      }

      id = R.id.gif_btn;
      ImageView gifBtn = ViewBindings.findChildViewById(rootView, id);
      if (gifBtn == null) {
        break missingId;
      }

      id = R.id.gif_display_area;
      RelativeLayout gifDisplayArea = ViewBindings.findChildViewById(rootView, id);
      if (gifDisplayArea == null) {
        break missingId;
      }

      id = R.id.gif_points;
      LinearLayout gifPoints = ViewBindings.findChildViewById(rootView, id);
      if (gifPoints == null) {
        break missingId;
      }

      id = R.id.gif_viewpager;
      BounceBackViewPager gifViewpager = ViewBindings.findChildViewById(rootView, id);
      if (gifViewpager == null) {
        break missingId;
      }

      id = R.id.input_area;
      RelativeLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.iv_picture_pre_show;
      ShapeableImageView ivPicturePreShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPicturePreShow == null) {
        break missingId;
      }

      id = R.id.iv_picture_pre_show_close;
      RelativeLayout ivPicturePreShowClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPicturePreShowClose == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji1;
      TextView ivQuickEmoji1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji2;
      TextView ivQuickEmoji2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji3;
      TextView ivQuickEmoji3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji3 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji4;
      TextView ivQuickEmoji4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji4 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji5;
      TextView ivQuickEmoji5 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji5 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji6;
      TextView ivQuickEmoji6 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji6 == null) {
        break missingId;
      }

      id = R.id.iv_quick_emoji7;
      TextView ivQuickEmoji7 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickEmoji7 == null) {
        break missingId;
      }

      id = R.id.keyboard_area;
      FrameLayout keyboardArea = ViewBindings.findChildViewById(rootView, id);
      if (keyboardArea == null) {
        break missingId;
      }

      id = R.id.outside_area;
      View outsideArea = ViewBindings.findChildViewById(rootView, id);
      if (outsideArea == null) {
        break missingId;
      }

      id = R.id.pic_select_btn;
      ImageView picSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (picSelectBtn == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.post_view_drag_bar_container;
      RelativeLayout postViewDragBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (postViewDragBarContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quick_emoji_area;
      LinearLayout quickEmojiArea = ViewBindings.findChildViewById(rootView, id);
      if (quickEmojiArea == null) {
        break missingId;
      }

      id = R.id.quick_talk;
      RelativeLayout quickTalk = ViewBindings.findChildViewById(rootView, id);
      if (quickTalk == null) {
        break missingId;
      }

      id = R.id.quick_talk_area;
      LinearLayout quickTalkArea = ViewBindings.findChildViewById(rootView, id);
      if (quickTalkArea == null) {
        break missingId;
      }

      id = R.id.quick_talk_icon;
      ImageView quickTalkIcon = ViewBindings.findChildViewById(rootView, id);
      if (quickTalkIcon == null) {
        break missingId;
      }

      id = R.id.quick_talk_text;
      TextView quickTalkText = ViewBindings.findChildViewById(rootView, id);
      if (quickTalkText == null) {
        break missingId;
      }

      id = R.id.rl_picture_pre_show;
      RelativeLayout rlPicturePreShow = ViewBindings.findChildViewById(rootView, id);
      if (rlPicturePreShow == null) {
        break missingId;
      }

      // The cast sits between rl_picture_pre_show and send_bt, so a root that is not a
      // ConstraintLayout throws ClassCastException only after the first 29 lookups succeed; any
      // earlier missing view is reported as a NullPointerException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_bt;
      COUIButton sendBt = ViewBindings.findChildViewById(rootView, id);
      if (sendBt == null) {
        break missingId;
      }

      id = R.id.text_input_container;
      RelativeLayout textInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (textInputContainer == null) {
        break missingId;
      }

      id = R.id.text_input_et;
      UnifiedTagMatchEditText textInputEt = ViewBindings.findChildViewById(rootView, id);
      if (textInputEt == null) {
        break missingId;
      }

      id = R.id.topic_btn_red_dot;
      COUIHintRedDot topicBtnRedDot = ViewBindings.findChildViewById(rootView, id);
      if (topicBtnRedDot == null) {
        break missingId;
      }

      id = R.id.topic_select_btn;
      ImageView topicSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectBtn == null) {
        break missingId;
      }

      id = R.id.topic_select_btn_container;
      LinearLayout topicSelectBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicSelectBtnContainer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BounceBackViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found their views; rootView is cast again for the private
      // field, giving the same object as root.
      return new UnifiedCommentDialogNewInputTextMsgBinding((ConstraintLayout) rootView, dragBar,
          emojiBtn, emojiDisplayArea, gifBtn, gifDisplayArea, gifPoints, gifViewpager, inputArea,
          ivPicturePreShow, ivPicturePreShowClose, ivQuickEmoji1, ivQuickEmoji2, ivQuickEmoji3,
          ivQuickEmoji4, ivQuickEmoji5, ivQuickEmoji6, ivQuickEmoji7, keyboardArea, outsideArea,
          picSelectBtn, points, postViewDragBarContainer, progress, quickEmojiArea, quickTalk,
          quickTalkArea, quickTalkIcon, quickTalkText, rlPicturePreShow, root, sendBt,
          textInputContainer, textInputEt, topicBtnRedDot, topicSelectBtn, topicSelectBtnContainer,
          viewpager);
    }
    // Example: with text_input_et missing and the 31 earlier lookups satisfied, id equals
    // R.id.text_input_et, and the message is the fixed prefix followed by the resource name in
    // package:type/entry form, ending in id/text_input_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
