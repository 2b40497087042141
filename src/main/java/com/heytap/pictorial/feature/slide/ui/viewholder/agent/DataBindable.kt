package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 视图级 Agent 的数据绑定契约。
 */
interface DataBindable {
    /**
     * 每次数据绑定时触发。
     */
    fun bindData(data: BasePictorialData)
}
