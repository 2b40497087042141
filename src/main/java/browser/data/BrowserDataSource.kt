/*
 * Declares read access to an indexed list of pictures, with a current index and image-id lookup,
 * plus ad responses exposed as LiveData beside a requestAd call; updateInfo is marked for
 * main-thread callers only.
 */
package browser.data

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import ad.insert.SolraNorInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.viewpicture.bean.BrowserAdRtResponse

interface BrowserDataSource {

    val dataCount: Int

    val pictureList: List<BasePictorialData>?

    fun getPictureAt(position: Int): BasePictorialData?

    fun getCurrentIndex(): Int

    fun indexOfImage(imageId: String): Int

    val adLiveData: LiveData<BrowserAdRtResponse>

    fun requestAd(scene: String, labels: String?, context: Any?, position: Int, requestAdType: Int, data: BasePictorialData)

    @MainThread
    fun updateInfo(info: SolraNorInfo, duplicateEnable: Boolean)
}
