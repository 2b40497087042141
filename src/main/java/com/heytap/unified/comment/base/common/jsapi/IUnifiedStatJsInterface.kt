/*
 * Declares one general statistics call taking a nullable JSON string.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

interface IUnifiedStatJsInterface : IUnifiedPrivateBusKeyRegister, IUnifiedJSInterface {

    fun commonStat(json: String?)

}
