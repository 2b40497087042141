// Stand-in for com.dalreren.perftest.upload.config.BaseConfig (perf SDK, not served): a plugin's settings, each naming the upload its issues go through.
package com.dalreren.perftest.upload.config;

import com.dalreren.perftest.upload.IUpload;

public abstract class BaseConfig {
    public abstract IUpload<?> getIssueIUpload();
}
