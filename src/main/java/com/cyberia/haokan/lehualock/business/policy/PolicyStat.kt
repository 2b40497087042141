/*
 * Builds and fires two analytics events, one when the policy is agreed to and one when it is
 * shown. Both carry the scene and PolicyControl's policy version. The agree event also adds the
 * current time, the login uid and the device id. Its login service is resolved lazily on first
 * use, the same way PolicyControl resolves its own.
 */
package com.cyberia.haokan.lehualock.business.policy

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.stats.StatEventBuilder

/**
 * 隐私协议相关埋点。
 */
object PolicyStat {

    @get:JvmName("loginServiceValue")
    private val loginService: ILoginService by lazy {
        com.heytap.pictorial.ReadyGate.awaitInstance()
            .build("/login/service")
            .navigation() as ILoginService
    }

    fun getLoginService(): ILoginService = loginService

    fun logAgreeEvent(scene: Int, agreeType: Int) {
        val builder = StatEventBuilder.create()
        builder.setEventCode("10012")
        builder.setEventName("policy_agree")
        builder.putInt("scene", scene)
        builder.putLong("time", System.currentTimeMillis())
        builder.putString("app_name", "SYROTRO")
        builder.putInt("policy_version", PolicyControl.getPolicyVersion())
        builder.putInt("agree_type", agreeType)
        // The uid is null here when no user info is available.
        builder.putString("ssoid", loginService.getUserInfo()?.uid)
        builder.putString("duid", Common.getInstance().getDuid())
        builder.fire()
    }

    fun logPolicyShow(scene: Int) {
        val builder = StatEventBuilder.create()
        builder.setEventCode("10011")
        builder.setEventName("policy_show")
        builder.putInt("scene", scene)
        builder.putInt("policy_version", PolicyControl.getPolicyVersion())
        builder.fire()
    }
}
