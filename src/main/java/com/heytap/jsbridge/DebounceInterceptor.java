/*
 * Throttles calls per method name. A pending Handler message, keyed by the name's hash code and
 * due once the method's call interval has passed, marks any further call as too fast.
 */
package com.heytap.jsbridge;

import android.os.Handler;
import android.os.SystemClock;

public class DebounceInterceptor extends RouteInterceptor {
    private final Handler mHandler = new Handler();

    @Override
    public Response intercept(final Chain chain) throws Exception {
        final Request request = chain.request();
        long interval = getMethodDesc(chain).getCallInterval();
        // 间隔时间内同名方法的待处理消息仍存在，则视为调用过快
        if (interval > 0) {
            int code = request.getMethod().hashCode();
            if (mHandler.hasMessages(code)) throw new RequestException("visit method '" + request.getMethod() + "' too fast!");
            long nowTime = SystemClock.uptimeMillis();
            // The message does no work when it comes due; it only stays queued so that hasMessages
            // can see it until then.
            mHandler.sendEmptyMessageAtTime(code, nowTime + interval);
        }

        return chain.proceed(request);
    }
}
