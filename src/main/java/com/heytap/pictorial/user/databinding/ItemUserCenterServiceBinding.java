/*
 * Binds a single service-item layout, made of an icon, a title and a red-dot marker inside a
 * LinearLayoutCompat, to typed fields. inflate builds the item from
 * R.layout.item_user_center_service and passes the root to bind. bind looks up the three children
 * in turn and throws at the first one missing. Otherwise it returns an instance whose fields are
 * all non-null.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * itemLayout and the private root refer to the same LinearLayoutCompat. The root's own ID is
 * exposed as a field as well as through getRoot.
 */
public final class ItemUserCenterServiceBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final LinearLayoutCompat itemLayout;

    @NonNull
    public final ImageView redDot;

    @NonNull
    public final AppCompatTextView title;

    private ItemUserCenterServiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat itemLayout,
            @NonNull ImageView redDot, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.redDot = redDot;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // The item is inflated detached. When a container such as a list row holder owns the view,
        // it must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserCenterServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the view is added manually afterwards. A
        // true value with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.item_user_center_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserCenterServiceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its ID is then reported.
        int id;
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is this ID's view, so it is taken by cast rather than looked up.
            // findChildViewById does not check the root itself and would return null here.
            LinearLayoutCompat itemLayout = (LinearLayoutCompat) rootView;

            id = R.id.redDot;
            ImageView redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The constructor is reached only when icon, redDot and title were all found.
            return new ItemUserCenterServiceBinding((LinearLayoutCompat) rootView, icon, itemLayout, redDot, title);
        }
        // id still holds the ID of the first view that was not found, for example R.id.redDot if
        // only the icon was present. That ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
