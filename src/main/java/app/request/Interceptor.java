package app.request;

import java.io.IOException;

/**
 * 通用拦截器接口
 */
public interface Interceptor {

    /**
     * 拦截
     *
     * @param requestInfo 拦截器入参
     * @return 返回结果
     * @throws IOException 异常
     */
    RequestResult intercept(RequestInfo requestInfo) throws IOException;

}
