/*
 * Reports a drink record through DrinkWaterRepo on the IO dispatcher and updates local storage by
 * outcome. A true result clears the stored records, while a false result or an error saves this
 * record locally.
 */
package com.heytap.pictorial.notification.water.vm

import android.annotation.SuppressLint
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.notification.water.repo.DrinkWaterRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class DrinkWaterViewModel {
    private val tag = "DrinkWaterViewModel"
    private val repo = DrinkWaterRepo()

    @SuppressLint("CheckResult")
    fun reportDrinkWater(drinkRecord: String) {

        // The returned Disposable is dropped, hence the CheckResult suppression; with no
        // observeOn, both callbacks run on the emitting thread.
        repo.recordDrinkWater(drinkRecord)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                if (it.result) {
                    // Success clears every stored record, not only the one just sent.
                    DrinkWaterMMKV.removeRecords()
                    PictorialLog.logDebug(tag, "[recordDrinkWater] drinkRecord: $drinkRecord result: true")
                } else {
                    PictorialLog.logInfo(tag, "[recordDrinkWater] drinkRecord: $drinkRecord result: false")
                    DrinkWaterMMKV.saveDrinkWaterRecord(drinkRecord)
                }
            }, {
                PictorialLog.logVerbose(tag, "[recordDrinkWater] drinkRecord: $drinkRecord error: ${it.message}")
                // Errors take the same path as a false result, so the record is kept.
                DrinkWaterMMKV.saveDrinkWaterRecord(drinkRecord)
            })
    }

}
