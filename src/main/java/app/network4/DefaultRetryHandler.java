/*
 * Decides whether a failed request gets another attempt and prepares that attempt by pointing the
 * request at a fallback URL; declining is signalled by rethrowing the original exception. Attempts
 * are counted per handler instance, and image URLs are never retried. Only network and TLS
 * exception causes qualify, and a retry also needs a fallback URL for the current address.
 */
package app.network4;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.nearme.network.exception.BaseDALException;
import com.nearme.network.internal.Request;

import network.core.AttiLikeImpl;
import network.interceptor.RetryUrls;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

public class DefaultRetryHandler implements AttiLikeImpl {

    public int maxRetries = 1;

    public int retryCount = 1;

    @Override
    public void retry(Request request, BaseDALException cause) throws BaseDALException {
        // The post-increment compares before it counts. With both fields at 1, the first call sees
        // 1 <= 1 and may retry, and the second sees 2 <= 1 and throws, so each handler allows one
        // retry.
        boolean retry = retryCount++ <= maxRetries;
        if (retry) {
            // 图片不重试
            if (request == null || request.getUrl().matches("https?://.+\\.(jpg|gif|png|JPG|webp|PNG)")) {
                retry = false;
            }
            if (retry) {
                // The wrapped cause is tested, not the DAL exception itself.
                Throwable throwable = cause.getCause();
                retry = throwable instanceof IOException
                        || throwable instanceof ConnectException
                        || throwable instanceof SocketException
                        || throwable instanceof FileNotFoundException
                        || throwable instanceof SocketTimeoutException
                        || throwable instanceof TimeoutException
                        || throwable instanceof UnknownHostException
                        || throwable instanceof ProtocolException
                        || throwable instanceof HttpRetryException
                        || throwable instanceof SSLException
                        || throwable instanceof SSLHandshakeException
                        || throwable instanceof SSLProtocolException;
                if (retry) {
                    String fallbackUrl = RetryUrls.getFallbackUrl(request.getUrl());
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        // The original host goes into the host header before the URL is swapped,
                        // so the fallback address is used while the first host name is still sent.
                        String host = Uri.parse(request.getUrl()).getHost();
                        request.addHeader("host", host);
                        request.setUrl(fallbackUrl);
                        Log.w("network", "default retry : " + fallbackUrl + "#" + host);
                    }else {
                        retry = false;
                    }
                }
            }
        }
        if (!retry) {
            throw cause;
        }
    }
}
