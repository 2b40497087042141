/*
 * A Serializable callback with one no-argument method, onReport.
 */
package com.dalreren.perftest.upload.report;

import java.io.Serializable;

public interface IReportListener extends Serializable {
    void onReport();
}
