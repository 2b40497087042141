/*
 * ARouter provider for general statistics: the end of an exposure, described by an Intent, and
 * media follow-relation events for non-null picture data.
 */
package com.heytap.pictorial.api.stat

import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

interface IStatService : IProvider {

    fun onExposeEnd(intent: Intent)

    /**
     * 关注关系统计
     */
    fun statMediaFollowType(
        referer: String?,
        mediaId: String?,
        mediaName: String?,
        mediaSource: String?,
        info: BasePictorialData,
        from: String?
    )
}
