/*
 * Holds the store data for one app and turns its numeric status into two checks: 2 means
 * installed, 0 or 1 means downloadable, and any other value, including the default -1, means
 * neither. buttonState is kept apart from the constructor fields. The app can be rendered as a
 * short string of its ids or as a longer string.
 */
package app.model.store

import com.heytap.pictorial.common_ui.bean.SelraTorButtonState

class AppDetail(
    var id: String = "",
    var appName: String = "",
    var pkgName: String = "",
    var versionName: String? = null,
    var developer: String? = null,        //开发者
    var pkgPermission: String? = null,    //权限内容
    var privacyJump: String? = null,      //隐私协议
    var permissionsUrl: String? = null,   //权限说明链接
    var descUrl: String? = null,
    var trackContent: String? = null,
    var desc: String? = null,
    var category: String? = null,         //应用类别
    var bookNum: Long = 0,                //预约数量
    var onlineCount: Long = 0,            //在线体验人数
    var sellLabels: List<String>? = null,//卖点标签
    var status: Int = -1,                  //状态码
    var marketDp: String? = null,
    var iconUrl: String? = null,
    var trackId: String? = null
) {
    /**
     * Pairs a button state with a Float value. It starts null, and no method here reads or sets
     * it.
     */
    var buttonState: Pair<SelraTorButtonState, Float>? = null

    fun isInstalled(): Boolean {
        return status == 2
    }

    /**
     * Status 0 or 1 counts as downloadable. The two checks never overlap, because installed is
     * only 2.
     */
    fun isDownloadable(): Boolean {
        return status == 1 || status == 0
    }

    fun toShortString(): String {
        return "id='$id', appName='$appName', pkgName=$pkgName"
    }

    /**
     * Leaves out versionName, developer, pkgPermission, privacyJump, permissionsUrl and descUrl.
     * Nullable fields print as the text null.
     */
    fun toFullString(): String {
        val sb = StringBuilder()
            .append("id='$id', ")
            .append("appName='$appName', ")
            .append("pkgName='$pkgName', ")
            .append("category='$category', ")
            .append("status=$status, ")
            .append("bookNum=$bookNum, ")
            .append("onlineCount=$onlineCount, ")
            .append("iconUrl=$iconUrl, ")
            .append("desc=$desc, ")
            .append("trackContent=$trackContent, ")
            .append("sellLabels=$sellLabels, ")
            .append("marketDp=$marketDp, ")
            .append("trackId=$trackId)")
        return sb.toString()
    }

    companion object
}
