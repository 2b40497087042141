/*
 * Binds the user-centre toolbar layout to typed fields. The toolbar is a ConstraintLayout title
 * bar holding back and settings icons and a compact avatar and name row. inflate builds it from
 * R.layout.layout_user_center_toolbar and passes the root to bind. bind checks each required child
 * in order and throws at the first one missing. FragmentUserCenterBinding reaches these views
 * through its toolbarInclude field.
 */
package com.heytap.pictorial.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garberex.appcompat.imageview.COUIRoundImageView;
import com.heytap.pictorial.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This type is immutable once built. Every public field refers to a view inside the single
 * ConstraintLayout tree that getRoot returns.
 */
public final class LayoutUserCenterToolbarBinding implements ViewBinding {

    /**
     * The root type here is ConstraintLayout, unlike the LinearLayoutCompat roots of the sibling
     * bindings. getRoot is declared with this narrower return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImg;

    @NonNull
    public final AppCompatImageView settingImg;

    /**
     * titleBar is the root itself, not a separate child. Changing its layout params changes the
     * whole toolbar's.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final COUIRoundImageView topUserAvatar;

    @NonNull
    public final AppCompatTextView topUserName;

    @NonNull
    public final LinearLayoutCompat userInfoTopLayout;

    private LayoutUserCenterToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView backImg, @NonNull AppCompatImageView settingImg,
            @NonNull ConstraintLayout titleBar, @NonNull COUIRoundImageView topUserAvatar,
            @NonNull AppCompatTextView topUserName,
            @NonNull LinearLayoutCompat userInfoTopLayout) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.settingImg = settingImg;
        this.titleBar = titleBar;
        this.topUserAvatar = topUserAvatar;
        this.topUserName = topUserName;
        this.userInfoTopLayout = userInfoTopLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserCenterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCenterToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached. The optional parent only supplies layout
        // params, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.layout_user_center_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCenterToolbarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; its ID is then reported.
        int id;
        missingId: {
            id = R.id.backImg;
            AppCompatImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.settingImg;
            AppCompatImageView settingImg = ViewBindings.findChildViewById(rootView, id);
            if (settingImg == null) {
                break missingId;
            }

            // The cast comes after the two icon lookups. A missing back or settings icon is
            // therefore reported before a wrong root type would surface as ClassCastException.
            ConstraintLayout titleBar = (ConstraintLayout) rootView;

            id = R.id.topUserAvatar;
            COUIRoundImageView topUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (topUserAvatar == null) {
                break missingId;
            }

            id = R.id.topUserName;
            AppCompatTextView topUserName = ViewBindings.findChildViewById(rootView, id);
            if (topUserName == null) {
                break missingId;
            }

            id = R.id.userInfoTopLayout;
            LinearLayoutCompat userInfoTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (userInfoTopLayout == null) {
                break missingId;
            }

            // The root is passed both as rootView and as titleBar. The five looked-up children are
            // known non-null here.
            return new LayoutUserCenterToolbarBinding((ConstraintLayout) rootView, backImg, settingImg,
                    titleBar, topUserAvatar, topUserName, userInfoTopLayout);
        }
        // If, say, topUserName were absent, id would hold R.id.topUserName when the block is left,
        // and that resource's name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
