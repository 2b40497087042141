package com.heytap.pictorial.feature.slide.festival

import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig

interface FestivalCallback {

    /**
     * 进度通知
     */
    fun onProgressChanged(progress: Int) {}

    /**
     * 执行完成
     *
     * @param dataList 待下载的资源列表，包含有成功的也包含有失败的
     */
    fun onScenesReady(dataList: List<FestivalScenesConfig>)

    /**
     * 单个资源下载失败
     *
     * @param config 失败的资源
     * @param code   错误码
     * @param msg    错误信息
     */
    fun onSceneFailed(config: FestivalScenesConfig, code: Int, msg: String)
}
