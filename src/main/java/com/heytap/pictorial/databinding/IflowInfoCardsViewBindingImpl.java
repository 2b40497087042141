/*
 * Concrete binding for the cards view. The constructor looks up its seven views by id in root. The
 * click listener is set straight on the refresh button, so there are no dirty flags, and
 * executeBindings has nothing to do.
 */
package com.heytap.pictorial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.R;

/**
 * The IFlow info cards view's binding: finds its views by id and puts the click listener on the
 * refresh button.
 */
public class IflowInfoCardsViewBindingImpl extends IflowInfoCardsViewBinding {

    public IflowInfoCardsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // root must contain all seven ids; the arguments follow the order of the base constructor.
        super(bindingComponent, root, 0,
            root.findViewById(R.id.button),
            root.findViewById(R.id.content_layout),
            root.findViewById(R.id.header_layout),
            root.findViewById(R.id.loading_view),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.empty_text),
            root.findViewById(R.id.title_text));
        // Links root to this binding so the binding can be found from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: setClickListener acts immediately, so no bind is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so clickListener can only be set through its setter.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Takes effect at once; passing null removes the button's listener.
        this.button.setOnClickListener(clickListener);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
