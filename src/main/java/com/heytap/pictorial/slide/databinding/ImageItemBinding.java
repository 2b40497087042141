/*
 * Binds the views of the image_item layout, whose root is a ScrollUpAnimFrameLayout, to typed
 * fields. Most fields are ViewStubs, plain views and containers found by id under the root. The
 * bottom container is wrapped in its own ImageItemBottomFuncBinding, and itemContainer is the root
 * itself. bind performs the lookups in a fixed order and builds the object only if all of them
 * succeed, so every field is non-null. A missing view causes an exception naming its id.
 */
package com.heytap.pictorial.slide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ScrollUpAnimFrameLayout;
import com.heytap.pictorial.feature.slide.ui.widget.slideuphit.ShineTextView;
import com.heytap.pictorial.slide.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageItemBinding implements ViewBinding {
    @NonNull
    private final ScrollUpAnimFrameLayout rootView;

    /**
     * Held as a ViewStub found by id, so bind expects the view tree before this stub is inflated
     * and replaced in its parent.
     */
    @NonNull
    public final ViewStub barrageItemEnterStub;

    @NonNull
    public final ViewStub barrageItemViewStub;

    @NonNull
    public final ViewStub bottomActivityAnimation;

    /**
     * Not a raw view but a nested binding created from the view found under bottom_container,
     * giving typed access to that section's own children.
     */
    @NonNull
    public final ImageItemBottomFuncBinding bottomContainer;

    @NonNull
    public final FrameLayout giftCardContainer;

    /**
     * The same object as rootView, since bind takes it from the root by cast rather than by an id
     * lookup.
     */
    @NonNull
    public final ScrollUpAnimFrameLayout itemContainer;

    @NonNull
    public final ViewStub largeImageError;

    @NonNull
    public final View mask;

    @NonNull
    public final View maskTop;

    @NonNull
    public final ViewStub mirrorImageStub;

    @NonNull
    public final ViewStub slideItemProgressStub;

    @NonNull
    public final ViewStub slideMaskViewStub;

    @NonNull
    public final LinearLayout slideUpAnimRoot;

    @NonNull
    public final ViewStub testShowStub;

    @NonNull
    public final ShineTextView text;

    @NonNull
    public final ViewStub videoDownProgressStub;

    /**
     * Private; bind passes each checked view and the nested bottom binding in declaration order.
     */
    private ImageItemBinding(@NonNull ScrollUpAnimFrameLayout rootView,
            @NonNull ViewStub barrageItemEnterStub, @NonNull ViewStub barrageItemViewStub,
            @NonNull ViewStub bottomActivityAnimation,
            @NonNull ImageItemBottomFuncBinding bottomContainer,
            @NonNull FrameLayout giftCardContainer, @NonNull ScrollUpAnimFrameLayout itemContainer,
            @NonNull ViewStub largeImageError, @NonNull View mask, @NonNull View maskTop,
            @NonNull ViewStub mirrorImageStub, @NonNull ViewStub slideItemProgressStub,
            @NonNull ViewStub slideMaskViewStub, @NonNull LinearLayout slideUpAnimRoot,
            @NonNull ViewStub testShowStub, @NonNull ShineTextView text,
            @NonNull ViewStub videoDownProgressStub) {
        this.rootView = rootView;
        this.barrageItemEnterStub = barrageItemEnterStub;
        this.barrageItemViewStub = barrageItemViewStub;
        this.bottomActivityAnimation = bottomActivityAnimation;
        this.bottomContainer = bottomContainer;
        this.giftCardContainer = giftCardContainer;
        this.itemContainer = itemContainer;
        this.largeImageError = largeImageError;
        this.mask = mask;
        this.maskTop = maskTop;
        this.mirrorImageStub = mirrorImageStub;
        this.slideItemProgressStub = slideItemProgressStub;
        this.slideMaskViewStub = slideMaskViewStub;
        this.slideUpAnimRoot = slideUpAnimRoot;
        this.testShowStub = testShowStub;
        this.text = text;
        this.videoDownProgressStub = videoDownProgressStub;
    }

    @Override
    @NonNull
    public ScrollUpAnimFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor laid out against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent only supplies layout params, and the root
        // is added afterward when asked. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it still holds the id of the missing
        // view.
        int id;
        // Any failed lookup breaks out of this block to the throw; success ends in the return
        // inside it.
        missingId: {
            id = R.id.barrage_item_enter_stub;
            ViewStub barrageItemEnterStub = ViewBindings.findChildViewById(rootView, id);
            if (barrageItemEnterStub == null) {
                break missingId;
            }

            id = R.id.barrage_item_view_stub;
            ViewStub barrageItemViewStub = ViewBindings.findChildViewById(rootView, id);
            if (barrageItemViewStub == null) {
                break missingId;
            }

            id = R.id.bottom_activity_animation;
            ViewStub bottomActivityAnimation = ViewBindings.findChildViewById(rootView, id);
            if (bottomActivityAnimation == null) {
                break missingId;
            }

            id = R.id.bottom_container;
            View bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }
            // Runs only after the container view is known to exist. Any exception from the nested
            // bind propagates out of this method unchanged.
            ImageItemBottomFuncBinding bindingBottomContainer = ImageItemBottomFuncBinding.bind(bottomContainer);

            id = R.id.gift_card_container;
            FrameLayout giftCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftCardContainer == null) {
                break missingId;
            }

            // Casts instead of looking up, so no id is recorded. A root that is not a
            // ScrollUpAnimFrameLayout fails here, before any of the later lookups are checked.
            ScrollUpAnimFrameLayout itemContainer = (ScrollUpAnimFrameLayout) rootView;

            id = R.id.large_image_error;
            ViewStub largeImageError = ViewBindings.findChildViewById(rootView, id);
            if (largeImageError == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = ViewBindings.findChildViewById(rootView, id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.mask_top;
            View maskTop = ViewBindings.findChildViewById(rootView, id);
            if (maskTop == null) {
                break missingId;
            }

            id = R.id.mirror_image_stub;
            ViewStub mirrorImageStub = ViewBindings.findChildViewById(rootView, id);
            if (mirrorImageStub == null) {
                break missingId;
            }

            id = R.id.slide_item_progress_stub;
            ViewStub slideItemProgressStub = ViewBindings.findChildViewById(rootView, id);
            if (slideItemProgressStub == null) {
                break missingId;
            }

            id = R.id.slide_mask_view_stub;
            ViewStub slideMaskViewStub = ViewBindings.findChildViewById(rootView, id);
            if (slideMaskViewStub == null) {
                break missingId;
            }

            id = R.id.slide_up_anim_root;
            // The generic lookup casts to the declared type, so a view with this id of another
            // class throws a ClassCastException rather than breaking out.
            LinearLayout slideUpAnimRoot = ViewBindings.findChildViewById(rootView, id);
            if (slideUpAnimRoot == null) {
                break missingId;
            }

            id = R.id.test_show_stub;
            ViewStub testShowStub = ViewBindings.findChildViewById(rootView, id);
            if (testShowStub == null) {
                break missingId;
            }

            id = R.id.text;
            ShineTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.video_down_progress_stub;
            ViewStub videoDownProgressStub = ViewBindings.findChildViewById(rootView, id);
            if (videoDownProgressStub == null) {
                break missingId;
            }

            // rootView and itemContainer are passed as the same object, so both fields point to
            // one view.
            return new ImageItemBinding((ScrollUpAnimFrameLayout) rootView, barrageItemEnterStub,
                    barrageItemViewStub, bottomActivityAnimation, bindingBottomContainer,
                    giftCardContainer, itemContainer, largeImageError, mask, maskTop,
                    mirrorImageStub, slideItemProgressStub, slideMaskViewStub, slideUpAnimRoot,
                    testShowStub, text, videoDownProgressStub);
        }
        // Only the first missing id in lookup order is reported; for example, if mask and text are
        // both absent, the message names mask because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
