/*
 * Holds the album list, an album lookup map and the current selection in one process-wide object;
 * clearCache empties the collections and drops the selected album.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

object AlbumCache {
    var albumList: MutableList<AlbumAdapter.AlbumItem>? = null
    var albumMap: HashMap<String, AlbumAdapter.AlbumItem>? = null
    var selectedAlbum: AlbumAdapter.AlbumItem? = null
    var selectedIndex: Int? = null

    fun clearCache() {
        albumList?.clear()
        selectedAlbum = null
        albumMap?.clear()
    }
}
