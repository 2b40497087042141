package app.restore;

import app.restore2.RestoreAppListener;
import app.restore2.RestoreAppListResult;

/**
 * 存量应用恢复管理类
 */
public interface RestoreAppManager {

    /**
     * 存量应用恢复
     *
     * @param pkgName              存量应用包名,必传
     * @param restoreAppListener   恢复安装结果回调
     */
    void restoreApp(String pkgName, RestoreAppListener restoreAppListener);

    /**
     * 存量应用查询
     */
    RestoreAppListResult getAllRestoreAppInfo();
}
