/*
 * Declares the activity reservation service, reached through ARouter's IProvider. initService
 * takes a CoroutineScope and releaseService takes nothing. Every other call returns nothing and
 * reports its outcome through a ResultCallback: reserving an event, writing or deleting calendar
 * entries, syncing a calendar-write result and reading reservation status.
 */
package com.heytap.pictorial.mainapp._api

import android.content.Context
import app.callback6.ResultCallback
import com.alibaba.android.arouter.facade.template.IProvider
import kotlinx.coroutines.CoroutineScope
import app.reserve.ReserveInfo
import app.reserve.WriteCalendarInfo

/**
 * 精选活动预约功能的模块化服务接口
 */
interface IActivityReserveService : IProvider {

    fun initService(scope: CoroutineScope)

    /**
     * reserveTaskId may be null, while the scene and event ids are required.
     */
    fun reserveActivity(sceneId: String, eventId: String, actionType: Int, reserveTaskId: String?, onActivityReserveListener: ResultCallback)

    fun reserveAndWriteCalendar(
        context: Context,
        sceneId: String,
        actionType: Int,
        calendarSync: Int,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        onActivityReserveListener: ResultCallback
    )

    fun calendarDelete(eventId: String, onActivityReserveListener: ResultCallback)

    fun calenderWrite(
        context: Context,
        writeCalendarInfo: WriteCalendarInfo,
        reserveInfo: ReserveInfo,
        onActivityReserveListener: ResultCallback
    )

    fun getActivityAdReserveStatus(eventId: String, onActivityReserveListener: ResultCallback)

    fun syncCalendarWrite(eventId: String, writeResult: Boolean, onActivityReserveListener: ResultCallback)

    fun releaseService()
}
