/*
 * Builds one Retrofit instance whose OkHttp client rewrites each request and then hands out
 * service interfaces from it. The constructor reads the class's @BaseUrl annotation and passes it
 * to setInterceptor. For every call, the client's interceptor first runs interceptUrl, which can
 * move a request to the selected test environment's base URL. It then runs interceptHeader to set
 * the user-agent headers, and finally logs the status code and elapsed time. getEnv picks the
 * environment from network config only on test builds and passes the choice to the cookie jar.
 * service wraps each created interface in a session proxy unless it carries @NoSessionProxy.
 */
package com.heytap.mvvm.webservice.factory;

import android.content.Context;
import android.net.Uri;

import com.heytap.browser.tools.util.AppUtils;
import com.heytap.browser.tools.util.DeviceUtil;
import com.heytap.pictorial.PictorialApplication;
import com.heytap.pictorial.common.CommonConfig;
import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.network.NetworkConfig;
import com.heytap.pictorial.network.NetworkInfoHolder;
import com.heytap.struct.webservice.BaseUrl;
import com.heytap.struct.webservice.RetrofitProvider;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * 集成各个版本区分的地址
 *
 */
@Deprecated
public class DomainProvider {
    private static final String TAG = "DomainProvider";
    private Retrofit mRetrofit;
    /**
     * All three timeouts are applied in milliseconds, so 30000 means 30 seconds each.
     */
    private static final int CONNECTION_TIME_OUT = 30000;

    private static final int READ_TIME_OUT = 30000;
    private static final int WRITE_TIME_OUT = 30000;

    DomainProvider(Class<?> clazz, boolean haveUa) {
        BaseUrl baseUrl = clazz.getAnnotation(BaseUrl.class);
        // Third-party mode is detected by matching simple class names only, and it later keeps the
        // cookie jar off the client.
        boolean isThirdParty = WebDomains.ThirdPartyURL.class.getSimpleName().equals(clazz.getSimpleName());
        mRetrofit = setInterceptor(RetrofitProvider.createRetrofit(clazz, null, 0, true)
                .newBuilder(), haveUa, baseUrl, true, isThirdParty);
    }

    /**
     * 根据当前服务器环境获得baseUrl
     */
    public static String getBaseUrl(BaseUrl url, boolean isHttps) {
        // value() must hold exactly two entries: index 0 is the https URL and index 1 the http
        // URL.
        if (url.value().length != 2) {
            throw new IllegalArgumentException("class need Annotation @BaseUrl value");
        }
        String[] urlList ;
        int env = getEnv();
        Logger2.debug("WebServiceFactory", "getEnv = " + getEnv() + "isRealmeBrand =" + DeviceUtil.isRmBrand(), new Object[0]);
        switch (env) {
            case 1:
                urlList = url.env1();
                break;
            case 2:
                urlList = url.env2();
                break;
            case 3:
                urlList = url.env3();
                break;
            default:
                urlList = url.value();
                break;
        }
        // For example, env 2 with isHttps true returns env2()[0]; the constructor always passes
        // true, so index 0 is the one used.
        return isHttps ? urlList[0] : urlList[1];
    }

    public static int getEnv() {
        // Release builds never read config and always report environment 0.
        int evn = 0;
        if (AppUtils.isTestVersion(PictorialApplication.getInstance())) {
            try {
                evn = (int) NetworkConfig.getInstance()
                        .getValue("server_env", "env_value", 0);
            } catch (IllegalStateException e) {
                CommonConfig.getInstance().setNetworkConfigError(true);
                Logger2.error(TAG, "getEnv Exception : " + e.getMessage());
            }

            // Any configured value outside 1 to 3, including a failed read that left it 0,
            // collapses to 0.
            switch (evn) {
                case 1:
                    evn = 1;
                    break;
                case 2:
                    evn = 2;
                    break;
                case 3:
                    evn = 3;
                    break;
                default:
                    evn = 0;
                    break;
            }
            // The cookie jar is updated on every test-build call, so it follows the latest
            // environment.
            MyCookieJar.getInstance().setServerEnv(evn);
        }
        return evn;
    }


    private static Request interceptHeader(Request.Builder request, boolean haveUa) {
        Context context = PictorialApplication.getInstance().getApplicationContext();
        if (haveUa) {
            // 浏览器UA
            request.b("X-KKBrowser-UA-V2", NetworkInfoHolder.getInstance().getBrowserUa(context));
        }

        // 替换默认User-Agent
        request.b("User-Agent").b("User-Agent", NetworkInfoHolder.getInstance().getUserAgent(context));

        return request.build();
    }

    public static Request.Builder interceptUrl(Request request, BaseUrl baseUrl, boolean isHttps) {
        // Starts from a copy, so the original request stays untouched; returning a builder lets
        // interceptHeader add headers before build.
        Request.Builder builder = request.newBuilder();

        if (AppUtils.isTestVersion(PictorialApplication.getInstance())) {
            // Rewriting only happens on test builds and only when the request matches one of the
            // known origins.
            if (isPictorialUrl(request.url().c() + "://" + request.url().i())) {
                String url = getBaseUrl(baseUrl, isHttps);
                Uri uri = Uri.parse(url);
                // If parsing gives null, the unmodified copy is returned.
                if (uri != null) {
                    HttpUrl commonHttpUrl = request.url().newBuilder().a(uri.getScheme()).d(uri.getHost()).build();
                    builder = request.newBuilder().url(commonHttpUrl);
                }
            }
        }
        return builder;
    }

    private static boolean isPictorialUrl(String url) {
        // Exact string match against five fixed origins, so any extra port, path or trailing slash
        // makes this false.
        return "https://primary.gallery-api.example".equals(url)
                || "https://region-one.gallery-api.example".equals(url)
                || "https://region-two.gallery-api.example".equals(url)
                || "http://alpha.gallery-proxy.example".equals(url)
                || "http://beta.gallery-proxy.example".equals(url);

    }

    private Retrofit setInterceptor(Retrofit.Builder builder, boolean haveUa, BaseUrl baseUrl, boolean isHttps, boolean isThirdUrl) {

        OkHttpClient.Builder client = new OkHttpClient.Builder();

        try {
            // A DNS setup failure is flagged and logged, but the client is still built without it.
            DNSHelper.INSTANCE.setDnsEnv(client);
        } catch (IllegalStateException e) {
            CommonConfig.getInstance().setNetworkConfigError(true);
            Logger2.error(TAG, "[setInterceptor] error = " + e.getMessage());
        }

        client.a(chain -> {
            Request request = chain.request();
            // The URL is rewritten before headers are added, so the logged URL is the final one.
            Request.Builder requestBuild = interceptUrl(request, baseUrl, isHttps);
            request = interceptHeader(requestBuild, haveUa);
            // Timing covers only chain.proceed, that is, the network round trip and any later
            // interceptors.
            long curTime = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long lastTime = System.currentTimeMillis();
            Logger2.info(TAG, "[intercept] request url = %s, code = %d, time = %d ", request.url(), response.code(),(lastTime - curTime));
            return response;
        }).a(CONNECTION_TIME_OUT, TimeUnit.MILLISECONDS)
                .b(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .c(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
                .c(true);

        if (!isThirdUrl) {
            client.cookieJar(MyCookieJar.getInstance());
        }

        return builder.client(client.build()).build();
    }

    public <T> T service(Class<T> clz) {
        // Interfaces without @NoSessionProxy are wrapped in a dynamic proxy whose
        // SessionProxyHandler receives every call to the Retrofit service.
        NoSessionProxy sessionProxy = clz.getAnnotation(NoSessionProxy.class);
        Logger2.debug(TAG, "[service] clz = " + clz + ", sessionProxy = " + sessionProxy, new Object[0]);
        if (sessionProxy == null) {
            T service = mRetrofit.create(clz);
            return (T) Proxy.newProxyInstance(clz.getClassLoader(), new Class[]{clz}, new SessionProxyHandler(service));
        } else {
            return mRetrofit.create(clz);
        }
    }
}
