package com.heytap.pictorial.app.details.ui

/**
 * Detail page with the picture header that the slide screen opens by class name
 * (IDetailService.getPictorialDetailsPrivateActivityClass) for every type but "operation": the
 * extras (imageinfo, type, header, referer, ...) go to its PictorialDetailFragment.
 */
class PictorialDetailsPrivateActivity : LeHuaDetailActivity() {

    override fun getTag(): String = "PictorialDetailsPrivateActivity"
}
