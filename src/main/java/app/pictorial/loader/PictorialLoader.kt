package app.pictorial.loader

import app.ui.callback.DisLikeCallback
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Interface for the object that actually load the picture data.
 */
interface PictorialLoader {
    /**
     * saveArticleDataToSp and fromPreRequest are passed straight through to the implementation.
     */
    fun loadInfo(info: BasePictorialData?, saveArticleDataToSp: Boolean, listener: DisLikeCallback?, fromPreRequest: Boolean)
    fun onInfoLoaded(info: BasePictorialData?)
    fun release()
}
