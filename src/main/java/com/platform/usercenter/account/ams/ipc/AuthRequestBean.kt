/*
 * Parameters of an authorization request; state and scope are optional and default to null.
 */
package com.platform.usercenter.account.ams.ipc

import androidx.annotation.Keep

@Keep
data class AuthRequestBean(
    val appId: String, /*客户端应用id*/
    val appKey: String, /*客户端应用key*/
    /**
     *  是否前台模式
     */
    val isForeground: Boolean,
    /** 是否显示页面 */
    val isShowPage: Boolean,
    val state: String? = null,
    val scope: String? = null,
)
