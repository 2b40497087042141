/*
 * Function object that builds a new FocusArticleHelper2 on each call.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common_ui.utils.FocusArticleHelper2

object FocusArticleUnionHelperFactory : ()-> FocusArticleHelper2 {
    override fun invoke() = FocusArticleHelper2()
}
