/*
 * Serves the browser contract behind a router path by passing each call to a concrete class. It
 * wraps a ViewContainerPresenter into a BrowserController, builds a BrowserImageViewModel as the
 * data source, and passes rule strings to BrowserAdRuleManager.
 */
package com.heytap.pictorial.viewpicture.apiimpl

import android.content.Context
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.view.BrowserContainer
import com.heytap.pictorial.common_ui.view.ViewContainerPresenter
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController
import com.heytap.pictorial.viewpicture.vm.BrowserAdRuleManager
import com.heytap.pictorial.viewpicture.vm.BrowserImageViewModel
import preview.SlideDataSource
import preview.SlideViewer

@Route(path = "/viewpicture/browsercontrollerservice", name = "BrowserControllerServiceImpl")
class BrowserControllerServiceImpl : IBrowserControllerService {

    override fun initBrowserController(container: Any, mClickType: Int): SlideViewer? {
        // Any other container yields null, so callers must handle a missing viewer.
        return when(container){
            is ViewContainerPresenter -> BrowserController(BrowserContainer(container), mClickType)
            else -> null
        }
    }

    /**
     * The owner is not used; each call builds a new view model directly, so repeated calls return
     * distinct instances.
     */
    override fun initBrowserImageViewModel(owner: ViewModelStoreOwner): SlideDataSource
        = BrowserImageViewModel()

    /**
     * No setup is done when the router initializes this provider.
     */
    override fun init(context: Context?) {}

    override fun updateBrowserAdRule(rule: String) {
        BrowserAdRuleManager.updateLightRule(rule)
    }
}
