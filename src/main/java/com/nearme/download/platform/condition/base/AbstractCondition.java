/*
 * Snapshot type that also answers the parameterless ConditionCheck test.
 */
package com.nearme.download.platform.condition.base;

public abstract class AbstractCondition extends ConditionSnapshot implements ConditionCheck {
    public AbstractCondition(DownloadCondition condition) {
        super(condition);
    }
}
