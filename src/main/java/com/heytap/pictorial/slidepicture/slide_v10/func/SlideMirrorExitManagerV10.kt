/*
 * Removes the preview layers shown while the slide pages open. hidePreviewView runs once: it hides
 * the entry view at once, clears and hides the mirror after 300 ms, and clears the floating image
 * after 500 ms. hidePreviewViewImmediately may follow to drop the mirror without waiting, and the
 * delayed step then finds it gone and returns. destroyWebView forwards to a lazily resolved web
 * view service.
 */
package com.heytap.pictorial.slidepicture.slide_v10.func

import android.view.View
import android.widget.ImageView

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10

import support.isContextAlive

class SlideMirrorExitManagerV10(private val presenter: SlideViewPresenterV10) :
    BaseSlideManager() {
    private val tag = "SlideMirrorExitManager"
    /**
     * Set by the first hidePreviewView, after which later calls return. hidePreviewViewImmediately
     * does nothing until it is set.
     */
    private var previewHideStarted = false
    private var immediateHideDone = false

    private fun hideMirrorView(ivSlideMirror: ImageView) {
        // Skips work if the activity is gone or the mirror was already hidden, for instance by
        // hidePreviewViewImmediately during the 300 ms wait.
        if (!activity.isContextAlive() || ivSlideMirror.visibility != View.VISIBLE) {
            return
        }
        presenter.viewBinding.ivSlideMirror.setImageBitmap(null)
        // The bean's bitmap references are cleared along with the image and the window background,
        // so neither the view nor the bean still refers to them.
        presenter.slideBean.mainBitmap = null
        presenter.slideBean.coverBitmap = null
        presenter.viewBinding.ivSlideMirror.visibility = View.GONE
        activity.window.setBackgroundDrawable(null)
        PictorialLog.logInfo(tag, "[hidePreviewView] finish hide ivSlideMirror")
    }

    private fun hideFloatPreview(slideFloatImageView: View) {
        // Only the bitmap is cleared here, and the floating view's visibility is left as it is.
        if (activity.isFinishing) {
            return
        }
        val ivSlideFloatImage: ImageView =
            slideFloatImageView.findViewById(R.id.iv_slide_float)
        ivSlideFloatImage.setImageBitmap(null)
        PictorialLog.logInfo(tag, "[hidePreviewView] hide preview")
    }

    /**
     * 隐藏预览view
     */
    fun hidePreviewView() {
        if (previewHideStarted) {
            return
        }
        previewHideStarted = true
        // The entry picture the preview brought to the front gives way to the pages.
        presenter.viewBinding.enterAnimV10Stub.root?.visibility = View.GONE
        val ivSlideMirror = presenter.viewBinding.ivSlideMirror
        if (ivSlideMirror.visibility == View.VISIBLE) {
            ivSlideMirror.postDelayed({
                hideMirrorView(ivSlideMirror)
            }, 300)
        }
        PictorialLog.logInfo(tag, "[hidePreviewView] start hide preview")

        if (presenter.viewBinding.slideFloatImageStub.isInflated) {
            val slideFloatImageView: View =
                presenter.viewBinding.slideFloatImageStub.root
            slideFloatImageView.postDelayed(
                { (hideFloatPreview(slideFloatImageView)) },
                500
            )
        }
    }

    /**
     * 立即隐藏预览view（不带延时）
     */
    fun hidePreviewViewImmediately() {
        // Requires hidePreviewView to have started and runs at most once.
        if (immediateHideDone || !previewHideStarted) {
            return
        }
        immediateHideDone = true
        val ivSlideMirror = presenter.viewBinding.ivSlideMirror
        if (ivSlideMirror.visibility == View.VISIBLE && activity.isContextAlive()) {
            presenter.viewBinding.ivSlideMirror.setImageBitmap(null)
            presenter.slideBean.mainBitmap = null
            presenter.slideBean.coverBitmap = null
            presenter.viewBinding.ivSlideMirror.visibility = View.GONE
            activity.window.setBackgroundDrawable(null)
            PictorialLog.logInfo(tag, "[hidePreviewViewImmediately] finish hide ivSlideMirror")
        }
    }

    private val webViewService: IWebViewService by lazy {
        // Resolved on the first destroyWebView, and the cast fails if the route yields anything
        // other than an IWebViewService.
        ReadyGate.getInstance().build("/webview/service").navigation() as IWebViewService
    }

    fun destroyWebView() {
        webViewService.destoryWebview()
    }
}
