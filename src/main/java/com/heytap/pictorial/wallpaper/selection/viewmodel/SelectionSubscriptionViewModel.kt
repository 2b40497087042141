/*
 * Loads pages of subscription content for the choiceness scene, leaving loading state and result
 * posting to WallPaperMainBaseViewModel. loadSubscriptionData refuses to start while status is
 * LOADING. Otherwise it builds query params from the lastId cursor, the page size and the current
 * weekday, then calls the repository on the IO dispatcher. The cursor moves forward after each
 * request that does not throw, and resetLastId sets it back to 0 so loading starts again from the
 * first page.
 */
package com.heytap.pictorial.wallpaper.selection.viewmodel

import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.wallpaper.selection.repo.SelectionSubscriptionRepo
import com.heytap.pictorial.wallpaper.viewmodel.WallPaperMainBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class SelectionSubscriptionViewModel(currentPage: Int, pageLimit: Int) :
    WallPaperMainBaseViewModel<List<ExplorationModelContent>>(currentPage, pageLimit) {

    private val logTag = "SelectionSubscriptionViewModel"

    /**
     * The page cursor sent as lastId counts completed requests from 0 rather than holding an item
     * id.
     */
    private var lastId = 0

    private val repo = SelectionSubscriptionRepo()

    override val tag: String get() = logTag

    private fun getDayOfWeekName(): String {
        val daysOfWeek = arrayOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        Calendar.getInstance().get(Calendar.DAY_OF_WEEK).also {
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives
            // the array index; for example, Wednesday is 4, which gives index 3 and "wed". The
            // clamp keeps any value below 1 at index 0.
            return daysOfWeek[if (it - 1 < 0) 0 else it - 1]
        }
    }

    fun loadSubscriptionData() {
        if (status == Status.LOADING) {
            PictorialLog.logInfo(tag, "[loadSubscriptionData] not allowed to request again on load.")
            return
        }
        requestIfAllowed({}, {})

        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val params = QueryParam.build()
                params.addParam("sceneType", "choiceness")
                params.addParam("lastId", lastId)
                params.addParam("size", pageLimit)
                params.addParam("dayOfWeek", getDayOfWeekName())
                PictorialLog.logInfo(tag, "[loadSubscriptionData] params = $params")
                val result = repo.getSubscriptions(params)
                if (result.isSuccess()) {
                    result.data?.let { list ->
                        val ids = list.map { it.id }
                        PictorialLog.logInfo(tag, "[loadSubscriptionData] lastId: $lastId ids: $ids")
                        postSuccess(list)
                    }
                } else if (result.isEmpty()) {
                    postEmpty()
                } else {
                    postFail(101, "some thing is wrong, see log.")
                }
                // advances the page cursor whatever the response status was
                lastId++
            }.onFailure {
                // An exception skips the lastId increment, so the next call asks for the same page
                // again.
                PictorialLog.logVerbose(tag, "[loadSubscriptionData], error msg = ${it.message}")
                postFail(101, "some thing is wrong, see log.")
            }
        }
    }

    fun resetLastId() {
        lastId = 0
    }
}
