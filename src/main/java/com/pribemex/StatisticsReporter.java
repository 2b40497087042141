/*
 * Sends statistics events raised through the H5 bridge on to the dispatcher manager's native
 * statistics call, passing business name, event ID and data along with a fixed code.
 */
package com.pribemex;

import androidx.annotation.Nullable;

import com.heytap.fennevex.jsbridge.interceptor.impl.StatisticInterceptor;
import com.platform.sdk.center.deprecated.AcDispatcherManager;

import java.util.Map;

/**
 * 统计上报拦截器
 * 将 H5 触发的统计事件通过账号中心原生上报通道上报
 */
public class StatisticsReporter extends StatisticInterceptor {

    @Override
    public void onStatistic(String businessName,
                            String eventId,
                            @Nullable Map<String, String> data,
                            boolean inA) {
        // The inA flag is not forwarded, and a null data map is passed through as is.
        AcDispatcherManager.getInstance().onStatistics("3012",
                businessName,
                eventId,
                data);
    }
}
