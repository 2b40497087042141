// Stand-in for the cloud-config SDK's IResponse (com.heytap.nearx.tangramconfig.net, not served):
// one HTTP reply as the SDK's request handlers return it - status code, message, headers, the body
// and its length (read when asked) and the request's settings map handed back.
package com.heytap.nearx.tangramconfig.net;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class IResponse {
    private final int code;
    private final String message;
    private final Map<String, String> header;
    private final Function0<byte[]> bodyFunction;
    private final Function0<Long> contentLengthFunction;
    private final Map<String, Object> configs;
    private byte[] body;
    private boolean bodyRead;

    public IResponse(int code, String message, Map<String, String> header, Function0<byte[]> bodyFunction,
                     Function0<Long> contentLengthFunction, Map<String, Object> configs) {
        this.code = code;
        this.message = message;
        this.header = header != null ? header : new HashMap<>();
        this.bodyFunction = bodyFunction;
        this.contentLengthFunction = contentLengthFunction;
        this.configs = configs != null ? configs : new HashMap<>();
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public Map<String, Object> getConfigs() {
        return configs;
    }

    public synchronized byte[] getFirstBody() {
        if (!bodyRead) {
            body = bodyFunction != null ? bodyFunction.invoke() : null;
            bodyRead = true;
        }
        return body;
    }

    public String getBodyText() {
        byte[] bytes = getFirstBody();
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public Long getContentLength() {
        return contentLengthFunction != null ? contentLengthFunction.invoke() : null;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
