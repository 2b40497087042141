/*
 * Binds a film-type ServiceMaterial into the shared service card holder. It fills the poster,
 * title, tags, optional score, description and button, hides the six-factor section, and reports
 * an exposure on every bind. A tap on the whole item and a tap on the button both go to
 * openFilmDetail. That method creates one click sequence id and uses it both in the deep-link
 * jump's delayed-open data and in the click report, so the jump and the report carry the same id.
 * The query used in both reports is the one the holder sets on this controller just before
 * bindView.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import app.model.store.FilmCard
import app.model.store.ServiceMaterial

/**
 * 影片服务卡片 - 独立UI控制器
 * - 点击详情或按钮：打开详情页
 */
class FilmItemBinder(context: Context) : BaseMaterialController(context) {

    /**
     * Returned by moduleName, so this controller identifies itself as "Film".
     */
    private val itemType = "Film"

    // ==================== 详情页打开 ====================

    /**
     * 打开影片详情页
     */
    private fun openFilmDetail(data: FilmCard, fromButton: Boolean) {
        // 生成点击序列ID，供跳转和上报使用
        val sceneSeq = ClickSceneSeq.createSequenceId()

        // The jump URL is wrapped as a deep link, and this same item later supplies jump_url and
        // jump_type to the click statistic.
        val item = LinkItem(LinkType.DEEPLINK, data.jumpUrl)
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode269
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode269
                case = 21
                clickTaskId = sceneSeq
            }
        }
        // The click is reported after the open call, using the same link item and sequence id.
        openDetail(item, jumpIntent)

        // 点击上报：按钮为 1，详情区域为 2
        reportClick(
            pkgName = null,
            linkItem = item,
            clickArea = if (fromButton) 1 else 2,
            taskId = sceneSeq,
            status = "jump",
            progress = 0f,
            interactType = 2,
            sceneId = StatKeyConstants.reportCode269,
            query = query
        )
    }

    // ==================== UI控制器核心逻辑 ====================

    override fun bindView(holder: ServiceMaterialViewHolder, info: ServiceMaterial) {
        // When filmData is null, nothing is bound, no listener is set and no exposure is reported,
        // so a reused holder keeps whatever the previous bind left on it.
        val data = info.filmData ?: return
        PictorialLog.logInfo(logTag, "[bindView] data: ${data.toShortString()}")

        // 详情区域点击 - 打开详情页
        holder.itemView.setOnClickListener { openFilmDetail(data, false) }

        // 影片海报
        holder.headerImage.apply {
            val params = layoutParams
            // The poster size is set from dimension resources on each bind, because the holder
            // layout is shared with the game and mini-game controllers.
            params.width = context.resources.getDimensionPixelSize(R.dimen.dimen_60)
            params.height = context.resources.getDimensionPixelSize(R.dimen.dimen_83)
            layoutParams = params
            loadRoundedImage(this, data.promotionalUrl, isSmallRadius = true)
        }

        // 影片名称
        setTextOrHide(holder.titleView, data.filmName)

        // 标签信息
        val tags = mutableListOf<String>()
        // A year of 0 or below counts as absent. For example, year 0, a null area and labels
        // ["A","B"] give tags ["A","B"].
        if (data.year > 0) tags.add(data.year.toString())
        // A null area gives a null string and an empty area gives an empty string; both are
        // skipped.
        if (data.area?.toString().isNullOrEmpty() == false) tags.add(data.area.toString())
        data.labels?.let { tags.addAll(it) }
        setTextOrHide(holder.tagInfoView, buildTagText(tags))

        // 评分 - 有评分才展示
        val score = data.sourceScore
        if (!score.isNullOrEmpty()) {
            val scoreView = holder.scoreLayout.findViewById<TextView>(R.id.tv_score_text)
            setTextOrHide(scoreView, score)
            holder.scoreLayout.visibility = View.VISIBLE
        } else {
            // The score is hidden explicitly so that a reused holder does not show a score left
            // from an earlier bind.
            holder.scoreLayout.visibility = View.GONE
        }

        // 六维度评分 - 影片不展示
        holder.sixFactorsLayout.visibility = View.GONE

        // 描述
        setTextOrHide(holder.descView, data.brief)

        // 按钮
        holder.downloadButton.apply {
            setText(data.buttonText)
            // The button text is passed in so its size can be chosen from that text.
            setButtonTextSize(this, data.buttonText)
            // true makes the click report use clickArea 1; a tap on the whole item uses 2.
            setOnClickListener { openFilmDetail(data, true) }
        }

        // 卡片展示上报
        reportExposure(
            pkgName = null,
            jumpUrl = data.jumpUrl,
            condition = 6,
            interactType = 2,
            sceneId = StatKeyConstants.reportCode269,
            query = query
        )
    }

    /**
     * Evaluated on each access and always returns "Film".
     */
    override val moduleName get() = itemType

}
