/*
 * Implements the album details binding by tracking which inputs changed in a bit mask and
 * recomputing only the views that depend on them. Setting a view model, or a change in one of
 * three observed LiveData values, sets a bit and requests a rebind. executeBindings then snapshots
 * and clears the mask, reads the view models, and pushes alpha, visibility, image size, jump
 * source and click listeners into the root views and the two included bindings. Nested bindings
 * run last so they see the values just handed to them. LiveData observation only fires once a
 * lifecycle owner is set, which is also forwarded to both includes.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import binding.BindingVariables;

import com.heytap.pictorial.common_ui.binding.adapter.CommonViewBindingAdapters;
import com.heytap.pictorial.constant.GalleryImgConstant;
import com.heytap.pictorial.slidepicture.R;
import com.heytap.pictorial.slidepicture.vm.CommonBigImgDetailsVM;
import com.heytap.pictorial.slidepicture.vm.SlidePictureViewModel;
import com.heytap.pictorial.slidepicture.widget.BigImgDetailsView;

public class ViewBigimgAlbumDetailsLayoutBindingImpl extends ViewBigimgAlbumDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six views are tracked. Index 1, the inner FrameLayout, hosts the two includes at indices
        // 3 and 4. The pager is found by id at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_bigimg_album_details_info_container_layout", "view_bigimg_album_details_info_container_layout"},
            new int[] {3, 4},
            new int[] {R.layout.view_bigimg_album_details_info_container_layout, R.layout.view_bigimg_album_details_info_container_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private ViewBigimgAlbumDetailsLayoutBindingImpl.MediaNameClickListener mHorizontalVmOnMediaNameClickAndroidViewViewOnClickListener;
    private ViewBigimgAlbumDetailsLayoutBindingImpl.JumpAlbumClickListener mHorizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener;
    // bits 0x1-0x10: observed fields, 0x20: activityVM, 0x40: horizontalVm, 0x80: rebind everything
    private long mDirtyFlags = -1L;

    public ViewBigimgAlbumDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBigimgAlbumDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching onFieldChange cases 0 to 4. The casts
        // rely on the index layout set up in the static block.
        super(bindingComponent, root, 5
            , (com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding) bindings[3]
            , (com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.heytap.pictorial.feature.slide.newui.PictorialIndicator) bindings[2]
            );
        setContainedBinding(this.aniImgDetailsInfoContainer);
        setContainedBinding(this.currentImgDetailsInfoContainer);
        // Clearing the tags the binding layout left on these views stops them from being mistaken
        // for binding roots later.
        this.itemIndicator.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with every bit set, so the first pass fills all views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is included in every mask used by executeBindings, so it forces each
                // branch to recompute.
                mDirtyFlags = 0x80L;
        }
        aniImgDetailsInfoContainer.invalidateAll();
        currentImgDetailsInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the includes only matter if this binding has nothing
            // pending itself.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aniImgDetailsInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (currentImgDetailsInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller setting a variable
        // generically can tell it was ignored.
        if (BindingVariables.activityVM == variableId) {
            setActivityVM((CommonBigImgDetailsVM) variable);
        }
        else if (BindingVariables.horizontalVm == variableId) {
            setHorizontalVm((SlidePictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityVM(@Nullable CommonBigImgDetailsVM ActivityVM) {
        this.mActivityVM = ActivityVM;
        synchronized(this) {
            // Bit 0x20 drives the clear-screen alpha and visibility, the jump source and, together
            // with image size, the album entry decision.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.activityVM);
        // Notification happens before the rebind request, so listeners on this binding see the new
        // model before views update.
        super.requestRebind();
    }
    @Override
    public void setHorizontalVm(@Nullable SlidePictureViewModel HorizontalVm) {
        this.mHorizontalVm = HorizontalVm;
        synchronized(this) {
            // Bit 0x40 drives the click listeners, the current alpha, the image size and the album
            // entry decision.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.horizontalVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding is required because each include observes its own LiveData and needs the same
        // owner.
        aniImgDetailsInfoContainer.setLifecycleOwner(lifecycleOwner);
        currentImgDetailsInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the slot passed to updateLiveDataRegistration, or the slot given to
        // an included binding. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVMClearScreenAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeAniImgDetailsInfoContainer((com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding) object, fieldId);
            case 2 :
                return onChangeCurrentImgDetailsInfoContainer((com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding) object, fieldId);
            case 3 :
                return onChangeHorizontalVmCurrentAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeHorizontalVmImgSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityVMClearScreenAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> ActivityVMClearScreenAlpha, int fieldId) {
        // Only a whole-object change, id all, marks the bit. Any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAniImgDetailsInfoContainer(com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding AniImgDetailsInfoContainer, int fieldId) {
        // Sets bit 0x2, which no mask in executeBindings tests. The include itself still runs its
        // own pending bindings through executeBindingsOn.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentImgDetailsInfoContainer(com.heytap.pictorial.slidepicture.databinding.ViewBigimgAlbumDetailsInfoContainerLayoutBinding CurrentImgDetailsInfoContainer, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalVmCurrentAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> HorizontalVmCurrentAlpha, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalVmImgSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> HorizontalVmImgSize, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonBigImgDetailsVM activityVM = mActivityVM;
        SlidePictureViewModel horizontalVm = mHorizontalVm;
        float activityVMClearScreenAlphaGetValue = 0.0f;
        int horizontalVmImgSizeGetValue = 0;
        java.lang.Integer horizontalVmImgSizeGetValue1 = null;
        java.lang.Float horizontalVmCurrentAlphaGetValue1 = null;
        boolean activityVMClearScreenAlphaVisible;
        GalleryImgConstant.GalleryImgReferSource activityVMReferSource;

        // Mask 0xf1 covers everything that needs activityVM: its alpha LiveData (0x1), the model
        // itself (0x20), and image size or horizontalVm (0x10, 0x40), which need the refer source
        // for the album entry.
        if ((dirtyFlags & 0xf1L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<java.lang.Float> activityVMClearScreenAlpha = (activityVM != null) ? activityVM.getClearScreenAlpha() : null;
                // Re-registering on each pass moves the observer to the new LiveData when the
                // model changes, and drops it when the model is null.
                updateLiveDataRegistration(0, activityVMClearScreenAlpha);
                activityVMClearScreenAlphaGetValue = safeUnbox((activityVMClearScreenAlpha != null) ? activityVMClearScreenAlpha.getValue() : null);
                // A null or missing value unboxes to 0.0f, so the overlay is hidden. For example,
                // 0.5f gives alpha 0.5 and visible, while 0.0f gives hidden.
                activityVMClearScreenAlphaVisible = activityVMClearScreenAlphaGetValue != 0.0f;
            } else {
                activityVMClearScreenAlphaVisible = false;
            }
            // The refer source is read whenever image size or either model changed, because the
            // album entry check needs it alongside image size.
            if ((dirtyFlags & 0xf0L) != 0 && activityVM != null) {
                activityVMReferSource = activityVM.getReferSource();
            } else {
                activityVMReferSource = null;
            }
        } else {
            activityVMClearScreenAlphaVisible = false;
            activityVMReferSource = null;
        }

        JumpAlbumClickListener horizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener;
        MediaNameClickListener horizontalVmOnMediaNameClickAndroidViewViewOnClickListener;
        boolean showAlbumEntry;
        // Mask 0xf8 covers everything needing horizontalVm: its two LiveData (0x8, 0x10), both
        // models, and a full rebind.
        if ((dirtyFlags & 0xf8L) != 0) {
            if ((dirtyFlags & 0xc0L) != 0 && horizontalVm != null) {
                // Listener objects are created once and reused across passes; only the model they
                // forward to is swapped.
                if (mHorizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener == null) {
                    mHorizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener = new JumpAlbumClickListener();
                }
                // setValue returns null for a null model, so the views receive no listener rather
                // than one that would dereference null.
                horizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener = mHorizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener.setValue(horizontalVm);
                if (mHorizontalVmOnMediaNameClickAndroidViewViewOnClickListener == null) {
                    mHorizontalVmOnMediaNameClickAndroidViewViewOnClickListener = new MediaNameClickListener();
                }
                horizontalVmOnMediaNameClickAndroidViewViewOnClickListener = mHorizontalVmOnMediaNameClickAndroidViewViewOnClickListener.setValue(horizontalVm);
            } else {
                horizontalVmOnMediaNameClickAndroidViewViewOnClickListener = null;
                horizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener = null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<java.lang.Float> horizontalVmCurrentAlpha = (horizontalVm != null) ? horizontalVm.getCurrentAlpha() : null;
                updateLiveDataRegistration(3, horizontalVmCurrentAlpha);
                horizontalVmCurrentAlphaGetValue1 = (horizontalVmCurrentAlpha != null) ? horizontalVmCurrentAlpha.getValue() : null;
            }
            if ((dirtyFlags & 0xf0L) != 0) {
                LiveData<java.lang.Integer> horizontalVmImgSize = (horizontalVm != null) ? horizontalVm.getImgSize() : null;
                updateLiveDataRegistration(4, horizontalVmImgSize);
                if (horizontalVmImgSize != null) {
                    horizontalVmImgSizeGetValue1 = horizontalVmImgSize.getValue();
                }
                // Image size may still be null here when the LiveData is absent or unset. The
                // result decides whether the indicator is shown.
                showAlbumEntry = BigImgDetailsView.canShowGalleryEntry(horizontalVmImgSizeGetValue1, activityVMReferSource);
                if ((dirtyFlags & 0xd0L) != 0) {
                    // Unboxed only when the size is actually pushed below (mask 0xd0); a null size
                    // becomes 0.
                    horizontalVmImgSizeGetValue = safeUnbox(horizontalVmImgSizeGetValue1);
                }
            } else {
                showAlbumEntry = false;
            }
        } else {
            showAlbumEntry = false;
            horizontalVmOnMediaNameClickAndroidViewViewOnClickListener = null;
            horizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener = null;
        }

        if ((dirtyFlags & 0xd0L) != 0) {
            // Both containers get the same size. Only the current container also receives alpha
            // and listeners.
            aniImgDetailsInfoContainer.setImageSize(horizontalVmImgSizeGetValue);
            currentImgDetailsInfoContainer.setImageSize(horizontalVmImgSizeGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            aniImgDetailsInfoContainer.setJumpSource(activityVMReferSource);
            currentImgDetailsInfoContainer.setJumpSource(activityVMReferSource);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The boxed value is passed through, so a null alpha reaches the include unchanged.
            currentImgDetailsInfoContainer.setCurrentAlpha(horizontalVmCurrentAlphaGetValue1);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            currentImgDetailsInfoContainer.setJumpAlbumListener(horizontalVmOnJumpAlbumClickAndroidViewViewOnClickListener);
            currentImgDetailsInfoContainer.setOnMediaNameClick(horizontalVmOnMediaNameClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Mask 0xf0 rather than 0xd0, because a new activityVM can change the refer source and
            // flip the entry's visibility.
            CommonViewBindingAdapters.isVisible(itemIndicator, showAlbumEntry);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // View.setAlpha exists only from API 11, so older builds just toggle visibility.
            if (getBuildSdkInt() >= 11) {
                mboundView1.setAlpha(activityVMClearScreenAlphaGetValue);
            }
            CommonViewBindingAdapters.isVisible(mboundView1, activityVMClearScreenAlphaVisible);
        }
        // Runs after all values are handed over, so each include binds with this pass's data in
        // the same frame.
        executeBindingsOn(aniImgDetailsInfoContainer);
        executeBindingsOn(currentImgDetailsInfoContainer);
    }

    /**
     * Forwards a click to the held model's onMediaNameClick. Reused across rebinds by swapping the
     * model through setValue.
     */
    public static class MediaNameClickListener implements View.OnClickListener {
        public SlidePictureViewModel value;

        public MediaNameClickListener setValue(SlidePictureViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onMediaNameClick(view);
        }
    }

    /**
     * Forwards a click to the held model's onJumpAlbumClick. Reused across rebinds by swapping the
     * model through setValue.
     */
    public static class JumpAlbumClickListener implements View.OnClickListener {
        public SlidePictureViewModel value;

        public JumpAlbumClickListener setValue(SlidePictureViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onJumpAlbumClick(view);
        }
    }
}
