/*
 * Serves the openZoomWindow JS API call. It checks for an application context, a packageName
 * argument and manager support, then has PayZoomWindowManager open a zoom window for that package.
 * Each failed check sends its own negative code to the callback and returns early. The fragment
 * goes to the manager only after the open call returns, and success is signalled last.
 */
package pay.jsapi

import android.os.Build
import com.oplus.pay.opensdk.statistic.helper.f_2
import com.oplus.pay.opensdk.taskwall.manager.PayZoomWindowManager
import com.oplus.web.container.annotation.JsApi
import com.oplus.web.container.comunication.jsapi.BaseJsApiExecutor
import jsbridge.JsApiArguments
import jsbridge.JsApiCallback
import jsbridge.JsFragment
import pay.report.PaySdkReporter

@JsApi(method = "openZoomWindow", product = "pay")
class OpenZoomWindowExecutor : BaseJsApiExecutor() {

    val executorName: String = "PayOpenZoomWindowExecute"

    override fun handleJsApi(jsFragment: JsFragment?, apiArguments: JsApiArguments?, jsApiCallback: JsApiCallback?) {
        f_2.b("$executorName handleJsApi called")
        val context = jsFragment?.activity?.applicationContext
        val packageName = apiArguments?.getString("packageName")
        // Falls back to an empty string so every report call gets a non-null package name.
        val mainPkg = jsFragment?.activity?.packageName ?: ""
        PaySdkReporter.reportHandleCalled(mainPkg)

        if (context == null) {
            jsApiCallback?.fail(-1, "context is null")
            return
        }

        if (packageName == null) {
            jsApiCallback?.fail(-2, "packageName is null")
            return
        }

        if (!PayZoomWindowManager.isSupport()) {
            PaySdkReporter.reportStepE(mainPkg)
            jsApiCallback?.fail(-3, "must higher than OS11, current is ${Build.VERSION.SDK_INT}")
            return
        }

        try {
            PaySdkReporter.reportOpenWindow(mainPkg)
            // The context came from jsFragment, so passing the null check means jsFragment is
            // non-null here.
            PayZoomWindowManager.openZoomWindow(jsFragment!!.activity, packageName)
            PayZoomWindowManager.setFragment(jsFragment)
            jsApiCallback?.success()
        } catch (e: Exception) {
            jsApiCallback?.fail(-3, "Failed to open zoom window: ${e.message}")
        }
    }
}
