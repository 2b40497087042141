package com.heytap.pictorial.common_ui

import com.heytap.pictorial.common.PictorialLog

/**
 * Every callback has a default body, so implementers override only the outcomes they handle.
 */
interface IJumpLinkCallback {

    /**
     * Default only logs the failure; a null message is logged as "null".
     */
    fun doOpenFailed(errorMsg: String? = null){
        PictorialLog.logError(TAG, "[doOpenFailed] errorMsg: $errorMsg")
    }
    fun doOpenOtherPage(sceneId: String?){

    }
    fun doOpenDetailsActivity(sceneId: String?){

    }

    /**
     * @param isClose 是否关闭页面
     */
    fun onClearTopActivity(isClose: Boolean){

    }

    /**
     * 延迟打开处理
     */
    fun onDelayOpenSelected(){

    }

    fun onOpenSuccess(){
        PictorialLog.logDebug(TAG, "[onOpenSuccess]")
    }

    fun onJumpSuccess(){

    }

    fun doOpenFinished(){

    }

    fun reportOpenFailed(){
        PictorialLog.logError(TAG, "[reportOpenFailed]")
    }

    companion object {
        private const val TAG = "IJumpLinkCallback"
    }

    /** The open failure, under the name the jump center tells. */
    fun onJumpFailed(errorMsg: String? = null) = doOpenFailed(errorMsg)

    /** The open failure, under the name the web url jump tells. */
    fun notifyOpenFailed(errorMsg: String? = null) = doOpenFailed(errorMsg)
}
