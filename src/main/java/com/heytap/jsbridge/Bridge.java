package com.heytap.jsbridge;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * 接口对象的bridge
 */
public interface Bridge {

    /**
     * 配置io线程池
     */
    void setIOThreadExecutor(Executor executor);

    /**
     * 添加一个拦截器
     */
    void addInterceptor(Interceptor interceptor);

    /**
     * 添加关于路由的拦截
     */
    void addRouteInterceptor(Interceptor interceptor);

    /**
     * 网络请求
     */
    Call newCall(Request request);

    /**
     * 序列化response
     */
    String serializeResponse(Response response);

    /**
     * 注册多个方法为一个api对象
     * @param apiName name
     * @param api objects
     */
    void register(String apiName, Object api);

    /**
     * 注册api对象
     * @param api api
     */
    void register(Object api);

    /**
     * 取消注册method
     * @param apiName name
     */
    void unRegister(String apiName);

    /**
     * 取消注册method
     * @param api api
     */
    void unRegister(Object api);

    /**
     * 和webView进行绑定
     * @param proxy 代理对象，一般透传webview
     */
    void bindWebViewProxy(WebViewProxy<?> proxy);

    /**
     * 逻辑上屏蔽相关webview
     */
    void unbindWebViewProxy();

    /**
     * 内部逻辑注入
     */
    void injection();

    /**
     * 执行js
     * @param js 执行的js代码
     * @param result 回调js
     */
    void executeJavascript(String js, JsCallback result);

    /**
     * 指定command执行js
     * @param command 执行参数
     */
    void executeJavascript(JsCommand command);

    /**
     * 获取当前网页的url
     * @return string
     */
    String getCurrentUrl();

    /**
     * 切换到ui线程执行
     * @param runnable runnable
     */
    void runOnUiThread(Runnable runnable);

    /**
     * Runs the runnable on the IO pool configured through setIOThreadExecutor.
     */
    void runOnIOThread(Runnable runnable);

    /**
     * 获取上下文
     * @return 上下文
     */
    Context getContext();

    /**
     * 绑定的webview proxy对象
     * @return webview proxy
     */
    WebViewProxy<?> getWebViewProxy();

    /**
     * Reports the flag set through setDebuggable.
     */
    boolean isDebuggable();

    /**
     * Sets the flag returned by isDebuggable.
     */
    void setDebuggable(boolean debuggable);

    /**
     * 是否兼容老版本jsbridge
     * @return boolean
     */
    boolean isCompatibilityMode();

    /**
     * 使缓存失效
     */
    void invalidCache();

    /**
     * 设置是否兼容
     */
    void setCompatibilityMode(boolean compat);

    /**
     * 设置是否对于java对象自动绑定proxy
     */
    void setWrapResult(boolean wrap);

    /**
     * 是否对于java对象自动绑定proxy
     * @return bool
     */
    boolean isWrapResult();

    /**
     * 是否默认要求调用支持严格模式
     */
    void setStrictMode(boolean strictMode);

    /**
     * 是否是严格模式
     */
    boolean isStrictMode();

    /**
     * 获取拦截器目录
     * @return 拦截列表
     */
    List<Interceptor> getInterceptors();

    /**
     * 获取Route相关的拦截目录
     */
    List<Interceptor> getRouteInterceptors();
}
