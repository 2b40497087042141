/*
 * Passes the parameters of type-1 ad events to StatReporter2 unchanged, even when they are null,
 * and ignores all other event types.
 */
package app.track2

import ads.view.AdView
import ads.view.AdViewListener
import app.distribution.StatReporter2

class ViewReporter:AdViewListener {
    override fun onAdEvent(
        view: AdView,
        type: Int,
        param: Map<String, String>?
    ) {
        if (type == 1) {
            StatReporter2.reportAppEvent(view.getView().context, param)
        }
    }

}
