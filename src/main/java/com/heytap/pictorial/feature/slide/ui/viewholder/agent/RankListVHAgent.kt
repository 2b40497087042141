/*
 * Reports a show stat for a rank list button on a slide page, using rank entry data carried in the
 * bound picture's group JSON. The host supplies the view binding and the SlidePage that yields the
 * scene, and the init block injects the stat service. initRankList stores the data, swaps in a
 * fresh RankListController and reads the scene. bindData marks the agent shown and fires the
 * report, so the scene value in the report depends on whether initRankList ran first.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.stat.IRankListStatService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RankEntryInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewmodel.RankListController
import kotlin.jvm.JvmField
import app.slide5.SlidePage

class RankListVHAgent(private val host: AgentHost) : DataBindable {

    /**
     * Filled by the injection in init; while it is null, reportButtonShow sends nothing.
     */
    @JvmField
    @Autowired(name = "/service/ranklist")
    var mIRankListStatService: IRankListStatService? = null

    private var rankListController: RankListController? = null
    private var scene: Int = -1
    private val sceneInfo: SlidePage = host.dataManager
    private val viewHolder: SlideItemBinding = host.viewHolder
    private var pictorialData: BasePictorialData? = null
    private var shown = false

    init {
        // Injects the @Autowired fields
        ReadyGate.awaitInstance().inject(this)
    }

    override fun bindData(data: BasePictorialData) {
        pictorialData = data
        shown = true

        reportButtonShow(pictorialData)
    }

    fun initRankList(pictorialData: BasePictorialData) {
        rankListController?.hideRankList(viewHolder)

        var rankEntryInfo: RankEntryInfo? = null
        // Any earlier controller's list is hidden first, then the controller is replaced; the safe
        // cast yields a null activity when the context is not a BaseActivity.
        rankListController = RankListController(viewHolder.root.context as? BaseActivity)

        this.pictorialData = pictorialData
        (host as? SlideGroupViewHolder)?.putCallback(this@RankListVHAgent.hashCode(), this)
        pictorialData.group?.jsonData?.let {
            rankEntryInfo = it.rankEntryInfo
        }


        // Until this runs, scene stays -1, and reportButtonShow then sends "1" instead of "2" for
        // the scene field.
        // SlidePage gives the scene through getScene().
        scene = sceneInfo.getScene()
        PictorialLog.logDebug("RankListVHAgent", "rankEntryInfo:$rankEntryInfo ,scene:$scene")

    }

    private fun reportButtonShow(pictorialData: BasePictorialData?) {
        // shown starts false and is set by bindData, so this returns early until a bind.
        if (!shown) return
        pictorialData ?: return
        // Without rank entry info in the group JSON there is nothing to report, so the stat is
        // skipped.
        val rankEntryInfo = pictorialData.group?.jsonData?.rankEntryInfo ?: return

        mIRankListStatService?.apply {
            listButtonShow(
                pictorialData.imageId,
                pictorialData.groupId,
                "${rankEntryInfo.rankId}",
                rankEntryInfo.rankEntryName,
                "2",
                if (scene == -1) "1" else "2",
                getPitNum(pictorialData)
            )
        }
    }


}
