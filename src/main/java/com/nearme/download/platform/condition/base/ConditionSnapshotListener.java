/*
 * Callback that is handed a ConditionSnapshotGroup.
 */
package com.nearme.download.platform.condition.base;

public interface ConditionSnapshotListener {
    void onSnapshotGroup(ConditionSnapshotGroup group);
}
