// Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner (fragment, not served): the lifecycle of a fragment's view.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Unlike the library class, this stub is not also a SavedStateRegistryOwner or
 * HasDefaultViewModelProviderFactory.
 */
class FragmentViewLifecycleOwner implements LifecycleOwner, ViewModelStoreOwner {
    private final Fragment mFragment;
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);

    FragmentViewLifecycleOwner(Fragment fragment) {
        mFragment = fragment;
    }

    void handleLifecycleEvent(Lifecycle.Event event) {
        mLifecycleRegistry.handleLifecycleEvent(event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return mFragment.getViewModelStore();
    }
}
