package com.heytap.pictorial.feedback.vm

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.feedback.repo.AdControlPolicyRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody

object AdControlPolicyViewModel {

    private val repo = AdControlPolicyRepo()

    /** 构建空的 JSON body（RequestBody） */
    private fun buildRequestBody(): RequestBody {
        // The body is always an empty JSON object, "{}"; every value the request carries goes in
        // the query parameters.
        val jsonObject: JsonElement = JsonObject()
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
    }

    /**
     * 举报广告反馈后更新策略
     * @param scene 广告场景
     */
    fun reportAdFeedback(scene: String) {
        if (scene.isEmpty()) {
            PictorialLog.logVerbose("AdControlPolicyViewModel", "reportAdFeedbackAndUpdatePolicy: scene is empty")
            return
        }
        updatePolicy(1, scene = scene)
    }

    /**
     * 根据场景更新策略
     * @param scene 广告场景
     */
    fun updatePolicyByScene(scene: String) {
        // Unlike reportAdFeedback, an empty scene is not rejected here, so it is still sent as
        // scene="".
        updatePolicy(1, scene = scene)
    }

    /**
     * 开关切换后延迟 2 秒再更新策略
     * @param switchType 开关类型，0 表示无
     */
    fun reportSwitchOn(switchType: Int) {
        if (switchType == 0) {
            PictorialLog.logVerbose("AdControlPolicyViewModel", "reportSwitchOnAndUpdatePolicy: switchType is none")
            return
        }
        PictorialLog.logInfo("AdControlPolicyViewModel", "reportSwitchOnAndUpdatePolicy: switchType=$switchType, delay 2000ms")
        // The caller returns at once; the policy request goes out about 2000 ms later on an IO
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            delay(2000L)
            updatePolicy(2, switchType = switchType)
        }
    }

    /**
     * 核心更新逻辑
     * @param reportType 上报类型
     * @param scene 广告场景（仅 reportType=1 时使用）
     * @param switchType 开关类型（仅 reportType=2 时使用）
     */
    fun updatePolicy(
        reportType: Int,
        scene: String = "",
        switchType: Int = 0
    ) {
        if (scene.isEmpty()) {
            PictorialLog.logInfo("AdControlPolicyViewModel", "updateAdControlPolicy: reportType=$reportType, switchType=$switchType")
        } else {
            PictorialLog.logInfo("AdControlPolicyViewModel", "updateAdControlPolicy: reportType=$reportType, scene=$scene")
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val params = QueryParam.build().apply {
                    addParam("reportType", reportType)
                    // Only one of scene or switchType is sent, chosen by reportType; any other
                    // type sends just reportType and time.
                    when (reportType) {
                        2 -> addParam("switchType", switchType)
                        1 -> addParam("scene", scene)
                        else -> {}
                    }
                    // This is taken when the request is built, so on the switch path it is after
                    // the delay.
                    addParam("time", System.currentTimeMillis())
                }
                repo.updateAdControlPolicy(buildRequestBody(), params)
            } catch (e: Throwable) {
                PictorialLog.logVerbose("AdControlPolicyViewModel", "updateAdControlPolicy: ${e.message}")
            }
        }
    }

    /** Reports an ad feedback, under the name the video stream page records a dislike with. */
    fun recordDislike(scene: String) = reportAdFeedback(scene)
}
