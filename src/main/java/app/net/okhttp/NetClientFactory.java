/*
 * Assembles the OkHttp client used for cloud requests. createClient builds a fresh interceptor
 * list (header, host config, host replace, then logging) and hands it to OkHttpClientBuilder,
 * which turns it into a client. The header and logging interceptors read AppContext's app config
 * when it exists and fall back to defaults when it is null, so a client can be built before any
 * config is set.
 */
package app.net.okhttp;

import com.platform.account.net.app.AppEnv;
import com.platform.account.net.netrequest.interceptor.CloudLoggingInterceptor;

import java.util.ArrayList;
import java.util.List;

import app.cloudlog.CloudNetLog;
import app.device.DeviceInfoProvider;
import app.deviceimpl.DefaultDeviceInfoProvider;
import app.hostconfig.AppContext;
import app.net.interceptor.CloudHostConfigInterceptor;
import app.net.interceptor.CloudReplaceHostInterceptor;
import app.net.interceptor.HeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 网络客户端工厂。
 *
 * <p>统一管理 OkHttpClient 的创建与拦截器组装</p>
 *
 */
public class NetClientFactory {

    /**
     * 创建请求头拦截器。
     * <ul>
     *   <li>使用 {@link AppContext#getContext()} 和配置中的请求头管理器初始化，
     *    未配置时使用 {@link DefaultDeviceInfoProvider}</li>
     * </ul>
     *
     * @return 请求头拦截器实例
     */
    public static HeaderInterceptor createHeaderInterceptor() {
        // The provider comes from the app config's biz header manager. Either a null config or a
        // null manager leaves it null here, and the default provider then replaces it.
        DeviceInfoProvider deviceInfoProvider = null;

        if (AppContext.getAppConfig() != null) {
            deviceInfoProvider = AppContext.getAppConfig().getBizHeaderManager();
        }

        if (deviceInfoProvider == null) {
            deviceInfoProvider = new DefaultDeviceInfoProvider();
        }

        return new HeaderInterceptor(AppContext.getContext(), deviceInfoProvider);
    }

    /**
     * 创建日志拦截器：非 RELEASE 环境输出 BODY 级别日志，否则输出 BASIC 级别。
     */
    public static CloudLoggingInterceptor createLoggingInterceptor() {

        // Every log line goes to CloudNetLog under the "Net" tag.
        CloudLoggingInterceptor loggingInterceptor = new CloudLoggingInterceptor(message -> CloudNetLog.info("Net", message));

        // A null app config counts as release and gets BASIC; only a config whose env is not
        // RELEASE gets BODY.
        if (AppContext.getAppConfig() != null && AppContext.getAppConfig().getAppEnv() != AppEnv.RELEASE) {
            loggingInterceptor.h(CloudLoggingInterceptor.Level.BODY);
        } else {
            loggingInterceptor.h(CloudLoggingInterceptor.Level.BASIC);
        }


        return loggingInterceptor;
    }

    /**
     * 创建带拦截器的 OkHttpClient 实例。
     *
     * <p>内部组装顺序：请求头拦截器 → host 注入拦截器 → host 替换拦截器 → 日志拦截器。
     * 每次调用都会创建新实例。</p>
     *
     * @return 配置好的 OkHttpClient 实例
     */
    public static OkHttpClient createClient() {
        // Order matters: each interceptor hands the request on to the next, so the logging
        // interceptor, added last, sees the request after the header and host interceptors have
        // changed it.
        List<Interceptor> interceptors = new ArrayList<>();

        // 1. 请求头拦截器
        interceptors.add(createHeaderInterceptor());

        // 1.2 注入host
        interceptors.add(new CloudHostConfigInterceptor());

        // 1.3 host替换
        interceptors.add(new CloudReplaceHostInterceptor());

        // 2. 日志拦截器
        interceptors.add(createLoggingInterceptor());

        return OkHttpClientBuilder.buildClient(OkHttpClientBuilder.OkHttpConfig.create(interceptors));
    }

    /**
     * 创建默认 OkHttpClient 实例。
     *
     * @return 配置好的 OkHttpClient 实例
     */
    public static OkHttpClient createDefaultClient() {
        // Each call builds a new client rather than returning a shared one.
        return createClient();
    }
}
