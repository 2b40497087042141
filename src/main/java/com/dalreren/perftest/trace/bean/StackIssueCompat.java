/*
 * Converts a StackIssue into a BaseIssueCompat with public fields. It copies the metrics and the
 * stack sample list, then calls syncDataFromDb with the source issue. The constructor sets type,
 * traceStack and dumpStack to "-1", and compat does not change them. methodMapping is not set
 * anywhere here.
 */
package com.dalreren.perftest.trace.bean;

import android.text.TextUtils;

import com.dalreren.perftest.upload.bean.BaseIssueCompat;

import java.util.List;

public class StackIssueCompat extends BaseIssueCompat {

    /**
     * Initialised from the inherited pname when the object is created. compat then replaces it
     * with the issue's block class unless that is empty.
     */
    public String blockClass = pname;
    public float cpuUsage = 0;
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
    public long monitorCount;
    public List<StackInfo> stackData;
    public String type;
    public String traceStack;
    public String dumpStack;


    public StackIssueCompat() {
        type = "-1";
        traceStack = "-1";
        dumpStack = "-1";
    }

    public static StackIssueCompat compat(StackIssue issue) {
        StackIssueCompat stack = new StackIssueCompat();
        // TextUtils.isEmpty is true for both null and "". Either one falls back to pname, so
        // blockClass is never set from an empty source value.
        stack.blockClass = TextUtils.isEmpty(issue.getBlockClass()) ? stack.pname : issue.getBlockClass();
        stack.cpuUsage = issue.getCpuUsage();
        stack.durations = issue.getDurations();
        stack.freeMem = issue.getFreeMem();
        stack.isForeground = issue.isForeground();
        stack.romAvail = issue.getRomAvail();
        stack.romTotal = issue.getRomTotal();
        stack.scene = issue.getScene();
        stack.sdAvail = issue.getSdAvail();
        stack.sdTotal = issue.getSdTotal();
        stack.threadState = issue.getThreadState();
        stack.monitorCount = issue.getMonitorCount();
        // The list is shared with the source issue, not copied.
        stack.stackData = issue.getStackData();
        syncDataFromDb(stack, issue);
        return stack;
    }
}
