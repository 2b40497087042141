/*
 * Callback contract for applying a wallpaper: it reports download progress and success by id and
 * gives access to a progress button. The button-click hooks default to no-ops and the cancel
 * dialog defaults to shown.
 */
package wallpaper.apply

import com.garberex.appcompat.progressbar.COUIInstallLoadProgress

interface ApplyProgressListener {

    fun applyBtnClick() {}

    fun onDownLoading(id: String)

    fun onAppliedSuccess(isInit: Boolean, id: String)

    fun isNeedShowCancelApplyDialog() = true

    /**
     * May return null, so callers must handle a missing button.
     */
    fun getProgressBtn(): COUIInstallLoadProgress?

    fun initProgressBtn()

    fun onProgress(id: String, value: Float)

    fun downloadBtnClick() {}

}
