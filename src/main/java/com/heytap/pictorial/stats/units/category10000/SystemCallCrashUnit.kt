/*
 * Builds a system-call crash stat in category 10014 and fires it. The stat holds the caller's tag,
 * the error text and the current time. Off the main thread it is built inline. On the main thread
 * the same work is wrapped in a Single and run on the coroutine IO dispatcher, so the caller is
 * not blocked.
 */
package com.heytap.pictorial.stats.units.category10000

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class SystemCallCrashUnit : BaseStatUnit() {

	var method_name by string() // 方法名
	var error_msg by string() // 异常信息
	var time by long() // 时间戳

	override val statId: String get() = "system_call_crash"
	override val category: String get() = "10014"

	companion object {
		fun uploadCrashStat(tag: String, error: String?) {
			// 主线程调用时切到 IO 线程上报
			if (Looper.getMainLooper() == Looper.myLooper()) {
				// The subscribe call has no handlers, since any exception from building or firing
				// is caught and logged inside.
				Single.fromCallable {
					runCatching {
						SystemCallCrashUnit::class.primaryConstructor?.call()?.apply {
							initStatIdAndCategory()
						}?.apply {
							method_name = tag
							time = System.currentTimeMillis()
							error_msg = error
						}?.fire()
					}.onFailure {
						PictorialLog.logError("ModelStat",  "[ModelStat] fireStat throws exception due to ${it.message}")
					}

				}
					.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
			} else {
				// The non-main-thread path calls fire on the caller's thread and returns only
				// after it finishes.
				runCatching {
					SystemCallCrashUnit::class.primaryConstructor?.call()?.apply {
						initStatIdAndCategory()
					}?.apply {
						method_name = tag
						time = System.currentTimeMillis()
						error_msg = error
					}?.fire()
				}.onFailure {
					PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
				}
			}
		}
	}
}
