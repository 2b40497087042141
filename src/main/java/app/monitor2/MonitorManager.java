package app.monitor2;

import android.content.Context;

import com.ixtavio.cmn.biz.monitor.MonitorEvent;
import com.ixtavio.cmn.biz.monitor.net.IRequestResolver;

import callback.MonitorListener;

/**
 * 监测数据管理类，负责发起上报 管理缓存(todo 上层业务无需关心该行为)
 *
 */
public interface MonitorManager {

    /**
     * 上报并且采用默认的初始化参数
     * @param context
     * @param url
     * @param monitorEvent
     */
    void report(Context context, String url, MonitorEvent monitorEvent);

    /**
     * 初始化
     * @param context
     */
    void init(Context context);

    /**
     * 设置上报结果监听
     */
    void setListener(MonitorListener listener);

    /**
     * 运行时宏替换
     * @param context
     * @param url
     */
    String macroReplaceUrl(Context context, String url);

    /**
     * 运行时宏替换
     * @param context
     * @param url
     * @param monitorEvent
     * @return
     */
    String replaceMacros(Context context, String url, MonitorEvent monitorEvent);

    /**
     * 获取请求实现类
     * @return
     */
    IRequestResolver getRequestResolver();

    /**
     * 立即上报缓存里缓存的监测
     */
    void reportCacheIfNeed();
}
