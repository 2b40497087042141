package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

interface ClickReporter {
    /**
     * 上报点击事件
     * @param clickSceneSeq 点击场景序列
     * @param clickType 点击类型
     */
    fun reportClick(clickSceneSeq: ClickSceneSeq, clickType: String)
}
