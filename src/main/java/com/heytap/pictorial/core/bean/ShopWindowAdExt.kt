/*
 * Extension properties on BasePictorialData that read shop-window ad fields, picking the source by
 * ad kind. Brand ads read the style info on the group's JSON data, and other ads read the
 * performance extra on the item's own JSON data. Logo and name fall back to an empty string when
 * any link in the chain is null, while the other getters return null for the non-matching ad kind.
 */
package com.heytap.pictorial.core.bean

/**
 * 品牌广告  Logo
 */
val BasePictorialData.adBrandLogo: String
    get() {
        return if (isBrandAd) {
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.appLogo ?: ""
        } else {
            this.jsonData?.adExtraData?.performanceAdExtra?.brandLogo ?: ""
        }
    }

/**
 * 品牌广告 Name
 */
val BasePictorialData.adBrandName: String
    get() {
        return if (isBrandAd) {
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.appName ?: ""
        } else {
            this.jsonData?.adExtraData?.performanceAdExtra?.brandName ?: ""
        }
    }

/**
 * 品牌广告  图片列表
 */
val BasePictorialData.shopWindowImageList: List<ShopWindowImageData>?
    get() {
        return if (isBrandAd) {
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.imageDataList
        } else {
            null
        }
    }

/**
 * 品牌广告  视频
 */
val BasePictorialData.shopWindowVideoList: List<ShopWindowVideoData>?
    get() {
        return if (isBrandAd) {
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.videoDataList
        } else {
            null
        }
    }

/**
 * 效果广告素材
 */
val BasePictorialData.shopWindowImageUrls: List<String>?
    get() {
        // Unlike the others, this getter uses isPerformanceAd() instead of isBrandAd, so it
        // returns null for brand ads and for any item that is not a performance ad.
        return if (isPerformanceAd()) {
            this.jsonData?.adExtraData?.performanceAdExtra?.extendedImageUrls
        } else {
            null
        }
    }

/**
 * 品牌广告资源包类型
 */
val BasePictorialData.shopWindowResourceType: Int?
    get() {
        return if (isBrandAd) {
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.resourceType
        } else {
            null
        }
    }

/**
 * 品牌广告图片区域点击状态，非品牌广告始终可整图点击
 */
val BasePictorialData.isWholePictureClick: Boolean
    get() {
        return if (isBrandAd) {
            // Comparing with true turns a missing style info or a null status into false, so a
            // brand ad without the flag is not whole-picture clickable.
            this.group?.jsonData?.adExtraInfo?.extInfo?.shopWindowStyleInfo?.imageAreaClickStatus == true
        } else {
            true
        }
    }
