package com.heytap.pictorial.app.details.ui

import android.os.Bundle
import android.os.Parcelable
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Detail page opened from a push or a link (PreviewH5WebViewActivity previews an H5 page in it):
 * its extras (imageinfo, type, referer, ...) go to a PictorialDetailFragment, and
 * PictorialDetailFragmentContainer finishes it when its last detail fragment is removed.
 * DetailServiceImpl.getCertainQueueType reads its referer.
 */
open class PictorialDetailsAchieveActivity : LeHuaDetailActivity() {

    // The page's picture, read from the intent by loadDefaultImageInfo before the page is built.
    private var imageInfo: BasePictorialData? = null

    // The referer extra of the intent that opened the page.
    @JvmField
    protected var mReferer: String? = null

    override fun getTag(): String = "PictorialDetailsAchieveActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        mReferer = intent?.getStringExtra("referer")
        loadDefaultImageInfo()
        super.onCreate(savedInstanceState)
    }

    /** Takes the "imageinfo" extra when it already is the picture's data; subclasses convert it. */
    open fun loadDefaultImageInfo() {
        val extra = intent?.getParcelableExtra<Parcelable>("imageinfo")
        if (extra is BasePictorialData) {
            setImageInfo(extra)
        }
    }

    fun getImageInfo2(): BasePictorialData? = imageInfo

    fun setImageInfo(data: BasePictorialData?) {
        imageInfo = data
    }
}
