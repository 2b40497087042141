// Stand-in for a shrunk name of androidx.viewbinding.ViewBindings (not served): finds a view by id below a root.
package j1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class b_2 {
    private b_2() {
    }

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
