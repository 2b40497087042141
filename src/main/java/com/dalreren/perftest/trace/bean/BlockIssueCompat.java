/*
 * Flattens a BlockIssue into one object whose public fields carry full names, ready for JSON.
 * compat copies every block field through the getters. It then copies the shared metadata that
 * BaseIssue holds: app and SDK versions, release version, display id, and the order, platform and
 * scene ids. It also moves the stamp into dataTime.
 */
package com.dalreren.perftest.trace.bean;

/**
 * Upload form of a BlockIssue: its fields under their plain names, with the stored metadata;
 * logged as JSON before a block is sent.
 */
public class BlockIssueCompat {
    public String blockClass;
    public float cpuUsage;
    public String dumpStack;
    public long durations;
    public long freeMem;
    public boolean isForeground;
    public String methodMapping;
    public long romAvail;
    public long romTotal;
    public String scene;
    public long sdAvail;
    public long sdTotal;
    public String threadState;
    public String traceStack;
    public long monitorCount;
    public String type;
    /**
     * These fields come straight from BaseIssue rather than from the block record.
     */
    public String appVersionName;
    public long appVersionCode;
    public String perfVersion;
    public String releaseVersion;
    public String displayId;
    public int orderId;
    public int platformType;
    public int sceneId;
    public long dataTime;

    /**
     * Reads every getter of the issue, so a null issue throws NullPointerException. The result
     * keeps no link to the issue: later changes to the issue's fields do not reach it.
     */
    public static BlockIssueCompat compat(BlockIssue issue) {
        BlockIssueCompat block = new BlockIssueCompat();
        block.blockClass = issue.getBlockClass();
        block.cpuUsage = issue.getCpuUsage();
        block.dumpStack = issue.getDumpStack();
        block.durations = issue.getDurations();
        block.freeMem = issue.getFreeMem();
        block.isForeground = issue.isForeground();
        block.methodMapping = issue.getMethodMapping();
        block.romAvail = issue.getRomAvail();
        block.romTotal = issue.getRomTotal();
        block.scene = issue.getScene();
        block.sdAvail = issue.getSdAvail();
        block.sdTotal = issue.getSdTotal();
        block.threadState = issue.getThreadState();
        block.traceStack = issue.getTraceStack();
        block.monitorCount = issue.getMonitorCount();
        block.type = issue.getType();
        block.appVersionName = issue.appVersionName;
        block.appVersionCode = issue.appVersionCode;
        block.perfVersion = issue.perfVersion;
        block.releaseVersion = issue.releaseVersion;
        block.displayId = issue.displayId;
        block.orderId = issue.orderId;
        block.platformType = issue.platformType;
        block.sceneId = issue.sceneId;
        // The only renamed value: the stamp leaves the device as dataTime.
        block.dataTime = issue.stamp;
        return block;
    }
}
