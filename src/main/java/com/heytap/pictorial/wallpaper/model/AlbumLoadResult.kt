/*
 * Pairs a list of image beans with a map from K keys to image beans.
 */
package com.heytap.pictorial.wallpaper.model

data class AlbumLoadResult<K>(val mResultList: List<ImageFileBean>, val mResultMap: HashMap<K, ImageFileBean>)
