// Stand-in for the account SDK's com.platform.account.net.utils.RequestUtil (not served): reads an
// annotation from the Retrofit service method that made a request.
package com.platform.account.net.utils;

import java.lang.annotation.Annotation;

import okhttp3.Request;
import retrofit2.Invocation;

public class RequestUtil {

    /** The annotation of that type on the request's service method, or null (also for a request Retrofit did not make). */
    public static <T extends Annotation> T getAnnotation(Request request, Class<T> type) {
        if (request == null || type == null) {
            return null;
        }
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) {
            return null;
        }
        return invocation.method().getAnnotation(type);
    }
}
