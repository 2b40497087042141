/*
 * Dispatches a LifecycleOwner's onResume events to one of two callbacks. The first resume runs
 * isFirstExecute, or the first two resumes do when the keyguard or device was locked at
 * construction, and every later resume runs otherTimeExecute.
 */
package com.heytap.pictorial.common_ui.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import java.util.concurrent.atomic.AtomicInteger

/**
 * 再onResume中针对锁屏，进行方法分发的工具类
 */
class OnResumeUtil(private val owner: LifecycleOwner,
                   private val otherTimeExecute: (()->Unit)? = null,
                   private val isFirstExecute : (()->Unit)? = null) {
    private val tag = "OnResumeUtil"
    /**
     * Read once at construction, so later lock changes do not move the threshold. tag must be
     * declared above this line because this initializer logs with it.
     */
    private val willRunOnResumeTwice = isKeyguardOrDeviceLocked()
    private var resumeCount = AtomicInteger(0)
    init {
        owner.lifecycle.addObserver(object: DefaultLifecycleObserver{
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                PictorialLog.logInfo(tag,"onResume,willRunningOnResumeTwice=$willRunOnResumeTwice")
                // The count is bumped only after dispatch. So with the lock flag set, resumes 0
                // and 1 take the first branch, and resume 2 onward takes the other.
                if (resumeCount.get() >= if (willRunOnResumeTwice) 2 else 1) {
                    otherTimeExecute?.let { it() }
                    // 第n次运行
                }else{
                    isFirstExecute?.let { it() }
                }
                resumeCount.getAndIncrement()
            }
        })
    }

    private fun isKeyguardOrDeviceLocked(): Boolean{
        val isKeyguardLocked = SecureUtils.isKeyguardLocked2()
        val isDeviceLocked = SecureUtils.isDeviceLocked2()
        PictorialLog.logInfo(tag,"isKeyguardLocked=$isKeyguardLocked,isDeviceLocked=$isDeviceLocked")
        return isKeyguardLocked || isDeviceLocked
    }
}
