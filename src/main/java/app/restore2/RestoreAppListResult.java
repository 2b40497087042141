/*
 * Result of a restored-app list query. The code starts at 10099 and the message is empty until
 * set; the list stays null unless a caller fills it.
 */
package app.restore2;

import java.util.List;

/**
 * 查询已恢复应用列表结果
 */
public class RestoreAppListResult {
    /**
     * 结果返回码
     */
    public int code = 10099;
    /**
     * 消息信息
     */
    public String msg = "";
    /**
     * app信息
     */
    public List<RestoreAppInfo> restoreAppInfoList;

    @Override
    public String toString() {
        return "RestoreAppListResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", restoreAppInfoList=" + restoreAppInfoList +
                '}';
    }
}
