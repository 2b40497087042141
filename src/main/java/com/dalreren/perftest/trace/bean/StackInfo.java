/*
 * Holds one captured stack sample: a hash key, the stack text and a time, all fixed in the
 * constructor. toString prints the key and the time but leaves out the stack text.
 */
package com.dalreren.perftest.trace.bean;

import java.io.Serializable;

public class StackInfo implements Serializable {
    String stackHashKey;
    @SuppressWarnings("all")
    String stackInfo;
    long stackTime;

    public StackInfo(String stackHashKey, String stackInfo, long stackTime) {
        this.stackHashKey = stackHashKey;
        this.stackInfo = stackInfo;
        this.stackTime = stackTime;
    }

    @Override
    public String toString() {
        return "StackInfo{" +
                "stackHashKey='" + stackHashKey + '\'' +
                ", stackTime=" + stackTime +
                '}';
    }
}
