package com.heytap.pictorial.wallpaper.assistantscreen.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.details._api.IDetailService

/**
 * Opens the detail page of an assistant-screen item as a fragment over [context] (the fragment the
 * page's bindFragment and back handling look for): the item with its initial items, the click event
 * as the open type, the entry point as referer and source, and the page session as the hash value.
 * The detail fragment keeps its own group, so [extraGroup], [sourceType], [isSingleImage] and
 * [isPreview] add nothing to the request.
 */
fun IDetailService.showDetail(
    context: Activity, basePictorialData: BasePictorialData, initItems: List<BasePictorialData>,
    eventCode: String, entryPoint: String, pageSessionId: String, extraGroup: Group?, position: Int,
    sourceType: Int, isSingleImage: Boolean, isPreview: Boolean
): Fragment? = startDetailFragment(
    context, basePictorialData, initItems, eventCode, entryPoint, pageSessionId, null, position, 0,
    entryPoint, false, false, false, false, null, null, false, ""
)
