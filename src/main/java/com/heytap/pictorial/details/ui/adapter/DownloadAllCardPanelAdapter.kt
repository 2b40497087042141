/*
 * Binds a list of app and image cards in a RecyclerView panel, adds download or reserve buttons
 * through DetailBottomDownLoadDialogManager and wires card taps to link openers. addData fills
 * cardDataList, and onBindViewHolder picks a layout branch by cardType and status. It also records
 * every bound holder in viewHolders, so later lookups by the appId tag can reach that card's
 * button. Reserve results from the event bus go to the matching ReserveFuncButton, while
 * getCondition and refreshButtons read or release the same tracked buttons. All throttled click
 * handlers share one TimeSpan gate.
 */
package com.heytap.pictorial.details.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.desktop.DetailCardData
import app.event.JsNotifyToReserveResultEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.download.DownloadFuncButton
import com.heytap.pictorial.details.ui.multifuncbutton.reserve.ReserveFuncButton
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomDownLoadDialogManager
import com.heytap.pictorial.instant.InstantDeeplinkReplacer
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.TimeSpan
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONObject
import support.isContextAlive

/**
 * mContext serves three roles: it is the lifecycle owner for the event observer, the Glide request
 * scope, and the context for opening web pages.
 */
class DownloadAllCardPanelAdapter(
    var mContext: FragmentActivity,
    private val detailBottomDownLoadDialogManager: DetailBottomDownLoadDialogManager,
    private val sceneId: String?,
) : RecyclerView.Adapter<DownloadAllCardPanelAdapter.ViewHolder<DetailCardData>>() {

    companion object {
        private const val TAG = "DownloadAllCardPanelAdapter"
    }

    /**
     * Backing data for the adapter; addData replaces its whole content, and getItemCount reports
     * its size.
     */
    private val cardDataList: MutableList<DetailCardData> = ArrayList()
    /**
     * Holders that are currently bound. onBindViewHolder adds each holder once, onViewRecycled
     * removes it, and clearViewHolders empties the list. Lookups by appId scan it in insertion
     * order.
     */
    private val viewHolders: MutableList<ViewHolder<DetailCardData>> = ArrayList()

    /**
     * A single gate built lazily with interval 800 and shared by every handler that goes through
     * runThrottled, so a tap on one card also gates taps on the others until tryTick allows again.
     */
    private val mObservable: TimeSpan by lazy {
        TimeSpan.create("clickTrigger").apply { interval = 800 }
    }

    /**
     * The observer is registered with the activity as lifecycle owner, so reserve results only
     * arrive while that activity's lifecycle lets LiveEventBus deliver them.
     */
    init {
        LiveEventBus.get("EVENT_JS_RESERVE_RESULT", JsNotifyToReserveResultEvent::class.java)
            .observe(mContext) { event -> onReserveResult(event) }
    }

    /**
     * Runs the block only when tryTick on the shared gate returns true; otherwise the tap is
     * dropped with no retry.
     */
    private fun runThrottled(block: () -> Unit) {
        if (mObservable.tryTick()) {
            block()
        }
    }

    /**
     * The return inside the inline forEach leaves getCondition itself, so the result comes from
     * the first tracked holder whose tag equals appId. It returns 0 when no holder matches or when
     * that holder's first dynamic child is neither button type.
     */
    fun getCondition(appId: String): Int {
        viewHolders.forEach { holder ->
            if (appId != holder.tag) return@forEach
            val child = holder.dynamicLayout.getChildAt(0)
            return when (child) {
                is ReserveFuncButton -> child.reserveCondition
                is DownloadFuncButton -> child.downloadCondition
                else -> 0
            }
        }
        return 0
    }

    /**
     * Opens the card's own dpLinkItem when JumpLinkApiUtil accepts it. Otherwise it falls back to
     * a QUICK_APP link built from magazineConfigMarketDp, then reports the click with the chosen
     * link's url and type.
     */
    private fun handleDownloadClick(
        cardData: DetailCardData,
        holder: ViewHolder<DetailCardData>,
        view: View
    ) {
        runThrottled {
            val item = if (JumpLinkApiUtil.isValidLink(cardData.dpLinkItem)) {
                cardData.dpLinkItem!!
            } else {
                LinkItem(LinkType.QUICK_APP, cardData.magazineConfigMarketDp)
            }

            // A fresh jump intent is made per tap, and both sceneid and the optional delayOpenData
            // scene are set to reportCode251 before the link opens.
            val userContext = holder.rootLayout.context
            val sceneId = ModelStat.createJumpIntent()
            sceneId.sceneid = StatKeyConstants.reportCode251
            sceneId.delayOpenData?.sceneId = StatKeyConstants.reportCode251
            JumpLinkApiUtil.openLinkWithThrottle(userContext, item, sceneId)

            ModelStat.reportClick(
                item.url,
                item.type,
                1,
                2,
                StatKeyConstants.reportCode251
            )
        }
    }

    /**
     * Used by the text button of image cards; it shares the JumpIntent built once at bind time
     * with handleCardClick.
     */
    private fun handleTextLinkClick(
        textView: TextView,
        cardData: DetailCardData,
        sceneId: JumpIntent,
        it: View
    ) {
        runThrottled {
            val userContext = textView.context
            val item = buildLinkItem(cardData.standbyUrl, cardData)
            JumpLinkApiUtil.openLinkWithThrottle(userContext, item, sceneId)
        }
    }

    /**
     * Root-layout tap on an image card. It resolves the link the same way as handleTextLinkClick,
     * so the button and the card open the same target.
     */
    private fun handleCardClick(
        holder: ViewHolder<DetailCardData>,
        cardData: DetailCardData,
        sceneId: JumpIntent,
        it: View
    ) {
        runThrottled {
            val userContext = holder.rootLayout.context
            val item = buildLinkItem(cardData.standbyUrl, cardData)
            JumpLinkApiUtil.openLinkWithThrottle(userContext, item, sceneId)
        }
    }

    /**
     * The privacy, permissions and introduce handlers all open their URL through openWebpage with
     * no throttling.
     */
    private fun onPrivacyClick(url: String, it: View) {
        openWebpage(url)
    }

    private fun onPermissionsClick(url: String, it: View) {
        openWebpage(url)
    }

    private fun onIntroduceClick(url: String, it: View) {
        openWebpage(url)
    }

    /**
     * Same flow as handleDownloadClick, but the fallback is a DEEPLINK to the addLink computed at
     * bind time instead of a QUICK_APP link.
     */
    private fun handleAddLinkClick(
        cardData: DetailCardData,
        addLink: String,
        holder: ViewHolder<DetailCardData>,
        it: View
    ) {
        runThrottled {
            val item = if (JumpLinkApiUtil.isValidLink(cardData.dpLinkItem)) {
                cardData.dpLinkItem!!
            } else {
                LinkItem(LinkType.DEEPLINK, addLink)
            }

            val userContext = holder.rootLayout.context
            val sceneId = ModelStat.createJumpIntent()
            sceneId.sceneid = StatKeyConstants.reportCode251
            sceneId.delayOpenData?.sceneId = StatKeyConstants.reportCode251
            JumpLinkApiUtil.openLinkWithThrottle(userContext, item, sceneId)
            ModelStat.reportClick(
                item.url,
                item.type,
                1,
                2,
                StatKeyConstants.reportCode251
            )
        }
    }

    /**
     * Updates only the first holder whose tag equals the event's appId and whose first dynamic
     * child is a ReserveFuncButton. Holders with the same tag but another child are skipped, and
     * the loop keeps looking.
     */
    private fun onReserveResult(event: JsNotifyToReserveResultEvent) {
        for (holder in viewHolders) {
            if (holder.tag == event.appId) {
                val child = holder.dynamicLayout.getChildAt(0)
                if (child is ReserveFuncButton) {
                    child.updateReserveState(event.actionResult, event.isReserve)
                    break
                }
            }
        }
    }

    /**
     * A valid main deeplink wins. Otherwise the JSON is parsed for an int "type", mapped through
     * LinkType.valueOf, and a "url" string, with missing keys taking the optInt and optString
     * defaults.
     */
    private fun buildLinkItem(json: String?, detailCardData: DetailCardData): LinkItem {
        return if (detailCardData.isMainDpValid) {
            LinkItem(LinkType.DEEPLINK, detailCardData.dplink)
        } else {
            val jsonObject = JSONObject(json)
            LinkItem(LinkType.valueOf(jsonObject.optInt("type")), jsonObject.optString("url"))
        }
    }

    /**
     * Each optional field hides or shows its text together with the divider that follows it. A
     * null or empty value counts as absent, and the introduce entry has no divider of its own.
     */
    private fun bindVisibility(holder: ViewHolder<DetailCardData>, data: DetailCardData) {
        if (data.verName.isNullOrEmpty()) {
            holder.versionText.visibility = View.GONE
            holder.line1Divider.visibility = View.GONE
        } else {
            holder.versionText.visibility = View.VISIBLE
            holder.line1Divider.visibility = View.VISIBLE
        }

        if (data.privacyJump.isNullOrEmpty()) {
            holder.privacyText.visibility = View.GONE
            holder.line2Divider.visibility = View.GONE
        } else {
            holder.privacyText.visibility = View.VISIBLE
            holder.line2Divider.visibility = View.VISIBLE
        }

        if (data.pkgPermiss.isNullOrEmpty()) {
            holder.permissionsText.visibility = View.GONE
            holder.line3Divider.visibility = View.GONE
        } else {
            holder.permissionsText.visibility = View.VISIBLE
            holder.line3Divider.visibility = View.VISIBLE
        }

        if (data.descUrl.isNullOrEmpty()) {
            holder.introduceText.visibility = View.GONE
        } else {
            holder.introduceText.visibility = View.VISIBLE
        }

        if (data.developer.isNullOrEmpty()) {
            holder.developerText.visibility = View.GONE
            holder.line4Divider.visibility = View.GONE
        } else {
            holder.developerText.visibility = View.VISIBLE
            holder.line4Divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<DetailCardData> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.detail_all_card_down_dialog, parent, false)
        return ViewHolder(view)
    }

    /**
     * A holder is tracked before any branching, so even cards that return early can be found by
     * getCondition and onReserveResult. Only cardType 1 and 2 are bound; other values leave the
     * reused holder's views as they were.
     */
    override fun onBindViewHolder(holder: ViewHolder<DetailCardData>, position: Int) {
        if (viewHolders.contains(holder).not()) {
            viewHolders.add(holder)
        }
        val data = cardDataList[position]
        if (data.cardType == 1) {
            holder.nameText.text = data.appName
            holder.describeText.text = data.category
            holder.versionText.text = data.verName
            holder.developerText.text = data.developer
            // Tag is the key that onReserveResult and getCondition match against event and caller
            // appIds.
            holder.tag = data.appId.toString()

            // Names, version, developer and tag are already set at this point. A dead activity or
            // missing icon skips the button, the icon and all click listeners.
            if (isContextAlive(mContext).not() || data.iconUrl.isNullOrEmpty()) {
                PictorialLog.logInfo(TAG, "mContext or data is not Available !")
                return
            }

            // Status 0 or 1 takes the reserve branch below. Any other value, for example 2, shows
            // the detail row and a download button instead of the description.
            if (data.status != 1 && data.status != 0) {
                holder.detailLayout.visibility = View.VISIBLE
                holder.describeText.visibility = View.GONE

                detailBottomDownLoadDialogManager.addDownloadButton(
                    holder.dynamicLayout,
                    detailBottomDownLoadDialogManager.toGameData(data),
                    position
                )

                bindVisibility(holder, data)
                // Listeners are attached only for non-null URLs, and bindVisibility has already
                // hidden the views whose URL is null or empty.
                data.privacyJump?.let { url ->
                    holder.privacyText.setOnClickListener { onPrivacyClick(url, it) }
                }
                data.pkgPermiss?.let { url ->
                    holder.permissionsText.setOnClickListener { onPermissionsClick(url, it) }
                }
                data.descUrl?.let { url ->
                    holder.introduceText.setOnClickListener { onIntroduceClick(url, it) }
                }
            } else {
                holder.detailLayout.visibility = View.GONE
                holder.describeText.visibility = View.VISIBLE

                // Reserve cards hide the detail row and show the category text; the fourth
                // argument passed here is false.
                detailBottomDownLoadDialogManager.addReserveButton(
                    holder.dynamicLayout,
                    detailBottomDownLoadDialogManager.toGameData(data),
                    position,
                    false,
                    mContext
                )
            }

            // RoundedCorners takes a pixel radius, and getDimension already returns pixels, so the
            // value is only truncated to Int.
            Glide.with(mContext)
                .load(data.iconUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(mContext.resources.getDimension(R.dimen.new_content_padding_6).toInt())))
                .into(holder.headImage)

            // linkType 0 derives an add link once at bind time from magazineConfigMarketDp: its
            // codes are split and normalized, its code is extracted, and both feed buildAddLink.
            // linkType 1 uses the download path, and any other value leaves the root without a new
            // listener.
            if (data.linkType == 0) {
                val dpLink = data.magazineConfigMarketDp
                val list = InstantDeeplinkReplacer.splitCodes(dpLink)
                InstantDeeplinkReplacer.normalize(list)
                val code = InstantDeeplinkReplacer.extractCode(dpLink)
                val addLink = InstantDeeplinkReplacer.buildAddLink(code, list, null)
                PictorialLog.logInfo(TAG, "addLink = $addLink sceneId $sceneId")

                holder.rootLayout.setOnClickListener { view ->
                    handleAddLinkClick(data, addLink, holder, view)
                }
            } else if (data.linkType == 1) {
                holder.rootLayout.setOnClickListener { view ->
                    handleDownloadClick(data, holder, view)
                }
            }

        } else if (data.cardType == 2) {
            holder.detailLayout.visibility = View.GONE
            holder.describeText.visibility = View.VISIBLE

            Glide.with(mContext)
                .load(data.imgUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(mContext.resources.getDimension(R.dimen.new_content_padding_6).toInt())))
                .into(holder.headImage)

            holder.nameText.text = data.imgTitle
            holder.describeText.text = data.imgCopywriting

            // Image cards inflate a plain button view into dynamicLayout, replacing whatever
            // button an earlier bind left there.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.detail_weak_service_button, holder.dynamicLayout, false)
            val textView = view as? TextView

            textView?.text = data.btnText
            // Labels longer than two characters use the smaller size. For example, a two-character
            // label stays at 14f, while a four-character one drops to 10f.
            val length = textView?.text?.length ?: 0
            if (length > 2) {
                textView?.textSize = 10f
            } else {
                textView?.textSize = 14f
            }

            holder.dynamicLayout.removeAllViews()
            holder.dynamicLayout.addView(textView)

            // One JumpIntent with a new click sequence id is built per bind and shared by the
            // button and the root listener, so both taps report the same sequence until the card
            // is bound again.
            val sceneId = JumpIntent()
            sceneId.sceneid = StatKeyConstants.reportCode251
            val clickSceneSeq =
                ClickSceneSeq.createSequenceId()
            sceneId.delayOpenData = DelayOpenData(
                sceneId = StatKeyConstants.reportCode251,
                clickSceneSeq = clickSceneSeq
            )

            textView?.let { tv ->
                tv.setOnClickListener { v ->
                    handleTextLinkClick(tv, data, sceneId, v)
                }
            }

            holder.rootLayout.setOnClickListener { v ->
                handleCardClick(holder, data, sceneId, v)
            }
        }
    }

    /**
     * Keeps viewHolders limited to bound holders, so lookups by tag skip views that have left the
     * screen.
     */
    override fun onViewRecycled(holder: ViewHolder<DetailCardData>) {
        super.onViewRecycled(holder)
        viewHolders.remove(holder)
    }

    override fun getItemCount(): Int {
        return cardDataList.size
    }

    /**
     * Replaces the whole list rather than appending, then announces an insertion of the full new
     * size at pos, which defaults to the count before the call. A null or empty list leaves the
     * current data untouched.
     */
    fun addData(mList: List<DetailCardData>?, pos: Int = itemCount) {
        if (mList.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "addData, mList is null}, pos:$pos")
            return
        }
        PictorialLog.logInfo(TAG, "addData, size:${mList.size}, pos:$pos")
        cardDataList.clear()
        cardDataList.addAll(mList)
        notifyItemRangeInserted(pos, cardDataList.size)
    }

    fun clearViewHolders() {
        viewHolders.clear()
    }

    /**
     * When the host callback is null, the safe call makes the tap do nothing.
     */
    private fun openWebpage(url: String) {
        Common.instance.config.hostCallback?.openWebUrl(mContext, url, "webpage_permission")
    }

    /**
     * Every view is looked up once at construction. tag is not a view lookup; it holds the appId
     * string written during a cardType 1 bind.
     */
    class ViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headImage: ImageView = itemView.findViewById(R.id.iv_detail_dl_head)
        val nameText: TextView = itemView.findViewById(R.id.tv_detail_dl_name)
        val versionText: TextView = itemView.findViewById(R.id.tv_detail_dl_version)
        val line1Divider: ImageView = itemView.findViewById(R.id.tv_detail_dl_line1)
        val privacyText: TextView = itemView.findViewById(R.id.tv_detail_dl_privacy)
        val line2Divider: ImageView = itemView.findViewById(R.id.tv_detail_dl_line2)
        val permissionsText: TextView = itemView.findViewById(R.id.tv_detail_dl_permissions)
        val line3Divider: ImageView = itemView.findViewById(R.id.tv_detail_dl_line3)
        val introduceText: TextView = itemView.findViewById(R.id.tv_detail_dl_introduce)
        val describeText: TextView = itemView.findViewById(R.id.tv_detail_dl_describe)
        val dynamicLayout: FrameLayout = itemView.findViewById(R.id.tv_detail_dynamic)
        val detailLayout: LinearLayout = itemView.findViewById(R.id.ll_detail_layout)
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.root_layout)
        val developerText: TextView = itemView.findViewById(R.id.textview_developer)
        val line4Divider: ImageView = itemView.findViewById(R.id.tv_detail_dl_line4)
        var tag: String? = null
    }

    /**
     * Calls release on the first dynamic child of each tracked holder when that child is a
     * SelraTorBaseButton. Image-card text buttons and empty layouts are skipped.
     */
    fun refreshButtons() {
        val size = viewHolders.size
        for (i in 0 until size) {
            val viewHolder = viewHolders[i]
            val view = viewHolder.dynamicLayout.getChildAt(0)
            if (view is SelraTorBaseButton) {
                view.release()
            }
        }
    }
}
