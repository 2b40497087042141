/*
 * Supplies network domain objects for the main service: two ScopedProvider fields each wrap a
 * supplier that builds a LoginOkhttpDomain from the Main_URL annotation class, the current server
 * environment and the application object. getEnv narrows the stored environment value before each
 * build, and getMainService asks the MAIN domain for an implementation of a service interface.
 */
package com.heytap.mvvm.network.factory;

import com.heytap.login.common.LoginOkhttpDomain;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.network.domain.PictorialBaseUrl;
import com.heytap.pictorial.utils.HttpEnvUtils;
import com.heytap.struct.webservice.BaseUrl;
import com.heytap.struct.webservice.CallAdapter;
import com.heytap.struct.webservice.ConvertFactory;
import com.heytap.struct.webservice.ScopedProvider;
import com.cyberia.haokan.lehualock.App;

public final class WebDomains {
    private static final ScopedProvider<LoginOkhttpDomain> MAIN = new ScopedProvider<LoginOkhttpDomain>(
            () -> getCommonDomain(Main_URL.class));
    private static final ScopedProvider<LoginOkhttpDomain> LOGIN_MAIN = new ScopedProvider<LoginOkhttpDomain>(() -> {
        // Passes the same class, environment and flags as getCommonDomain, since getUrlClass also
        // returns Main_URL.
        return new LoginOkhttpDomain(getUrlClass(), getEnv(), true, App.sApp, false, false, false);
    });

    public static LoginOkhttpDomain LOGIN_MAIN() {
        return LOGIN_MAIN.get();
    }

    public static LoginOkhttpDomain MAIN() {
        return MAIN.get();
    }

    private static LoginOkhttpDomain getCommonDomain(Class urlClass) {
        return new LoginOkhttpDomain(urlClass, getEnv(), true, App.sApp, false, false, false);
    }

    public static int getEnv() {
        final int spEnv = HttpEnvUtils.INSTANCE.getServerEnvType();
        PictorialLog.logInfo("current env", "spEnv:" + spEnv);
        // Only 0 and 2 pass through; any other stored value, such as 1 or 5, is reported as 2. The
        // stored value is logged on every call.
        return (spEnv == 0 || spEnv == 2) ? spEnv : 2;
    }

    public static <T> T getMainService(Class<T> tclass) {
        LoginOkhttpDomain mLoginOkhttpDomain = MAIN.get();
        return mLoginOkhttpDomain.service(tclass);
    }

    private static Class<?> getUrlClass() {
        return Main_URL.class;
    }

    /**
     * Holds no members; its annotations are its only content, and this class object is what both
     * domain constructors receive as the URL class.
     */
    @PictorialBaseUrl(value = {
        "http://alpha-node.example",
        "http://alpha-node.example",
    })
    @BaseUrl(value = {
            "https://main-node.example",
            "https://main-node.example",
    },dev = {
            "http://beta-node.example",
            "http://beta-node.example",
    }, pre_rls = {
            "http://gamma-node.example",
            "http://gamma-node.example",
    }, test = {
            "http://delta-node.example",
            "http://delta-node.example",
    })
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    public class Main_URL {

    }
}
