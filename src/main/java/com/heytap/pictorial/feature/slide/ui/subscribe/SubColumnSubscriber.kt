/*
 * Holds every argument a column subscription needs in a function object, so a caller can pass it
 * along and later supply only the subscribe type. Invoking it launches
 * SubscribeColumnActionManger.subscribeColumn on the IO dispatcher and returns at once, without
 * waiting for the result.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import android.app.Activity
import android.widget.TextView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubscribeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubColumnSubscriber(
    private val data: BasePictorialData,
    private val scene: Int,
    private val caseType: Int,
    private val info: SubscribeInfo,
    private val manager: SubscribeColumnActionManger,
    private val subscribeId: Long,
    private val activity: Activity,
    private val columnTitle: String,
    private val updateTime: String,
    private val desc: String,
    private val descTextView: TextView,
    private val isFormSubscribeServiceImpl: Boolean,
    private val animationResId: Int,
    private vararg val subSection: TextView
) : (Int) -> Unit {
    override fun invoke(subScribeType: Int) {
        // Each call creates its own scope, and the returned Job is not kept, so nothing in this
        // class can cancel or await the request.
        CoroutineScope(Dispatchers.IO).launch {
            manager.subscribeColumn(
                data, scene, caseType, info, subscribeId,
                subScribeType, activity, columnTitle, updateTime, desc,
                descTextView, isFormSubscribeServiceImpl, animationResId, *subSection
            )
        }
    }
}
