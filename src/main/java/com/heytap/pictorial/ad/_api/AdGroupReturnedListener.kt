/*
 * Callback told, by group id, when an ad group or its sysaLin data returns.
 */
package com.heytap.pictorial.ad._api

import com.heytap.pictorial.core.bean.ISortOperation

interface AdGroupReturnedListener {

    fun onAdGroupReturned(groupId: String)

    /**
     * sysaLinBean may be null.
     */
    fun onSysaLinReturned(groupId: String, sysaLinBean: ISortOperation?)

}
