/*
 * Clears the mirror and floating preview images and frees their bitmaps, through two paths that
 * share two flags. hidePreviewView runs once: it starts web view setup and schedules mirror
 * cleanup after 300 ms and float-image cleanup after 500 ms. hidePreviewViewImmediately performs
 * the mirror cleanup at once, but only after hidePreviewView has started, and only once.
 * destroyWebView passes teardown to the same web view service.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import support.isContextAlive

class SlideMirrorExitManager(
    private val presenter: SlideViewPresenter
) : SlideActivityHolder() {
    private val tag = SlideMirrorExitManager::class.java.simpleName

    /**
     * Set by hidePreviewView; until it is true, hidePreviewViewImmediately returns without doing
     * anything.
     */
    private var previewHideStarted = false
    /**
     * Makes the immediate hide run at most once, even if its visibility check finds nothing to
     * clear.
     */
    private var previewHideFinished = false

    private val webViewService by lazy {
        ReadyGate.awaitInstance()
            .build("/webview/service")
            .navigation() as IWebViewService
    }

    internal fun hidePreviewView() {
        if (previewHideStarted) return

        previewHideStarted = true
        webViewService.initWebView()

        val ivSlideMirror = presenter.binding.ivSlideMirror
        // The delayed block checks visibility again. If hidePreviewViewImmediately hides the
        // mirror within the 300 ms, the block finds it GONE and skips the cleanup.
        if (ivSlideMirror.visibility == View.VISIBLE) {
            ivSlideMirror.postDelayed({
                if (isContextAlive(activity) && ivSlideMirror.visibility == View.VISIBLE) {
                    presenter.binding.ivSlideMirror.setImageBitmap(null)
                    presenter.slidePreLoadManager?.slideData?.mainBitmap = null
                    presenter.slidePreLoadManager?.slideData?.bgBitmap = null
                    presenter.binding.ivSlideMirror.visibility = View.GONE
                    activity.window.setBackgroundDrawable(null)
                    PictorialLog.logInfo(tag, "[hidePreviewView] finish hide ivSlideMirror")
                }
            }, 300)
        }

        PictorialLog.logInfo(tag, "[hidePreviewView] start hide preview")
        // Only touches the float image if its stub has been inflated.
        if (presenter.binding.slideFloatImageStub.isInflated) {
            presenter.binding.slideFloatImageStub.root.let {
                it.postDelayed({
                    if (  !activity.isFinishing) {
                        it.findViewById<ImageView>(R.id.iv_slide_float)
                                .setImageBitmap(null)
                        PictorialLog.logInfo(tag, "[hidePreviewView] hide preview")
                    }
                }, 500L)
            }
        }

    }

    /**
     * 立即隐藏 preview
     */
    internal fun hidePreviewViewImmediately() {
        if (previewHideFinished) return
        if (!previewHideStarted) return

        previewHideFinished = true

        // Same cleanup as the delayed block in hidePreviewView, done synchronously; a mirror that
        // is already hidden, or a dead context, skips it while the flag stays set.
        presenter.binding.ivSlideMirror.let {
            if (it.visibility == View.VISIBLE && isContextAlive(activity)) {
                presenter.binding.ivSlideMirror.setImageBitmap(null)
                presenter.slidePreLoadManager?.slideData?.mainBitmap = null
                presenter.slidePreLoadManager?.slideData?.bgBitmap = null
                presenter.binding.ivSlideMirror.visibility = View.GONE
                activity.window.setBackgroundDrawable(null)
                PictorialLog.logInfo(tag, "[hidePreviewViewImmediately] finish hide ivSlideMirror")
            }
        }

    }

    /**
     * Calls the web view service, which is resolved here on first use if hidePreviewView never
     * ran.
     */
    internal fun destroyWebView() {
        webViewService.destoryWebview()
    }
}
