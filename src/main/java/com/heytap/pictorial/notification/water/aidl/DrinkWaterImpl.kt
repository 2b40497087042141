/*
 * Implements the drink-water AIDL binder by routing calls to the scheduler, the MMKV-backed
 * settings, the view model and the alarm tracker. Switch changes persist the open state before
 * alarms are scheduled or cancelled, and a drink report dismisses the notification before
 * recording the index.
 */
package com.heytap.pictorial.notification.water.aidl

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.notification.water.DrinkWaterScheduler
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.notification.water.vm.DrinkWaterViewModel
import com.heytap.pictorial.service.IDrinkWater
import lifealarm.LifeAlarmTracker

class DrinkWaterImpl: IDrinkWater.Stub() {
    private val TAG = "DrinkWaterImpl"

    override fun changeLifeAlarmSwitch(scene: Int, open: Int, triggerPosition: Int) {
        DrinkWaterMMKV.saveOpenState(open)
        // An open value of 0 cancels the alarms, and any other value clears the pending-report
        // flag before scheduling; the switch is reported to the tracker in both cases.
        if (open == 0) {
            DrinkWaterScheduler.cancelAlarms()
        } else {
            DrinkWaterMMKV.setPendingReport(false)
            DrinkWaterScheduler.scheduleAlarms()
        }
        LifeAlarmTracker.reportLifeAlarmSwitch(scene, open, triggerPosition)
    }

    override fun reportDrinkWater(index: String) {
        DrinkWaterScheduler.dismissNotification()
        // recordIndex may return null, and then nothing is reported, although the notification has
        // already been dismissed.
        val drinkIndex = DrinkWaterMMKV.recordIndex(index)
        Logger2.i(TAG, "[reportDrinkWater] start record: $drinkIndex")
        if (drinkIndex != null) {
            DrinkWaterViewModel().report(drinkIndex)
        }
    }

    // 滑动喝水提醒通知消失
    override fun slideDrinkWater() {}

    // 关闭当前闹钟
    override fun cancelAlarm() {
        DrinkWaterScheduler.cancelAlarm()
    }

    // 取消通知
    override fun cancelNotification() {
        DrinkWaterScheduler.dismissNotification()
    }

}
