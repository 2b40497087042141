/*
 * Sends four kinds of wallpaper statistics events: add-page show, collect show, tab show and tab
 * click. Each public fire method first checks whether it runs on the main thread; if so, it copies
 * its arguments into a private Callable task and runs that task once on an Rx scheduler built from
 * the coroutine IO dispatcher, otherwise it builds and fires the event inline on the calling
 * thread. Each task's call() repeats its method's inline path line for line, so a change to one
 * must be copied to the other. Every path wraps building and firing in runCatching and logs a
 * failure rather than throwing to the caller.
 */
package com.heytap.pictorial.wallpaper.viewholder.add

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.AddWallpaperPageShowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperCollectShowUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperTabShow
import com.heytap.pictorial.stats.units.category10001.WallpaperTabClick
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

object WallpaperStatFirer {

    /**
     * openFrom is mapped onto openfrom as follows: 6 passes deepLink through, even when it is
     * null; 8 gives "1"; 9 and 10 both give "2". Any other value, for example 7, leaves openfrom
     * as the unit's constructor set it.
     */
    fun fireAddPageShow(openFrom: Int,tabName: String, tabNum: String,deepLink: String?) {
        // The loopers are equal only on the main thread, so calls from a worker thread fire
        // synchronously on that thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(AddPageShowStatTask(tabName,tabNum, openFrom,deepLink))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            // Returning here keeps the event from also being fired inline, which would count it
            // twice.
            return
        }
        runCatching {
            // The unit is created by reflection through its primary constructor with no arguments.
            // If the class has no primary constructor, the safe call yields null and nothing is
            // fired; if that constructor needs arguments, call() throws and the failure is logged
            // below.
            AddWallpaperPageShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                tab_name = tabName
                tab_num = tabNum
                when(openFrom){
                    6->{
                        openfrom = deepLink
                    }
                    8 -> {
                        openfrom = "1"
                    }
                    9 ->{
                        openfrom = "2"
                    }
                    10 ->{
                        openfrom = "2"
                    }
                    else ->{}
                }
            }?.fire()
        }.onFailure {
            // Only the message is logged, so the stack trace is lost and a message-less exception
            // prints as "null".
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Holds a snapshot of fireAddPageShow's arguments so that the event can be built later on the
     * IO thread.
     */
    private class AddPageShowStatTask(
            private val tabName: String,
            private val tabNum: String,
            private val openFrom: Int,
            private val deepLink: String?
    ) : Callable<Result<Unit?>> {

        /**
         * Returns a successful Result holding Unit when fire ran, a successful Result holding null
         * when no primary constructor exists, and a failed Result when anything threw.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                AddWallpaperPageShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    tab_name = tabName
                    tab_num = tabNum
                    when(openFrom){
                        6->{
                            openfrom = deepLink
                        }
                        8 -> {
                            openfrom = "1"
                        }
                        9 ->{
                            openfrom = "2"
                        }
                        10 ->{
                            openfrom = "2"
                        }
                        else ->{}
                    }
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireCollectShow(tabName: String, tabNum:String,
                        contentId: String,num: Int, case: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(CollectShowStatTask(tabName,tabNum,contentId,num,case))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            return
        }
        runCatching {
            WallpaperCollectShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                tab_name = tabName
                tab_num = tabNum
                content_id = contentId
                // The this qualifier is needed because the num and case parameters shadow the
                // unit's properties inside apply; without it the assignment would target the
                // read-only parameter.
                this.num = num
                this.case = case
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    private class CollectShowStatTask(
            private val tabName: String,
            private val tabNum: String,
            private val contentId: String ,
            private val num: Int ,
            private val case: Int
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperCollectShowUnit::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    tab_name = tabName
                    tab_num = tabNum
                    content_id = contentId
                    this.num = num
                    this.case = case
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * tabNum is an Int here and in fireTabClick, whereas fireAddPageShow and fireCollectShow take
     * it as a String.
     */
    fun fireTabShow(tabName: String,tabNum: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(TabShowStatTask(tabName,tabNum))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            return
        }
        runCatching {
            WallpaperTabShow::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                tab_name = tabName
                tab_num = tabNum
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    private class TabShowStatTask(
            private val tabName: String,
            private val tabNum: Int
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperTabShow::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    tab_name = tabName
                    tab_num = tabNum
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireTabClick(tabName: String,tabNum: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // TabPririNexTask carries the tab-click event, and it follows the same off-main-thread
            // route as the other three methods.
            Single.fromCallable(TabPririNexTask(tabName,tabNum))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            return
        }
        runCatching {
            WallpaperTabClick::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                tab_name = tabName
                tab_num = tabNum
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    /**
     * Holds a snapshot of fireTabClick's arguments so that the WallpaperTabClick unit can be built
     * and fired on the IO thread.
     */
    private class TabPririNexTask(
            private val tabName: String,
            private val tabNum: Int
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperTabClick::class.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    tab_name = tabName
                    tab_num = tabNum
                }?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
