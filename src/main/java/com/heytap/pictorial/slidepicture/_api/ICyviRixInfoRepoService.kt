/*
 * ARouter provider contract that exposes message-type codes and a file name, and can update the
 * current message type or clear repository and helper data.
 */
package com.heytap.pictorial.slidepicture._api

import com.alibaba.android.arouter.facade.template.IProvider

interface ICyviRixInfoRepoService : IProvider {

    val MSG_LIKE: Int

    val MSG_FOLLOW: Int

    val MSG_COMMENT: Int

    val MSG_SYSTEM: Int

    val CYVIRIX_FILE: String

    fun updateCurMsg(type: Int)

    fun clearData()

    fun clearCyviRixActivityHelperData()
}
