/*
 * Passes static-file operations through one lazily created instance to a StaticFileTask that init
 * supplies. Before init, each public call logs and returns without acting. The exceptions are
 * register and unregister, which add or remove callbacks in a pending map that init replays.
 * loadLocalData reads the key's file and hands it, with the task's last sign, to the callback. If
 * the callback rejects the data, loadLocalData resets the key. On the main thread, the read runs
 * on the IO dispatcher.
 */
package com.oplus.serverconfig

import android.text.TextUtils
import filedata.FileDataCallback
import com.oplus.polling.task.PollHandler
import com.oplus.serverconfig.task.StaticFileTask
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// util.FileUtils exists nowhere; the SDK's FileUtils2 has the same readText(file).
import app.util2.FileUtils2 as FileUtils
import util.Logger

/**
 * 静态文件同步管理类
 */
class UnifiedStaticFileManager private constructor() {

    private lateinit var fileTask: StaticFileTask

    /**
     * 初始化前注册的回调，初始化时补注册
     */
    private var pendingCallbacks: HashMap<String, FileDataCallback>? = null

    /**
     * This is set only in init and never cleared. It guards every read of the lateinit fileTask,
     * which would throw if read before init.
     */
    private var initialized = false

    fun sync() {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return
        }
        fileTask.loadLocalFileList()
    }

    fun startPolling(time: Long) {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return
        }
        fileTask.onFastRefresh(time)
    }

    /**
     * 初始化工作
     */
    fun init(fileTask: StaticFileTask) {
        this.fileTask = fileTask
        initialized = true
        // This replays stashed registrations through register, which now sees initialized as true
        // and forwards each one to the task and to loadLocalData. Setting the flag first keeps
        // register from stashing the entries again.
        pendingCallbacks?.forEach { entry ->
            register(entry.key, entry.value)
        }
        pendingCallbacks?.clear()
        pendingCallbacks = null
    }

    fun hasFile(key: String): Boolean {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return false
        }
        return fileTask.hasLocalFile(key)
    }

    /**
     * 加载本地数据并回调，主线程调用时在IO线程读取
     */
    fun loadLocalData(key: String, callback: FileDataCallback) {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return
        }
        Logger.d(TAG, "loadLocalData, key = $key, cur thread : ${Thread.currentThread().name}")
        // The sign is read on the calling thread before any dispatch, so the callback receives the
        // sign as it was at the time of the call.
        val sign = fileTask.getLastSign(key)
        if (PollHandler.isMainThread()) {
            // A failure in the coroutine below is logged by LoadExceptionHandler rather than
            // reaching the thread's uncaught-exception handler.
            val handler = LoadExceptionHandler(CoroutineExceptionHandler)
            CoroutineScope(Dispatchers.Main).launch(handler) {
                val data = withContext(Dispatchers.IO) {
                    readLocalData(key)
                }
                // This runs back on Main after the IO read. A false result makes the key reset.
                val match = callback.onFileDataFetch(key, sign, data, false)
                Logger.d(TAG, "loadLocalData, onFileDataFetch result = $match")
                if (!match) {
                    fileTask.resetKey(key)
                }
            }
        } else {
            // Off the main thread, the read and the callback run synchronously on the caller's
            // thread, so exceptions propagate to the caller.
            val match = callback.onFileDataFetch(key, sign, readLocalData(key), false)
            Logger.d(TAG, "loadLocalData, onFileDataFetch result = $match")
            if (!match) {
                fileTask.resetKey(key)
            }
        }
    }

    fun readLocalData(key: String): String? {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return null
        }
        val file = fileTask.getFileForKey(key)
        return FileUtils.readText(file)
    }

    /**
     * 注册文件变化监听
     */
    fun register(key: String, callback: FileDataCallback) {
        if (!initialized) {
            // Pending entries are keyed by key alone, so a second registration of the same key
            // before init replaces the first callback. Empty keys are stored too and are dropped
            // only when replayed.
            if (pendingCallbacks == null) {
                pendingCallbacks = hashMapOf()
            }
            pendingCallbacks?.put(key, callback)
            Logger.e(TAG, "sdk is not init")
            return
        }
        if (TextUtils.isEmpty(key)) {
            return
        }
        Logger.d(TAG, "register, key : $key")
        fileTask.registerCallback(key, callback)
        // This gives the new callback the current local data right away.
        loadLocalData(key, callback)
    }

    /**
     * 取消文件变化监听
     */
    fun unregister(key: String, callback: FileDataCallback) {
        if (!initialized) {
            // The entry is removed only if the stored callback equals the one passed in; a
            // different callback for the same key leaves the entry in place.
            if (pendingCallbacks?.get(key) == callback) {
                pendingCallbacks?.remove(key)
            }
            return
        }
        fileTask.unregisterCallback(key, callback)
    }

    fun refresh(key: String) {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return
        }
        fileTask.resetKey(key)
    }

    /**
     * 配置更新间隔
     */
    fun setPollingTime(pollingTime: Long) {
        if (!initialized) {
            Logger.e(TAG, "sdk is not init")
            return
        }
        this.fileTask.setPollingTime(pollingTime)
    }

    /**
     * Registering under CoroutineExceptionHandler.Key places this element in the context's handler
     * slot, which is where coroutines look for an exception handler.
     */
    private class LoadExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.e(TAG, "loadLocalData coroutine exception : ${exception.message}")
        }
    }

    companion object {
        private const val TAG = "UnifiedStaticFileManager"

        /**
         * SYNCHRONIZED creates the instance only once, even if several threads access it first at
         * the same time. Because the constructor is private, this is the only way to get an
         * instance.
         */
        val instance: UnifiedStaticFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UnifiedStaticFileManager()
        }
    }
}
