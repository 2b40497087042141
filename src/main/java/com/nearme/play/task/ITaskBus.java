/*
 * Shared message protocol for the task service: CMD_* codes go in Message.what from client to
 * service, RSP_* codes mark the replies, and the string constants name the Bundle fields each
 * message carries. Both sides must use the same values.
 */
package com.nearme.play.task;

public interface ITaskBus {
    //定义数字标识
    int CMD_START_DOWNLOAD_FILE = 1;
    int CMD_START_DOWNLOAD_CORE = 2;
    int CMD_STATISTICS_REPORT = 3;

    String KEY_DOWNLOAD_URL = "url";
    String KEY_DOWNLOAD_HASH = "hash";
    String KEY_DOWNLOAD_DEST_PATH = "destPath";

    String KEY_REPORT_CATEGORY = "category";
    String KEY_REPORT_KEY = "stat_key";
    String KEY_REPORT_COLUMNS = "stat_columns";

    //响应标识
    int RSP_DOWNLOAD_START = 202;
    int RSP_DOWNLOAD_PROGRESS = 200;
    int RSP_DOWNLOAD_RESULT = 201;

    String RSP_KEY_DOWNLOAD_URL = "rsp_dw_url";
    String RSP_KEY_DOWNLOAD_PROGRESS = "rsp_dw_progress";
    String RSP_KEY_DOWNLOAD_TOTAL = "rsp_dw_total";
    String RSP_KEY_DOWNLOAD_CODE = "rsp_dw_code";
    String RSP_KEY_DOWNLOAD_PATH = "rsp_dw_path";
    String RSP_KEY_DOWNLOAD_THROWABLE = "rsp_dw_throwable";

}
