/*
 * Implements ViewBinderCallback by keeping the binder it is given; BaseViewBinder passes itself.
 */
package ui.binding;

import ui.binder.ViewBinderCallback;

public final class ViewBinderProxy implements ViewBinderCallback {
    public final BaseViewBinder binder;

    public ViewBinderProxy(BaseViewBinder binder) {
        this.binder = binder;
    }
}
