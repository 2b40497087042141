/*
 * Converts a FrameIssue into a BaseIssueCompat with public fields. Each frame metric is copied
 * through its getter, and the two drop-range histograms are turned into nested holder objects.
 * compat fills in the new object and then calls syncDataFromDb, which sets base-class fields from
 * the same source issue. DropRangeOpt wraps a DropRange in a field named nameValuePairs, so a
 * serializer that walks fields writes the six bucket counts under that nested key. DropStatusOpt
 * and DropStatus use the same wrapping for five status counts.
 */
package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssueCompat;

import java.io.Serializable;

public class FrameIssueCompat extends BaseIssueCompat {

    public boolean foreground;
    public double cpuApp;
    public int detectType;
    public float fps;
    public int likeBlockTimes;
    public String machine;
    public int maxDroppedFrames;
    public long mem;
    public long memFree;
    public DropRangeOpt QAPMDropLevel;
    public DropRangeOpt QAPMDropSum;
    public String scene;
    public long startTime;
    public int sumDroppedFrames;
    public int sumDroppedTimes;
    public int sumFrame;
    public int sumFrameCost;
    public long romAvail;
    public long romTotal;

    public FrameIssueCompat() {
    }

    /**
     * The issue must be non-null, and both of its drop ranges must be non-null, because
     * compatDropRange dereferences them. syncDataFromDb runs only after every metric has been
     * copied.
     */
    public static FrameIssueCompat compat(FrameIssue issue) {
        FrameIssueCompat issueCompat = new FrameIssueCompat();
        issueCompat.foreground = issue.isForeground();
        issueCompat.cpuApp = issue.getCpuApp();
        issueCompat.detectType = issue.getDetectType();
        issueCompat.fps = issue.getFps();
        issueCompat.likeBlockTimes = issue.getLikeBlockTimes();
        issueCompat.machine = issue.getMachine();
        issueCompat.maxDroppedFrames = issue.getMaxDroppedFrames();
        issueCompat.mem = issue.getMem();
        issueCompat.memFree = issue.getMemFree();
        issueCompat.QAPMDropLevel = compatDropRange(issue.getQAPMDropLevel());
        issueCompat.QAPMDropSum = compatDropRange(issue.getQAPMDropSum());
        issueCompat.scene = issue.getScene();
        issueCompat.startTime = issue.getStartTime();
        issueCompat.sumDroppedFrames = issue.getSumDroppedFrames();
        issueCompat.sumDroppedTimes = issue.getSumDroppedTimes();
        issueCompat.sumFrame = issue.getSumFrame();
        issueCompat.sumFrameCost = issue.getSumFrameCost();
        // time is read from the issue's stamp field directly, not through a getter like the other
        // values.
        issueCompat.time = issue.stamp;
        issueCompat.romAvail = issue.getRomAvail();
        issueCompat.romTotal = issue.getRomTotal();
        syncDataFromDb(issueCompat, issue);
        return issueCompat;
    }

    /**
     * A null dropRange throws NullPointerException here. The arguments go in the same order as the
     * constructor's parameters, from over-15 down to 0. All six are int, so a swapped pair still
     * compiles and silently moves counts into the wrong bucket.
     */
    public static DropRangeOpt compatDropRange(FrameIssue.DropRange dropRange) {
        DropRangeOpt dr = new DropRangeOpt(
                dropRange.dropRangeOver15,
                dropRange.dropRange8to15,
                dropRange.dropRange4to8,
                dropRange.dropRange2to4,
                dropRange.dropRange1,
                dropRange.dropRange0);
        return dr;
    }

    public static class DropRangeOpt implements Serializable {
        /**
         * Every DropRangeOpt gets its own DropRange, which the constructor then fills. Serialized
         * output nests the bucket counts under this field's name.
         */
        DropRange nameValuePairs = new DropRange();

        public DropRangeOpt(int DROP_RANGE_OVER_15,
                            int DROP_RANGE_8_15,
                            int DROP_RANGE_4_8,
                            int DROP_RANGE_2_4,
                            int DROP_RANGE_1,
                            int DROP_RANGE_0) {
            nameValuePairs.DROP_RANGE_OVER_15 = DROP_RANGE_OVER_15;
            nameValuePairs.DROP_RANGE_8_15 = DROP_RANGE_8_15;
            nameValuePairs.DROP_RANGE_4_8 = DROP_RANGE_4_8;
            nameValuePairs.DROP_RANGE_2_4 = DROP_RANGE_2_4;
            nameValuePairs.DROP_RANGE_1 = DROP_RANGE_1;
            nameValuePairs.DROP_RANGE_0 = DROP_RANGE_0;
        }
    }

    /**
     * Holds six dropped-frame bucket counts. The field names are the keys a field-based serializer
     * would emit, so renaming one changes the output.
     */
    public static class DropRange implements Serializable {

        int DROP_RANGE_OVER_15;
        int DROP_RANGE_8_15;
        int DROP_RANGE_4_8;
        int DROP_RANGE_2_4;
        int DROP_RANGE_1;
        int DROP_RANGE_0;
    }

    /**
     * Same wrapper shape as DropRangeOpt, but with five drop-status counts that run from frozen to
     * best.
     */
    public static class DropStatusOpt implements Serializable {
        DropStatus nameValuePairs = new DropStatus();

        public DropStatusOpt(int DROPPED_FROZEN,
                             int DROPPED_HIGH,
                             int DROPPED_MIDDLE,
                             int DROPPED_NORMAL,
                             int DROPPED_BEST) {
            nameValuePairs.DROPPED_FROZEN = DROPPED_FROZEN;
            nameValuePairs.DROPPED_HIGH = DROPPED_HIGH;
            nameValuePairs.DROPPED_MIDDLE = DROPPED_MIDDLE;
            nameValuePairs.DROPPED_NORMAL = DROPPED_NORMAL;
            nameValuePairs.DROPPED_BEST = DROPPED_BEST;
        }

    }

    public static class DropStatus implements Serializable {

        int DROPPED_FROZEN;
        int DROPPED_HIGH;
        int DROPPED_MIDDLE;
        int DROPPED_NORMAL;
        int DROPPED_BEST;
    }
}
