/*
 * Declares a getter returning a String and a publish call whose JSON string may be null.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister

interface IUnifiedCommentCommonDataJSInterface : IUnifiedPrivateBusKeyRegister, IUnifiedJSInterface {

    fun getGlobalColor(): String

    fun pubArticleInfo(json: String?)

}
