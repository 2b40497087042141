package org.brivirel.card.api;

public interface UninstallListener {
    /** 卸载成功 */
    int UNINSTALL_RESULT_OK = 0;
    /** 卸载失败 */
    int UNINSTALL_RESULT_FAILED = 1;

    /** 未知原因 */
    int UNINSTALL_ERROR_UNKNOWN = 100;

    /** 目标快应用不存在 */
    int UNINSTALL_ERROR_NOT_EXISTS = 101;

    /** 存在活动快应用页面 */
    int UNINSTALL_ERROR_HAS_PAGES = 102;


    /**
     * @param packageName 包名
     * @param vercode 版本号
     * @param result 卸载结果。见UNINSTALL_RESULT_FAILED，UNINSTALL_RESULT_OK
     */
    void onUninstallResult(String packageName, int vercode, int result);
}
