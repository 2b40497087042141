package webpage

import androidx.fragment.app.FragmentActivity
import jsbridge.JsFragment
import web.WebViewHost

/**
 * The web page that hosts a pay JS API call, as the download manager reaches it: its activity
 * and the web view that status updates are evaluated in.
 */
interface AdRetCodeHandler : JsFragment {
    override fun getActivity(): FragmentActivity

    val webView: WebViewHost?
}
