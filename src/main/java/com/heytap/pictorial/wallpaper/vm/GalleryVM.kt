package com.heytap.pictorial.wallpaper.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.model.AlbumInfo
import com.heytap.pictorial.wallpaper.model.GalleryRepo
import com.heytap.pictorial.wallpaper.ui.adapter.AlbumAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads run on Dispatchers.IO, so results are sent with postValue, which may be called off the
 * main thread.
 */
class GalleryVM : ViewModel() {
    private val repo = GalleryRepo()

    val albumSets = MutableLiveData<ArrayList<AlbumInfo>>()

    fun loadAlbumSetData() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repo.loadAlbumSetData()
            albumSets.postValue(data)
        }
    }

    val albumItems = MutableLiveData<List<AlbumAdapter.AlbumItem>>()

    /**
     * Any album item whose path is a key in checkedList comes back marked as checked.
     */
    fun loadAlbumData(path: String, checkedList: HashMap<String, AlbumAdapter.AlbumItem>) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = repo.loadAlbumData(path)
            val list = arrayListOf<AlbumAdapter.AlbumItem>()
            result.mResultList.forEach {
                // A new object is built for each album entry. Only path, orientation and the local
                // flag are filled in.
                val data = BasePictorialData("", "")
                data.path = it.data
                data.orientaion = it.orientation
                data.isLocalWallpaper = true
                // Items already chosen by the user stay checked
                val bChecked = checkedList.containsKey(data.path)
                list.add(AlbumAdapter.AlbumItem(bChecked, data))
            }

            albumItems.postValue(list)
        }
    }

    /** The album sets, under the name the gallery page reads. */
    fun getAlbumSetList(): MutableLiveData<ArrayList<AlbumInfo>> = albumSets

    /** Loads the album sets, under the name the gallery page calls. */
    fun refreshAlbums() = loadAlbumSetData()

    /** Loads an album's items, under the name the gallery page calls. */
    fun loadAlbums(path: String, checkedList: HashMap<String, AlbumAdapter.AlbumItem>) = loadAlbumData(path, checkedList)
}
