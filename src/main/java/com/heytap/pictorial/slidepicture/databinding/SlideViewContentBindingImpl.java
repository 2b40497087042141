/*
 * Concrete data binding for slide_view_content with no variables or expressions; its only work is
 * locating 31 views and forwarding rebinds to stubs that have been inflated into bindings. A
 * static table maps 30 view ids to slots 1 through 30 of the array that mapBindings fills, with
 * slot 0 holding the root. The private constructor unpacks that array into the base-class fields
 * and wraps each stub in a ViewStubProxy linked back to this binding. Dirty state is a single long
 * guarded by this object's monitor: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it and then runs each child binding found in an inflated stub.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.heytap.pictorial.slidepicture.R;

public class SlideViewContentBindingImpl extends SlideViewContentBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the bindings array, and the slot decides which
     * constructor argument gets that view; for example, R.id.debug_view_stub maps to 17, and
     * bindings[17] is wrapped as the first argument, debugViewStub.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slide_float_image_stub, 1);
        sViewsWithIds.put(R.id.iv_activity_background, 2);
        sViewsWithIds.put(R.id.iv_slide_mirror, 3);
        sViewsWithIds.put(R.id.slide_double_info_content, 4);
        sViewsWithIds.put(R.id.slide_real_stub, 5);
        sViewsWithIds.put(R.id.slide_video_stream_content, 6);
        sViewsWithIds.put(R.id.slide_ui_v10_stub, 7);
        sViewsWithIds.put(R.id.enter_anim_v10_stub, 8);
        sViewsWithIds.put(R.id.slide_stream_empty_stub, 9);
        sViewsWithIds.put(R.id.slide_progress_stub, 10);
        sViewsWithIds.put(R.id.slide_filter_interest_view_stub, 11);
        sViewsWithIds.put(R.id.slide_filter_interest_view_stub_V10, 12);
        sViewsWithIds.put(R.id.title_bar_stub_v10, 13);
        sViewsWithIds.put(R.id.title_bar_stub, 14);
        sViewsWithIds.put(R.id.more_rec_title_bar_stub_v10, 15);
        sViewsWithIds.put(R.id.stop_change_tips_stub, 16);
        sViewsWithIds.put(R.id.debug_view_stub, 17);
        sViewsWithIds.put(R.id.view_guide_one_stroke, 18);
        sViewsWithIds.put(R.id.view_left_right_swipe_guide_v10, 19);
        sViewsWithIds.put(R.id.first_guide_long_press_layout, 20);
        sViewsWithIds.put(R.id.first_guide_lock_layout, 21);
        sViewsWithIds.put(R.id.first_pull_bottom_guide, 22);
        sViewsWithIds.put(R.id.novice_guidance, 23);
        sViewsWithIds.put(R.id.festival_pendant_view_stub, 24);
        sViewsWithIds.put(R.id.festival_anim_view_stub, 25);
        sViewsWithIds.put(R.id.slide_left_skip_view_stub, 26);
        sViewsWithIds.put(R.id.slide_subscribe_tip_view_stub, 27);
        sViewsWithIds.put(R.id.slide_policy_tip_view_stub, 28);
        sViewsWithIds.put(R.id.slide_big_advertisement_view_stub, 29);
        sViewsWithIds.put(R.id.double_stream_viewpager_parent_view_stub, 30);
    }

    public SlideViewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a new 31-slot array, with root at 0
        // and each id listed in sViewsWithIds at its slot. The array has to be built before super
        // can run, so it is computed here and passed on through this().
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SlideViewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // must match that field's sViewsWithIds entry; changing one without the other hands the
        // wrong view to a field. 0 observable locals are declared.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[17])
            , new ViewStubProxy((ViewStub) bindings[30])
            , new ViewStubProxy((ViewStub) bindings[8])
            , new ViewStubProxy((ViewStub) bindings[25])
            , new ViewStubProxy((ViewStub) bindings[24])
            , new ViewStubProxy((ViewStub) bindings[21])
            , new ViewStubProxy((ViewStub) bindings[20])
            , new ViewStubProxy((ViewStub) bindings[22])
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[15])
            , new ViewStubProxy((ViewStub) bindings[23])
            , (com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[29])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[11])
            , new ViewStubProxy((ViewStub) bindings[12])
            , new ViewStubProxy((ViewStub) bindings[1])
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[28])
            , new ViewStubProxy((ViewStub) bindings[10])
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[9])
            , new ViewStubProxy((ViewStub) bindings[27])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[14])
            , new ViewStubProxy((ViewStub) bindings[13])
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[19])
            );
        // Linking each proxy to this binding gives it this binding's component to bind the stub's
        // layout when the stub is inflated.
        this.debugViewStub.setContainingBinding(this);
        this.doubleStreamViewpagerParentViewStub.setContainingBinding(this);
        this.enterAnimV10Stub.setContainingBinding(this);
        this.festivalAnimViewStub.setContainingBinding(this);
        this.festivalPendantViewStub.setContainingBinding(this);
        this.firstGuideLockLayout.setContainingBinding(this);
        this.firstGuideLongPressLayout.setContainingBinding(this);
        this.firstPullBottomGuide.setContainingBinding(this);
        this.moreRecTitleBarStubV10.setContainingBinding(this);
        this.noviceGuidance.setContainingBinding(this);
        // The root's plain tag is cleared; setRootTag then stores this binding on the root under a
        // keyed tag, so the binding can later be found from the view.
        this.rootView.setTag(null);
        this.slideBigAdvertisementViewStub.setContainingBinding(this);
        this.slideDoubleInfoContent.setContainingBinding(this);
        this.slideFilterInterestViewStub.setContainingBinding(this);
        this.slideFilterInterestViewStubV10.setContainingBinding(this);
        this.slideFloatImageStub.setContainingBinding(this);
        this.slideLeftSkipViewStub.setContainingBinding(this);
        this.slidePolicyTipViewStub.setContainingBinding(this);
        this.slideProgressStub.setContainingBinding(this);
        this.slideRealStub.setContainingBinding(this);
        this.slideStreamEmptyStub.setContainingBinding(this);
        this.slideSubscribeTipViewStub.setContainingBinding(this);
        this.slideUiV10Stub.setContainingBinding(this);
        this.slideVideoStreamContent.setContainingBinding(this);
        this.stopChangeTipsStub.setContainingBinding(this);
        this.titleBarStub.setContainingBinding(this);
        this.titleBarStubV10.setContainingBinding(this);
        this.viewGuideOneStroke.setContainingBinding(this);
        this.viewLeftRightSwipeGuideV10.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only one bit is used; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it only schedules the pass, and the work happens later in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings. Only this binding's own flag is
        // read; children inside stubs are not consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no declared variables, nothing is stored; the method reports true for any id and any
     * value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered (0 locals), so a change notification never marks this
     * binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared first, under the lock, so an invalidateAll that arrives during
            // the pass sets it again and a later pass still runs.
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated, or whose layout has no data binding, has no binding
        // and is skipped. executeBindingsOn runs that child's pending work now instead of waiting
        // for the child's own scheduled pass.
        if (this.debugViewStub.getBinding() != null) {
            executeBindingsOn(this.debugViewStub.getBinding());
        }
        if (this.doubleStreamViewpagerParentViewStub.getBinding() != null) {
            executeBindingsOn(this.doubleStreamViewpagerParentViewStub.getBinding());
        }
        if (this.enterAnimV10Stub.getBinding() != null) {
            executeBindingsOn(this.enterAnimV10Stub.getBinding());
        }
        if (this.festivalAnimViewStub.getBinding() != null) {
            executeBindingsOn(this.festivalAnimViewStub.getBinding());
        }
        if (this.festivalPendantViewStub.getBinding() != null) {
            executeBindingsOn(this.festivalPendantViewStub.getBinding());
        }
        if (this.firstGuideLockLayout.getBinding() != null) {
            executeBindingsOn(this.firstGuideLockLayout.getBinding());
        }
        if (this.firstGuideLongPressLayout.getBinding() != null) {
            executeBindingsOn(this.firstGuideLongPressLayout.getBinding());
        }
        if (this.firstPullBottomGuide.getBinding() != null) {
            executeBindingsOn(this.firstPullBottomGuide.getBinding());
        }
        if (this.moreRecTitleBarStubV10.getBinding() != null) {
            executeBindingsOn(this.moreRecTitleBarStubV10.getBinding());
        }
        if (this.noviceGuidance.getBinding() != null) {
            executeBindingsOn(this.noviceGuidance.getBinding());
        }
        if (this.slideBigAdvertisementViewStub.getBinding() != null) {
            executeBindingsOn(this.slideBigAdvertisementViewStub.getBinding());
        }
        if (this.slideDoubleInfoContent.getBinding() != null) {
            executeBindingsOn(this.slideDoubleInfoContent.getBinding());
        }
        if (this.slideFilterInterestViewStub.getBinding() != null) {
            executeBindingsOn(this.slideFilterInterestViewStub.getBinding());
        }
        if (this.slideFilterInterestViewStubV10.getBinding() != null) {
            executeBindingsOn(this.slideFilterInterestViewStubV10.getBinding());
        }
        if (this.slideFloatImageStub.getBinding() != null) {
            executeBindingsOn(this.slideFloatImageStub.getBinding());
        }
        if (this.slideLeftSkipViewStub.getBinding() != null) {
            executeBindingsOn(this.slideLeftSkipViewStub.getBinding());
        }
        if (this.slidePolicyTipViewStub.getBinding() != null) {
            executeBindingsOn(this.slidePolicyTipViewStub.getBinding());
        }
        if (this.slideProgressStub.getBinding() != null) {
            executeBindingsOn(this.slideProgressStub.getBinding());
        }
        if (this.slideRealStub.getBinding() != null) {
            executeBindingsOn(this.slideRealStub.getBinding());
        }
        if (this.slideStreamEmptyStub.getBinding() != null) {
            executeBindingsOn(this.slideStreamEmptyStub.getBinding());
        }
        if (this.slideSubscribeTipViewStub.getBinding() != null) {
            executeBindingsOn(this.slideSubscribeTipViewStub.getBinding());
        }
        if (this.slideUiV10Stub.getBinding() != null) {
            executeBindingsOn(this.slideUiV10Stub.getBinding());
        }
        if (this.slideVideoStreamContent.getBinding() != null) {
            executeBindingsOn(this.slideVideoStreamContent.getBinding());
        }
        if (this.stopChangeTipsStub.getBinding() != null) {
            executeBindingsOn(this.stopChangeTipsStub.getBinding());
        }
        if (this.titleBarStub.getBinding() != null) {
            executeBindingsOn(this.titleBarStub.getBinding());
        }
        if (this.titleBarStubV10.getBinding() != null) {
            executeBindingsOn(this.titleBarStubV10.getBinding());
        }
        if (this.viewGuideOneStroke.getBinding() != null) {
            executeBindingsOn(this.viewGuideOneStroke.getBinding());
        }
        if (this.viewLeftRightSwipeGuideV10.getBinding() != null) {
            // The children are handled independently, so the order only decides which child
            // updates first.
            executeBindingsOn(this.viewLeftRightSwipeGuideV10.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
