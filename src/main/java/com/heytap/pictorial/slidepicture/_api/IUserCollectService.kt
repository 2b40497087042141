/*
 * Provider contract for a user card-collection activity. It reads the collect record, which may be
 * null, syncs progress by buuid after login, collects a card when an item is liked, returns a
 * visitor buuid or null, and dismisses tooltips.
 */
package com.heytap.pictorial.slidepicture._api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData

interface IUserCollectService : IProvider {
    /**
     * 获取一期瓜分用的信息，可能为null
     */
    fun gerUserCollectInfo(): ActivityUserCollectRecord?

    fun updateCollectProgressWhenLogin(buuid: Long)

    fun collectCardWhenLikedByUser(info: BasePictorialData?)

    fun getVisitorBuuid(): Long?

    fun dismissToolTips()
}
