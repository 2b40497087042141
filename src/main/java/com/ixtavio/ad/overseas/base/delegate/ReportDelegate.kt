package com.ixtavio.ad.overseas.base.delegate

import android.content.Context
import com.ixtavio.acs.st.STManager

/** Hands the SDK's report events (mix_fr_req, mix_fr_res, ...) to the stat manager. */
object ReportDelegate {
    @JvmStatic
    fun onEvent(context: Context?, map: Map<String, String?>) {
        val params = HashMap<String, String>()
        map.forEach { (k, v) -> if (v != null) params[k] = v }
        STManager.getInstance().onEvent(context, params)
    }

    /** An event with its biz id and trace (an ad's identifier), as the stat manager takes them. */
    @JvmStatic
    fun onEvent(context: Context?, map: Map<String, String?>, biz: String?, bizTrace: String?) {
        val params = HashMap<String, String>()
        map.forEach { (k, v) -> if (v != null) params[k] = v }
        STManager.getInstance().onEvent(context, params, biz, bizTrace)
    }
}
