/*
 * Holds one main-thread block record. Its fields are set only through the nested Builder and read
 * through getters, and the timestamp comes from BaseIssue's stamp. BlockDataSource fills a Builder
 * from each table row and writes the getters' values back to a row, and BlockIssueCompat copies
 * them out for upload. The SerializedName keys match the table's column names, so the JSON form
 * and a row share one set of short names. A field never set stays null, 0 or false.
 */
package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssue;

import perf.gson.annotations.SerializedName;

/**
 * A main-thread block: how long, what the thread was doing (its trace and dumped stacks) and the
 * device state at the time. The SerializedName keys are the block table's columns.
 */
public final class BlockIssue extends BaseIssue {
    /**
     * Each key here must match its column in BlockDataSource; renaming one means renaming the
     * other.
     */
    @SerializedName("b")
    private String blockClass;
    /**
     * Stored as a float column c and read back with getFloat.
     */
    @SerializedName("c")
    private float cpuUsage;
    @SerializedName("d")
    private String dumpStack;
    @SerializedName("du")
    private long durations;
    @SerializedName("f")
    private long freeMem;
    /**
     * Kept in an integer column; BlockDataSource reads 1 as true and any other value as false.
     */
    @SerializedName("i")
    private boolean isForeground;
    @SerializedName("m")
    private String methodMapping;
    /**
     * The storage figures come in available/total pairs: r and rt for ROM, sa and sd for the SD
     * card.
     */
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
    @SerializedName("tr")
    private String traceStack;
    /**
     * The only key written in full; the column has the same full name.
     */
    @SerializedName("monitorCount")
    private long monitorCount;
    @SerializedName("ty")
    private String type;

    public String getBlockClass() {
        return blockClass;
    }

    public float getCpuUsage() {
        return cpuUsage;
    }

    public String getDumpStack() {
        return dumpStack;
    }

    public long getDurations() {
        return durations;
    }

    public long getFreeMem() {
        return freeMem;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public String getMethodMapping() {
        return methodMapping;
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

    public String getThreadState() {
        return threadState;
    }

    public String getTraceStack() {
        return traceStack;
    }

    public long getMonitorCount() {
        return monitorCount;
    }

    public String getType() {
        return type;
    }

    /**
     * Exposes the stamp inherited from BaseIssue. BlockDataSource stores it in column st, and
     * BlockIssueCompat sends it as dataTime.
     */
    public long getStamp() {
        return stamp;
    }

    /**
     * Each Builder wraps one BlockIssue, and build returns that same object rather than a copy, so
     * a setter called after build still changes the issue already handed out. Use a new Builder
     * for each record.
     */
    public static final class Builder {
        private final BlockIssue issue = new BlockIssue();

        public BlockIssue build() {
            return issue;
        }

        public Builder setBlockClass(String blockClass) {
            issue.blockClass = blockClass;
            return this;
        }

        public Builder setCpuUsage(float cpuUsage) {
            issue.cpuUsage = cpuUsage;
            return this;
        }

        public Builder setDumpStack(String dumpStack) {
            issue.dumpStack = dumpStack;
            return this;
        }

        public Builder setDurations(long durations) {
            issue.durations = durations;
            return this;
        }

        public Builder setFreeMem(long freeMem) {
            issue.freeMem = freeMem;
            return this;
        }

        /**
         * Takes the boolean already decoded; the conversion from 1 or 0 happens in
         * BlockDataSource.
         */
        public Builder setIsForeground(boolean isForeground) {
            issue.isForeground = isForeground;
            return this;
        }

        public Builder setMethodMapping(String methodMapping) {
            issue.methodMapping = methodMapping;
            return this;
        }

        public Builder setRomAvail(long romAvail) {
            issue.romAvail = romAvail;
            return this;
        }

        public Builder setRomTotal(long romTotal) {
            issue.romTotal = romTotal;
            return this;
        }

        public Builder setScene(String scene) {
            issue.scene = scene;
            return this;
        }

        public Builder setSdAvail(long sdAvail) {
            issue.sdAvail = sdAvail;
            return this;
        }

        public Builder setSdTotal(long sdTotal) {
            issue.sdTotal = sdTotal;
            return this;
        }

        public Builder setThreadState(String threadState) {
            issue.threadState = threadState;
            return this;
        }

        public Builder setTraceStack(String traceStack) {
            issue.traceStack = traceStack;
            return this;
        }

        public Builder setMonitorCount(long monitorCount) {
            issue.monitorCount = monitorCount;
            return this;
        }

        public Builder setType(String type) {
            issue.type = type;
            return this;
        }

        /**
         * Sets the stamp inherited from BaseIssue; BlockDataSource passes in column st here.
         */
        public Builder setStamp(long stamp) {
            issue.stamp = stamp;
            return this;
        }
    }
}
