/*
 * Result of a single restored-app query: code defaults to 10099, msg to empty, and restoreAppInfo
 * stays null until set.
 */
package app.restore2;

/**
 * 查询单个已恢复的应用结果
 */
public class RestoreAppResult {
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
    public RestoreAppInfo restoreAppInfo;

    @Override
    public String toString() {
        return "RestoreAppResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", restoreAppInfo=" + restoreAppInfo +
                '}';
    }
}
