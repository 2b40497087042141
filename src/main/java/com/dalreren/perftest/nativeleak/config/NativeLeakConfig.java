/*
 * Holds the settings for native leak detection: size thresholds, detection-type bit flags, stack
 * unwind type and depth, sets of library names to exclude or include, and an on/off switch. Values
 * are written through the nested Builder, which fills one instance that build() hands back, and
 * are read through getters. Every instance starts with three default libraries already in the
 * exclude set. The issue uploader is created on first request and kept for later calls, and
 * toString joins both name sets into one log line.
 */
package com.dalreren.perftest.nativeleak.config;

import android.annotation.SuppressLint;

import com.dalreren.perftest.nativeleak.bean.NativeLeakIssue;
import com.dalreren.perftest.nativeleak.upload.NativeLeakUpload;
import com.dalreren.perftest.upload.IUpload;
import com.dalreren.perftest.upload.config.BaseConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Configuration of the native leak detection.
 **/
public final class NativeLeakConfig  extends BaseConfig {
    private static final String TAG = "Perf.NativeLeakConfig";

    /**
     * Names the constructor puts into excludeSo, so isExcludedSo reports these libraries as
     * excluded by default.
     */
    static final String LIBRARY_IO     = "liboapm-io";
    static final String LIBRARY_SQL    = "liboapm-sqlite";
    static final String LIBRARY_LEAK   = "liboapm-leak";

    /**
     * Total threshold over all libraries
     */
    private int totalSoThreshold = 200;

    /**
     * Single library detects thresholds
     */
    private int singleSoThreshold = 10;

    /**
     * Detection type (automatic threshold detection and (or) automatic key scene monitoring)
     */
    private int detectType = DetectType.AUTO_KEY_SCENE | DetectType.AUTO_THRESHOLD_DETECT;

    /**
     * Unwind type
     */
    private int unwindType = 0;

    /**
     * Unwind depth
     */
    private int unwindDepth = 15;

    /**
     * Library you want to exclude
     */
    public final Set<String> excludeSo = new HashSet<>();

    /**
     * Libraries to be included
     */
    public final Set<String> includeSo = new HashSet<>();

    /**
     * Detection switch
     */
    private boolean isNativeLeakDetect = false;

    /**
     * Stays null until getIssueIUpload first runs.
     */
    private IUpload<NativeLeakIssue> issueIUpload;

    public int getTotalSoThreshold() {
        return totalSoThreshold;
    }

    public int getSingleSoThreshold() {
        return singleSoThreshold;
    }

    /**
     * Tests only the AUTO_THRESHOLD_DETECT bit, so other bits do not matter: a detectType of 3
     * gives true, and 2 gives false.
     */
    public boolean isAutoThresholdDetect() {
        return DetectType.AUTO_THRESHOLD_DETECT == (detectType & DetectType.AUTO_THRESHOLD_DETECT);
    }

    /**
     * Same mask test for AUTO_KEY_SCENE: the default value 3 (both flags ORed together) gives
     * true, and 1 gives false.
     */
    public boolean isAutoKeyMark() {
        return DetectType.AUTO_KEY_SCENE == (detectType & DetectType.AUTO_KEY_SCENE);
    }

    public int getUnwindType() {
        return unwindType;
    }

    public int getUnwindDepth() {
        return unwindDepth;
    }

    public int getDetectType() {
        return detectType;
    }

    /**
     * Whether the .so is excluded
     *
     * @param soName .so
     */
    public boolean isExcludedSo(String soName) {
        // Exact string match against excludeSo, so a name that differs in case or suffix is not
        // matched.
        return excludeSo.contains(soName);
    }

    /**
     * Whether the .so is included
     *
     * @param soName .so
     */
    public boolean isIncludedSo(String soName) {
        return includeSo.contains(soName);
    }

    public boolean isNativeLeakDetect() {
        return isNativeLeakDetect;
    }

    @Override
    public IUpload<NativeLeakIssue> getIssueIUpload() {
        // Built on the first call, and the same uploader is returned afterwards, so every caller
        // shares one instance per config.
        if ( issueIUpload == null ) {
            issueIUpload = new NativeLeakUpload();
        }
        return issueIUpload;
    }

    public static final class Builder {
        private NativeLeakConfig config;

        public Builder() {
            // The builder owns one config from the start; each setter writes to it directly and
            // returns the builder for chaining.
            config = new NativeLeakConfig();
        }

        public Builder setTotalSoThreshold(int totalSoThreshold) {
            config.totalSoThreshold = totalSoThreshold;
            return this;
        }

        public Builder setSingleSoThreshold(int singleSoThreshold) {
            config.singleSoThreshold = singleSoThreshold;
            return this;
        }

        public Builder setDetectType(int detectType) {
            config.detectType = detectType;
            return this;
        }

        public Builder setUnwindType(int unwindType) {
            config.unwindType = unwindType;
            return this;
        }

        public Builder setUnwindDepth(int unwindDepth) {
            config.unwindDepth = unwindDepth;
            return this;
        }

        /**
         * Add the name of the library to be excluded
         *
         * @param soName The name of the library
         */
        public Builder addExcludeSo(String soName) {
            // Empty names are dropped, and a null name throws NullPointerException here.
            // Duplicates collapse because excludeSo is a set.
            if (!soName.isEmpty()) {
                config.excludeSo.add(soName);
            }
            return this;
        }

        public Builder addExcludeSos(ArrayList<String> excludeSos) {
            // Each entry goes through addExcludeSo, so empty names in the list are skipped the
            // same way.
            for(String so : excludeSos){
                addExcludeSo(so);
            }
            return this;
        }

        /**
         * Add the name of the library you want to include
         *
         * @param soName The name of the library
         */
        public Builder addIncludeSo(String soName) {
            // Same rules as addExcludeSo: empty names are dropped and duplicates collapse.
            if (!soName.isEmpty()) {
                config.includeSo.add(soName);
            }
            return this;
        }

        public Builder addIncludeSos(ArrayList<String> includeSos) {
            for(String so : includeSos){
                addIncludeSo(so);
            }
            return this;
        }

        public Builder setNativeLeakDetectEnabled(boolean isNativeLeakDetect){
            config.isNativeLeakDetect = isNativeLeakDetect;
            return this;
        }

        public NativeLeakConfig build() {
            // Returns the instance the setters filled, not a copy, so setter calls made after
            // build still change the returned config.
            return config;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Both sets are final and created with the object, so join never takes its null branch
        // here.
        final String exText = NativeLeakConfig.join(this.excludeSo, ",");
        final String inCludeText = NativeLeakConfig.join(this.includeSo, ",");

        // The %d fields are formatted with the default locale, which is why the DefaultLocale lint
        // warning is suppressed.
        return String.format("[NativeLeak.NativeLeakConfig], detectType:%d, totalSoThreshold:%d, singleSoThreshold:%d, unwindType:%d, unwindDepth:%d, excludeSo:%s, includeSo:%s",
                getDetectType(), getTotalSoThreshold(), getSingleSoThreshold(), getUnwindType(), getUnwindDepth(), exText, inCludeText);
    }

    public static String join(Set<String> items, String seperator) {
        // Returns null for a null set and an empty string for an empty one.
        if (items != null) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> iterator = items.iterator();
            // The first item is written without a separator, so separators fall only between
            // items: a set of a and b gives a,b, though HashSet order is not fixed.
            if (iterator.hasNext()) {
                String item = iterator.next();
                sb.append(item);
            }
            while (iterator.hasNext()) {
                String item = iterator.next();
                sb.append(seperator).append(item);
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Bit flags that are ORed into detectType and tested by mask in isAutoThresholdDetect and
     * isAutoKeyMark.
     */
    public interface DetectType {
        int AUTO_THRESHOLD_DETECT = 0x0000001;
        int AUTO_KEY_SCENE = 0x0000002;
    }

    /**
     * Field initialisers run before this body, so excludeSo already exists when the defaults are
     * added.
     */
    public NativeLeakConfig() {
        // Default detection libraries (io, sql, leak) are added to the blacklist by default
        this.excludeSo.add(LIBRARY_IO);
        this.excludeSo.add(LIBRARY_SQL);
        this.excludeSo.add(LIBRARY_LEAK);
    }
}
