/*
 * Binder service side of the water-drinking reminder, passing each remote call on to
 * DrinkWaterManager for notifications and alarms and to DrinkWaterMMKV for stored records and
 * switch state. reportDrinkWater closes the notification before it looks up the record.
 * changeLifeAlarmSwitch saves the new switch value first, then cancels or reschedules, and reports
 * the change last.
 */
package app.drinkwater.service

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.notification.water.DrinkWaterManager
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.notification.water.vm.DrinkWaterViewModel
import com.heytap.pictorial.service.IDrinkWater
import pictorial.stats.modelstat.ModelStat

class DrinkWaterServiceImpl2() : IDrinkWater.Stub() {
    private val tag = "DrinkWaterImpl"
    /**
     * 上报饮用水情况
     */
    override fun reportDrinkWater(index: String) {
        DrinkWaterManager.cancelNotification()
        val record = DrinkWaterMMKV.getDrinkWaterRecord(index)
        PictorialLog.logInfo(tag, "[reportDrinkWater] start record: $record")
        // A null record for this index skips the report, but the notification has already been
        // closed.
        record?.let {
            DrinkWaterViewModel().reportDrinkWater(it)
        }
    }

    /**
     * 不做处理
     */
    override fun slideDrinkWater() {}

    /**
     * 取消喝水通知
     */
    override fun cancelNotification() {
        DrinkWaterManager.cancelNotification()
    }

    /**
     * 取消喝水提醒
     */
    override fun cancelAlarm() {
        DrinkWaterManager.cancelAlarm()
    }

    /**
     * 修改喝水提醒状态
     */
    override fun changeLifeAlarmSwitch(scene: Int, open: Int, position: Int) {
        DrinkWaterMMKV.setRemindOpen(open)
        // Only 0 turns reminders off. Any other value also clears the first-open flag and
        // reschedules the alarm.
        if (open == 0) {
            DrinkWaterManager.cancelAll()
        } else {
            DrinkWaterMMKV.setFirstOpenSwitch(false)
            DrinkWaterManager.refreshAlarm()
        }
        ModelStat.fireSwitchChange(
            scene, open,
            position
        )
    }

}
