/*
 * Turns a failed ad request into a multi-line Chinese report, logs it and returns it. Connectivity
 * decides the error type and the responsible side first, and the return code picks a specific
 * reason. PositionDescriptions then turns positions, scenes and the queue into readable text
 * before every line is joined.
 */
package com.heytap.pictorial.debug

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PositionDescriptions
import java.util.concurrent.TimeoutException

object AdErrorInfoBuilder {
    fun build(error: Throwable, retCode: Int, posTypes: List<Int>, reqSceneScreen: Int, reqScene: Int, queue: String): String {
        val isNetworkConnected =
            NetWorkController.getInstanceUsing().isNetworkConnected
        // 错误类型：网络问题？服务端问题？
        val errorType = if (!isNetworkConnected) {
            "网络问题"
        } else {
            // Being connected with a TimeoutException counts as a timeout, and any other throwable
            // while connected is put on the server side.
            if (error is TimeoutException) {
                "网络超时"
            } else {
                "服务端问题"
            }
        }
        // 责任方：客户端问题？网络问题？服务端问题？
        val errorCause = if (!isNetworkConnected) {
            "客户端网络"
        } else {
            if (error is TimeoutException) {
                "网络环境"
            } else {
                "服务端"
            }
        }
        // 具体原因
        val reason = when (retCode) {
            1501 ->
                "服务端请求广告那边无广告返回"
            1502 ->
                "服务端从广告那边请求来广告，但是杂志服务端没有当前广告信息"
            1503 ->
                "亮屏过滤非亮屏广告"
            1504 ->
                "服务端请求广告那边的接口异常"
            1505 ->
                "服务端请求广告接口超时"
            1506 ->
                "服务端请求广告，效果广告为空字段"
            1507 ->
                "服务端策略过滤"
            2016 ->
                "服务端负反馈优化无广告返回"

            2010 ->
                "服务端用户命中一划运营图、导致无法下发一划广告"

            2020 ->
                "服务端儿童模式策略过滤"

            2021 ->
                "大图橱窗广告无效"

            else -> "服务器返回信息错误"
        }

        val posTypeDesc = PositionDescriptions.describePosTypes(posTypes)
        // A value of -1 means no scene, so a placeholder is printed instead of calling the
        // describer.
        val sceneScreen = if (reqSceneScreen != -1) PositionDescriptions.describeLightScene(reqSceneScreen) else "无"
        val scene = if (reqScene != -1) PositionDescriptions.describeSlideScene(reqScene) else "无"
        val queueName = PositionDescriptions.describeQueue(queue)

        val errorInfo = buildString {

            append("位置: $posTypeDesc | 队列: $queueName")
            appendLine()
            append("亮屏场景: $sceneScreen")
            appendLine()
            append("一划场景: $scene")
            appendLine()
            append("问题类型: $errorType")
            appendLine()
            append("责任方: $errorCause")
            appendLine()
            append("具体原因: $reason")
            appendLine()
            append("错误码: $retCode")
            appendLine()
            // A null message prints as the text "null" through string templating.
            append("错误信息: ${error.message}")
            appendLine()
            append("网络状态: ${if (isNetworkConnected) "已连接" else "未连接"}")
            appendLine()
        }
        com.heytap.pictorial.common.PictorialLog.logInfo("AdErrorInfoBuilder", errorInfo)
        return errorInfo
    }
}
