package com.ixtavio.ad.overseas.base.utils

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Where the SDK's background reports run (an IO coroutine context), and a main-thread check. */
class ThreadUtils private constructor() {

    private val context: CoroutineContext = SupervisorJob() + Dispatchers.IO

    fun getContext(): CoroutineContext = context

    companion object {
        @JvmStatic
        val instance: ThreadUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ThreadUtils() }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
