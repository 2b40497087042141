// Stand-in for the webpro SDK's preload InterceptorResponse (not served): the result code and
// message an offline-resource interceptor gives back for a request.
package com.heytap.webpro.preload;

public class InterceptorResponse {
    private final int code;
    private final String msg;

    public InterceptorResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
