/*
 * Keeps the user's interest-area selection in InterestPrefs as three comma-joined lists held in
 * parallel: ids, names and "id-name" details. The select, unselect and default-selection methods
 * rewrite all three lists together, then upload the joined ids through a new InterestAreaViewModel
 * with 3 and "multiStream". The "9999" entry is paired with the text from getRecommendLabelText,
 * so adding and removing it both depend on that text. pushInterestAreaInfo and getInterestAreaInfo
 * pass stored or requested data on to the view model.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.feature.slide.utils.InterestPrefs
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaActivity
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaViewModel
import com.heytap.pictorial.utils.SpUtils

@Route(name = "IInterestAreaServiceImpl", path = "/slideviewpicture/interest_area")
class IInterestAreaServiceImpl : IInterestAreaService {

    private val TAG = "IInterestAreaServiceImpl"

    override fun init(context: Context?) {
        PictorialLog.logInfo(
            IInterestAreaServiceImpl::class.java.name,
            "${IInterestAreaServiceImpl::class.java.name} start init."
        )
    }

    override val FROM_PULL_SPACE_FALG: String get() {
        return "from_pull_space_flag"
    }

    override val FROM_PULL_SPACE_EMPTY_FALG: String get() {
        return "from_pull_space_empty_flag"
    }

    override val KEY_DATA_RESULT: String get() {
        return "RESULT"
    }

    override val interestAreaActivity: Class<*> get() {
        return InterestAreaActivity::class.java
    }

    /**
     * True unless the view model reports -1 as the interact show index.
     */
    override val isNeedShowInteract: Boolean get() {
        return (InterestAreaViewModel.getInteractShowIndex() != -1)
    }

    /**
     * Reads the stored id stream (default empty) and its upload flag (default false) from
     * UI_LocalRecords. The upload runs only when the flag is set, but the ids are logged either
     * way.
     */
    override fun pushInterestAreaInfo() {
        val ids = SpUtils.readValue(
            "UI_LocalRecords",
            "interest_area_ids_stream",
            ""
        )
        val needUpload = SpUtils.readValue(
            "UI_LocalRecords",
            "interest_area_ids_stream_upload",
            false
        )
        if (needUpload) {
            InterestAreaViewModel().uploadInterestAreaIds(
                ids,
                0,
                null,
                null,
                needUpload,
                "multiStream"
            )
        }
        PictorialLog.logInfo(
            TAG,
            "[pushInterestAreaInfo] ids= $ids"
        )
    }

    override fun getInterestAreaInfo() {
        val model = InterestAreaViewModel()
        PictorialLog.logDebug(TAG, "getInterestAreaInfo")
        model.loadInterestAreaInfo(true, "multiStream")
    }

    override fun selectExploreInterest() {
        // Blank pieces are dropped, so an empty stored value gives an empty list rather than [""],
        // and joining later adds no stray commas.
        val ids = InterestPrefs.getSelectedIds()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        val names = InterestPrefs.getSelectedNames()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        val details = InterestPrefs.getSelectedNamesAndIds()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        // Returning early keeps the id from being added twice. Nothing is written or uploaded when
        // it is already selected.
        if (ids.contains("9999")) return
        val appContext = BaseApplication.getInstance().applicationContext
        val exploreText = getRecommendLabelText(appContext)
        // Example: ids "3,5" with label "Explore" become "3,5,9999", names gain "Explore" and
        // details gain "9999-Explore".
        ids.add("9999")
        names.add(exploreText)
        details.add("9999-$exploreText")
        InterestPrefs.setSelectedIds(ids.joinToString(","))
        InterestPrefs.setSelectedNames(names.joinToString(","))
        InterestPrefs.setSelectedNamesAndIds(details.joinToString(","))
        InterestAreaViewModel().uploadInterestAreaIds(
            ids.joinToString(","),
            3,
            null,
            null,
            true,
            "multiStream"
        )
    }

    override fun unSelectExploreInterest() {
        val ids = InterestPrefs.getSelectedIds()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        val names = InterestPrefs.getSelectedNames()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        val details = InterestPrefs.getSelectedNamesAndIds()
            .split(",")
            .filter {
                it.isNotBlank()
            }.toMutableList()
        // When the id is absent nothing changes, so a second call does nothing.
        if (ids.contains("9999").not()) return
        val appContext = BaseApplication.getInstance().applicationContext
        val exploreText = getRecommendLabelText(appContext)
        ids.remove("9999")
        // remove drops only the first element equal to the label text read now. A name or detail
        // stored under a different text stays, while the id is still removed.
        names.remove(exploreText)
        details.remove("9999-$exploreText")
        InterestPrefs.setSelectedIds(ids.joinToString(","))
        InterestPrefs.setSelectedNames(names.joinToString(","))
        InterestPrefs.setSelectedNamesAndIds(details.joinToString(","))
        // If the list is now empty, an empty string is uploaded.
        InterestAreaViewModel().uploadInterestAreaIds(
            ids.joinToString(","),
            3,
            null,
            null,
            true,
            "multiStream"
        )
    }

    override val isSelectInterest: Boolean get() {
        val ids = InterestPrefs.getSelectedIds()
            .split(",")
            .filter {
                // The "9999" entry is excluded, so a selection holding only that entry counts as
                // no interest selected.
                it.isNotBlank() && it != "9999"
            }
        return (ids.isNotEmpty())
    }

    override fun selectedRecommendLabel(): Boolean {
        // This applies only when nothing is stored; isBlank also treats a whitespace-only value as
        // empty. It then writes the single "9999" entry to all three lists, uploads it and returns
        // true. Otherwise the prefs stay untouched and it returns false.
        if (InterestPrefs.getSelectedIds().isBlank()) {
            PictorialLog.logInfo(TAG, "selectedRecommendLabel")
            val appContext = BaseApplication.getInstance().applicationContext
            val exploreText = getRecommendLabelText(appContext)
            val exploreId = "9999"
            InterestPrefs.setSelectedIds(exploreId)
            InterestPrefs.setSelectedNames(exploreText)
            InterestPrefs.setSelectedNamesAndIds("$exploreId-$exploreText")
            InterestAreaViewModel().uploadInterestAreaIds(
                exploreId,
                3,
                null,
                null,
                true,
                "multiStream"
            )
            return true
        }
        return false
    }

    override fun getRecommendLabelText(context: Context): String {
        // The bundled string resource is passed as the default for the interest_recommend_label
        // config key.
        return UIServerConfig.getConfigValueWithDefault(
            "interest_recommend_label",
            context.resources.getString(R.string.interest_recommend_label_default_text)
        )
    }
}
