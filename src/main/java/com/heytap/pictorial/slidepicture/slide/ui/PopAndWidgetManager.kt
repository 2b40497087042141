/*
 * Decides which queued popup or guide task to show next and keeps the others waiting. A coroutine
 * on the IO dispatcher fills showMap, keyed by priority, with whether each kind may appear.
 * Callers register PriorityShowTask objects, kept sorted so the lowest priority number is tried
 * first. show() then walks that queue from the front. isShowing is set when a task appears and
 * cleared by finishShow, and show() does nothing while it is set. show() also stops early until
 * init has written the key for the task it reaches, so tasks can be registered before init ends.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.content.Context
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.common_ui.utils.LockStartMMKV
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.feature.slide.festival.widget.FestivalPendantView
import com.heytap.pictorial.feature.slide.festival.widget.FestivalSlideAnimView
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaViewModel
import com.heytap.pictorial.slidepicture.slide.ui.collect.ActivityCollectDialogUtils
import com.heytap.pictorial.utils.UIControlUtil
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopAndWidgetManager(weakContext: WeakReference<Context?>) {
    companion object {
        private const val TAG = "PopAndWidgetManager"
    }

    /**
     * Written from the init coroutine and from callers, so volatile; it is set by onShow,
     * showOnPurpose and a pending policy dialog, and only finishShow clears it.
     */
    @Volatile
    private var isShowing: Boolean = false
    private var showNoviceGuidance = false
    private var initFinished: Boolean = false
    /**
     * Set once any task below priority 300 has appeared; after that showByPriority skips every
     * 200..299 task for the life of this manager.
     */
    private var highPriorityShown = false

    /**
     * Read once from the weak reference at construction; if it is already null, both preference
     * reads fall back to defaults.
     */
    private val context: Context? = weakContext.get()
    /**
     * Sorted ascending by priority. Collections sort is stable, so equal priorities keep their
     * registration order.
     */
    private val listeners = LinkedList<PriorityShowTask>()
    /**
     * Index of the task show() is weighing; onShow removes the task at this index, and show()
     * resets it to 0 when it returns.
     */
    private var currentIndex = 0

    /**
     * true means the task for that priority may show, false means drop it, and a missing key means
     * not decided yet. It is concurrent because the IO coroutine writes it.
     */
    val showMap: MutableMap<Int, Boolean> = ConcurrentHashMap()
    /**
     * Stays -1 until init reads the position; -1 also makes the 112 entry false.
     */
    var interestGuidePos = -1
        private set

    init {
        /**
         * showMap 在此处为空，需要等待异步执行真正的初始化
         */
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logInfo(TAG, "[init]")
            // A pending policy dialog blocks every regular show() until some caller runs
            // finishShow.
            if (PolicyDialogManager.needShowDialog) {
                PictorialLog.logInfo(TAG, "[init] isNeedShowDialog")
                // need show dialog
                isShowing = true
            }
            showMap[111] = loadNoviceGuidance()
            val interestGuideShowPos = InterestAreaViewModel.getInterestGuidePosition()
            showMap[112] = interestGuideShowPos != -1
            PictorialLog.logInfo(TAG, "[init] mShowInterestUserGuidePos= $interestGuideShowPos")
            interestGuidePos = interestGuideShowPos
            showMap[211] = FestivalSlideAnimView.isFestivalCanShow
            showMap[311] = DetailContinueReadUtil.canShowContinueRead()
            showMap[312] = FestivalPendantView.canShowPendant()
            // When isShowFirstPopupNoLimit is set, the entry is false, so show() drops a 401 task.
            showMap[401] =
                if (CommonMMKV.isShowFirstPopupNoLimit) false else SubscribeColumnUtils.canShowSubscribePop()
            showMap[402] = !ActivityCollectDialogUtils.isAlreadyCollected()
            PictorialLog.logDebug(TAG, "[init] finish showMap:$showMap")
            initFinished = true
        }
    }

    /**
     * Reads the same first-entry flag as loadNoviceGuidance, inverted; a missing context or key
     * counts as a first entry, so the result is false.
     */
    fun hasShownNoviceGuidance(): Boolean {
        val preference = context?.getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
        val isFirstEntry: Boolean = preference?.getBoolean("key_slide_first_entry", true) ?: true
        val hasShown = !isFirstEntry
        PictorialLog.logDebug(TAG , "[hasShownNoviceGuidanceSync] isFirstEntry=$isFirstEntry, hasShown=${hasShown}")
        return hasShown
    }

    private fun loadNoviceGuidance(): Boolean {
        val preference =
            context?.getSharedPreferences("UI_LocalRecords", Context.MODE_PRIVATE)
        // Unlike hasShownNoviceGuidance, a null context gives false here, so the 111 entry blocks
        // the guide.
        showNoviceGuidance =
            if (preference != null) {
                preference.getBoolean("key_slide_first_entry", true)
            } else {
                false
            }
        PictorialLog.logDebug(TAG, "isShowNoviceGuidance $showNoviceGuidance")
        return showNoviceGuidance
    }

    /**
     * Init runs only once, so after clear every later show() stops at its first task, because no
     * key is present.
     */
    fun clear() {
        listeners.clear()
        showMap.clear()
    }

    /**
     * Passed as the callback to tryShow. It removes the task at currentIndex, which is the one
     * show() just tried, so that task is not offered again.
     */
    private fun onShow(listener: PriorityShowTask) {
        if (listeners.isNotEmpty()) {
            listeners.removeAt(currentIndex)
        }
        isShowing = true
        // Below 300 covers both the 1xx and 2xx ranges.
        if (listener.priority < 300) {
            highPriorityShown = true
        }
        PictorialLog.logInfo(
            TAG,
            "[show] onShowCallback, priority=${listener.priority}"
        )
    }

    fun registerListener(listener: PriorityShowTask) {
        PictorialLog.logDebug(TAG, "[registerListener] ${listener.priority}")
        listeners.add(listener)
        if (listeners.size > 1) {
            listeners.sortWith(PriorityComparator())
        }
    }

    /**
     * @param priority 外部需要根据所展示的弹窗对应的优先级传入
     */
    fun finishShow(priority: Int) {
        // Removing the key means a task still registered at this priority now stops show() as if
        // init had not finished.
        PictorialLog.logInfo(TAG, "[setFinishShow] priority:$priority")
        isShowing = false
        showMap.remove(priority)
    }

    fun show(isPageSelected: Boolean = false) {
        PictorialLog.logDebug(
            TAG,
            "[show] isPageSelected: $isPageSelected, canShowSet: $showMap, initFinished: $initFinished"
        )
        // 双列流显不弹窗和引导
        if (UIControlUtil.is10UIStyle()
            || isShowing
            || CommonMMKV.isUseDoubleStream) {
            PictorialLog.logInfo(
                TAG, "[show] ui style mode:${UIControlUtil.is10UIStyle()}"
                        + " isShowing: $isShowing, 双列流不弹窗" + CommonMMKV.isUseDoubleStream
                        + " returning."
            )
            return
        }
        try {
            // The loop runs at most as many times as there were tasks at the start. Removing a
            // false entry keeps the index, so the next task slides into place. Example: [111
            // false, 112 true but fails, 211 true]: 111 is removed, 112 fails and the index moves
            // to 1, then 211 is tried.
            for (i in listeners.indices) {
                if (listeners.size <= currentIndex) {
                    break
                }
                val listener = listeners[currentIndex]
                val priority = listener.priority
                if (showMap[priority] == true) {
                    PictorialLog.logInfo(TAG, "[showing] $priority, set: $showMap")
                    val isShow = showByPriority(listener)
                    if (isShow) {
                        // A task appeared, so the walk ends.
                        currentIndex = 0
                        break
                    } else {
                        currentIndex++
                    }
                } else if (showMap[priority] == null) {
                    // map里面有才执行后续逻辑，等待初始化写入showMap
                    PictorialLog.logDebug(TAG, "[show] returning, not initialized priority: $priority")
                    break
                } else {
                    // A false entry drops the task for good, without moving the index.
                    listeners.remove(listener)
                }
            }
        } catch (e: Throwable) {
            // When nothing appeared, the task that threw is dropped so the next call does not hit
            // it again.
            if (!isShowing) {
                listeners.removeAt(currentIndex)
            }
            PictorialLog.logVerbose(TAG, "[show] error, msg: ${e.message}")
        }
        // Every call starts again from the lowest priority.
        currentIndex = 0
    }

    /**
     * @return true, 不需要再尝试下一个显示原因
     */
    private fun showByPriority(listener: PriorityShowTask): Boolean {
        val priority = listener.priority
        // When highPriorityShown is set, this returns true: the walk ends, nothing is shown, and
        // the task stays queued.
        if (priority in 200..299) {
            // 100 限制，一次生命周期内只弹一次
            if (highPriorityShown) {
                PictorialLog.logDebug(TAG, "[show] not showing, type 100 has already shown")
                return true;
            }
            return listener.tryShow { onShow(listener) }
        } else if (priority in 300..399) {
            val lockStartList = LockStartMMKV.readLockStartEntities()
            if (DelayOpenWindowController.canShowFloatingWindow()) {
                if (lockStartList.isNullOrEmpty()) {
                    return listener.tryShow { onShow(listener) }
                } else {
                    PictorialLog.logInfo(TAG, "[showByPriority] not show FloatingWindow ing..")
                    return false // 待定， 否禁止显示
                }
            } else {
                return listener.tryShow { onShow(listener) }
            }
        }
        return listener.tryShow { onShow(listener) }
    }

    /**
     * Skips the isShowing gate, showMap and the priority order. It sets isShowing in the callback,
     * so regular show() stays blocked until finishShow, and it leaves showMap as it is.
     */
    fun showOnPurpose(listener: PriorityShowTask, removeListener: Boolean) {
        PictorialLog.logInfo(TAG, "[showOnPurpose] priority = ${listener.priority}")
        listener.tryShow {
            isShowing = true
            if (removeListener) {
                listeners.remove(listener)
            }
        }
    }

    private class PriorityComparator : Comparator<PriorityShowTask> {
        override fun compare(lhs: PriorityShowTask, rhs: PriorityShowTask): Int =
            compareValues(lhs.priority, rhs.priority)
    }
}
