/*
 * Declares an ARouter provider whose one job is removing expired festival files.
 */
package com.heytap.pictorial.slide._api

import com.alibaba.android.arouter.facade.template.IProvider

interface ISlideFestivalService : IProvider {
    fun clearExpiredFestivalFile()
}
