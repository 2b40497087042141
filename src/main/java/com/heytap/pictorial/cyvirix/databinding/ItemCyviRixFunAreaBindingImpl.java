/*
 * Connects the fun-area layout's views to ItemCyviRixFunAreaBinding and wraps two nested layouts
 * in their own bindings. mapBindings fills a 13-slot array: slot 0 is the root, and slots 1 and 2
 * are the focus-article and game-rank containers found by tag. Slots 3 and 4 are the roots handed
 * to the nested bindings, and slots 5 to 12 are the views listed by id. No variables exist, so the
 * dirty flag only tracks whether executeBindings is pending.
 */
package com.heytap.pictorial.cyvirix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common_ui.databinding.CyvirixImageItemFocusArticleBinding;
import com.heytap.pictorial.common_ui.databinding.CyvirixImageItemGameRankBinding;
import com.heytap.pictorial.cyvirix.R;

public class ItemCyviRixFunAreaBindingImpl extends ItemCyviRixFunAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id slots start at 5 because slots 0 to 4 are taken by the root, the two tagged
        // containers and the two nested layout roots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drop_space_history, 5);
        sViewsWithIds.put(R.id.iv_small_recent, 6);
        sViewsWithIds.put(R.id.iv_first_recent, 7);
        sViewsWithIds.put(R.id.drop_space_wallpaper, 8);
        sViewsWithIds.put(R.id.iv_small_wallpaper, 9);
        sViewsWithIds.put(R.id.wallpaper_gallery, 10);
        sViewsWithIds.put(R.id.iv_wallpaper_default, 11);
        sViewsWithIds.put(R.id.new_add_red_dot, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when mapBindings left slot 3 empty.
     */
    @Nullable
    private final com.heytap.pictorial.common_ui.databinding.CyvirixImageItemFocusArticleBinding mboundView1;
    @Nullable
    private final com.heytap.pictorial.common_ui.databinding.CyvirixImageItemGameRankBinding mboundView2;

    public ItemCyviRixFunAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12; the highest is new_add_red_dot at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCyviRixFunAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order. cyvirixFocusArticle and cyvirixGameRank
        // come from slots 1 and 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.garberex.appcompat.reddot.COUIHintRedDot) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.heytap.pictorial.common_ui.view.gallery.GalleryViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds the nested layout only when its root was found. Otherwise the field stays null, as
        // its annotation allows.
        this.mboundView1 = bindings[3] != null ? CyvirixImageItemFocusArticleBinding.bind((View) bindings[3]) : null;
        this.mboundView2 = bindings[4] != null ? CyvirixImageItemGameRankBinding.bind((View) bindings[4]) : null;
        // These two containers were located by tag, so their tags are cleared after mapping, like
        // the root's.
        this.cyvirixFocusArticle.setTag(null);
        this.cyvirixGameRank.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag. The nested bindings in mboundView1 and mboundView2 are not executed
        // from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
