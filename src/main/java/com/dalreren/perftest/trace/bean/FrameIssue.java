package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssue;

/** A dropped-frame report of one page. No tracer of this build records one, so it carries only the shared issue data. */
public final class FrameIssue extends BaseIssue {
}
