// Stand-in for the account SDK's trace uploader hook (not served): the host's sink for the SDK's trace events.
package com.platform.usercenter.account.ams;

import java.util.Map;

public interface ITraceUploader {
    void init(String appId, String appKey, String appSecret);

    void upload(String systemId, String logTag, String eventId, Map<String, String> data);
}
