/*
 * Declares an ARouter provider for picture search on an image. It offers a support check that
 * returns a flag paired with an int, click handling, stat reporting, and preloading of ad info.
 * The preload calls back through a weak reference to a lambda, and there are getters for a
 * deep-link string and for display text.
 */
package com.heytap.pictorial.slide._api

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import java.lang.ref.WeakReference

interface ITaoBaoPicSearchService : IProvider {
    fun click2TaoBaoPicSearch(activity: FragmentActivity, data: BasePictorialData?, from: Int, type: Int)

    fun isSupportTaoBaoPicSearch(data: BasePictorialData?): Pair<Boolean, Int>

    fun reportStatAndTracking(picUrl: String?, type: Int, data: BasePictorialData?): Boolean

    fun preloadTaoBaoAdInfo(
        activity: FragmentActivity,
        callback: WeakReference<() -> Unit>?
    )

    fun getTaoBaoAdDp(): String?

    fun getTaoBaoPicSearchText(): String
}
