// Stand-in for the shrunk name of androidx.databinding.DataBindingUtil (databinding, not served):
// a(View) binds an inflated binding layout, as DataBindingUtil.bind does.
package androidx.databinding;

import android.view.View;

public final class g_2 {
    private g_2() {
    }

    public static <T extends ViewDataBinding> T a(View root) {
        return DataBindingUtil.bind(root);
    }
}
