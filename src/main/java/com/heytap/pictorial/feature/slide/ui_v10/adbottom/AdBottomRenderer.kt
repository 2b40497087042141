/*
 * Defines the callbacks that an ad bottom-area renderer must handle: binding, page selection and
 * recycling.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adbottom

interface AdBottomRenderer {

    fun bindView()
    fun onPageSelected()
    fun onViewRecycled()
}
