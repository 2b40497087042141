// Stand-in for com.dalreren.perftest.upload.net.BaseResponse (perf SDK, not served): the upload server's reply, read by Gson.
package com.dalreren.perftest.upload.net;

public class BaseResponse<T> {
    public int errno;
    public String errmsg;
    public T data;

    /** errno 0 is the server's success. */
    public boolean isSuccess() {
        return errno == 0;
    }
}
