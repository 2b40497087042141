/*
 * ARouter provider contract that opens a daily page from an Activity with an origin code and
 * returns two URL strings.
 */
package com.heytap.pictorial.slidepicture._api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IClickAboutMeEventService : IProvider {
    fun gotoDaily(context: Activity, origin: Int)

    fun getNeedHost(): String

    fun getREMIND_URL(): String
}
