/*
 * Bundles the fragment, activity and view model for the V10 detail animation. imageInfo is read
 * once, lazily, so later view-model changes are not seen. Equality compares only the three
 * constructor properties.
 */
package com.heytap.pictorial.details.detail_v10.anim

import android.app.Activity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10
import com.heytap.pictorial.details.detail_v10.ui.viewmodel.DetailsViewModelV10

data class DetailContextV10(val fragment: PictorialDetailFragmentV10, val activity: Activity, val viewModel: DetailsViewModelV10) {
    val imageInfo: BasePictorialData? by lazy {
        viewModel.imageInfo
    }

    var pageIndex = 0

    var imageId: String? = null

    var groupId: String? = null

    var ready: Boolean? = false

}
