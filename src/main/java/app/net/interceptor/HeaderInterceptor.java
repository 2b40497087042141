/*
 * Adds headers to each request that does not opt out through NoIntercept, merging several sources
 * into the map returned by HeaderBuilder. Later sources overwrite earlier ones on equal keys, in
 * this order: CommonHeaderBuilder, then HeaderUtil, then the provider's own common headers. Keys
 * and values are trimmed, values are URL-encoded, and entries with an empty key or value are
 * dropped.
 */
package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.platform.account.net.utils.HeaderUtil;
import com.platform.account.net.utils.UrlEncodeUtil;

import app.header.CommonHeaderBuilder;
import app.header.HeaderBuilder;

import java.io.IOException;
import java.util.Map;

import app.cloudlog.CloudLog;
import app.device.DeviceInfoProvider;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class HeaderInterceptor extends BaseInterceptor {
    public final Context context;
    public final DeviceInfoProvider config;

    public HeaderInterceptor(Context context, DeviceInfoProvider config) {
        this.context = context;
        this.config = config;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if (!shouldIntercept(originalRequest)) {
            CloudLog.warn("HeaderInterceptor", "no need intercept");
            return chain.proceed(originalRequest);
        }

        Request.Builder requestBuilder = originalRequest.newBuilder();

        // A failure while building headers is only logged; the request still goes out with
        // whatever headers were added before the failure.
        try {
            // The putAll calls below write into this returned map, so it must be mutable;
            // otherwise the catch skips all added headers.
            Map<String, String> headerMap = HeaderBuilder.getHeaders(context, config);
            headerMap.putAll(CommonHeaderBuilder.getHeaders(context, config));
            headerMap.putAll(HeaderUtil.getHeaders(config));

            if (config != null && config.getCommonHeader() != null) {
                headerMap.putAll(config.getCommonHeader());
            }

            if (!headerMap.isEmpty()) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        String encodedValue = UrlEncodeUtil.encode(value.trim());
                        // addHeader appends rather than replaces, so a header already on the
                        // original request ends up with two values.
                        requestBuilder.addHeader(key.trim(), encodedValue);
                    }
                }
            }
        } catch (Exception exp) {
            CloudLog.error("HeaderInterceptor", exp.getMessage());
        }

        // Any failure from the chain is wrapped in an IOException, the only checked exception
        // intercept may throw.
        try {
            return chain.proceed(requestBuilder.build());
        } catch (Exception exp) {
            CloudLog.error("HeaderInterceptor", exp.getMessage());
            throw new IOException(exp);
        }
    }
}
