/*
 * Implements the album details binding by tracking which inputs changed in a bit mask and pushing
 * only the affected values into views. Each setter stores its value, sets its bit in mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears the mask,
 * derives values from BigImgDetailsView helpers and applies them through
 * CommonViewBindingAdapters. The constructor maps the inflated hierarchy into a 16-slot array
 * whose indexes fix which view feeds which field. The included favourAtti binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.heytap.pictorial.slidepicture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import binding.BR;

import com.heytap.pictorial.common_ui.binding.adapter.CommonViewBindingAdapters;
import com.heytap.pictorial.constant.GalleryImgConstant;
import com.heytap.pictorial.slide.R;

public class ViewBigimgAlbumDetailsInfoContainerLayoutBindingImpl extends ViewBigimgAlbumDetailsInfoContainerLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            16);
        // Slot 10 is the bottomControlRl layout that contains the include; its child binding lands
        // in slot 11, which the constructor passes on as favourAtti.
        sIncludes.setIncludes(
            10, new String[] {"album_favour_atti_layout"},
            new int[] {11}, new int[] {R.layout.album_favour_atti_layout});
        // These four views receive no values in executeBindings and are located by id, taking
        // slots 12 to 15 after the views in slots 0 to 10 and the include in 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_gradient, 12);
        sViewsWithIds.put(R.id.bottom_gradient, 13);
        sViewsWithIds.put(R.id.set_wallpaper, 14);
        sViewsWithIds.put(R.id.btn_add, 15);
    }
    /**
     * Slot 1: the LinearLayout whose bottom margin executeBindings sets. It has no public field on
     * the base class.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ViewBigimgAlbumDetailsInfoContainerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry array. Slot 0 is passed on as itemContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewBigimgAlbumDetailsInfoContainerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the only one being favourAtti at local id
        // 0. The casts fix the slot for each field; for example, slot 8 is ivSave and slot 9 is
        // ivSaveClickArea.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (com.garberex.appcompat.button.COUIButton) bindings[15]
            , (com.heytap.pictorial.slide.databinding.AlbumFavourAttiLayoutBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (com.heytap.pictorial.common_ui.view.CustomCardLayout) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // Resets each view found by tag to a null tag once its reference is held; the id-located
        // views in slots 12 to 15 are not touched.
        this.bottomControlRl.setTag(null);
        // Registers the included binding as contained in this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.favourAtti);
        this.imgAlbumName.setTag(null);
        this.imgAlbumNameLineLayout.setTag(null);
        this.imgMediaName.setTag(null);
        this.itemContainer.setTag(null);
        this.ivMore.setTag(null);
        this.ivSave.setTag(null);
        this.ivSaveClickArea.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreClickArea.setTag(null);
        this.tvSave.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including the
        // defaults: null listeners, imageSize 0 and null alpha.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask. 0x40 alone is part of every mask tested in
                // executeBindings, so it stands for a full rebind.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        favourAtti.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit is set, including 0x1, which is set only by favourAtti
            // changes, or while the included binding has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favourAtti.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter; an unknown id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException, and a null
        // imageSize throws when the Integer is unboxed for the int setter.
        boolean variableSet = true;
        if (BR.onMediaNameClick == variableId) {
            setOnMediaNameClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.jumpSource == variableId) {
            setJumpSource((GalleryImgConstant.GalleryImgReferSource) variable);
        }
        else if (BR.imageSize == variableId) {
            setImageSize((java.lang.Integer) variable);
        }
        else if (BR.currentAlpha == variableId) {
            setCurrentAlpha((java.lang.Float) variable);
        }
        else if (BR.jumpAlbumListener == variableId) {
            setJumpAlbumListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnMediaNameClick(@Nullable android.view.View.OnClickListener OnMediaNameClick) {
        this.mOnMediaNameClick = OnMediaNameClick;
        synchronized(this) {
            // Bit 0x2 selects only the imgMediaName listener step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onMediaNameClick);
        super.requestRebind();
    }
    @Override
    public void setJumpSource(@Nullable GalleryImgConstant.GalleryImgReferSource JumpSource) {
        this.mJumpSource = JumpSource;
        synchronized(this) {
            // Bit 0x4 feeds the visibility of the album name line and, together with imageSize,
            // the bottom margin.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.jumpSource);
        super.requestRebind();
    }
    @Override
    public void setImageSize(int ImageSize) {
        this.mImageSize = ImageSize;
        synchronized(this) {
            // Bit 0x8 reruns the gallery entry check and the margin, but not isOtherSourceEntry.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.imageSize);
        super.requestRebind();
    }
    @Override
    public void setCurrentAlpha(@Nullable java.lang.Float CurrentAlpha) {
        this.mCurrentAlpha = CurrentAlpha;
        synchronized(this) {
            // Bit 0x10 reruns the alpha test that enables or disables the tappable views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.currentAlpha);
        super.requestRebind();
    }
    @Override
    public void setJumpAlbumListener(@Nullable android.view.View.OnClickListener JumpAlbumListener) {
        this.mJumpAlbumListener = JumpAlbumListener;
        synchronized(this) {
            // Bit 0x20 only rebinds the click listener of the album name line.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.jumpAlbumListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is favourAtti, the one field counted by the constructor's 1; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFavourAtti((com.heytap.pictorial.slide.databinding.AlbumFavourAttiLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavourAtti(com.heytap.pictorial.slide.databinding.AlbumFavourAttiLayoutBinding FavourAtti, int fieldId) {
        // Only a whole-binding change of the include, BR.all, sets bit 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe on one lifecycle.
        this.favourAtti.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass then sets
        // a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so one pass works on one consistent set of values.
        android.view.View.OnClickListener onMediaNameClick = mOnMediaNameClick;
        GalleryImgConstant.GalleryImgReferSource jumpSource = mJumpSource;
        boolean jumpSource_Boolean_Entry = false;
        int imageSize = mImageSize;
        java.lang.Float currentAlpha = mCurrentAlpha;
        float currentAlphaJavaLangObjectNull = 0.0f;
        android.view.View.OnClickListener jumpAlbumListener = mJumpAlbumListener;
        int layoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatJavaLangObjectNullLayoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatInt0Layout = 0;
        boolean currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull = false;

        // 0x7c covers jumpSource, imageSize, currentAlpha, jumpAlbumListener and the full-rebind
        // bit. Derived values are computed only for the groups whose bits are set.
        if ((dirtyFlags & 0x7cL) != 0) {


            // 0x4c covers jumpSource, imageSize or a full rebind. canShowGalleryEntry picks the
            // bottom margin: 97 when it returns true, 76 when it returns false.
            if ((dirtyFlags & 0x4cL) != 0) {

                    // isOtherSourceEntry needs only jumpSource, so a change to imageSize alone
                    // skips it. Its default of false is then never applied, since the visibility
                    // step uses the same 0x44 mask.
                    if ((dirtyFlags & 0x44L) != 0) {
                        // read BigImgDetailsView.isOtherSourceEntry(jumpSource)
                        jumpSource_Boolean_Entry = com.heytap.pictorial.slidepicture.widget.BigImgDetailsView.isOtherSourceEntry(jumpSource);
                    }
                    // read BigImgDetailsView.canShowGalleryEntry(imageSize, jumpSource)
                    boolean jumpSourceImageSizeJumpSourceBooleanBigImgDetailsViewCanShowGalleryEntryJumpSourceMImageSizeMJumpSource = com.heytap.pictorial.slidepicture.widget.BigImgDetailsView.canShowGalleryEntry(imageSize, jumpSource);
                if((dirtyFlags & 0x4cL) != 0) {
                    if(jumpSourceImageSizeJumpSourceBooleanBigImgDetailsViewCanShowGalleryEntryJumpSourceMImageSizeMJumpSource) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read BigImgDetailsView.canShowGalleryEntry(imageSize, jumpSource) ? 97 : 76
                    layoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatJavaLangObjectNullLayoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatInt0Layout = ((jumpSourceImageSizeJumpSourceBooleanBigImgDetailsViewCanShowGalleryEntryJumpSourceMImageSizeMJumpSource) ? (97) : (76));
            }


            // safeUnbox turns a null currentAlpha into 0.0f, so null counts as not fully opaque.
            // The test is exact float equality: 1.0f gives true and 0.99f gives false.
            if ((dirtyFlags & 0x50L) != 0) {


                    // read ViewDataBinding.safeUnbox(currentAlpha)
                    currentAlphaJavaLangObjectNull = ViewDataBinding.safeUnbox(currentAlpha);

                    // read ViewDataBinding.safeUnbox(currentAlpha) == 1.0f
                    currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull = (currentAlphaJavaLangObjectNull) == (1.0f);
            }
        }

        // When alpha is not exactly 1.0f, imgAlbumName and tvSave are disabled and the other six
        // views stop being clickable. At 1.0f, all eight are turned back on.
        if ((dirtyFlags & 0x50L) != 0) {

            this.imgAlbumName.setEnabled(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.imgAlbumNameLineLayout.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.imgMediaName.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.ivMore.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.ivSave.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.ivSaveClickArea.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.moreClickArea.setClickable(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
            this.tvSave.setEnabled(currentAlphaJavaLangObjectNullAndSystemIUICurrentAlphaEqualsOneFSystemIUICurrentAlphaEqualsOneFJavaLangObjectNull);
        }
        // 0x60 means the listener changed or a full rebind is due; a null listener is passed to
        // the adapter as it is.
        if ((dirtyFlags & 0x60L) != 0) {

            CommonViewBindingAdapters.setOnClickListener(this.imgAlbumNameLineLayout, jumpAlbumListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Passes the isOtherSourceEntry result for jumpSource to setVisible for the album name
            // line.
            CommonViewBindingAdapters.setVisible(this.imgAlbumNameLineLayout, jumpSource_Boolean_Entry);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            CommonViewBindingAdapters.setOnClickListener(this.imgMediaName, onMediaNameClick);
        }
        // Uses the same 0x4c mask as the computation, so the margin set here is always freshly
        // derived and never the local default of 0.
        if ((dirtyFlags & 0x4cL) != 0) {

            com.heytap.pictorial.common_ui.binding.adapter.CommonViewBindingAdapters.setLayoutMarginBottom(this.mboundView1, layoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatJavaLangObjectNullLayoutMarginBottomMBoundView1AndroidxAppcompatWidgetLinearLayoutCompatInt0Layout);
        }
        // Runs the included binding on every pass, whether or not any of this binding's own bits
        // were set.
        executeBindingsOn(favourAtti);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x40. Each bit in the mapping below marks one input.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favourAtti
        flag 1 (0x2L): onMediaNameClick
        flag 2 (0x4L): jumpSource
        flag 3 (0x8L): imageSize
        flag 4 (0x10L): currentAlpha
        flag 5 (0x20L): jumpAlbumListener
        flag 6 (0x40L): null
        flag 7 (0x80L): canShowGalleryEntry(imageSize, jumpSource) ? 97 : 76
        flag 8 (0x100L): canShowGalleryEntry(imageSize, jumpSource) ? 97 : 76
    flag mapping end*/
}
