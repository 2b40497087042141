/*
 * Renders the top search app card: one inflated view per renderer instance, a title that opens the
 * card's own links, and a list of hot words that each open their item's links. Both click paths
 * follow the same sequence: make a ClickSceneSeq and open the link. They then update the click
 * time through AdStatHelper and report the ad click through the base class when allowed. Finally
 * they always fire the app card click stat.
 */
package com.heytap.pictorial.lightapp.ui.factory

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.lightapp.R
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword.HotWordData
import com.heytap.pictorial.lightapp.stat.appcard.AppcardStat
import com.heytap.pictorial.lightapp.ui.adapter.TopSearchAdapter
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

class TopSearchAppcardRenderer : AbstractAppcardRenderer() {
    private val topSearchTag = "APPCARD_TopSearchAppcardRenderer"
    /**
     * Cached by createCardView and read by bindCard, so bindCard changes nothing visible until a
     * view has been created.
     */
    private var rootView: View? = null

    /**
     * Resolved from ReadyGate on first use, which happens only when the title opens a web link.
     */
    private val mDetailService: IDetailService by lazy {
        ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService
    }

    override fun createCardView(context: Context, viewGroup: ViewGroup): View {
        // Returns the cached view on later calls, even if a different context or parent is passed;
        // inflation does not attach the view to viewGroup.
        return rootView ?: LayoutInflater.from(context).inflate(
            R.layout.appcard_item_top_search, viewGroup, false
        ).apply {
            this@TopSearchAppcardRenderer.rootView = this
        }
    }

    override fun bindCard(picInfo: PictorialDataInfo, cardData: WeiboBean, any: Any) {
        // Anything other than HotWordData makes the whole bind a no-op.
        val hotWordData = any as? HotWordData?
        hotWordData?.let { data ->
            PictorialLog.logDebug(topSearchTag, "initData;data = $data")
            rootView?.findViewById<TextView>(R.id.appcard_top_search_title)?.let { titleView ->
                titleView.text = "上划查看更多"
                titleView.setClickAction {
                    // Parsed here only to choose the open path and the click result; the same
                    // priority rule as jumpToLink applies, so a valid deeplink or quick app link
                    // wins over the web link.
                    val linkItem = parseLink(rootView?.context, data.mHotWordCardAppLink, data.mHotWordCardDraneMexLink, data.mHotWordCardH5Link)
                    val seq = ClickSceneSeq(48, ClickSceneSeq.createSequenceId())
                    val linkType = linkItem?.type ?: LinkType.INVALID
                    // Web links open in the detail page instead of through jumpToLink, after
                    // pointing the item's detailLinkItems at that single link; the context is cast
                    // to Activity for this call.
                    if (linkType == LinkType.WEB_VIEW) {
                        picInfo.data.detailLinkItems = mutableListOf(LinkItem(LinkType.WEB_VIEW, data.mHotWordCardH5Link))
                        mDetailService.openDetailActivityV10(rootView?.context as Activity,
                            data.mHotWordCardH5Link ?: "", "mag_pic_page", "",
                            picInfo.data, emptyList(),
                            null, null, false)
                    } else {
                        jumpToLink(rootView?.context, data.mHotWordCardAppLink, data.mHotWordCardDraneMexLink, data.mHotWordCardH5Link, picInfo.data, seq.sequenceId)
                    }
                    // The ad click is reported with position 0 only when AdStatUtils.nullToTrue
                    // accepts the updateTime result; the app card stat below fires either way and
                    // carries that result as an int.
                    val updateTimeResult = AdStatHelper.updateTime(AdStatHelper.clickSpan, picInfo.data)
                    if (AdStatUtils.nullToTrue(updateTimeResult)) {
                        val clickResult = TrackingData.CREATOR.getClickResult(linkType)
                        reportClick(picInfo.data.clickUrls, 0, clickResult, seq, picInfo.data)
                    }
                    AppcardStat.fireAppCardClick(rootView?.context, picInfo, cardData, "card_type_search",
                            data.mHotWordCardAppLink, data.mHotWordCardDraneMexLink, data.mHotWordCardH5Link, seq, AdStatUtils.booleanToInt(updateTimeResult))
                }
            }
            // The hot word list binds only when the list, the context and the RecyclerView are all
            // present; a new adapter replaces the old one on every bind.
            data.mHotWordItemList?.let { list ->
                rootView?.context?.let { ctx ->
                    rootView?.findViewById<RecyclerView>(R.id.rv_hot_words)?.let { view ->
                        view.adapter = TopSearchAdapter(ctx, list).apply {
                            // Unlike the title, items always open through jumpToLink, even for web
                            // links; the links are parsed again afterwards only to pick the click
                            // result, and the ad report uses position 6.
                            itemClickListener = { item ->
                                val seq = ClickSceneSeq(49, ClickSceneSeq.createSequenceId())
                                jumpToLink(ctx, item.mAppLink, item.mDraneMexLink, item.mH5Link, picInfo.data, seq.sequenceId)
                                val linkItem = parseLink(ctx, item.mAppLink, item.mDraneMexLink, item.mH5Link)
                                val linkType = linkItem?.type ?: LinkType.INVALID
                                val updateTimeResult = AdStatHelper.updateTime(AdStatHelper.clickSpan, picInfo.data)
                                if (AdStatUtils.nullToTrue(updateTimeResult)) {
                                    val clickResult = TrackingData.CREATOR.getClickResult(linkType)
                                    reportClick(picInfo.data.clickUrls, 6, clickResult, seq, picInfo.data)
                                }
                                AppcardStat.fireAppCardClick(ctx, picInfo, cardData, "card_type_search",
                                        item.mAppLink, item.mDraneMexLink, item.mH5Link, seq, AdStatUtils.booleanToInt(updateTimeResult))
                            }
                        }
                    }
                }
            }
        }
    }
}
