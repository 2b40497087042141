package app.net.okhttp;

import com.platform.account.net.netrequest.converter.CloudGsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import app.hostconfig.AppContext;

/**
 * Retrofit 构建器。
 *
 * <p>提供统一的 Retrofit 构建逻辑。</p>
 *
 */
public class RetrofitProvider {

    /**
     * 单例实例（双重检查锁定）
     */
    public static volatile RetrofitProvider instance;

    /**
     * 获取单例实例（双重检查锁定，线程安全）
     *
     * @return RetrofitProvider 实例
     */
    public static RetrofitProvider getInstance() {
        // volatile on instance makes the unlocked first check see a fully built object.
        if (instance == null) {
            synchronized (RetrofitProvider.class) {
                if (instance == null) {
                    instance = new RetrofitProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 创建 Retrofit 实例（使用默认 OkHttpClient）。
     *
     * @param baseUrl 基础 URL
     * @return Retrofit 实例
     */
    public final Retrofit createWithDefaultClient(String baseUrl) {
        // Each call builds a new OkHttpClient through NetClientFactory.
        OkHttpClient defaultClient = NetClientFactory.createDefaultClient();
        return buildRetrofit(baseUrl, defaultClient);
    }


    /**
     * 构建 Retrofit 实例。
     *
     * <p>统一处理 Retrofit 的构建逻辑，包括：
     * <ul>
     *   <li>设置基础 URL</li>
     *   <li>注入 OkHttpClient</li>
     *   <li>注入 {@link CloudGsonConverterFactory}</li>
     * </ul>
     *
     * @param baseUrl 基础 URL
     * @param client OkHttpClient 实例
     * @return Retrofit 实例
     */
    public final Retrofit buildRetrofit(String baseUrl, OkHttpClient client) {

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();

        // 1. 设置基础 URL
        retrofitBuilder.baseUrl(baseUrl);

        // 2. 注入 OkHttpClient
        retrofitBuilder.client(client);

        // 3. 读取 Retrofit 配置
        if (AppContext.getAppConfig() != null) {
            // The returned Retrofit config is not applied to the builder.
            AppContext.getAppConfig().getRetrofitConfig();
        }

        // 添加 云-Gson 转换器
        retrofitBuilder.addConverterFactory(CloudGsonConverterFactory.create());

        return retrofitBuilder.build();

    }

    /**
     * 创建 Retrofit 实例（使用默认 OkHttpClient）。
     *
     * @param baseUrl 基础 URL
     * @return Retrofit 实例
     */
    public Retrofit createRetrofit(String baseUrl) {
        // This is equivalent to createWithDefaultClient and also builds a new client on each call.
        return createWithDefaultClient(baseUrl);
    }
}
