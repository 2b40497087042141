/*
 * Reads and writes one picture's like flag, like count, comment count and like type. Each status
 * record is keyed by the picture's likeImageId and kept in one of two status view-model
 * singletons. BuildTypeUtils.isReleaseBuild() picks the singleton on every call:
 * UIPictorialStatusViewModel on release builds, PictorialStatusViewModel otherwise. Getters fall
 * back to false, 0 or -1 when no record exists, and counts are clamped at zero. Setters send a
 * numeric status key and an int value, plus fixed trailing arguments that differ per branch.
 * isSpecialCard ORs many card-kind checks and logs them.
 */
@file:JvmName("BasePictorialDataExtKt2")

package com.heytap.pictorial.feature.slide.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.LikeUtils

/**
 * A missing status record, or a null likeImageId lookup result, reads as not liked.
 */
fun BasePictorialData.isLiked(): Boolean {
    // Getters and setters take the same branch for a given build type, so a value written by a
    // setter is read back from the same singleton.
    return if (BuildTypeUtils.isReleaseBuild()) {
        UIPictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.liked
                ?: false
    } else {
        PictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)
            ?.liked
            ?: false
    }
}

fun BasePictorialData.setLiked(liked: Boolean) {

    if (BuildTypeUtils.isReleaseBuild()) {
        // status key of the liked flag
        val action = 2
        val imageId = this.likeImageId
        // The boolean travels as an int in the value slot: true becomes 1 and false becomes 0.
        val likeCnt = if (liked) {
            1
        } else {
            0
        }
        UIPictorialStatusViewModel.instance.updateSingleStatus(action, imageId, likeCnt, 1)
    } else {
        val action = 2
        val imageId = this.likeImageId
        val likeCnt = if (liked) {
            1
        } else {
            0
        }
        // The non-release path writes through updatePictorialStateValue with the fixed extra
        // arguments 3 and true, where the release path passes 1.
        PictorialStatusViewModel.instance
            .updatePictorialStateValue(action, imageId, likeCnt, 3, true)
    }
}

fun BasePictorialData.getLikeCount(): Int {
    val lc = if (BuildTypeUtils.isReleaseBuild()) {
        UIPictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.likeCnt
                ?: 0
    } else {
        PictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)
            ?.likeCnt
            ?: 0
    }
    // A stored likeCnt of -1 returns 0, and so does a missing record. Callers never see a negative
    // count.
    return if (lc < 0) {
        0
    } else {
        lc
    }
}

/**
 * The value is stored unclamped; a negative count written here reads back as 0 from getLikeCount.
 */
fun BasePictorialData.setLikeCount(likeCount: Int) {
    if (BuildTypeUtils.isReleaseBuild()) {
        // Key 1 sits in the same first argument slot where setLiked passes 2.
        UIPictorialStatusViewModel.instance.updateSingleStatus(
            1,
            this.likeImageId,
            likeCount,
            1
        )
    } else {
        PictorialStatusViewModel.instance.updatePictorialStateValue(
            1,
            this.likeImageId,
            likeCount,
            3,
            true
        )
    }
}


fun BasePictorialData.getCommentCount(): Int {
    val cc = if (BuildTypeUtils.isReleaseBuild()) {
        UIPictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.commentCnt
                ?: 0
    } else {
        PictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.commentCnt
                ?: 0
    }
    // Applies the same clamp as getLikeCount, so a stored commentCnt of -3 returns 0.
    return if (cc < 0) {
        0
    } else {
        cc
    }
}

/**
 * Writes under key 4 into the same record that getCommentCount reads.
 */
fun BasePictorialData.setCommentCount(commentCount: Int) {
    if (BuildTypeUtils.isReleaseBuild()) {
        UIPictorialStatusViewModel.instance.updateSingleStatus(
            4,
            this.likeImageId,
            commentCount,
            1
        )
    } else {
        PictorialStatusViewModel.instance.updatePictorialStateValue(
            4,
            this.likeImageId,
            commentCount,
            3,
            true
        )
    }
}

fun BasePictorialData.getLikeType(): Int {
    // -1 stands in for a missing record before LikeUtils combines it with the liked flag.
    val eType: Int = if (BuildTypeUtils.isReleaseBuild()) {
        (UIPictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.likeType)
            ?: -1
    } else {
        (PictorialStatusViewModel.instance.getPictorialStatusData(this.likeImageId)?.likeType)
            ?: -1
    }
    // isLiked() looks up the same likeImageId again, so the result depends on both the stored type
    // and the stored liked flag.
    return LikeUtils.getLikeType(this.isLiked(), eType)
}

fun BasePictorialData.setLikeType(likeType: Int) {
    if (BuildTypeUtils.isReleaseBuild()) {
        // Writes under key 16 into the record that getLikeType reads.
        UIPictorialStatusViewModel.instance.updateSingleStatus(
            16,
            this.likeImageId,
            likeType,
            1
        )
    } else {
        PictorialStatusViewModel.instance.updatePictorialStateValue(
            16,
            this.likeImageId,
            likeType,
            3,
            true
        )
    }
}

/**
 * 当前卡片是否是特殊卡片
 */
fun BasePictorialData.isSpecialCard(): Boolean {
    //是否是天气卡
    val isWeatherCard: Boolean = this.group?.isWeatherCard ?: false
    //是否是小说卡
    val isNovelCard: Boolean = (this as? LightAppData)?.isNovelCard() ?: false
    //是否是游戏卡
    val isGameCard: Boolean = this.isGameRankList
    //是否是音乐卡片
    val isMusicCard: Boolean = this.isMusicCard()
    //是否是食谱卡片
    val isFoodCard: Boolean = (this as? LightAppData)?.isFoodCard() ?: false

    val isFocusArticleCard = this.isFocusArticleCard
    //是否是资讯卡片
    val isInformationCard = this.isInformationCard()

    val isMixFocusArticle = this.isMixFocusArticleCard()

    // A null group counts as not holding a game card.
    val isAppGameRankCard = this.group?.isContainGameCard ?: false

    val isColumnCard = this.isLightColumn()

    val isLightApp = this.isLightApp()

    val isFakeMedia = this.isFakeMedia
    //是否是互动视频卡片
    val isInteractionVideo = this.isInteractionVideo()

    val isPerformanceAd = this.isPerformanceAd()

    val isOpenUnity = this.isOpenUnity()
    //是否是主题卡片
    val isThemeContent = this.isThemeContent
    //是否是橱窗卡片
    val isShopWindowStyle = this.isShopWindowStyle()

    // Every check runs before the OR so that all flags can be logged. isFocusArticleCard and
    // isThemeContent are left out of the log but still count toward the result.
    PictorialLog.logDebug(
        "BasePictorialDataExt", "[isSpecialCard] isWeatherCard=$isWeatherCard," +
                "isNovelCard=${isNovelCard},isGameCard=${isGameCard}" +
                ",isMusicCard=${isMusicCard},isFoodCard=${isFoodCard}" +
                ", isInformationCard=${isInformationCard}" +
                ", isMixFocusArticle=$isMixFocusArticle" +
                ", isAppGameRankCard=${isAppGameRankCard}" +
                ", isColumnCard=$isColumnCard" +
                ",isLightApp=${isLightApp}" +
                ", isInteractionVideo=${isInteractionVideo}, isPerformanceAd=${isPerformanceAd}" +
                ", isOpenUnity=${isOpenUnity}, isFakeMedia=${isFakeMedia}" +
                ", isShopWindowStyle ${isShopWindowStyle}"
    )

    // Any single true flag makes the card special. All false, including null group and
    // non-LightApp data, returns false.
    return isWeatherCard || isNovelCard || isGameCard || isMusicCard || isFoodCard || isInformationCard || isMixFocusArticle || isAppGameRankCard
            || isColumnCard || isFocusArticleCard || isLightApp || isFakeMedia || isInteractionVideo
            || isPerformanceAd
            || isOpenUnity
            || isThemeContent || isShopWindowStyle

}
