package com.heytap.pictorial.feature.slide.ui.widget

import android.app.Activity
import androidx.fragment.app.Fragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailService

/**
 * Opens a detail page as a fragment over the activity, the way the continue-read card asks for it:
 * the saved article with its group, marked as continue-read (from "continue_read") and carrying the
 * extra json (continue_read_mode, its url, ...) for the page.
 */
fun IDetailService.openDetail(
    activity: Activity, info: BasePictorialData?, group: List<BasePictorialData?>, type: String?,
    referer: String?, hashValue: String?, playerKey: String?, position: Int, headerType: Int,
    isContinueRead: Boolean = false, extraParams: String = ""
): Fragment? = startDetailFragment(
    activity, info, group.filterNotNull(), type, referer, hashValue, playerKey, position, headerType,
    if (isContinueRead) "continue_read" else "", false, false, false, false, null, null, false, extraParams
)
