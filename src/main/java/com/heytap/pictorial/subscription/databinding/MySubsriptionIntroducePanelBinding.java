/*
 * Binds the views of the my_subsription_introduce_panel layout, a LinearLayout root holding six
 * TextViews, to typed public fields. Callers either use an inflate overload, which inflates the
 * layout and then delegates to bind, or pass an already inflated root straight to bind. The
 * constructor is private and only bind calls it, after all six lookups have found a view, so any
 * holder that exists has every field set.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class MySubsriptionIntroducePanelBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView subscribeIntroduceAnswerOne;
  @NonNull
  public final TextView subscribeIntroduceAnswerTwo;
  @NonNull
  public final TextView subscribeIntroduceCloseButton;
  @NonNull
  public final TextView subscribeIntroduceQuestionOne;
  @NonNull
  public final TextView subscribeIntroduceQuestionTwo;
  @NonNull
  public final TextView titleTextView;
  private MySubsriptionIntroducePanelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subscribeIntroduceAnswerOne, @NonNull TextView subscribeIntroduceAnswerTwo,
      @NonNull TextView subscribeIntroduceCloseButton,
      @NonNull TextView subscribeIntroduceQuestionOne,
      @NonNull TextView subscribeIntroduceQuestionTwo, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.subscribeIntroduceAnswerOne = subscribeIntroduceAnswerOne;
    this.subscribeIntroduceAnswerTwo = subscribeIntroduceAnswerTwo;
    this.subscribeIntroduceCloseButton = subscribeIntroduceCloseButton;
    this.subscribeIntroduceQuestionOne = subscribeIntroduceQuestionOne;
    this.subscribeIntroduceQuestionTwo = subscribeIntroduceQuestionTwo;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySubsriptionIntroducePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySubsriptionIntroducePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater; attaching is left to
    // the step below, and bind runs either way.
    View root = inflater.inflate(R.layout.my_subsription_introduce_panel, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySubsriptionIntroducePanelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception. The
    // lookups run in a fixed order, so if several views are absent only the first is reported:
    // with both question views missing, the message names subscribeIntroduceQuestionOne.
    missingId: {
      id = R.id.subscribeIntroduceAnswerOne;
      TextView subscribeIntroduceAnswerOne = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIntroduceAnswerOne == null) {
        break missingId;
      }

      id = R.id.subscribeIntroduceAnswerTwo;
      TextView subscribeIntroduceAnswerTwo = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIntroduceAnswerTwo == null) {
        break missingId;
      }

      id = R.id.subscribeIntroduceCloseButton;
      TextView subscribeIntroduceCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIntroduceCloseButton == null) {
        break missingId;
      }

      id = R.id.subscribeIntroduceQuestionOne;
      TextView subscribeIntroduceQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIntroduceQuestionOne == null) {
        break missingId;
      }

      id = R.id.subscribeIntroduceQuestionTwo;
      TextView subscribeIntroduceQuestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (subscribeIntroduceQuestionTwo == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root cast happens here, after the
      // child checks.
      return new MySubsriptionIntroducePanelBinding((LinearLayout) rootView,
          subscribeIntroduceAnswerOne, subscribeIntroduceAnswerTwo, subscribeIntroduceCloseButton,
          subscribeIntroduceQuestionOne, subscribeIntroduceQuestionTwo, titleTextView);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
