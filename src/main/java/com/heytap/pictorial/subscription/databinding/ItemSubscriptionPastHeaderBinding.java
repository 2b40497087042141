/*
 * Binds the past header layout, a frame layout root carrying one content number text view. inflate
 * produces the view tree and passes it to bind, which either finds the text view and returns a
 * binding or throws naming its resource id.
 */
package com.heytap.pictorial.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heytap.pictorial.subscription.R;

public final class ItemSubscriptionPastHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContentNumber;

    private ItemSubscriptionPastHeaderBinding(@NonNull FrameLayout rootView,
                                              @NonNull TextView tvContentNumber) {
        this.rootView = rootView;
        this.tvContentNumber = tvContentNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscriptionPastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscriptionPastHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true the root is added to
        // parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_subscription_past_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscriptionPastHeaderBinding bind(@NonNull View rootView) {
        // The id is stored first, so a missing view can be reported by resource name.
        int id;
        // A break here sends control past the return, so the exception path is reached only when
        // the content number view is not found below the root.
        missingId: {
            id = R.id.tv_content_number;
            TextView tvContentNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNumber == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException at this point.
            return new ItemSubscriptionPastHeaderBinding((FrameLayout) rootView, tvContentNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
