/*
 * Binds the add_subscription_list_function_introduction layout, whose COUICardView root holds a
 * single TextView, tv_introduction. inflate creates the view unattached, adds it to the parent if
 * asked and then calls bind.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garberex.appcompat.cardview.COUICardView;
import com.heytap.pictorial.subscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddSubscriptionListFunctionIntroductionBinding implements ViewBinding {
  @NonNull
  private final COUICardView rootView;

  @NonNull
  public final TextView tvIntroduction;

  private AddSubscriptionListFunctionIntroductionBinding(@NonNull COUICardView rootView,
      @NonNull TextView tvIntroduction) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
  }

  @Override
  @NonNull
  public COUICardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSubscriptionListFunctionIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSubscriptionListFunctionIntroductionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at the addView below with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_subscription_list_function_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSubscriptionListFunctionIntroductionBinding bind(@NonNull View rootView) {
    // With only one required view, bind checks it directly instead of using a labeled block; the
    // same R.id.tv_introduction is reused for the error message.
    TextView tvIntroduction = ViewBindings.findChildViewById(rootView, R.id.tv_introduction);
    if (tvIntroduction == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_introduction);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a COUICardView, otherwise this cast throws ClassCastException.
    return new AddSubscriptionListFunctionIntroductionBinding((COUICardView) rootView, tvIntroduction
        );
  }
}
