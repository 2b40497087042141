/*
 * Holds, without later change, the outcome of an intercepted web request: a code, a message, a
 * data string and an optional WebResourceResponse. Every shorter constructor calls the
 * four-argument one, filling absent parts with null or code 0, or copying code and message from an
 * InterceptorResponse.
 */
package app.zendalin;

import android.webkit.WebResourceResponse;

import com.heytap.webpro.preload.InterceptorResponse;

public class InterceptedResponse {
    public final int code;
    public final String msg;
    /**
     * Has no getter; callers read the public field.
     */
    public final String data;
    public final WebResourceResponse response;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public WebResourceResponse getResponse() {
        return response;
    }

    public InterceptedResponse(int code, String msg, String data) {
        this(code, msg, data, null);
    }

    /**
     * Yields code 0 and a null message alongside the given response.
     */
    public InterceptedResponse(String data, WebResourceResponse response) {
        this(0, null, data, response);
    }

    public InterceptedResponse(InterceptorResponse interceptorResponse, String data) {
        this(interceptorResponse.getCode(), interceptorResponse.getMsg(), data, null);
    }

    public InterceptedResponse(int code, String msg, String data, WebResourceResponse response) {
        this.code = code;
        this.msg = msg;
        this.data = data;
        this.response = response;
    }

}
