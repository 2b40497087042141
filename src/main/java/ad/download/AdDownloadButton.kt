package ad.download

import androidx.lifecycle.LiveData
import app.callback.ResultCallback
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions

/**
 * Contract for an ad download button: it holds download state and progress and forwards start,
 * resume and state changes to the download layer.
 */
interface AdDownloadButton {

    fun setDownloadConfig(downloadConfig: DownloadOptions)

    fun setEnabled(enabled: Boolean)

    fun setButtonStyle(buttonStyle: Int)

    val appId: String

    val statusCode: Int

    val buttonState: SelraTorButtonState

    val progress: Float

    val isDownloading: Boolean

    fun startDownload(downloadBean: DownloadBean, downloadConfig: DownloadOptions, clickTaskId: String?)

    fun resumeDownload(downloadBean: DownloadBean, downloadConfig: DownloadOptions, clickTaskId: String?)

    /**
     * Moves the button to its next state for the given bean; the click task id and the callback
     * may be left out.
     */
    fun changeState(downloadBean: DownloadBean, downloadConfig: DownloadOptions, clickTaskId: String? = null, callback: ResultCallback? = null)

    fun startDownloadOfType(downloadType: Int, downloadBean: DownloadBean, downloadConfig: DownloadOptions)

    fun reset()

    fun addAdVisibleListener(listener: AdVisibleListener?)

    fun removeAdVisibleListener(listener: AdVisibleListener?)

    /**
     * Publishes state and progress together as one pair, so observers never see one updated
     * without the other.
     */
    fun getStateAndProgress(): LiveData<Pair<SelraTorButtonState, Float>>

    interface AdVisibleListener {
        // Called before a download begins; the returned flag is the listener's verdict for that
        // download.
        fun onDownloadStart(downloadConfig: DownloadOptions, downloadBean: DownloadBean): Boolean
        fun canQuickOpen(appPkg: String, quickOpenApp: Int): Boolean
    }

    /** Sets the download config, under the name the game download service calls. */
    fun registerDownloadConfig(downloadConfig: DownloadOptions) = setDownloadConfig(downloadConfig)

    /** The state and progress pair, under the name the title box download controller reads. */
    fun getDownloadStateLiveData(): LiveData<Pair<SelraTorButtonState, Float>> = getStateAndProgress()

    /** Changes the download state, under the name the brand ad suit calls. */
    fun handleGroupClick(downloadBean: DownloadBean, downloadConfig: DownloadOptions, clickTaskId: String? = null, callback: ResultCallback? = null) =
        changeState(downloadBean, downloadConfig, clickTaskId, callback)

    /** Starts the download, under the name the perf ad download suit starts a quick open with. */
    fun startQuickOpen(downloadBean: DownloadBean, downloadConfig: DownloadOptions, clickTaskId: String?) =
        startDownload(downloadBean, downloadConfig, clickTaskId)
}
