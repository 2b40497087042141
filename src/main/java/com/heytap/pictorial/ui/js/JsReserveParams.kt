/*
 * Holds the parameters a web page passes for a reserve or reward action, plus the names of the
 * callbacks to report back to. Each companion constant is the key for the field of the same name,
 * and ISEFFECTAD maps to isSysaLin. The remaining constants name result fields and status values.
 */
package com.heytap.pictorial.ui.js

import com.heytap.pictorial.reserve._pojo.ReserveType

/**
 * 前端传递信息类
 */
class JsReserveParams {
    var appId: String? = null //被预约或被打赏的应用ID
    var pkg: String? = null //被预约或被打赏的应用的包名
    var traceId: String? = null
    /**
     * These three flags default to true, so a page that omits them gets true.
     */
    var isSysaLin: Boolean = true
    var trackContent: String? = null
    var trackId: String? = null
    var needCancelDialog: Boolean = true
    var isReserve: Boolean = true
    var imageId: String? = null
    var groupId: String? = null
    var adId: String? = null
    var sceneId : String? = null

    /**
     * Defaults to the GAME type when the page sends no type.
     */
    var reserveType: Int = ReserveType.GAME.intType

    //服务层给前端的回调
    var successCallback: String? = null

    //服务层给前端的回调
    var failCallback: String? = null

    var dialogYesCallback: String? = null

    var dialogNoCallback: String? = null

    var reserveTaskId: String? = null


    companion object {
        /**
         * Result-side keys and values, not request fields.
         */
        const val ISRESERVE = "isReserve"
        const val errorCode = "errorCode"//计费返回的错误码

        const val STATUS = "status" //预约结果

        const val SUCCESS = "success"//预约或打赏成功

        const val FAIL = "fail"

        //前端传进来的参数常量
        const val APPID = "appId" //被预约或被打赏的应用ID
        const val IMAGEID = "imageId"
        const val GROUPID = "groupId"
        const val PKG = "pkg" //被预约或被打赏的应用的包名
        const val TRACEID = "traceId"
        const val ADID = "adId"
        const val SCENEID = "sceneId"
        const val RESERVETYPE = "reserveType"
        const val TRACKID = "trackId"
        const val TRACKCONTENT = "trackContent"
        const val SUCCESSCALLBACK = "successCallback" //服务层给前端的回调
        const val FAILCALLBACK = "failCallback" //服务层给前端的回调
        const val DIALOGYESCALLBACK = "dialogYesCallback"
        const val DIALOGNOCALLBACK = "dialogNoCallback"
        const val NEEDCANCELDIALOG = "needCancelDialog"
        const val ISEFFECTAD = "isSysaLin"
    }

    override fun toString(): String {
        // trimIndent drops the blank first and last lines and the indent, giving a single line.
        // Only six fields are printed: trackId, imageId, groupId, adId, the callbacks and
        // reserveTaskId are left out.
        return """
            appId:$appId,pkg：$pkg,traceId:$traceId,isSysaLin:$isSysaLin,trackContent:$trackContent,sceneId:$sceneId
        """.trimIndent()
    }
}
