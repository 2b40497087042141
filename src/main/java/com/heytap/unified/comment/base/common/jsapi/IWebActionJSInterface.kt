/*
 * Declares a toast call taking a non-null JSON string and returning Unit.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

interface IWebActionJSInterface : IUnifiedJSInterface, IUnifiedPrivateBusKeyRegister {

    fun showToast(json: String): Unit
}
