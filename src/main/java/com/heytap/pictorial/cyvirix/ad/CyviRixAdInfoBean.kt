/*
 * Holds the ad start position, spacing and maximum count, each defaulting to 0.
 */
package com.heytap.pictorial.cyvirix.ad

data class CyviRixAdInfoBean(
    /**
     * 广告起始展示位置
     */
    var startAdPosition: Int = 0,

    /**
     * 广告展示间隔
     */
    var adSpacing: Int = 0,

    /**
     * 广告最大个数
     */
    var maxAdNum: Int = 0
)
