/*
 * Holds an e-commerce ad card's display data as a Parcelable value and builds it from a protobuf
 * ECommerceCard. parseItem copies the message fields into the constructor, maps the style number
 * to a style constant, and turns an empty bullet-curtain list into null. productPath,
 * largeImagePath and clickUrls are not set by parseItem and keep their null defaults.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbAdUnit
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be one it supports.
 */
@Parcelize
data class ADUnitECommerceCardInfo(
    var productImage: String? = null, //商品主图地址
    var detailImages: List<String>? = null, //详情图地址
    var productPrice: String? = null, //商品价格
    var productTitle: String? = null, //商品文本
    var labels: List<String>? = null, //卖点标签文本
    var brandLogo: String? = null, //品牌标识地址
    var btnText: String? = null,//按钮文字
    var mainTitle: String? = null, //主标题
    var subTitle: String? = null, //副标题
    var themeColor: String? = null,//主题色
    var fontColor: String? = null,//字体色
    var bulletCurtains: List<String>? = null, //弹幕内容
    var effectLogo: String? = null,//盒子化标识
    var styleType: Int = TYPE_STYLE_OLD,//样式类型
    var productPath: String? = null, //产品path
    var largeImagePath: String? = null, //大图path
    var clickUrls: List<LinkItem>? = null
) : Parcelable {
    companion object {
        private const val TAG = "ADUnitECommerceCardInfo"
        private const val TYPE_STYLE_OLD = 1
        private const val TYPE_STYLE_NEW = 2
        fun parseItem(pb: PbAdUnit.ECommerceCard): ADUnitECommerceCardInfo {
            // Only 2 maps to TYPE_STYLE_NEW; any other value, such as 0 or 3, falls back to
            // TYPE_STYLE_OLD (1).
            val styleType = when (pb.styleType) {
                2 -> TYPE_STYLE_NEW
                else -> TYPE_STYLE_OLD
            }
            // A null or empty list yields null, while a non-empty one is copied into a new
            // ArrayList.
            val bulletCurtains =
                if (pb.bulletCurtainsList?.isNotEmpty() == true) ArrayList<String>().also {
                    it.addAll(pb.bulletCurtainsList)
                } else null

            // Arguments are positional and must follow the constructor's parameter order.
            return ADUnitECommerceCardInfo(
                pb.productPic,
                pb.detailPicsList,
                pb.productPrice,
                pb.productTitle,
                pb.sellingPointLabelsList,
                pb.brandLogo,
                pb.btnText,
                pb.mainTitle,
                pb.subTitle,
                pb.themeColor,
                pb.fontColor,
                bulletCurtains,
                pb.effectLogo,
                styleType,
            )
        }
    }
}
