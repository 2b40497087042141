/*
 * Runs MediaStoreCompat's album-list and folder queries on the IO dispatcher. For a folder,
 * loadAlbumData passes the relative path in a one-entry ContentValues to
 * MediaStoreCompat.queryByValues.
 */
package com.heytap.pictorial.wallpaper.model

import android.content.ContentValues
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalleryRepo {

    suspend fun loadAlbumSetData(): ArrayList<AlbumInfo> = withContext(Dispatchers.IO) {
        MediaStoreCompat.getAlbums()
    }

    suspend fun loadAlbumData(path: String): AlbumLoadResult<Int> =
        withContext(Dispatchers.IO) {
            val values = ContentValues(1)
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
            MediaStoreCompat.queryByValues(values)
        }
}
