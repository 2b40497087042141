package com.heytap.browser.core.component.base

import android.content.ContentProvider
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.core.utils.PictorialUtils
import adapter.AdapterManager

/**
 * Initializes the shared context and the adapter proxy when the provider is created.
 */
public abstract class BaseContentProvider : ContentProvider() {
    /**
     * Runs before Application.onCreate, so the shared context and adapter proxy are set up here
     * for any early caller; a null context skips both and creation still succeeds.
     */
    override fun onCreate(): Boolean {
        context?.applicationContext?.apply {
            PictorialUtils.initContext(this)
            CommonConstants.initAdapter(AdapterManager.getHolder()?.proxy, this)
        }
        return true
    }
}
