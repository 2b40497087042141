/*
 * Registered with ARouter at "/slide_in/taobaosearch", this class is a thin adapter that forwards
 * each service call to the static methods of TaoBaoPicSearchController and returns their results
 * unchanged. It keeps no state of its own. Callers reach the controller through the service
 * interface instead of importing it directly.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.slide._api.ITaoBaoPicSearchService
import java.lang.ref.WeakReference

@Route(path = "/slide_in/taobaosearch")
class TaoBaoPicSearchImpl : ITaoBaoPicSearchService {

    override fun init(context: Context?) {

    }

    override fun isSupportTaoBaoPicSearch(bitmapData: BasePictorialData?): Pair<Boolean, Int> {
        return TaoBaoPicSearchController.isSupportTaoBaoPicSearch(bitmapData)
    }

    override fun getTaoBaoAdDp(): String? {
        return TaoBaoPicSearchController.getTaoBaoAdDp()
    }

    override fun getTaoBaoPicSearchText(): String {
        return TaoBaoPicSearchController.getRecognizeText()
    }

    override fun reportStatAndTracking(picUrl: String?, type: Int, bitmapData: BasePictorialData?): Boolean {
        return TaoBaoPicSearchController.reportStatAndTracking(picUrl, type)
    }

    override fun preloadTaoBaoAdInfo(activity: FragmentActivity, callback: WeakReference<() -> Unit>?) {
        // Generic types are erased at runtime, so this unchecked cast only widens the callback
        // type to a nullable function and performs no check.
        TaoBaoPicSearchController.preLoadTaoBaoAdInfo(activity, @Suppress("UNCHECKED_CAST") (callback as WeakReference<(() -> Unit)?>?))
    }

    override fun click2TaoBaoPicSearch(
        activity: FragmentActivity,
        bitmapData: BasePictorialData?,
        from: Int,
        type: Int
    ) {
        TaoBaoPicSearchController.clickToTaoBaoSearch(activity, bitmapData, from, type)
    }
}
