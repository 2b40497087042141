/*
 * Turns a protobuf ApplicationCardRst into the SourcedData the card UI consumes. convertAppData
 * picks a branch by the numeric source: for source 1 it builds a WeiboBean through
 * convertWeiboCard and copies the card-level header fields onto it, and any other source yields
 * null. convertWeiboCard walks the nested hot-word body and maps each item into a HotWordBean,
 * then bundles the list with the body's own title and links into a HotWordData. A null card or a
 * null hot-word body still produces a WeiboBean, only with null hot-word data.
 */
package com.heytap.pictorial.lightapp.ui.viewmodel

import app.pictorial.card.SourcedData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbApplicationCardRst.ApplicationCardRst
import com.heytap.pictorial.data.model.protobuf.response.PbWeiboCardRst.WeiboCardRst
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword.HotWordBean
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.hotword.HotWordData

object AppCardDataConverter {
    private const val TAG = "AppCardDataCovert"

    /**
     * Example: a card whose source is 2 skips the when and returns null, which
     * AppCardViewModel.dealData then posts as empty.
     */
    fun convertAppData(pbAppCardData: ApplicationCardRst): SourcedData<*>? {
        val source = pbAppCardData.source;
        PictorialLog.logInfo(TAG, "convertAppData, source:$source")
        when (source) {
            // source 1 carries a Weibo card
            1 -> {
                val weiboBean = convertWeiboCard(pbAppCardData.weiboCardRst)
                // The header fields are set inside apply on the data this SourcedData holds, so
                // they land on the same WeiboBean that is returned.
                return SourcedData<WeiboBean>(source, weiboBean).apply {
                    val realData = this.data
                    realData?.apply {
                        title = pbAppCardData.title
                        icon = pbAppCardData.icon
                        appName = pbAppCardData.appName
                        appPkg = pbAppCardData.appPkg
                        appLink = pbAppCardData.appLink
                    }
                }
            }
        }
        // Reached for every source other than 1.
        return null
    }

    /**
     * Always returns a WeiboBean; its HotWordData is filled only when both the argument and its
     * hotWordBody are non-null.
     */
    fun convertWeiboCard(pbWeiboCardRst: WeiboCardRst?): WeiboBean {
        var hotWordData: HotWordData? = null
        pbWeiboCardRst?.also {
            it.hotWordBody?.let {
                // Stays null when hotWordItemsList is null; an empty protobuf list gives an empty
                // ArrayList instead, and AppCardViewModel.isValidData rejects both.
                var list: ArrayList<HotWordBean>? = null
                it.hotWordItemsList?.let { hotWordItemsList ->
                    list = ArrayList()
                    hotWordItemsList.forEach { pbHotWordItem ->
                        val id = pbHotWordItem.id
                        val content = pbHotWordItem.word
                        val linkCount = pbHotWordItem.num
                        val linkType = pbHotWordItem.flag
                        val appLink = pbHotWordItem.appLink
                        val h5Link = pbHotWordItem.h5Link
                        // The draneMexLink field fills the appPackage slot and flagLink fills
                        // tail, in the order HotWordBean takes its arguments.
                        val appPackage = pbHotWordItem.draneMexLink
                        val tail = pbHotWordItem.flagLink
                        // list was assigned just above within the same let, so the non-null
                        // assertion holds here; items keep the order of hotWordItemsList.
                        list!!.add(
                            HotWordBean(
                                id,
                                content,
                                linkCount,
                                linkType,
                                appLink,
                                h5Link,
                                appPackage,
                                tail
                            )
                        )
                    }
                }
                val title = it.title
                // The body's buttonCopy becomes the HotWordData buttonLatestTitle.
                val buttonLatestTitle = it.buttonCopy
                val appLink = it.appLink
                val h5Link = it.h5Link
                val appPackageName = it.draneMexLink
                // list is null here if hotWordItemsList was null.
                hotWordData = HotWordData(
                    title,
                    buttonLatestTitle,
                    appLink,
                    h5Link,
                    appPackageName,
                    list
                )
            }
        }
        return WeiboBean(hotWordData)
    }
}
