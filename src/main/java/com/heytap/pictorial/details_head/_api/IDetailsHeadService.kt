/*
 * Declares an ARouter provider contract whose one call hands out a PictorialView.
 */
package com.heytap.pictorial.details_head._api

import com.alibaba.android.arouter.facade.template.IProvider
import app.pictorial.view.PictorialView

interface IDetailsHeadService : IProvider {
    fun getPreloadManager(): PictorialView
}
