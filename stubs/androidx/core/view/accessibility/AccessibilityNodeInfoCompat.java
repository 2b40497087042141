// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (core, not served): wraps the platform AccessibilityNodeInfo.
package androidx.core.view.accessibility;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    private final AccessibilityNodeInfo mInfo;

    private AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        mInfo = info;
    }

    public static AccessibilityNodeInfoCompat wrap(AccessibilityNodeInfo info) {
        return new AccessibilityNodeInfoCompat(info);
    }

    public AccessibilityNodeInfo unwrap() {
        return mInfo;
    }

    public void addAction(int action) {
        mInfo.addAction(action);
    }

    public void addChild(View root, int virtualDescendantId) {
        mInfo.addChild(root, virtualDescendantId);
    }

    public void setParent(View root) {
        mInfo.setParent(root);
    }

    public void setSource(View root, int virtualDescendantId) {
        mInfo.setSource(root, virtualDescendantId);
    }

    public void setPackageName(CharSequence packageName) {
        mInfo.setPackageName(packageName);
    }

    public void setBoundsInParent(Rect bounds) {
        mInfo.setBoundsInParent(bounds);
    }

    public void getBoundsInParent(Rect outBounds) {
        mInfo.getBoundsInParent(outBounds);
    }

    public void setBoundsInScreen(Rect bounds) {
        mInfo.setBoundsInScreen(bounds);
    }

    public void setClassName(CharSequence className) {
        mInfo.setClassName(className);
    }

    public void setContentDescription(CharSequence contentDescription) {
        mInfo.setContentDescription(contentDescription);
    }

    public void setText(CharSequence text) {
        mInfo.setText(text);
    }

    public void setEnabled(boolean enabled) {
        mInfo.setEnabled(enabled);
    }

    public void setFocusable(boolean focusable) {
        mInfo.setFocusable(focusable);
    }

    public void setVisibleToUser(boolean visibleToUser) {
        mInfo.setVisibleToUser(visibleToUser);
    }

    public void setCollectionInfo(Object collectionInfo) {
        mInfo.setCollectionInfo(collectionInfo == null ? null : ((CollectionInfoCompat) collectionInfo).mInfo);
    }

    public static class CollectionInfoCompat {
        public static final int SELECTION_MODE_NONE = AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE;
        public static final int SELECTION_MODE_SINGLE = AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_SINGLE;
        public static final int SELECTION_MODE_MULTIPLE = AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_MULTIPLE;

        final AccessibilityNodeInfo.CollectionInfo mInfo;

        CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo info) {
            mInfo = info;
        }

        public static CollectionInfoCompat obtain(int rowCount, int columnCount, boolean hierarchical, int selectionMode) {
            return new CollectionInfoCompat(new AccessibilityNodeInfo.CollectionInfo(rowCount, columnCount, hierarchical, selectionMode));
        }
    }
}
