/*
 * Reports how the user left a screen as the "back_screen" stat in category 10001, with type
 * holding one of the three constants in the companion.
 */
package com.heytap.pictorial.stats.units.category10001

import android.os.Looper
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.base.fireStat
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * @Module  BackScreenUnit
 * @Description 返回屏幕
 */
class BackScreenUnit:BaseStatUnit() {
    override val statId: String = "back_screen"

    override val category: String = "10001"
    var type by string()
    companion object {
        //返回
        const val TYPE_BACK="back"
        //返回桌面
        const val TYPE_HOME="home"
        //上划关闭页面
        const val TYPE_SLIDE="slide"
        //  上报返回事件，主线程上切到 IO 线程执行
        fun stat(type: String) {
            // A thread with no looper gets null from myLooper, so it takes the inline branch.
            if(Looper.getMainLooper() == Looper.myLooper()){
                // fromCallable delays fireStat until subscription, which lets subscribeOn run it
                // on an IO thread.
                Single.fromCallable {
                    fireStat<BackScreenUnit> {
                        this.type=type
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            }else{
                fireStat<BackScreenUnit> {
                    this.type=type
                }
            }
        }
    }

}
