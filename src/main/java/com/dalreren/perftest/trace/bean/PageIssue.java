package com.dalreren.perftest.trace.bean;

import com.dalreren.perftest.upload.bean.BaseIssue;

/** A page-open timing report. No tracer of this build records one, so it carries only the shared issue data. */
public final class PageIssue extends BaseIssue {
}
