// Stand-in for androidx.customview.widget.ExploreByTouchHelper (customview, not served): exposes virtual views of a custom view to accessibility, found by hover position.
package androidx.customview.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, this stub handles neither accessibility focus nor keyboard focus for virtual
 * views, and it passes every action on a child to onPerformActionForVirtualView.
 */
public abstract class ExploreByTouchHelper extends AccessibilityDelegateCompat {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = View.NO_ID;

    private final View mHost;
    private final AccessibilityManager mManager;
    private int mHoveredVirtualViewId = INVALID_ID;

    private final AccessibilityNodeProviderCompat mNodeProvider = new AccessibilityNodeProviderCompat() {
        @Override
        public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
            return virtualViewId == HOST_ID ? createNodeForHost() : createNodeForChild(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            if (virtualViewId == HOST_ID) {
                return mHost.performAccessibilityAction(action, arguments);
            }
            return onPerformActionForVirtualView(virtualViewId, action, arguments);
        }
    };

    public ExploreByTouchHelper(View host) {
        if (host == null) {
            throw new IllegalArgumentException("View may not be null");
        }
        mHost = host;
        mManager = (AccessibilityManager) host.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        host.setFocusable(true);
        if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public AccessibilityNodeProviderCompat getAccessibilityNodeProvider(View host) {
        return mNodeProvider;
    }

    public final boolean dispatchHoverEvent(MotionEvent event) {
        if (mManager == null || !mManager.isEnabled() || !mManager.isTouchExplorationEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER: {
                int virtualViewId = getVirtualViewAt(event.getX(), event.getY());
                updateHoveredVirtualView(virtualViewId);
                return virtualViewId != INVALID_ID;
            }
            case MotionEvent.ACTION_HOVER_EXIT:
                if (mHoveredVirtualViewId != INVALID_ID) {
                    updateHoveredVirtualView(INVALID_ID);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void updateHoveredVirtualView(int virtualViewId) {
        if (mHoveredVirtualViewId == virtualViewId) {
            return;
        }
        int previous = mHoveredVirtualViewId;
        mHoveredVirtualViewId = virtualViewId;
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    public final boolean sendEventForVirtualView(int virtualViewId, int eventType) {
        if (virtualViewId == INVALID_ID || mManager == null || !mManager.isEnabled()) {
            return false;
        }
        ViewParent parent = mHost.getParent();
        if (parent == null) {
            return false;
        }
        AccessibilityEvent event = createEvent(virtualViewId, eventType);
        return parent.requestSendAccessibilityEvent(mHost, event);
    }

    public final void invalidateRoot() {
        invalidateVirtualView(HOST_ID);
    }

    public final void invalidateVirtualView(int virtualViewId) {
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    private AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        if (virtualViewId == HOST_ID) {
            mHost.onInitializeAccessibilityEvent(event);
        } else {
            onPopulateEventForVirtualView(virtualViewId, event);
            // AndroidX throws when the callback adds neither text nor a content description; this
            // stub copies the child node's content description instead.
            if (event.getText().isEmpty() && event.getContentDescription() == null) {
                AccessibilityNodeInfoCompat node = createNodeForChild(virtualViewId);
                event.setContentDescription(node.unwrap().getContentDescription());
            }
            // This is always true here, while AndroidX copies the enabled flag and similar state
            // from the child's node.
            event.setEnabled(true);
            event.setPackageName(mHost.getContext().getPackageName());
            event.setSource(mHost, virtualViewId);
        }
        return event;
    }

    private AccessibilityNodeInfoCompat createNodeForHost() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(mHost);
        mHost.onInitializeAccessibilityNodeInfo(info);
        AccessibilityNodeInfoCompat compat = AccessibilityNodeInfoCompat.wrap(info);
        List<Integer> ids = new ArrayList<>();
        getVisibleVirtualViews(ids);
        for (Integer id : ids) {
            compat.addChild(mHost, id);
        }
        return compat;
    }

    private AccessibilityNodeInfoCompat createNodeForChild(int virtualViewId) {
        AccessibilityNodeInfoCompat node = AccessibilityNodeInfoCompat.wrap(AccessibilityNodeInfo.obtain());
        node.setEnabled(true);
        node.setFocusable(true);
        node.setClassName("android.view.View");
        // AndroidX starts from an invalid rect and throws if the callback sets no bounds; this
        // stub defaults to a 1×1 rect at the origin.
        node.setBoundsInParent(new Rect(0, 0, 1, 1));
        onPopulateNodeForVirtualView(virtualViewId, node);
        node.setPackageName(mHost.getContext().getPackageName());
        node.setSource(mHost, virtualViewId);
        node.setParent(mHost);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        int[] location = new int[2];
        mHost.getLocationOnScreen(location);
        bounds.offset(location[0] - mHost.getScrollX(), location[1] - mHost.getScrollY());
        node.setBoundsInScreen(bounds);
        // The node is always marked visible here, while AndroidX checks its bounds against the
        // host's visible area.
        node.setVisibleToUser(true);
        return node;
    }

    protected abstract int getVirtualViewAt(float x, float y);

    protected abstract void getVisibleVirtualViews(List<Integer> virtualViewIds);

    protected void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
    }

    protected abstract void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node);

    protected abstract boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments);
}
