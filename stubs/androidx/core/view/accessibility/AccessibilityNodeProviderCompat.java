// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat (core, not served): builds node info for virtual views through the platform provider.
package androidx.core.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    private final AccessibilityNodeProvider mProvider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat info = AccessibilityNodeProviderCompat.this.createAccessibilityNodeInfo(virtualViewId);
            return info == null ? null : info.unwrap();
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return AccessibilityNodeProviderCompat.this.performAction(virtualViewId, action, arguments);
        }
    };

    public AccessibilityNodeProvider getProvider() {
        return mProvider;
    }

    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
