/*
 * Function object that writes the trigger source name and the new update time, both as strings,
 * into an Intent under fixed keys.
 */
package com.heytap.pictorial.core

import android.content.Intent

import com.heytap.pictorial.core.bean.TriggerSource

/**
 * 增加定时任务的额外数据触发源和本次定时更新的时间
 */
internal class AlarmIntentExtras(triggerSource: TriggerSource, val newTime: Long) :
        (Intent) -> Unit {

    val triggerSource = triggerSource

    override fun invoke(it: Intent) {
        it.putExtra("trigger.source", triggerSource.name)
        it.putExtra("trigger.time", newTime.toString())
    }
}
