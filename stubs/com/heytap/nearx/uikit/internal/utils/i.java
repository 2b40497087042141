// Stand-in for com.heytap.nearx.uikit.internal.utils.i (NearX UI kit, not served; shrunk name): an ExploreByTouchHelper whose virtual views a provider describes.
package com.heytap.nearx.uikit.internal.utils;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

public class i extends ExploreByTouchHelper {
    /** Describes the host's virtual views; -1 stands for "none". */
    public interface a_2 {
        /** The action was performed on the virtual view. */
        void a(int virtualViewId, int action, boolean arguments);

        /** The virtual view under the point. */
        int a(float x, float y);

        /** The selected virtual view. */
        int a();

        /** The virtual view's description. */
        CharSequence a(int virtualViewId);

        /** The virtual view's bounds in the host. */
        void a(int virtualViewId, Rect rect);

        /** The number of virtual views. */
        int b();

        /** The class name given to the virtual views, or null for the default. */
        CharSequence c();

        /** The disabled virtual view. */
        int d();
    }

    private final View host;
    private a_2 provider;
    private final Rect bounds = new Rect();

    public i(View host, a_2 provider) {
        super(host);
        this.host = host;
        this.provider = provider;
    }

    public void a(a_2 provider) {
        this.provider = provider;
        invalidateRoot();
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        int id = provider == null ? -1 : provider.a(x, y);
        return id >= 0 ? id : INVALID_ID;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        int count = provider == null ? 0 : provider.b();
        for (int id = 0; id < count; id++) {
            virtualViewIds.add(id);
        }
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        if (provider == null) {
            return;
        }
        node.setContentDescription(provider.a(virtualViewId));
        CharSequence className = provider.c();
        node.setClassName(className != null ? className : host.getClass().getName());
        bounds.setEmpty();
        provider.a(virtualViewId, bounds);
        if (bounds.isEmpty()) {
            bounds.set(0, 0, host.getWidth(), host.getHeight());
        }
        node.setBoundsInParent(bounds);
        node.setEnabled(virtualViewId != provider.d());
        node.unwrap().setSelected(virtualViewId == provider.a());
        node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        if (provider == null || action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        provider.a(virtualViewId, action, false);
        return true;
    }
}
