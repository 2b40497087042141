package com.dalreren.perftest.nativeleak.bean;

import com.dalreren.perftest.upload.bean.BaseIssue;

/**
 * A native (.so) memory leak found by the native leak detection.
 */
public class NativeLeakIssue extends BaseIssue {
}
