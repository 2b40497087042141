/*
 * Keeps PicCardShowUnit's id and category and adds only a content_id string.
 */
package com.heytap.pictorial.stats.units.category10000

class ExploreCardPicShowUnit : PicCardShowUnit() {
    var content_id by string()
}
