package com.heytap.pictorial.app.details.ui

/**
 * Detail page opened from a push or a link (PreviewH5WebViewActivity previews an H5 page in it):
 * its extras (imageinfo, type, referer, ...) go to a PictorialDetailFragment, and
 * PictorialDetailFragmentContainer finishes it when its last detail fragment is removed.
 * DetailServiceImpl.getCertainQueueType reads its referer.
 */
open class PictorialDetailsAchieveActivity : LeHuaDetailActivity() {

    override fun getTag(): String = "PictorialDetailsAchieveActivity"
}
