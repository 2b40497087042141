/*
 * Declares a router-provided service that builds a slide viewer from a container, supplies a slide
 * data source and updates an ad rule.
 */
package com.heytap.pictorial.viewpicture._api

import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.template.IProvider
import preview.SlideDataSource
import preview.SlideViewer

interface IBrowserControllerService : IProvider {
    fun initBrowserController(container: Any, mClickType: Int): SlideViewer?

    fun initBrowserImageViewModel(owner: ViewModelStoreOwner): SlideDataSource?

    fun updateBrowserAdRule(rule: String)
}
