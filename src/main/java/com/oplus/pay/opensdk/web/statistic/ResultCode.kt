/*
 * Enumerates result entries, each pairing a status code string with descriptive text.
 */
package com.oplus.pay.opensdk.web.statistic

enum class ResultCode(val statusCode:String, val desc:String) {
    // 容器SDK启动失败
    CODE_00001("error_00001", "容器SDK拉起失败"),
    // 传递的包名与实际包名不一致
    CODE_00002("error_00002", "传递的包名与实际包名不一致，容器SDK拉起失败"),
}
