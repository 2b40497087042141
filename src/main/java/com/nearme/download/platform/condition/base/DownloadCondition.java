/*
 * Base for a download precondition that holds an int flag of state bits and a list of listeners.
 * onConditionChanged passes a change on to every registered listener; the copy-on-write list lets
 * listeners be added or removed during that loop. Satisfaction and text come from a
 * ConditionFlagDescriber, which subclasses may replace; the default one accepts every flag and
 * names none, so a condition that keeps it never blocks a download.
 */
package com.nearme.download.platform.condition.base;

import android.content.Context;

import com.nearme.download.platform.CommonDownloadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 下载条件父类
 */
public abstract class DownloadCondition implements ConditionListener {
    public Context context;
    public List<ConditionListener> listeners;
    /**
     * Bit set that the describer reads; a snapshot copies its value at that moment.
     */
    public int flag;

    public DownloadCondition(Context context) {
        this.context = context;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * 获取当前条件名字
     */
    abstract public String getConditionName();

    /**
     * 当条件改变的时候回调
     *
     * @param downloadCondition
     */
    @Override
    public void onConditionChanged(DownloadCondition downloadCondition) {
        // The listeners field is public and may be replaced, hence the null check.
        if (listeners == null || listeners.size() == 0) {
            return;
        }
        for (ConditionListener conditionListener : listeners) {
            conditionListener.onConditionChanged(downloadCondition);
        }
    }

    public ConditionSnapshot createSnapshot() {
        return new ConditionSnapshot(this);
    }

    public ConditionFlagDescriber getDescriber() {
        return describer;
    }

    public Context getContext() {
        return context;
    }

    /**
     * 条件标识
     */
    public int getFlag() {
        return flag;
    }

    public String describe() {
        return describer.describeFlags(flag);
    }

    /**
     * Default describer: describeFlags is overridden to print the raw number, e.g. flag 5 gives
     * "conditionFlag : 5", and every flag counts as satisfied.
     */
    public ConditionFlagDescriber describer = new ConditionFlagDescriber() {
        @Override
        public String describeFlags(int flag) {
            return "conditionFlag : " + flag;
        }

        @Override
        public Map<Integer, String> getFlagNames() {
            return null;
        }

        @Override
        public String getDetail(int flag, CommonDownloadInfo info) {
            return null;
        }

        @Override
        public boolean isFlagSatisfied(int flag, CommonDownloadInfo info) {
            return true;
        }
    };

    public void setDescriber(ConditionFlagDescriber describer) {
        this.describer = describer;
    }

    /**
     * 是否满足执行下载条件
     */
    public boolean isSatisfied(CommonDownloadInfo info) {
        return describer.isFlagSatisfied(flag, info);
    }

    public void removeListener(ConditionListener conditionListener) {
        if (this.listeners.contains(conditionListener)) {
            this.listeners.remove(conditionListener);
        }
    }

    public void addListener(ConditionListener conditionListener) {
        this.listeners.add(conditionListener);
    }

    @Override
    public String toString() {
        return getConditionName() + "#" + describe();
    }

    /**
     * getFlagNames maps bit masks to names; describeFlags calls it several times, so it should
     * return the same map each time.
     */
    public abstract static class ConditionFlagDescriber {
        public abstract Map<Integer, String> getFlagNames();

        /**
         * Lists the name of every mask sharing at least one bit with flag, in the map's key order:
         * with {1:"A", 2:"B"}, flag 3 gives "A|B" and flag 4 gives "unknown", as does a null or
         * empty map.
         */
        public String describeFlags(int flag) {
            if (getFlagNames() == null || getFlagNames().isEmpty()) {
                return "unknown";
            }
            List<String> descriptions = new ArrayList<>();
            for (Integer flagInt : getFlagNames().keySet()) {
                if ((flag & flagInt) != 0) {
                    descriptions.add(getFlagNames().get(flagInt));
                }
            }
            if (descriptions.isEmpty()) {
                return "unknown";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < descriptions.size(); i++) {
                sb.append(descriptions.get(i));
                if (i != descriptions.size() - 1) {
                    sb.append("|");
                }
            }
            return sb.toString();
        }

        public abstract String getDetail(final int flag, CommonDownloadInfo info);

        public abstract boolean isFlagSatisfied(final int flag, CommonDownloadInfo info);
    }
}
