/*
 * Wraps the slide_music_card_mirror layout: a FrameLayout root with a ConstraintLayout, an
 * included music card and a SlideTitleBar. Inflating leads into bind, which resolves the three
 * children in order. It builds the music card's own binding from the include. A missing child
 * stops bind with an error naming that ID.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.pictorial.common_ui.view.SlideTitleBar;
import com.heytap.pictorial.slide.databinding.ImageItemMusicCardBinding;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideMusicCardMirrorBinding implements ViewBinding {
    /**
     * Root returned by getRoot; container is the same object.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout container;

    /**
     * A child ConstraintLayout with ID rootView, separate from the root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Music card binding created from the include's root view in bind.
     */
    @NonNull
    public final ImageItemMusicCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideMusicCardMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull ImageItemMusicCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
        this.rootView_ = rootView;
        this.container = container;
        this.rootView = rootView2;
        this.slideMirrorInclude = slideMirrorInclude;
        this.titleBar = titleBar;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static SlideMusicCardMirrorBinding bind(@NonNull View view) {
        // A root of the wrong type fails on this cast with ClassCastException before any lookup.
        FrameLayout frameLayout = (FrameLayout) view;
        // Before each lookup, id is set to the ID about to be searched. If slide_mirror_include is
        // absent, the throw reports that ID, not rootView.
        int id = R.id.rootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.slide_mirror_include;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // May throw by itself when the included card lacks its own required views.
                ImageItemMusicCardBinding bind = ImageItemMusicCardBinding.bind(findChildViewById);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    // The root serves as both rootView_ and container.
                    return new SlideMusicCardMirrorBinding(frameLayout, frameLayout, constraintLayout, bind, slideTitleBar);
                }
            }
        }
        // Only a null lookup leads here; the message shows the resource name of the failed ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideMusicCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideMusicCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout params; attachment is manual. attachToParent true needs a
        // non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_music_card_mirror, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
