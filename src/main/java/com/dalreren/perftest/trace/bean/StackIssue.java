/*
 * Holds one stack-sampling issue, whose JSON keys are set by @SerializedName. The output uses
 * short keys such as "b", "c" and "du" instead of the field names. Fields are private and have
 * getters only. The nested Builder writes them directly, and stamp comes from BaseIssue.
 */
package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssue;

import java.util.List;

import perf.gson.annotations.SerializedName;

public final class StackIssue extends BaseIssue {
    /**
     * These key strings form the serialized format. Renaming a Java field leaves the JSON
     * unchanged, but editing a key changes what is written and read.
     */
    @SerializedName("b")
    private String blockClass;
    /**
     * Stays 0 unless the Builder sets it.
     */
    @SerializedName("c")
    private float cpuUsage = 0;
    @SerializedName("du")
    private long durations;
    @SerializedName("f")
    private long freeMem;
    @SerializedName("i")
    private boolean isForeground;
    @SerializedName("r")
    private long romAvail;
    @SerializedName("rt")
    private long romTotal;
    @SerializedName("s")
    private String scene;
    @SerializedName("sa")
    private long sdAvail;
    @SerializedName("sd")
    private long sdTotal;
    @SerializedName("t")
    private String threadState;
    @SerializedName("monitorCount")
    private long monitorCount;

    /**
     * Holds whatever list reference the Builder was given; nothing here copies it.
     */
    @SerializedName("stackData")
    private List<StackInfo> stackData;

    public StackIssue() {
    }

    public String getBlockClass() {
        return blockClass;
    }

    public float getCpuUsage() {
        return cpuUsage;
    }

    public long getDurations() {
        return durations;
    }

    public long getFreeMem() {
        return freeMem;
    }

    public long getMonitorCount() {
        return monitorCount;
    }

    public long getRomAvail() {
        return romAvail;
    }

    public long getRomTotal() {
        return romTotal;
    }

    public String getScene() {
        return scene;
    }

    public long getSdAvail() {
        return sdAvail;
    }

    public long getSdTotal() {
        return sdTotal;
    }

    public List<StackInfo> getStackData() {
        return stackData;
    }

    /**
     * Exposes the stamp field inherited from BaseIssue, which Builder.setStamp writes.
     */
    public long getStamp() {
        return stamp;
    }

    public String getThreadState() {
        return threadState;
    }

    public boolean isForeground() {
        return isForeground;
    }

    /**
     * Labels mostly match the serialized keys. stamp is printed as "st", and monitorCount is not
     * printed. stackData prints through StackInfo.toString, so the stack text itself does not
     * appear.
     */
    @Override
    public String toString() {
        return "stack{" +
                "b='" + blockClass + '\'' +
                ", c='" + cpuUsage + '\'' +
                ", du='" + durations + '\'' +
                ", f='" + freeMem + '\'' +
                ", i='" + isForeground + '\'' +
                ", r='" + romAvail + '\'' +
                ", rt='" + romTotal + '\'' +
                ", s='" + scene + '\'' +
                ", sa='" + sdAvail + '\'' +
                ", sd='" + sdTotal + '\'' +
                ", st='" + stamp + '\'' +
                ", t='" + threadState + '\'' +
                ", stackData='" + stackData + '\'' +
                '}';
    }

    /**
     * Every setter mutates the one issue created in the constructor, and build returns that same
     * instance each time. Setters called after build therefore still change the issue already
     * handed out.
     */
    public final static class Builder {
        private StackIssue issue;

        public Builder() {
            this.issue = new StackIssue();
        }

        public StackIssue build() {
            return issue;
        }

        public Builder setBlockClass(String blockClass) {
            this.issue.blockClass = blockClass;
            return this;
        }

        public Builder setCpuUsage(float cpuUsage) {
            this.issue.cpuUsage = cpuUsage;
            return this;
        }

        public Builder setDurations(long durations) {
            this.issue.durations = durations;
            return this;
        }

        public Builder setFreeMem(long freeMem) {
            this.issue.freeMem = freeMem;
            return this;
        }

        public Builder setIsForeground(boolean isForeground) {
            this.issue.isForeground = isForeground;
            return this;
        }

        public Builder setMonitorCount(long monitorCount) {
            this.issue.monitorCount = monitorCount;
            return this;
        }

        public Builder setRomAvail(long romAvail) {
            this.issue.romAvail = romAvail;
            return this;
        }

        public Builder setRomTotal(long romTotal) {
            this.issue.romTotal = romTotal;
            return this;
        }

        public Builder setScene(String scene) {
            this.issue.scene = scene;
            return this;
        }

        public Builder setSdAvail(long sdAvail) {
            this.issue.sdAvail = sdAvail;
            return this;
        }

        public Builder setSdTotal(long sdTotal) {
            this.issue.sdTotal = sdTotal;
            return this;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show up in the issue.
         */
        public Builder setStackData(List<StackInfo> stackData) {
            this.issue.stackData = stackData;
            return this;
        }

        /**
         * Writes the stamp field inherited from BaseIssue.
         */
        public Builder setStamp(long stamp) {
            this.issue.stamp = stamp;
            return this;
        }

        public Builder setThreadState(String threadState) {
            this.issue.threadState = threadState;
            return this;
        }
    }
}
