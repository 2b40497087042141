/*
 * Parameterless satisfaction test; ConditionSnapshotGroup.buildFailure checks only snapshots
 * implementing it.
 */
package com.nearme.download.platform.condition.base;

public interface ConditionCheck {
    boolean isSatisfied();
}
