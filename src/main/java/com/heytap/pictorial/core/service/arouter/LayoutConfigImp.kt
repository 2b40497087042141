/*
 * Routes ILayoutConfig requests to PictorialLayoutCheckUtil; navigationConfig is recomputed on
 * every read, not cached.
 */
package com.heytap.pictorial.core.service.arouter

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.ILayoutConfig
import com.heytap.pictorial.core.utils.PictorialLayoutCheckUtil

/**
 * @Desc 导航条栏的配置
 */
@Route(path = "/pictorialCoreService/layoutConfig")
class LayoutConfigImp : ILayoutConfig {
    /**
     * No setup is needed, so init ignores the context.
     */
    override fun init(context: Context?) {}
    override val navigationConfig: Boolean get() {
        return PictorialLayoutCheckUtil.isNavigationConfigEnabled()
    }
}
