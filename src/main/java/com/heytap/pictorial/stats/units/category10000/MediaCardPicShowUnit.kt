/*
 * Adds a media id to the PicCardShowUnit exposure statistic.
 */
package com.heytap.pictorial.stats.units.category10000

class MediaCardPicShowUnit : PicCardShowUnit() {
    /**
     * 媒体 id
     */
    var media_id: String? by string()
}
