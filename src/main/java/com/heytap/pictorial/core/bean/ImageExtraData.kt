/*
 * Holds optional extra data that goes with one image card, such as promotion info, click data,
 * labels, colours, watermark info and related card data, and can be passed between Android
 * components as a Parcelable. Each property is mutable and has a default, so callers fill in only
 * what applies and can change fields later.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ImageExtraData(
        var imagePromoteInfo: ImagePromoteInfo? = null,
        var cardPromoteInfo: CardPromoteInfo? = null,
        var newLabels: String? = null,
        var clickData: ImageClickData? = null,
        var appCardType: Int = AppCardType.NORMAL.type,
        var mainLabels: String? = null,
        var contentLabels: String? = null,
        var saveUrl: String? = null,
        var trackingDataList: MutableList<TrackingData?>? = null,
        var picCardColor: PicCardColor? = null,
        var adExtraData: AdDataExtraInfo? = null,
        //该卡片是否是轻应用信息卡
        var lightAppComData: LightAppComData? = null,
        var disableInSlide: Boolean = false,
        var brightScreenColor: BrightScreenColor? = null,
        var watermarkType: Int = -1,
        var supportWholeClicked: Int = 0, // 是否支持全卡片跳转,
        var isMixFocusFirstPage: Boolean = false, //是否是混合焦点页第一页
        var isColumnCover: Boolean = false, // 是否是栏目封面卡
        var groupIndex: Int = -1, //多图卡中第几张图
        var cropImageUrl:String? = null, // 裁剪图片地址
        var imageAreaShowStatus:Int = 0, // 海报详情页中大图的显示控制
        var redBookExtraData: RedBookExtraData? = null, //小红书界面需要显示的数据
        var waterMarkInfo: WaterMarkInfo? = null, // 水印信息
        var rankExtraData: SearchRankExtraData? = null, // 排行榜数据
        var miniGameCardInfo:MiniGameCardData? = null, // 小游戏信息
        var isFromSplit: Boolean = false, // 是否是通过拆分产生
        var imageLabels: String? = null // 影图标签
) : Parcelable
