/*
 * Binds media_home_header2 by mapping its views into an 18-slot array, writing them into the
 * parent's fields and showing the media name in tvMediaName. A 64-bit dirty mask, guarded by the
 * object's lock, links the calls. invalidateAll and setMedia set bits and request a rebind, and
 * executeBindings later takes and clears the mask, reading the name only when a relevant bit was
 * set. No other view receives data; the rest are only exposed as fields.
 */
package com.heytap.pictorial.mainapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.core.bean.MediaData;
import com.heytap.pictorial.mainapp.R;

public class MediaHomeHeader2BindingImpl extends MediaHomeHeader2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root and tvMediaName are found through their layout tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_background, 2);
        sViewsWithIds.put(R.id.ll_gradient, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.rl_follow, 5);
        sViewsWithIds.put(R.id.fb_followed, 6);
        sViewsWithIds.put(R.id.fb_unfollow, 7);
        sViewsWithIds.put(R.id.fb_more, 8);
        sViewsWithIds.put(R.id.rl_media_desc, 9);
        sViewsWithIds.put(R.id.tv_media_desc, 10);
        sViewsWithIds.put(R.id.rl_expander_close, 11);
        sViewsWithIds.put(R.id.iv_expander_close_bg, 12);
        sViewsWithIds.put(R.id.iv_expander_close, 13);
        sViewsWithIds.put(R.id.tv_fans, 14);
        sViewsWithIds.put(R.id.tv_product, 15);
        sViewsWithIds.put(R.id.tv_favor, 16);
        sViewsWithIds.put(R.id.state_layout, 17);
    }

    public MediaHomeHeader2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the 16 ids from the table plus slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MediaHomeHeader2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so slot numbers here must
        // match the table; for example, slot 6 (fb_followed) becomes fbFollowed and slot 1 becomes
        // tvMediaName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.garberex.appcompat.button.COUIButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.garberex.appcompat.button.COUIButton) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.heytap.pictorial.common_ui.view.StateLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags that let mapBindings find these two views, so they no longer carry
        // binding markers.
        this.actionBar.setTag(null);
        this.tvMediaName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass after construction writes the name text
        // even if setMedia is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. Assigning it rather than OR-ing drops older bits, but
                // 0x2 alone already passes the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the media variable is accepted; any other id leaves state unchanged and returns
        // false.
        if (binding.BR.media == variableId) {
            setMedia((com.heytap.pictorial.core.bean.MediaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable MediaData Media) {
        this.mMedia = Media;
        synchronized(this) {
            // Sets bit 0x1 under the lock, so a concurrent executeBindings picks it up either in
            // the current pass or in the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(binding.BR.media);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setMedia arriving after this point sets
        // a fresh bit and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaName = null;
        com.heytap.pictorial.core.bean.MediaData media = mMedia;

        // 0x3 covers both the media flag and the invalidate flag. For example, after construction
        // and one setMedia the mask is 0x3, so the name is read once and written once.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null media leaves mediaName null, and that null is still passed to the text
                // view.
                if (media != null) {
                    // read media.name
                    mediaName = media.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaName, mediaName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
