// Stand-in for androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager (not served): the vertical list manager of preference panels.
package androidx.recyclerview.widget;

import android.content.Context;

public class COUIPanelPreferenceLinearLayoutManager extends LinearLayoutManager {
    public COUIPanelPreferenceLinearLayoutManager(Context context) {
        super(context);
    }
}
