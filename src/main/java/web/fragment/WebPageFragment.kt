/*
 * A web container fragment with WebView state saving and form-data saving turned off. It is built
 * through create and draws its state views with WebContainerStateAdapter.
 */
package web.fragment

import android.os.Bundle
import com.oplus.web.container.webview.core.StateViewAdapter
import com.oplus.web.container.webview.core.WebContainerFragment

/**
 * 网页载入框架基本页面
 *
 */
class WebPageFragment : WebContainerFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //默认WebView不保存状态
        setWebViewSaveInstanceState(false)

        // webView may be null here, and the safe calls then skip the setting.
        webView?.settings?.setSaveFormData(false)
    }

    companion object Creator {
        @JvmStatic
        fun create(data: Bundle?): WebPageFragment {
            return WebPageFragment()
                .also {
                    // Null data leaves arguments unset rather than assigning null.
                    if (data != null) {
                        it.arguments = data
                    }
                }
        }
    }

    override fun onCreateStateViewAdapter(): StateViewAdapter {
        return WebContainerStateAdapter(this)
    }
}
