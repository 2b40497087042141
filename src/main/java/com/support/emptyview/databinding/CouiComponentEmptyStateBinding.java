/*
 * Binds the empty-state layout's root and five child views into final fields, so callers get typed
 * references without their own lookups. Both inflate overloads end in bind. bind finds each child
 * by id in a fixed order and builds the object only when all five exist.
 */
package com.support.emptyview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.emptyview.EmptyStateAnimView;
import com.garberex.appcompat.statement.COUIMaxHeightScrollView;
import com.support.emptyview.R;

public final class CouiComponentEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView emptyViewAction;
  
  @NonNull
  public final EmptyStateAnimView emptyViewAnim;
  
  @NonNull
  public final COUIMaxHeightScrollView emptyViewContent;
  
  @NonNull
  public final TextView emptyViewSubtitle;
  
  @NonNull
  public final TextView emptyViewTitle;
  
  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private CouiComponentEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyViewAction, @NonNull EmptyStateAnimView emptyViewAnim, @NonNull COUIMaxHeightScrollView emptyViewContent, @NonNull TextView emptyViewSubtitle, @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewAction = emptyViewAction;
    this.emptyViewAnim = emptyViewAnim;
    this.emptyViewContent = emptyViewContent;
    this.emptyViewSubtitle = emptyViewSubtitle;
    this.emptyViewTitle = emptyViewTitle;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static CouiComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the root is inflated on its own and
    // left for the caller to place.
    return inflate(inflater, (ViewGroup)null, false);
  }
  
  @NonNull
  public static CouiComponentEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when the caller asked to attach, then adds the root itself
    // below. This way bind always gets the layout root, not the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.coui_component_empty_state, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static CouiComponentEmptyStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id = R.id.empty_view_action;
    TextView emptyViewAction = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (emptyViewAction != null) {
      id = R.id.empty_view_anim;
      EmptyStateAnimView emptyViewAnim = (EmptyStateAnimView)ViewBindings.findChildViewById(rootView, id);
      if (emptyViewAnim != null) {
        id = R.id.empty_view_content;
        COUIMaxHeightScrollView emptyViewContent = (COUIMaxHeightScrollView)ViewBindings.findChildViewById(rootView, id);
        if (emptyViewContent != null) {
          id = R.id.empty_view_subtitle;
          TextView emptyViewSubtitle = (TextView)ViewBindings.findChildViewById(rootView, id);
          if (emptyViewSubtitle != null) {
            id = R.id.empty_view_title;
            TextView emptyViewTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (emptyViewTitle != null) {
              // The cast needs the root to be a LinearLayout; any other root type throws a
              // ClassCastException.
              return new CouiComponentEmptyStateBinding((LinearLayout)rootView, emptyViewAction, emptyViewAnim, emptyViewContent, emptyViewSubtitle, emptyViewTitle);
            }
          }
        }
      }
    }
    // Reached when any lookup returns null. id still holds the id that failed, so a missing
    // subtitle, for example, reports the empty_view_subtitle resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
