/*
 * Wraps the slide_interest_four_card_mirror layout, a FrameLayout holding a ConstraintLayout, an
 * included four-item interest card and a SlideTitleBar. Inflation always goes through bind, which
 * checks the three children in a fixed order. It turns the include's root into its own card
 * binding. When a child is missing, bind reports the first ID it failed to find.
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
import com.heytap.pictorial.slide.databinding.SlideInterestFourCardBinding;
import com.heytap.pictorial.slidepicture.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SlideInterestFourCardMirrorBinding implements ViewBinding {
    /**
     * Held for getRoot and shared, as the same object, with container.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final FrameLayout container;

    /**
     * Found by ID under the root, so it is a child view and not the FrameLayout returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The include's own binding, made from its root view inside bind.
     */
    @NonNull
    public final SlideInterestFourCardBinding slideMirrorInclude;

    @NonNull
    public final SlideTitleBar titleBar;

    private SlideInterestFourCardMirrorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ConstraintLayout rootView2, @NonNull SlideInterestFourCardBinding slideMirrorInclude, @NonNull SlideTitleBar titleBar) {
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
    public static SlideInterestFourCardMirrorBinding bind(@NonNull View view) {
        // This cast runs first, so a wrong root type fails with ClassCastException and not with
        // the missing-view message.
        FrameLayout frameLayout = (FrameLayout) view;
        // id records the ID being sought just before each lookup. With rootView absent, the method
        // skips straight to the throw and names rootView.
        int id = R.id.rootView;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.slide_mirror_include;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // If views inside the included card are missing, the exception comes from this
                // call, not from this method's own throw.
                SlideInterestFourCardBinding bind = SlideInterestFourCardBinding.bind(findChildViewById);
                id = R.id.title_bar;
                SlideTitleBar slideTitleBar = (SlideTitleBar) ViewBindings.findChildViewById(view, id);
                if (slideTitleBar != null) {
                    // frameLayout appears twice because the root also serves as container.
                    return new SlideInterestFourCardMirrorBinding(frameLayout, frameLayout, constraintLayout, bind, slideTitleBar);
                }
            }
        }
        // Every failed lookup ends here; getResourceName makes the ID readable in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SlideInterestFourCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SlideInterestFourCardMirrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only shapes layout params at inflation. attachToParent true requires
        // a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.slide_interest_four_card_mirror, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
