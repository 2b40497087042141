/*
 * Callback that delivers a group's SysaLin load outcome, priority and success flag.
 */
package com.heytap.pictorial.ad.ui.viewmodel.titlebox

import com.heytap.pictorial.ad._pojo.SysaLinBean

/**
 * 广告加载完成事件回调
 */
interface SysaLinLoadListener {

    fun onSysaLinResult(groupId: String, sysaLin: SysaLinBean?, priority: Int, result: Boolean)

}
