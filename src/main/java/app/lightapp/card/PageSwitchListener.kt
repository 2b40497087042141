/*
 * Contract for a paged view: detach, request a card with a download callback, and report a switch
 * between two positions with nullable data.
 */
package app.lightapp.card

import com.heytap.pictorial.core.bean.BasePictorialData
import pictorial.download.callback.DownloadCallback

interface PageSwitchListener {
    fun onDetach()
    fun requestCard(context: String, callBack: DownloadCallback)
    fun onPageSwitched(
        prePosition: Int,
        curPos: Int,
        dataList: List<BasePictorialData>?
    )
}
