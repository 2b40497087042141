/*
 * Base for the share panel fragments, holding the model creator that subclasses ask to build share
 * items.
 */
package com.heytap.pictorial.share.ui.fragment

import com.garberex.appcompat.panel.COUIPanelFragment
import com.heytap.pictorial.share.core.ShareModelsCreator2

abstract class BaseShareFragment : COUIPanelFragment() {
    var mModelCreator: ShareModelsCreator2? = null

    fun setModelCreator(creator: ShareModelsCreator2?) {
        mModelCreator = creator
    }
}
