/*
 * Copies the parameters of type-1 ad events and sends them to StatReporter2. It adds fixed
 * applicationTeam and type entries, which replace any keys of the same name.
 */
package app.track2

import ads.view.AdView
import ads.view.AdViewListener
import app.distribution.StatReporter2

class DownloadReporter:AdViewListener {
    override fun onAdEvent(view: AdView, type: Int, param: Map<String, String>?) {
        if (type == 1&&param!=null) {
            val map = mutableMapOf<String,String>()
          map.putAll(param)
            map.put("applicationTeam","gameTrans")
            map.put("type","ApkFile")
            StatReporter2.reportAppEvent(view.getView().context,map )
        }
    }

}
