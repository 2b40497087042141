/*
 * Orders album items by ascending timestamp, so earlier-checked items come first and -1 items
 * lead.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter.AlbumItem

class AlbumItemComparator : Comparator<AlbumItem> {
    override fun compare(first: AlbumItem, second: AlbumItem): Int {
        return compareValues(first.timestamp, second.timestamp)
    }
}
