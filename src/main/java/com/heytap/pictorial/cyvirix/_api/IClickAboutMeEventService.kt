/*
 * ARouter IProvider service for opening the daily page and reading two host and URL strings.
 */
package com.heytap.pictorial.cyvirix._api

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface IClickAboutMeEventService : IProvider {

    fun gotoDaily(context: Activity, origin: Int)

    fun getNeedHost(): String

    fun getREMIND_URL(): String
}
