/*
 * Holds the objects that the units of one detail page share: the fragment, activity and view model
 * passed in, plus lazily built data and config, and mutable slots for each UI unit. The data is
 * read from the view model on first access and then cached. The config is built from this context
 * on first access. The unit slots start null and are filled from outside. Equality and hashing use
 * only the three constructor values.
 */
package com.heytap.pictorial.details.anim

import android.app.Activity
import com.heytap.pictorial.DetailPageConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.details.ui.uisections.CoordinatorLayoutUnit
import com.heytap.pictorial.details.ui.uisections.CoordinatorSubRootUnit
import com.heytap.pictorial.details.ui.uisections.DetailContentTitleLayoutUnit
import com.heytap.pictorial.details.ui.uisections.DetailPanelLayoutUnit
import com.heytap.pictorial.details.ui.uisections.DetailTopTitleLayoutUnit
import com.heytap.pictorial.details.ui.uisections.FeedWebViewBarContentUnit
import com.heytap.pictorial.details.ui.uisections.FoldTitleLayoutUnit
import com.heytap.pictorial.details.ui.uisections.LoadingLayoutUnit
import com.heytap.pictorial.details.ui.uisections.OrdinaryWebViewBarContentUnit
import com.heytap.pictorial.details.ui.uisections.WebViewBarUnit
import com.heytap.pictorial.details.ui.viewmodel.DetailsViewModel

class DetailContext(
    val fragment: PictorialDetailFragment,
    val activity: Activity,
    val viewModel: DetailsViewModel
) {

    /**
     * Fetched once, on first read, and cached by lazy, so later changes to the view model's data
     * are not reflected here.
     */
    val imageInfo: BasePictorialData? by lazy {
        viewModel.getBasePictorialData()
    }

    val detailPageConfig: DetailPageConfig by lazy {
        // Receives this context itself, so the config can read its fields; it is created on first
        // access, not at construction.
        DetailPageConfig(this)
    }

    var index: Int = 0
    var detailId: String? = null
    var detailUrl: String? = null

    /**
     * Declared nullable, so callers must treat null apart from false.
     */
    var enabled: Boolean? = false

    /**
     * Each unit slot stays null until code outside this class assigns it, so readers must handle
     * null.
     */
    var coordinatorSubRoot: CoordinatorSubRootUnit? = null
    var coordinatorLayout: CoordinatorLayoutUnit? = null
    var detailTopTitleLayout: DetailTopTitleLayoutUnit? = null
    var detailContentTitleLayout: DetailContentTitleLayoutUnit? = null
    var detailPanelLayout: DetailPanelLayoutUnit? = null
    var loadingLayout: LoadingLayoutUnit? = null
    var foldTitleLayout: FoldTitleLayoutUnit? = null
    var webViewBar: WebViewBarUnit? = null
    var ordinaryWebViewBarContent: OrdinaryWebViewBarContentUnit? = null
    var feedWebViewBarContent: FeedWebViewBarContentUnit? = null

    /**
     * The index, ids, flag and unit slots are ignored, so equality stays unchanged while those
     * fields are mutated.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailContext) return false

        if (fragment != other.fragment) return false
        if (activity != other.activity) return false
        if (viewModel != other.viewModel) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using the usual 31 multiplier,
        // which keeps hashCode consistent with equals.
        var result = fragment.hashCode()
        result = 31 * result + activity.hashCode()
        result = 31 * result + viewModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailContext(fragment=$fragment, activity=$activity, viewModel=$viewModel)"
    }

    /** The drawee layout unit (see [coordinatorSubRoot]). */
    fun draweeLayoutUnit(): CoordinatorSubRootUnit? = coordinatorSubRoot

    /** The collapsed title unit (see [foldTitleLayout]). */
    fun collapsedUnit(): FoldTitleLayoutUnit? = foldTitleLayout
}
