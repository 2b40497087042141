/*
 * ARouter provider contract for setting the about-message refresh flag.
 */
package com.heytap.pictorial.slidepicture._api

import com.alibaba.android.arouter.facade.template.IProvider

interface IAboutMessageService : IProvider {
    fun setRefreshData(value: Boolean)
}
