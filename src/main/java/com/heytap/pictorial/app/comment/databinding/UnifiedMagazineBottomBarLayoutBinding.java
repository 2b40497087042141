/*
 * Binds the bottom bar layout: a RelativeLayout root containing a divider, an edit text, a
 * BottomTouchLinearLayout, a ViewStub above the comment bar and a wrapping LinearLayout. inflate
 * creates the view tree and hands it to bind. bind looks up all five children in a fixed order and
 * throws NullPointerException naming the first absent id, so a binding either holds every view or
 * is never created.
 */
package com.heytap.pictorial.app.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garberex.appcompat.edittext.COUIEditText;
import com.heytap.pictorial.app.comment.R;
import com.heytap.pictorial.app.comment.view.BottomTouchLinearLayout;

/**
 * ViewBinding for R.layout.unified_magazine_bottom_bar_layout
 */
public final class UnifiedMagazineBottomBarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divideLine;
    @NonNull
    public final COUIEditText fakeEditText;
    /**
     * The child whose id is root; it is a different view from rootView, which is what getRoot
     * returns.
     */
    @NonNull
    public final BottomTouchLinearLayout root;
    /**
     * Holds the stub object itself. Inflating a ViewStub removes it from the hierarchy, so after
     * that this reference no longer sits in the layout.
     */
    @NonNull
    public final ViewStub stubAboveCommentBar;
    @NonNull
    public final LinearLayout wrapRoot;

    private UnifiedMagazineBottomBarLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull View divideLine, @NonNull COUIEditText fakeEditText,
            @NonNull BottomTouchLinearLayout root, @NonNull ViewStub stubAboveCommentBar,
            @NonNull LinearLayout wrapRoot) {
        this.rootView = rootView;
        this.divideLine = divideLine;
        this.fakeEditText = fakeEditText;
        this.root = root;
        this.stubAboveCommentBar = stubAboveCommentBar;
        this.wrapRoot = wrapRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnifiedMagazineBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnifiedMagazineBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives correct layout params.
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.unified_magazine_bottom_bar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnifiedMagazineBottomBarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. On a miss, the break jumps past the constructor
        // call to the code that turns id into a resource name for the message; for example, a
        // missing wrap_root reports that resource name.
        missingId: {
            id = R.id.divide_line;
            View divideLine = ViewBindings.findChildViewById(rootView, id);
            if (divideLine == null) {
                break missingId;
            }

            id = R.id.fake_edit_text;
            COUIEditText fakeEditText = ViewBindings.findChildViewById(rootView, id);
            if (fakeEditText == null) {
                break missingId;
            }

            id = R.id.root;
            BottomTouchLinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.stub_above_comment_bar;
            ViewStub stubAboveCommentBar = ViewBindings.findChildViewById(rootView, id);
            if (stubAboveCommentBar == null) {
                break missingId;
            }

            id = R.id.wrap_root;
            LinearLayout wrapRoot = ViewBindings.findChildViewById(rootView, id);
            if (wrapRoot == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all
            // lookups have passed.
            return new UnifiedMagazineBottomBarLayoutBinding((RelativeLayout) rootView, divideLine,
                    fakeEditText, root, stubAboveCommentBar, wrapRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
