/*
 * Schedules delayed memory relief for the app process through reflection, and offers helpers for
 * user identity and error logging. scheduleTrimMemory waits two seconds and asks the
 * ApplicationThread for a moderate trim. It then calls scheduleFreeCaches, which clears the Canvas
 * caches one second later. Each scheduler keeps its pending timer in a private field and disposes
 * it when called again, so repeated calls restart the delay instead of stacking work. Failures,
 * whether thrown during setup or inside the stream, are only logged.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Build
import android.os.UserManager
import androidx.annotation.MainThread
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.common.PictorialLog
import com.nearme.common.util.AppUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

object Utils {
    /**
     * Holds the pending trim timer; it is disposed and replaced on each scheduleTrimMemory call.
     */
    private var trimMemoryDisposable: Disposable? = null
    /**
     * Holds the pending cache-clearing timer; it is disposed and replaced on each
     * scheduleFreeCaches call.
     */
    private var freeCachesDisposable: Disposable? = null

    /**
     * Above SDK 29 the id comes from CommonConstants; otherwise myUserId is invoked reflectively
     * on the wrapper class. Any throwable, including a failed cast, yields 0.
     */
    private fun getCurrentUserId(): Int {
        return try {
            if (Build.VERSION.SDK_INT > 29) {
                CommonConstants.myUserId()
            } else {
                val userHandleWrap = ReflectionHelper.loadClass("com.calvofen.inner.os.UserHandleWrapper")
                val result = ReflectionHelper.invokeMethod(userHandleWrap, "myUserId",
                        arrayOf<Class<Any>>(), arrayOf<Any>())
                result as Int
            }
        } catch (t: Throwable) {
            0
        }
    }

    /**
     * Schedule a delayed free caches
     */
    @SuppressLint("CheckResult")
    @MainThread
    fun scheduleFreeCaches() {
        try {
            // Cancels a timer that is still pending, so only the latest call runs. For example,
            // calls at 0 ms and 400 ms clear the caches once, at about 1400 ms.
            freeCachesDisposable?.takeIf { !it.isDisposed }?.dispose()

            // After one second both static Canvas methods are invoked in order; if freeCaches
            // throws, freeTextLayoutCaches is never reached.
            freeCachesDisposable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .map {
                    Class.forName("android.graphics.Canvas").run {
                        getDeclaredMethod("freeCaches").run {
                            isAccessible = true
                            invoke(null)
                        }
                        getDeclaredMethod("freeTextLayoutCaches").run {
                            isAccessible = true
                            invoke(null)
                        }
                    }
                    true
                }
                .timeout(1000L + 500L, TimeUnit.MILLISECONDS)
                .subscribe({

                }, {
                    PictorialLog.error("MemoryUtils", "[scheduleTrimMemory] error = ${it.message}")
                })
        } catch (t: Throwable) {
            // Reached only for failures while setting up the stream; errors raised after the timer
            // fires go to the subscribe error callback.
            PictorialLog.error("MemoryUtils", "[scheduleTrimMemory] error = ${t.message}")
        }
    }

    fun isSystemUser(context: Context): Boolean {
        // On ColorOS the system user is user id 0. Because getCurrentUserId also returns 0 on
        // failure, a failure counts as the system user here.
        return if (AppUtil.isColorOS()) {
            getCurrentUserId() == 0
        } else {
            context.getSystemService(Context.USER_SERVICE).run {
                (this as UserManager).isSystemUser
            }
        }
    }

    /**
     * The throwable's message is appended only when a throwable is given.
     */
    fun logError(msg: String, err: Throwable?) {
        if (err != null) {
            PictorialLog.error("logicError", msg + " err = " + err.message)
        } else {
            PictorialLog.error("logicError", msg)
        }
    }



    /**
     * 延迟通过反射触发 ApplicationThread#scheduleTrimMemory，随后释放 Canvas 缓存
     */
    @MainThread
    fun scheduleTrimMemory() {
        try {
            // Disposing the pending trim makes repeated calls within two seconds collapse into one
            // trim.
            trimMemoryDisposable?.takeIf { !it.isDisposed }?.dispose()

            trimMemoryDisposable = Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .map {
                        Class.forName("android.app.ActivityThread").run {
                            // 反射 ActivityThread#currentActivityThread()
                            val currentActivityThread = getDeclaredMethod("currentActivityThread").let {
                                it.isAccessible = true
                                it.invoke(null)
                            }

                            // 反射 ActivityThread#getApplicationThread()
                            val applicationThread = getDeclaredMethod("getApplicationThread").let {
                                it.isAccessible = true
                                it.invoke(currentActivityThread)
                            }

                            // 获得 ApplicationThread 类
                            Class.forName("android.app.ActivityThread\$ApplicationThread").let {
                                // 反射 ApplicationThread#scheduleTrimMemory(int)
                                it.getMethod("scheduleTrimMemory", Int::class.java).run {
                                    isAccessible = true
                                    invoke(applicationThread, ComponentCallbacks2.TRIM_MEMORY_MODERATE)
                                }
                            }
                            // Chains the cache release, so caches are cleared about one second
                            // after the trim, or three seconds after this call.
                            scheduleFreeCaches()
                        }
                        // The emitted value is ignored; unlike scheduleFreeCaches, this stream has
                        // no timeout.
                        true
                    }
                    .subscribe({

                    }, {
                        PictorialLog.error("MemoryUtils", "[scheduleTrimMemory] error = ${it.message}")
                    })
        } catch (t: Throwable) {
            PictorialLog.error("MemoryUtils", "[scheduleTrimMemory] error = ${t.message}")
        }
    }
}
