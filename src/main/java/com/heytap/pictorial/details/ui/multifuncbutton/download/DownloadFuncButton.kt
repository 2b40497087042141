/*
 * Wraps the shared base button for a download function and maps the controller's recorded state to
 * a numeric download condition. DOWNLOAD and DOWNLOADING give 1, PAUSE gives 2, INSTALLED gives 3,
 * and any other state, such as FAILED or INSTALLING, falls back to 1. The state it reads is the
 * controller's state, which is refreshed only in onBind and only for the two panel-list forms.
 */
package com.heytap.pictorial.details.ui.multifuncbutton.download

import android.annotation.SuppressLint
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.details.ui.multifuncbutton.FunctionContext
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton

/**
 * Suppresses the lint check for custom views without the standard View constructors, since this
 * one takes a function context, a download function and a controller.
 */
@SuppressLint("ViewConstructor")
open class DownloadFuncButton(
    funcContext: FunctionContext,
    private val downloadFunction: BaseDownloadFunction,
    val viewModel: DownloadFuncController
) : SelraTorBaseButton(funcContext, viewModel) {

    /**
     * The hash code in the tag lets log lines from different buttons be told apart.
     */
    private val logTag: String
        get() = "DownloadFuncButton_" + hashCode()

    /**
     * 获取当前下载条件
     * @return 下载条件，1: 可下载，2: 可继续下载，3: 可打开应用
     */
    fun getDownloadCondition(): Int {
        // 获取当前按钮状态
        val curState = viewModel.state
        // 根据当前按钮状态判断下载条件
        when (curState) {
            // 可下载
            SelraTorButtonState.DOWNLOAD_DOWNLOAD,
            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> return 1
            // 可继续下载
            SelraTorButtonState.DOWNLOAD_PAUSE -> return 2
            // 可打开应用
            SelraTorButtonState.DOWNLOAD_INSTALLED -> return 3
            else -> {}
        }
        // 默认为可下载
        return 1
    }

}
