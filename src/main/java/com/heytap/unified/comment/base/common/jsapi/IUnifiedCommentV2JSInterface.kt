/*
 * Declares one call taking a nullable JSON string, alongside the bus-key and identifier contracts.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

interface IUnifiedCommentV2JSInterface : IUnifiedPrivateBusKeyRegister, IUnifiedJSInterface {

    fun setCommentIdAndUserV2(json: String?)

}
