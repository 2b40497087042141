// Stand-in for androidx.lifecycle.ViewModelProviders (lifecycle-extensions, not served): ViewModelProvider for an activity or fragment.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

@Deprecated
public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }

    public static ViewModelProvider of(Fragment fragment, ViewModelProvider.Factory factory) {
        // The library throws IllegalStateException for a detached fragment; this stub makes no
        // such check.
        return new ViewModelProvider(fragment.getViewModelStore(), factory != null ? factory : ViewModelProvider.defaultFactory(fragment));
    }

    public static ViewModelProvider of(FragmentActivity activity, ViewModelProvider.Factory factory) {
        return new ViewModelProvider(activity.getViewModelStore(), factory != null ? factory : ViewModelProvider.defaultFactory(activity));
    }
}
