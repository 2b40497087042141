/*
 * Creates four process-wide web managers once, in the static initializer that runs when the class
 * is first used. That initializer also registers the vip JS APIs, two interceptors and one default
 * handler per manager. The getters hand out those same instances, some typed as the listener
 * interfaces the managers implement, and the debug flag lives in WebLog rather than here. Builder
 * initializes the app context from the given Context, and build adds the caller's non-null
 * listeners to the matching managers alongside the defaults.
 */
package app.fennevex;

import android.content.Context;

import androidx.annotation.NonNull;

import com.heytap.webpro.interceptor.DefaultInterceptor;
import com.heytap.webpro.interceptor.OpenJsApiInterceptor;

import app.context.AppContextHolder;
import app.weblog.WebLog;
import jsbridge2.HandlerRegistry;
import web.callbacks.ActivityRouteHandler;
import web.callbacks.ConsoleMessageListener;
import web.callbacks.DeepLinkInterceptor;
import web.callbacks.JsApiHandler;
import web.callbacks.NavigationHandler;
import web.callbacks.RouteHandler;
import web.callbacks.UrlInterceptor;
import web.callbacks.WebErrorListener;

/**
 * 全局配置管理类
 */
public class FenneVexSetup {
    public static final JsApiManager jsApiManager;
    public static final NavigationManager navigationManager;
    public static final FenneVexManager fenneVexManager;
    public static final InterceptorManager interceptorManager;

    static {
        // 初始化
        jsApiManager = new JsApiManager();
        navigationManager = new NavigationManager();
        fenneVexManager = new FenneVexManager();
        interceptorManager = new InterceptorManager();
        VipJsApiRegistrar.registerVipJsApis();

        // 注册特殊的
        HandlerRegistry.getInstance().register(new OpenJsApiInterceptor());
        HandlerRegistry.getInstance().register(new DefaultInterceptor());

        // 为模块添加默认 handler
        fenneVexManager.register(new DeepLinkInterceptor());
        jsApiManager.register(new JsApiHandler());
        navigationManager.register(new NavigationHandler());
        interceptorManager.register(new ActivityRouteHandler());
    }

    /**
     * 获取 WebView拓展配置管理器
     */
    public static JsApiManager getJsApiManager() {
        return jsApiManager;
    }

    /**
     * 获取浏览器拓展配置管理器
     */
    public static FenneVexManager getFenneVexManager() {
        return fenneVexManager;
    }

    /**
     * 获取 Web 配置管理器
     */
    public static NavigationManager getNavigationManager() {
        return navigationManager;
    }

    /**
     * 获取 URL跳转拦截配置管理器
     */
    public static InterceptorManager getInterceptorManager() {
        return interceptorManager;
    }

    /**
     * 获取 WebView拓展配置监听器
     */
    public static ConsoleMessageListener getJsApiListener() {
        // Returns the same object as getJsApiManager, seen through its ConsoleMessageListener
        // interface; the other listener getters follow the same pattern.
        return jsApiManager;
    }

    /**
     * 获取 Web 配置监听器
     */
    public static WebErrorListener getNavigationListener() {
        return navigationManager;
    }

    /**
     * 获取 URL跳转拦截监听器
     */
    public static RouteHandler getInterceptorListener() {
        return interceptorManager;
    }

    /**
     * 获取 浏览器拓展配置监听器
     */
    public static UrlInterceptor getFenneVexListener() {
        return fenneVexManager;
    }

    /**
     * 获取调试状态
     */
    public static boolean isDebugEnabled() {
        return WebLog.isEnabled(); // 从 WebLog 获取状态
    }

    /**
     * 设置调试状态
     */
    public static void setDebugEnabled(boolean enabled) {
        WebLog.setEnabled(enabled); // 设置到 WebLog
    }

    public static Builder createBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * 
     * 使用 Builder 模式进行初始化
     */
    public static class Builder {
        /**
         * Fields left null are skipped by build, so callers assign only the listeners they need
         * before calling it.
         */
        public UrlInterceptor fenneVexListener = null;
        public ConsoleMessageListener jsApiListener = null;
        public WebErrorListener navigationListener = null;
        public RouteHandler interceptorListener = null;
        /**
         * AppContextHolder is initialized as soon as the builder is created, before build is
         * called.
         */
        public Builder(@NonNull Context context) {
            // 初始化
            AppContextHolder.init(context);
        }

        /**
         * 设置调试状态
         */
        public Builder setDebugEnabled(boolean enabled) {
            // Takes effect at once through WebLog, not when build runs.
            FenneVexSetup.setDebugEnabled(enabled);
            return this;
        }

        /**
         * 构建并应用配置
         * 注册所有监听器到对应的管理器
         */
        public void build() {
            // 注册 WebView拓展配置监听器
            if (jsApiListener != null) {
                FenneVexSetup.getJsApiManager().register(jsApiListener);
            }

            // 注册 浏览器拓展配置监听器
            if (fenneVexListener != null) {
                FenneVexSetup.getFenneVexManager().register(fenneVexListener);
            }

            // 注册 Web 配置监听器
            if (navigationListener != null) {
                FenneVexSetup.getNavigationManager().register(navigationListener);
            }

            // 注册 URL跳转拦截监听器
            if (interceptorListener != null) {
                FenneVexSetup.getInterceptorManager().register(interceptorListener);
            }
        }
    }

}
