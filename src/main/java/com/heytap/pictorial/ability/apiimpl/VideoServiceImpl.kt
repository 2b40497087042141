package com.heytap.pictorial.ability.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Provider behind "/ability/video". No caller in the app asks it for anything beyond its
 * creation, so it only takes the context ARouter hands it.
 */
@Route(path = "/ability/video")
class VideoServiceImpl : IProvider {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context?.applicationContext ?: context
    }
}
