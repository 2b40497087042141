package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import io.reactivex.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

object ShortcutStat {

    /**
     * 桌面快捷入口添加和点击事件埋点
     * @see com.heytap.pictorial.stats.units.category10012.VisionAppFunctionClickUnit
     */
    fun statVisionAppFunctionClick(functionType: Int) {
        // Each launch is not tied to any lifecycle, so the caller returns at once and reporting
        // continues after the calling screen is gone.
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = FunctionPririNexTask(functionType)
                y_2.q(callable)
                    .C(Dispatchers.IO.asScheduler())
                    .x()
            } else {
                // Runs on the current thread. The Result is dropped because call() never throws
                // and already logs any failure.
                val task = FunctionPririNexTask(functionType)
                task.call()
            }
        }
    }

    /**
     * 打开vision应用埋点
     * @see com.heytap.pictorial.stats.units.category10007.VisionAppLaunchUnit
     */
    fun statVisionAppLaunch(launchRefer: Int) {
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = LaunchStatCallable(launchRefer)
                y_2.q(callable)
                    .C(Dispatchers.IO.asScheduler())
                    .x()
            } else {
                // Runs on the current thread. call() catches and logs its own errors, so nothing
                // propagates back into the coroutine.
                val callable = LaunchStatCallable(launchRefer)
                callable.call()
            }
        }
    }

    /**
     * 上报页面展示埋点
     * @param clickFrom 点击来源，为 2 时以杂志入口上报
     * @param refer 非杂志入口时上报的来源
     * @see com.heytap.pictorial.stats.units.VisionAppPageShowUnit
     */
    fun statVisionAppPageShow(clickFrom: Int?, refer: String) {
        GlobalScope.launch {
            // 主线程中切到IO线程上报，否则直接在当前线程上报
            if (Looper.getMainLooper() == Looper.myLooper()) {
                val callable = PageShowStatCallable(clickFrom, refer)
                y_2.q(callable)
                    .C(Dispatchers.IO.asScheduler())
                    .x()
            } else {
                // Runs on the current thread. Any error is already logged inside call().
                val callable = PageShowStatCallable(clickFrom, refer)
                callable.call()
            }
        }
    }
}
