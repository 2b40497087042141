/*
 * Builds a Retrofit service of type cls for baseUrl through the shared RetrofitProvider.
 */
package app.network2;

import app.net.okhttp.RetrofitProvider;

public class ServiceFactory {
    public static <T> T createService(String baseUrl, Class<T> cls) {
        return RetrofitProvider.getInstance().createRetrofit(baseUrl).create(cls);
    }
}
