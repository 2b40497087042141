/*
 * Fills a game row in search results and routes its interactions. bindView sets the icon size,
 * title, tag line and description, adds the six-factor links for released games, then hands the
 * row to a status-specific binder. Binders are created lazily and cached per controller, so all
 * rows of one status share one instance, and onDetach forwards to whichever binders exist. Tapping
 * the row opens the market deeplink and reports a click whose task id and progress come from that
 * row's binder.
 */
package com.heytap.pictorial.cyvirix.search.material

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import app.model.store.AppDetail
import app.model.store.ServiceMaterial

/**
 * Fills a search row for a game. Status 2 gets install count, six-factor info and the download
 * binder. Status 0 and 1 get a reservation count and the reserve binder. Any other status gets no
 * binder and hides the six-factor layout.
 */
class GameUIController(context: Context) : BaseMaterialController(context) {

    private val gameName: String = "Game"

    /**
     * Created on first need and kept for the controller's lifetime. The download binder is built
     * with the package name of the first status-2 row that needs it and is reused for later rows.
     */
    private var reserveService: ServiceMaterialBinder? = null
    private var downloadService: ServiceMaterialBinder? = null
    override val moduleName get() = gameName

    override fun bindView(
        holder: ServiceMaterialViewHolder,
        info: ServiceMaterial
    ) {
        // Rows without gameData return before any view is touched.
        val data = info.gameData ?: return

        PictorialLog.logInfo(
            logTag,
            "[bindView] data: ${data.toShortString()}"
        )

        holder.itemView.setOnClickListener {
            openGameLink(data)
        }

        holder.headerImage.run {
            layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen_60)
            layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.dimen_60)
            // Reassigning layoutParams makes the view apply the new size, because changing the
            // fields alone does not request a layout.
            layoutParams = layoutParams
            loadRoundedImage(this, data.iconUrl, isSmallRadius = false)
        }

        setTextOrHide(holder.titleView, data.appName)

        val tagList = mutableListOf<String>()

        // Tags are gathered in order: the count first, then the category. For example, a status 0
        // game with category "RPG" yields the booking-count tag followed by "RPG". A null or empty
        // category adds no tag.
        if (data.status == 2) {
            tagList.add("${NumberFormatUtils.formatCount(context, data.onlineCount)}安装")
            set6FactorsInfo(holder.sixFactorsLayout, data)
        } else if (data.status == 1 || data.status == 0) {
            tagList.add("${NumberFormatUtils.formatCount(context, data.bookNum)}人预约")
            holder.sixFactorsLayout.visibility = View.GONE
        } else {
            holder.sixFactorsLayout.visibility = View.GONE
        }

        data.category?.takeIf { it.isNotEmpty() }?.let {
            tagList.add(it)
        }

        setTextOrHide(holder.tagInfoView, buildTagText(tagList))

        // Game rows never show the score layout.
        holder.scoreLayout.visibility = View.GONE

        setTextOrHide(holder.descView, data.desc)

        // Statuses other than 0, 1 and 2 get null here, so no button binder runs for them.
        getServiceFor(data)?.bind(holder, data)
    }

    private fun getServiceFor(data: AppDetail): ServiceMaterialBinder? {
        val pkg = data.pkgName

        // Each branch returns the cached instance, so a binder's field state is shared by every
        // row of that status.
        return when (data.status) {
            2 -> {
                if (downloadService == null) {
                    downloadService = GameDownloadService(context, this, pkg)
                }
                downloadService
            }

            1, 0 -> {
                if (reserveService == null) {
                    reserveService = GameReserveService(context, this)
                }
                reserveService
            }


            else -> {
                null
            }
        }
    }

    /**
     * Only binders that were created are detached, so a controller that never bound a game row
     * does nothing here.
     */
    override fun onDetach() {
        downloadService?.onDetach()
        reserveService?.onDetach()
    }

    /**
     * 返回 [AppDetail] 对应的按钮状态值。
     *
     * @param data 用于判断按钮状态的 [AppDetail] 对象
     * @return 表示按钮状态的值
     */
    fun getButtonState(data: AppDetail?): Int {
        // Order matters: an item that is both installed and downloadable gives 1, and null data or
        // neither case gives -999.
        return when {
            data?.isInstalled() == true -> 1// 已安装
            data?.isDownloadable() == true -> 3 // 可下载
            else -> -999 // 默认值
        }
    }

    private fun openGameLink(data: AppDetail) {
        // Each open gets a fresh click sequence id and delay-open case 21, both under scene
        // reportCode267.
        val jumpIntent = JumpIntent().apply {
            sceneid = StatKeyConstants.reportCode267
            delayOpenData = DelayOpenData().apply {
                sceneId = StatKeyConstants.reportCode267
                case = 21
                clickTaskId = ClickSceneSeq.createSequenceId()
            }
        }

        openDetail(LinkItem(LinkType.DEEPLINK, data.marketDp), jumpIntent)

        // This can create a binder as a side effect if none existed yet for the row's status.
        val service = getServiceFor(data)
        // clickArea is always 2. The task id is the package name for a download binder, a new
        // sequence id for a reserve binder and null otherwise. Progress is read only from the
        // download binder.
        val (linkType, taskId, progress) = when (service) {
            is GameDownloadService -> Triple(2, service.packageName, service.progress)
            is GameReserveService -> Triple(2, ClickSceneSeq.createSequenceId(), 0F)
            else -> Triple(2, null, 0F)
        }
        reportClick(
            pkgName = data.pkgName,
            linkItem = LinkItem(LinkType.DEEPLINK, data.marketDp),
            clickArea = linkType,
            taskId = taskId,
            status = "jump",
            progress = progress,
            interactType = getButtonState(data),
            sceneId = StatKeyConstants.reportCode267,
            query = query
        )
    }

    private fun set6FactorsInfo(
        sixFactorsTextView: LinearLayout,
        card: AppDetail
    ) {
        val privacyTV = sixFactorsTextView.findViewById<TextView>(R.id.tv_six_factors)
        val versionTV = sixFactorsTextView.findViewById<TextView>(R.id.tv_six_version_name)
        val developerTV = sixFactorsTextView.findViewById<TextView>(R.id.tv_six_developer)

        // Labels are joined with " | " only between parts that are present. For example, privacy
        // and description URLs without a permissions URL give "privacy label | description label".
        val content = StringBuilder()
        val privacyDescription: String = context.getString(R.string.privacy_no_trs)
        val privacyJump : String? = card.privacyJump
        val permissionDescription : String = context.getString(R.string.permission_no_trs)
        val permissionsUrl : String? = card.permissionsUrl
        val versionName : String? = card.versionName
        val developer : String? = card.developer
        val descUrl : String? = card.descUrl
        val description : String = context.getString(R.string.desc_no_trs)

        if (!privacyJump.isNullOrEmpty()) content.append(privacyDescription)
        if (!permissionsUrl.isNullOrEmpty()) {
            if (content.isNotEmpty()) content.append(" | ")
            content.append(permissionDescription)
        }
        if (!descUrl.isNullOrEmpty()) {
            if (content.isNotEmpty()) content.append(" | ")
            content.append(description)
        }

        // The layout is shown if any clickable part, version or developer exists. When version or
        // developer is empty, that TextView is cleared.
        var needVisible = content.isNotEmpty()
        val splitColor = context.getColor(R.color.search_header_6_factors_divider_color)

        // The version and developer texts start with " | " so they read as continuations after the
        // link text.
        if (!versionName.isNullOrEmpty()) {
            val formatted = " | $versionName"
            val sp = SpannableString(formatted)
            DownloadInfoUtil.tintDividers(sp, splitColor)
            needVisible = true
            versionTV.text = sp
        } else {
            versionTV.text = ""
        }

        if (!developer.isNullOrEmpty()) {
            val formatted = " | $developer"
            val sp = SpannableString(formatted)
            DownloadInfoUtil.tintDividers(sp, splitColor)
            needVisible = true
            developerTV.text = sp
        } else {
            developerTV.text = ""
        }

        // One jump intent with referer webpage_permission is shared by all three links.
        val jumpIntent = JumpIntent().apply {
            referer = "webpage_permission"
        }

        val contentSpan = SpannableString(content)
        DownloadInfoUtil.tintDividers(contentSpan, splitColor)

        PictorialLog.logDebug(
            logTag,
            "[set6FactorsInfo] content: $content"
        )

        // The span range comes from indexOf(note) on the built content. Each call below is guarded
        // by the same URL check used when appending, so the note is present and the index is not
        // -1.
        fun setSpanClick(url: String, note: String) {
            contentSpan.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PictorialLog.logDebug(
                            logTag,
                            "note: $note on click: $url"
                        )
                        JumpLinkApiUtil.openLink(context, LinkItem(LinkType.WEB_VIEW, url), jumpIntent)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Not calling super leaves the link text without the default link color
                        // and underline.
                        ds.isUnderlineText = false
                    }
                },
                content.indexOf(note),
                content.indexOf(note) + note.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        privacyJump?.takeIf { it.isNotEmpty() }?.let {
            setSpanClick(it, privacyDescription)
        }

        permissionsUrl?.takeIf { it.isNotEmpty() }?.let {
            setSpanClick(it, permissionDescription)
        }

        descUrl?.takeIf { it.isNotEmpty() }?.let {
            setSpanClick(it, description)
        }

        privacyTV.text = contentSpan
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        privacyTV.movementMethod = LinkMovementMethod.getInstance()

        // For example, no URLs but a version name still shows the layout, with the first TextView
        // empty.
        sixFactorsTextView.visibility = if (needVisible) View.VISIBLE else View.GONE
    }
}
