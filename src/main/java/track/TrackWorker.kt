/*
 * Serializes upload work for one appId onto its own HandlerThread. The post and schedule methods
 * put a kind id in what, the appId in arg1 and a data type or version in arg2. They pass the
 * Message to sendNow or sendDelayed, which share one lock and, except for track beans, drop a
 * message whose what is already queued. WorkerHandler then runs each message on that thread and
 * routes it by what to the upload manager or the remote config manager.
 */
package track

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.DataType
import com.oplus.nearx.track.internal.common.UploadType
import com.oplus.nearx.track.internal.record.TrackBean
import com.oplus.nearx.track.internal.upload.TrackUploadManager
import com.oplus.nearx.track.internal.utils.s_2

class TrackWorker(val appId: Long, trackUploadManager: TrackUploadManager) {

    /**
     * Holds the hasMessages check and the send together, so two threads cannot both see nothing
     * pending of a kind and both queue one.
     */
    private val lock: Any = Object()
    /**
     * Bound to the thread started in init, so handleMessage calls for this worker never overlap.
     */
    private val handler: Handler?

    init {
        val prefix = "com.oplus.nearx.track.internal.upload.TrackUploadManager.Worker."
        // The thread name ends in the appId, e.g. appId 7 gives a name ending in Worker.7.
        val ht = HandlerThread(prefix + appId, 5)
        ht.start()
        // getLooper blocks until the started thread has prepared its looper, so the handler can be
        // built right away.
        handler = WorkerHandler(ht.looper, trackUploadManager)
    }

    private fun sendNow(msg: Message) {
        synchronized(lock) {
            handler?.let {
                var canSend = true
                // Track beans are never deduplicated, since each carries its own TrackBean in obj;
                // for any other what, a queued message of the same kind makes this one redundant.
                if (msg.what != MSG_TRACK_BEAN) {
                    canSend = !it.hasMessages(msg.what)
                }

                if (canSend) {
                    s_2.e().b(
                        "Worker",
                        "appId=[$appId] send immediately messageId=[${msg.what}]---current thread[${Thread.currentThread()}]"
                    )
                    it.sendMessage(msg)
                }
            } ?: s_2.e().j(
                "Worker",
                "Dead worker dropping a message: ${msg.what}"
            )
        }
    }

    private fun sendDelayed(msg: Message, delay: Long) {
        synchronized(lock) {
            handler?.let {
                // Delayed sends are always deduplicated by what: while one of this kind is
                // pending, the new message and its delay are ignored, so the earlier due time
                // stands.
                if (!it.hasMessages(msg.what)) {
                    s_2.e().b(
                        "Worker",
                        "appId=[$appId] delay $delay" + "ms send messageId=[${msg.what}]---" + "current thread[${Thread.currentThread()}]"
                    )
                    it.sendMessageDelayed(msg, delay)
                } else {
                    s_2.e().j(
                        "Worker",
                        "appId=[$appId] mHandler has Messages what: ${msg.what}"
                    )
                }
            } ?: let {
                s_2.e().j(
                    "Worker",
                    "Dead worker dropping a message: ${msg.what}"
                )
            }
        }
    }

    fun postProductMessage(
        messageId: Int, delayIntervalTime: Long, productId: String, productIdVersion: Int
    ) {
        // messageId picks both the handler branch and the dedupe key; the remote config branch
        // reads obj as the product id and arg2 as its version.
        val message = Message.obtain()
        message.what = messageId
        // arg1 holds the appId narrowed to Int; handleMessage widens it back and uses it to pick
        // the TrackApi instance for remote config.
        message.arg1 = appId.toInt()
        message.arg2 = productIdVersion
        message.obj = productId
        sendDelayed(message, delayIntervalTime)
    }

    /**
     * Sent at once but deduplicated: while one flush is still queued, further calls add nothing.
     */
    fun postFlush() {
        val message = Message.obtain()
        message.what = MSG_AUTO_FLUSH
        message.arg1 = appId.toInt()
        sendNow(message)
    }

    fun postTrackBean(trackBean: TrackBean) {
        val message = Message.obtain()
        message.what = MSG_TRACK_BEAN
        message.obj = trackBean
        message.arg1 = appId.toInt()
        sendNow(message)
    }

    fun scheduleHashUpload(uploadIntervalTime: Long, dataType: Int) {
        val message = Message.obtain()
        // Any dataType other than BIZ's value falls to the exception kind. Both kinds reach the
        // same upload call with dataType in arg2, so the split only gives each kind its own dedupe
        // slot: a pending BIZ schedule does not block an exception one.
        message.what =
            if (dataType == DataType.BIZ.value()) MSG_HASH_BIZ_SCHEDULE else MSG_HASH_EXCEPTION_SCHEDULE

        message.arg1 = appId.toInt()
        message.arg2 = dataType

        sendDelayed(message, uploadIntervalTime)
    }

    fun scheduleTimingUpload(uploadIntervalTime: Long, dataType: Int) {
        val message = Message.obtain()
        // Same split as scheduleHashUpload, but with the timing ids, which differ from the hash
        // ids, so a pending hash upload never blocks a timing one.
        message.what =
            if (dataType == DataType.BIZ.value()) MSG_TIMING_BIZ_SCHEDULE else MSG_TIMING_EXCEPTION_SCHEDULE
        message.arg1 = appId.toInt()
        message.arg2 = dataType
        sendDelayed(message, uploadIntervalTime)
    }

    class WorkerHandler(looper: Looper, private val uploadManager: TrackUploadManager) :
        Handler(looper) {
        override fun handleMessage(msg: Message) {
            try {
                val appId = msg.arg1.toLong()
                val dataType = msg.arg2
                s_2.e().b(
                    "Worker",
                    "appId[$appId] do upload messageId=[${msg.what}]"
                )

                // Schedule and interval ids of one kind end in the same call; only the UploadType
                // differs between the timing and hash groups.
                when (msg.what) {
                    MSG_TRACK_BEAN -> uploadManager.b(msg.obj as TrackBean)

                    MSG_AUTO_FLUSH -> uploadManager.a()

                    MSG_TIMING_BIZ_SCHEDULE -> uploadManager.g(
                        UploadType.TIMING.value(), dataType
                    )

                    MSG_TIMING_EXCEPTION_SCHEDULE -> uploadManager.g(
                        UploadType.TIMING.value(), dataType
                    )

                    MSG_HASH_BIZ_SCHEDULE -> uploadManager.g(
                        UploadType.HASH.value(), dataType
                    )

                    MSG_HASH_EXCEPTION_SCHEDULE -> uploadManager.g(
                        UploadType.HASH.value(), dataType
                    )

                    MSG_TIMING_BIZ_INTERVAL -> uploadManager.g(
                        UploadType.TIMING.value(), dataType
                    )
                    MSG_TIMING_EXCEPTION_INTERVAL -> uploadManager.g(
                        UploadType.TIMING.value(), dataType
                    )

                    MSG_HASH_BIZ_INTERVAL -> uploadManager.g(
                        UploadType.HASH.value(), dataType
                    )

                    MSG_HASH_EXCEPTION_INTERVAL -> uploadManager.g(
                        UploadType.HASH.value(), dataType
                    )

                    // 延迟通知远程配置更新
                    MSG_REMOTE_CONFIG_DELAY, MSG_REMOTE_CONFIG_DELAY_BY_APPID -> {
                        // obj must be the String that postProductMessage sets; any other obj
                        // throws ClassCastException, which the catch below logs.
                        val productId: String = msg.obj as String
                        // Here arg2 is read as the product version, the slot that other branches
                        // read as dataType.
                        val productIdVersion: Int = msg.arg2
                        s_2.e().b(
                            "Worker",
                            "do delay notifyUpdate($productId, $productIdVersion)"
                        )

                        TrackApi.j(appId).remoteConfigManager.s(
                            productId, productIdVersion
                        )
                    }
                    else -> s_2.e().j(
                        "Worker",
                        "Unexpected message received by TrackData worker: $msg"
                    )
                }
            } catch (e: RuntimeException) {
                // Catching here keeps a failing message from escaping handleMessage and ending the
                // looper thread; the error is logged and later messages still run.
                s_2.e().j("Worker", "Worker throw an unhandled exception", e)
            }
        }
    }

    /**
     * These what values also serve as the dedupe keys in sendNow and sendDelayed, so two kinds
     * that share a value would block each other.
     */
    companion object {
        const val MSG_TRACK_BEAN = 10
        const val MSG_AUTO_FLUSH = 400
        const val MSG_TIMING_BIZ_SCHEDULE = 101

        const val MSG_TIMING_EXCEPTION_SCHEDULE = 111
        const val MSG_TIMING_BIZ_INTERVAL = 100
        const val MSG_TIMING_EXCEPTION_INTERVAL = 110
        const val MSG_HASH_BIZ_SCHEDULE = 301
        const val MSG_HASH_EXCEPTION_SCHEDULE = 311
        const val MSG_HASH_BIZ_INTERVAL = 300
        const val MSG_HASH_EXCEPTION_INTERVAL = 310

        const val MSG_REMOTE_CONFIG_DELAY = 0x501
        const val MSG_REMOTE_CONFIG_DELAY_BY_APPID = 0xC4AF
    }
}
