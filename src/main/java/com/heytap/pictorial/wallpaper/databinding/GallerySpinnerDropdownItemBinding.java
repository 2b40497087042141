/*
 * Binds the dropdown row layout used for the gallery's album spinner. The RelativeLayout root
 * holds five required children: a round album icon, a checked-text album name, a plain divider
 * view, the ivCheckec image and a LinearLayout named ll. inflate creates the row detached,
 * optionally adds it to a parent, and passes it to bind. bind checks each child in turn, builds an
 * instance only when all are present, and otherwise throws with the name of the first missing id.
 */
package com.heytap.pictorial.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.wallpaper.R;
import com.heytap.pictorial.wallpaper.widget.SpinnerCheckedTextView;

public final class GallerySpinnerDropdownItemBinding implements ViewBinding {

    @NonNull
    public final COUIRoundImageView albumIcon;

    @NonNull
    public final SpinnerCheckedTextView albumName;

    /**
     * Typed as a plain View, so only generic View methods are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivCheckec;

    @NonNull
    public final LinearLayout ll;

    /**
     * Unlike the other row and screen bindings, the root here is a RelativeLayout, and getRoot()
     * returns that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; instances exist only after bind has confirmed that every child is non-null.
     */
    private GallerySpinnerDropdownItemBinding(@NonNull RelativeLayout rootView, @NonNull COUIRoundImageView albumIcon,
                                              @NonNull SpinnerCheckedTextView albumName, @NonNull View divider,
                                              @NonNull ImageView ivCheckec, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.albumIcon = albumIcon;
        this.albumName = albumName;
        this.divider = divider;
        this.ivCheckec = ivCheckec;
        this.ll = ll;
    }

    @NonNull
    public static GallerySpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the loop of checks breaks it still names the view that
        // was not found.
        int id;
        // Reaching the end of this block without returning means a lookup failed. Control then
        // goes to the exception.
        missingId: {
            id = R.id.album_icon;
            COUIRoundImageView albumIcon = ViewBindings.findChildViewById(rootView, id);
            if (albumIcon == null) {
                break missingId;
            }

            id = R.id.album_name;
            SpinnerCheckedTextView albumName = ViewBindings.findChildViewById(rootView, id);
            if (albumName == null) {
                break missingId;
            }

            id = R.id.divider;
            // Accepts any View subclass under the divider id, because the target type is View.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_checkec;
            // The field name ivCheckec must stay in step with the layout id iv_checkec.
            ImageView ivCheckec = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckec == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            // The cast requires the row root to be a RelativeLayout; changing the layout's root
            // type breaks it.
            return new GallerySpinnerDropdownItemBinding((RelativeLayout) rootView, albumIcon, albumName, divider,
                    ivCheckec, ll);
        }
        // For example, if ll is absent, id is still R.id.ll, and the message ends with that id's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GallerySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GallerySpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Inflated without attaching, so the returned View is the row itself, which bind needs to
        // search.
        View root = inflater.inflate(R.layout.gallery_spinner_dropdown_item, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was checked and cast in bind.
        return rootView;
    }
}
