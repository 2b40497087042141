/*
 * Binds the bottom-bar layout for the unified topic screen, with its comment button, share button
 * and inner container. `inflate` builds the view tree and always hands it to `bind`, which looks
 * up each child by id and throws if any is missing.
 */
package com.heytap.unified.unified_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.unified.unified_topic.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnifiedTopicBottomBarViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottomCommentBtn;

    @NonNull
    public final LinearLayout bottomContainerLayout;

    @NonNull
    public final ImageView bottomShareBtn;

    @NonNull
    public final LinearLayout topicBottomBarBg;

    private UnifiedTopicBottomBarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomCommentBtn, @NonNull LinearLayout bottomContainerLayout, @NonNull ImageView bottomShareBtn, @NonNull LinearLayout topicBottomBarBg) {
        this.rootView = rootView;
        this.bottomCommentBtn = bottomCommentBtn;
        this.bottomContainerLayout = bottomContainerLayout;
        this.bottomShareBtn = bottomShareBtn;
        this.topicBottomBarBg = topicBottomBarBg;
    }

    @NonNull
    public static UnifiedTopicBottomBarViewBinding bind(@NonNull View view) {
        // `id` is reassigned before each lookup, so if a lookup returns null, the id still holds
        // the child that was missing. For example, a missing share button reports
        // `bottom_share_btn` in the exception.
        int id = R.id.bottom_comment_btn;
        ImageView imageViewFindChildViewById = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageViewFindChildViewById != null) {
            id = R.id.bottom_container_layout;
            LinearLayout linearLayoutFindChildViewById = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayoutFindChildViewById != null) {
                id = R.id.bottom_share_btn;
                ImageView imageViewFindChildViewById2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageViewFindChildViewById2 != null) {
                    // The root is not looked up by id; it is cast to `LinearLayout` and used both
                    // as `rootView` and as `topicBottomBarBg`, so the two fields hold the same
                    // view.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new UnifiedTopicBottomBarViewBinding(linearLayout, imageViewFindChildViewById, linearLayoutFindChildViewById, imageViewFindChildViewById2, linearLayout);
                }
            }
        }
        // Reached only when a required child is missing; the resource name is resolved from the
        // last id that was tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UnifiedTopicBottomBarViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the layout's own root becomes the binding's root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UnifiedTopicBottomBarViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes `false` for attaching, because attaching here would return the
        // parent rather than the layout root that `bind` expects. Attaching is done by hand below
        // when requested.
        View viewInflate = layoutInflater.inflate(R.layout.unified_topic_bottom_bar_view, viewGroup, false);
        if (attachToParent) {
            // Attaching requires a non-null `viewGroup`; the binding is built from the inflated
            // view whether or not it is attached.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
