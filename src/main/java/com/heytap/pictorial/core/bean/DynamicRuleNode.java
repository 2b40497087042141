/*
 * Holds a start group and a frequency as two plain ints with getters and setters; the no-argument
 * constructor sets them to 3 and 5. toString prints the start group under the label
 * mStartPosition.
 */
package com.heytap.pictorial.core.bean;

public class DynamicRuleNode {
    private int mStartGroup;
    private int mFrequency;

    public DynamicRuleNode(int group, int frequency) {
        mStartGroup = group;
        mFrequency = frequency;
    }

    public DynamicRuleNode() {
        mStartGroup = 3;
        mFrequency = 5;
    }

    public int getFrequency() {
        return mFrequency;
    }

    public int getStartGroup() {
        return mStartGroup;
    }

    public void setFrequency(int frequency) {
        mFrequency = frequency;
    }

    public void setStartGroup(int startGroup) {
        mStartGroup = startGroup;
    }

    @Override
    public String toString() {
        return "mStartPosition = " + mStartGroup + ", mFrequency = " + mFrequency;
    }
}
