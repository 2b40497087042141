// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel, not served).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
