/*
 * Holds a video card's VideoData plus a score, a second title and a rank. Each is a nullable field
 * that starts null and has a plain getter and setter.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import com.heytap.pictorial.core.bean.VideoData

class ShopWindowVideoItem2 : ShopWindowItem() {
    private var videoData: VideoData? = null
    private var score: Int? = null
    private var title2: String? = null
    private var rank: Int? = null

    fun getVideoData() = videoData
    fun getScore() = score
    fun getTitle2() = title2
    fun getRank() = rank

    fun setVideoData(videoData: VideoData?) {
        this.videoData = videoData
    }

    fun setScore(score: Int?) {
        this.score = score
    }

    fun setTitle2(title2: String?) {
        this.title2 = title2
    }

    fun setRank(rank: Int?) {
        this.rank = rank
    }
}
