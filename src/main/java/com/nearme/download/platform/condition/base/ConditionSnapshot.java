/*
 * Freezes a condition's name, flag and describer when constructed, so later checks and text use
 * that moment's flag even if the condition changes afterwards. Each query passes the stored flag
 * to the captured describer, and toString gives "name#flags".
 */
package com.nearme.download.platform.condition.base;

import com.nearme.download.platform.CommonDownloadInfo;

public class ConditionSnapshot {
    public final String name;
    public final int flag;
    public final DownloadCondition.ConditionFlagDescriber describer;

    public ConditionSnapshot(DownloadCondition condition) {
        this.name = condition.getConditionName();
        this.flag = condition.getFlag();
        this.describer = condition.getDescriber();
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public String describeFlag() {
        return describer.describeFlags(flag);
    }

    public String getDetail(CommonDownloadInfo info) {
        return describer.getDetail(flag, info);
    }

    public boolean isSatisfied(CommonDownloadInfo info) {
        return describer.isFlagSatisfied(flag, info);
    }

    @Override
    public String toString() {
        return getName() + "#" + describeFlag();
    }

}
