/*
 * Declares an ARouter IProvider service over CyviRix info. It offers getters for four integer
 * message-type codes and a file name, setters for the follow-stream flag, time and current message
 * type, data clearing, and creation of a CyviRixProvider.
 */
package com.heytap.pictorial.cyvirix._api

import app.ui.controller.CyviRixProvider
import com.alibaba.android.arouter.facade.template.IProvider

interface ICyviRixInfoRepoService : IProvider {

    fun isFollowStreamUpdated(): Boolean

    fun getMSG_SYSTEM(): Int

    fun getMSG_COMMENT(): Int

    fun getMSG_FOLLOW(): Int

    fun getMSG_LIKE(): Int

    fun getCYVIRIX_FILE(): String

    fun updateFollowStreamUpdated(value: Boolean)

    fun updateCurMsg(type: Int)

    fun clearCyviRixActivityHelperData()

    fun clearData()

    fun initCyviRixInfoRepo(): CyviRixProvider

    fun updateFollowStreamTime(time: String)
}
