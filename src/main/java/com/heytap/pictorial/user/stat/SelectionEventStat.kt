/*
 * Sends one analytics event per startReportStat call. The caller's id, case and page scene are
 * written into a new StatEventBuilder, along with the user verification and keyguard state. The
 * builder is filled and fired on a coroutine, so the caller never waits for it.
 */
package com.heytap.pictorial.user.stat

import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.stats.StatEventBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import schedulers.SchedulerProvider

object SelectionEventStat {

    private fun fillStat(
        stat: StatEventBuilder,
        statId: String,
        case: Int,
        pageScene: Int
    ) {
        stat.apply {
            setEventName(statId)
            setEventCode("10001")
            // The verification and keyguard values are read when the coroutine runs, not when
            // startReportStat is called.
            putString("user_state", if (VerifyUtil.isUserVerified()) "1" else "0")//用户状态
            putInt("case", case)
            putString("unlock", if (SecureUtils.isKeyguardSecure2()) "1" else "0")//是否设置了锁屏
            putInt("page_scene", pageScene)//页面场景
            fire()
        }
    }

    fun startReportStat(
        statId: String,
        case: Int,
        pageScene: Int
    ) {
        // Each call makes its own scope that nothing keeps or cancels, so the call returns at
        // once. The event is sent on the dispatcher built from SchedulerProvider.single().
        val scope = CoroutineScope(SchedulerProvider.single().asCoroutineDispatcher())
        scope.launch {
            val statEventBuilder = StatEventBuilder.create()
            fillStat(
                stat = statEventBuilder,
                statId = statId,
                case = case,
                pageScene = pageScene
            )
        }
    }
}
