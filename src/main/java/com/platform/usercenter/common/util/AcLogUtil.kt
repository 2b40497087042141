/*
 * Builds log tags in the form AC_SDK_<module>_<tag> and sends messages to the installed
 * IAcLogImpl, or to android.util.Log when none is set. The w, d, e and i methods write only when
 * getDebugSwitch holds. That is the case when AccountUrlProvider.isDebug() is true, after
 * switchDebug(true), or when either assert system property reads true. The s method writes only
 * when AccountUrlProvider.isDebug() is true, and i_ignore always writes. init and setLogImpl
 * change state that every call reads, so messages logged before those calls use module AMS and
 * android.util.Log.
 */
package com.platform.usercenter.common.util

import android.util.Log
import androidx.annotation.Keep
import com.platform.usercenter.ac.env.AccountUrlProvider

/**
 * Description: some log tools
 */
@Keep
object AcLogUtil {
    private const val PREFIX = "AC_SDK" //log前缀
    private val PERSIST_SYS_ASSERT_PANIC: String = "persist.sys.assert.panic"
    private val PERSIST_SYS_ASSERT_ENABLE: String = "persist.sys.assert.enable"
    private var module = "AMS" //所属业务模块，拼在PREFIX后面
    private var logImpl: IAcLogImpl? = null //log接口，可自定义实现
    private var debugSwitch = false //是否显示debug log

    @JvmStatic
    fun init(module: String) {
        this.module = module
    }

    @JvmStatic
    fun setLogImpl(logImpl: IAcLogImpl) {
        AcLogUtil.logImpl = logImpl
    }

    @JvmStatic
    fun switchDebug(debugSwitch: Boolean) {
        this.debugSwitch = debugSwitch
    }

    private fun getTag(tag: String): String {
        // For example, with module "AMS" and tag "Login" the result is "AC_SDK_AMS_Login".
        return "${PREFIX}_${module}_$tag"
    }

    @JvmStatic
    fun getDebugSwitch(): Boolean {
        // This is evaluated on every log call, so the system properties are read again each time
        // rather than cached.
        return (AccountUrlProvider.isDebug() //env in praediem
                || debugSwitch //开关控制
                || isOpenSysLog())
    }

    /**
     * 启动系统开关，debug log全开
     */
    private fun isOpenSysLog(): Boolean {
        val enable = AcSystemPropertyUtils.get(PERSIST_SYS_ASSERT_PANIC, "false")
        val sysOpen = AcSystemPropertyUtils.get(PERSIST_SYS_ASSERT_ENABLE, "false")
        // Both properties default to "false" when read; "true" in any letter case in either one
        // turns on debug output.
        return "true".equals(enable, ignoreCase = true) || "true".equals(sysOpen, ignoreCase = true)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val tagNew = getTag(tag)
            if (logImpl != null) {
                logImpl!!.w(tagNew, msg)
            } else {
                Log.w(tagNew, msg)
            }
        }
    }

    @JvmStatic
    fun s(tag: String, msg: String) {
        // Only the environment gates this method, not debugSwitch or the system properties, and it
        // writes at info level.
        if (AccountUrlProvider.isDebug()) {
            val tagNew = getTag(tag)
            if (logImpl != null) {
                logImpl!!.i(tagNew, msg)
            } else {
                Log.i(tagNew, msg)
            }
        }
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val tagNew = getTag(tag)
            if (logImpl != null) {
                logImpl!!.d(tagNew, msg)
            } else {
                Log.d(tagNew, msg)
            }
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val tagNew = getTag(tag)
            if (logImpl != null) {
                logImpl!!.e(tagNew, msg)
            } else {
                Log.e(tagNew, msg)
            }
        }
    }

    @JvmStatic
    fun e(tag: String, msg: String, t: Throwable) {
        if (getDebugSwitch()) {
            val tagNew = getTag(tag)
            // The stack trace is joined into the message text, so a custom IAcLogImpl receives it
            // through its two-argument e call.
            val msgNew = msg + "\n" + Log.getStackTraceString(t)
            if (logImpl != null) {
                logImpl!!.e(tagNew, msgNew)
            } else {
                Log.e(tagNew, msgNew)
            }
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (getDebugSwitch()) {
            val tagNew = getTag(tag)
            if (logImpl != null) {
                logImpl!!.i(tagNew, msg)
            } else {
                Log.i(tagNew, msg)
            }
        }
    }

    /**
     * 不受debug开关控制，始终输出的info log
     */
    @JvmStatic
    fun i_ignore(tag: String, msg: String) {
        val tagNew = getTag(tag)
        if (logImpl != null) {
            logImpl!!.i(tagNew, msg)
        } else {
            Log.i(tagNew, msg)
        }
    }
}
