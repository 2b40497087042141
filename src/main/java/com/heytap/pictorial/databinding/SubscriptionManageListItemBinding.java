/*
 * Holds a CardView root for a view hierarchy and hands it out through the ViewBinding interface.
 */
package com.heytap.pictorial.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class SubscriptionManageListItemBinding implements ViewBinding {

    @NonNull
    private CardView rootView;

    /**
     * Get the root view.
     *
     * @return the [CardView] instance
     */
    @Override
    @NonNull
    public CardView getRoot() {
        // Typed as CardView, so callers need no cast from View.
        return rootView;
    }
}
