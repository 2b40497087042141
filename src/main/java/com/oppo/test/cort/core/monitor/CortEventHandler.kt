/*
 * Turns monitor messages into actions: handleMessage maps msg.what to a CortMonitorEventType and
 * branches on it. Init runs CortWorker.prepare directly on the handler's looper. Notices are shown
 * with CortNotice.toast. Every dump variant hands its CortWorker call to CortThreadPool, so file
 * and network work does not hold the looper thread. Each outcome is reported back as a
 * CortMonitorInnerNotiEvent text through CortInnerTrigger.sendNotification.
 */
package com.oppo.test.cort.core.monitor

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.oppo.test.cort.core.worker.CortWorker
import com.oppo.test.cort.trigger.inner.CortInnerTrigger
import com.oppo.test.cort.types.CortMonitorBroadcastEvent
import com.oppo.test.cort.types.CortMonitorClockEvent
import com.oppo.test.cort.types.CortMonitorEventType
import com.oppo.test.cort.types.CortMonitorInnerNotiEvent
import com.oppo.test.cort.utils.CortNotice
import com.oppo.test.cort.utils.CortThreadPool

class CortEventHandler(looper: Looper) : Handler(looper) {

    private val TAG = "CortEventHandler"

    override fun handleMessage(msg: Message) {

        super.handleMessage(msg)

        // The event type comes from msg.what, so senders must put the event type's code there.
        val t = CortMonitorEventType.valueOf(msg.what)

        Log.d(TAG, "received a event: $t")
        when (t) {
            CortMonitorEventType.EVENT_UNKNOWN -> {
                Log.e(TAG, "unknown monitor event")
            }

            CortMonitorEventType.EVENT_INIT -> {
                // prepare() runs synchronously on the handler thread, and its Boolean result only
                // picks the notice text.
                if (CortWorker.prepare()) {
                    CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("ready now :)"))
                } else {
                    CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("looks something wrong when init"))
                }
            }

            CortMonitorEventType.EVENT_NOTICE -> {


                // Senders must put a CortMonitorInnerNotiEvent in msg.obj, because any other
                // object, or null, makes this cast throw.
                val cne: CortMonitorInnerNotiEvent = msg.obj as CortMonitorInnerNotiEvent
                CortNotice.toast(cne.msg)

                Log.d(TAG, "toast finished: ${cne.msg}")
            }

            CortMonitorEventType.EVENT_DUMP -> {
                // The payload type chooses the dump. A broadcast event supplies its own path, a
                // clock event uses dumpData2File's default, and any other obj is ignored.
                when (val msgObjEvent = msg.obj) {
                    is CortMonitorBroadcastEvent -> {
                        // The path is read before the task is queued, and null is replaced so
                        // dumpData2File receives a non-null String.
                        val dumpPath = msgObjEvent.dumpPath ?: ""
                        CortThreadPool.exec {
                            // A non-null result is the failure text and ends the task early, while
                            // null falls through to the success notice.
                            CortWorker.dumpData2File(dumpPath)?.apply {
                                CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to file via broadcast failed: $this"))
                                return@exec
                            }
                            CortInnerTrigger.sendNotification(
                                CortMonitorInnerNotiEvent(
                                    "dump data to file via broadcast" + " ok"
                                )
                            )
                        }
                    }
                    is CortMonitorClockEvent -> {
                        CortThreadPool.exec {
                            CortWorker.dumpData2File()?.apply {
                                CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to file via clock trigger failed: $this"))
                                return@exec
                            }
                            CortInnerTrigger.sendNotification(
                                CortMonitorInnerNotiEvent(
                                    "dump data to file via clock trigger" + " ok"
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
            CortMonitorEventType.EVENT_DUMP_UPLOAD -> {
                CortThreadPool.exec {
                    CortWorker.dumpData2Web()?.apply {
                        CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to web failed: $this"))
                        return@exec
                    }
                    CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to web" + " ok"))
                }
            }
            CortMonitorEventType.EVENT_DUMP_BOTH -> {
                CortThreadPool.exec {
                    // The ?: run branch runs only when dumpData2Web returns null. A web failure
                    // does not stop the file dump below, so one event can send two notices, e.g.
                    // web failed then file ok.
                    CortWorker.dumpData2Web(CortWorker.dumpDataArray())?.apply {
                        CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to web failed: $this"))
                    } ?: run {
                        CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to web" + " ok"))
                    }
                    CortWorker.dumpData2File()?.apply {
                        CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to file failed: $this"))
                        return@exec
                    }
                    CortInnerTrigger.sendNotification(CortMonitorInnerNotiEvent("dump data to file" + " ok"))
                }
            }
        }
    }

    fun stop() {
        // Passing null removes every pending message and callback, but tasks already given to
        // CortThreadPool keep running.
        this.removeCallbacksAndMessages(null)
    }
}
