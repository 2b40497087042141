/*
 * Concrete binding for a game rankings item. mapBindings fills a five-slot array: the card and
 * button come from slots 1 and 2, and the id table supplies the image and text slots. Each
 * listener setter marks its own dirty bit (button 0x1, card 0x2), and invalidateAll marks 0x4.
 * executeBindings snapshots and clears the mask, then updates only the views whose bit, or the
 * full-invalidation bit, is set.
 */
package com.heytap.pictorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.heytap.pictorial.R;

public class GameRankingsItemBindingImpl extends GameRankingsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the image and text view need ids. The constructor takes slots 1 and 2 straight from
        // the array and then resets their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.text_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameRankingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 holds the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameRankingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garberex.appcompat.button.COUIButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.button.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so both listeners, even while still null, are applied on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both single-listener bits but inside both masks that
                // executeBindings tests, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        // 8 and 5 are the same ids that the matching setters pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (8 == variableId) {
            setButtonClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setCardClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardClickListener(@Nullable android.view.View.OnClickListener CardClickListener) {
        this.cardClickListener = CardClickListener;
        synchronized(this) {
            // ORs in the card bit only, so a pending button change keeps its own bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers which property changed before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setButtonClickListener(@Nullable android.view.View.OnClickListener ButtonClickListener) {
        this.buttonClickListener = ButtonClickListener;
        synchronized(this) {
            // Sets button bit 0x1, leaving the card bit and the full-invalidation bit as they
            // were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there is no observed field that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask together under the lock. A setter running after this
            // point marks its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        android.view.View.OnClickListener cardClickListener = this.cardClickListener;

        // Example: a mask of 0x2 from setCardClickListener alone gives 0x2 & 0x5 = 0, so the
        // button is untouched. It also gives 0x2 & 0x6 = 2, so only the card listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.button.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.card.setOnClickListener(cardClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonClickListener
        flag 1 (0x2L): cardClickListener
    flag mapping end*/
}
