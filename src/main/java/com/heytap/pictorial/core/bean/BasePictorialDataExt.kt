/*
 * Extension checks and helpers on BasePictorialData. The three when-chains return true as soon as
 * any listed flag or check matches, and false otherwise. The ad helpers read fields through the
 * nullable chain group, jsonData, adExtraInfo, so a missing link at any level gives null or false.
 */
package com.heytap.pictorial.core.bean

fun BasePictorialData.isDisableBackToLightScreen(): Boolean = when {
    isVideo -> true
    imageType == ImageType.LIGHTAPP -> true
    isNewAd() -> true
    isOpStub() -> true
    isShowWeatherCardStyle() -> true //是否是天气卡样式
    isImageCard() -> true
    isInformationCard() -> true // 是否为资讯卡
    isRealtimeData -> true
    isMusicCard() -> true //是否是音乐模板卡
    // A null group makes this branch false instead of throwing.
    group?.isContainGameCard ?: false -> true
    isPureFocusArticleCard() -> true
    isLightColumn() -> true
    isSubscribeColumn -> true
    isServiceCard() -> true // 是否服务卡
    isThemeContent -> true // 是否是主题场景
    isContentLinkAd -> true // 是否是图文联投的广告
    isSupportDirectDisplay -> true
    isLifecycleCard() -> true //时间轴模版卡
    isMiniGameCard() -> true
    else -> false
}

/**
 * Unlike the light-screen list, this one also excludes wallpapers, defaults and the
 * "invalid_image_id" image, but not plain video.
 */
fun BasePictorialData.isDisableDirectDisplay(): Boolean = when {
    isWallPaper -> true
    isLocalWallpaper -> true
    isDefault -> true
    imageId == "invalid_image_id" -> true
    isNewAd() -> true
    isLightApp() -> true
    isAtlasCard -> true
    isAppCard -> true
    isExploreCard -> true
    isInformationCard() -> true
    isInteractionVideo() -> true
    isGameRankList -> true
    isMusicCard() -> true
    isMediaCard() -> true
    group?.isWeatherCard ?: false -> true
    isCardContainsFocusArticle() -> true
    isInterestCard() -> true //兴趣卡模板
    isServiceCard() -> true // 是否服务动态卡
    isCollectionCard -> true // 是否是收藏夹卡
    isThemeContent -> true // 是否是主题场景
    isLifecycleCard() -> true //时间轴模版卡
    else -> false
}

/**
 * Has the same checks as isDisableDirectDisplay plus isVideo, so a video is excluded here even
 * though direct display may still allow it.
 */
fun BasePictorialData.isDisableScrollUpHitShow(): Boolean = when {
    isWallPaper -> true
    isLocalWallpaper -> true
    isDefault -> true
    imageId == "invalid_image_id" -> true
    isNewAd() -> true
    isVideo -> true
    isLightApp() -> true
    isAtlasCard -> true
    isAppCard -> true
    isExploreCard -> true
    isInformationCard() -> true
    isInteractionVideo() -> true
    isGameRankList -> true
    isMusicCard() -> true //是否是音乐模板卡
    isMediaCard() -> true
    group?.isWeatherCard ?: false -> true
    isCardContainsFocusArticle() -> true
    isInterestCard() -> true //兴趣卡模板
    isServiceCard() -> true // 是否服务动态卡
    isCollectionCard -> true // 是否是收藏夹卡
    isThemeContent -> true // 是否是主题场景
    isLifecycleCard() -> true //时间轴模版卡
    else -> false
}

fun BasePictorialData.isBrowserImageAd(): Boolean {
    // A null anywhere in the chain compares unequal to 4, so the result is false.
    return (group?.jsonData?.adExtraInfo?.adPosScene == 4)
}

/**
 * As with isBrowserImageAd, a missing link gives false rather than null.
 */
fun BasePictorialData.isSlideXAd() = group?.jsonData?.adExtraInfo?.largeAdPos == 3

/**
 * All four fields are assigned the same argument; passing null sets all of them to null.
 */
fun BasePictorialData.applyLinkItems(linkItems: List<LinkItem>?) {
    this.detailLinkItems = linkItems
    this.titleLinkItems = linkItems
    this.contentLinkItems = linkItems
    this.imageAreaLinkItems = linkItems
}

fun BasePictorialData.getAdCommonExtInfo(): AdCommonExtInfo? {
    return this.group?.jsonData?.adExtraInfo?.adCommonExtInfo
}
