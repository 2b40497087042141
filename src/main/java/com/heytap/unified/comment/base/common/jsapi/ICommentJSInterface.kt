/*
 * Declares comment calls that each take a JSON string: change and click notices, plus add, delete
 * and get for thumb-ups and comment replies.
 */
package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.livedatabus.IUnifiedPrivateBusKeyRegister
import com.heytap.unified.comment.base.common.viewmodel.IWebCommentViewModelWanter

interface ICommentJSInterface : IUnifiedJSInterface, IUnifiedPrivateBusKeyRegister, IWebCommentViewModelWanter {

    fun onCommentChange(json: String): Unit
    fun onCommentClick(json: String): Unit


    fun addThumbUpToDB(json: String)

    fun deleteThumbUpFromDB(json: String)

    /**
     * Both getters return a String and declare InterruptedException, so Java callers must catch or
     * rethrow it.
     */
    @Throws(InterruptedException::class)
    fun getThumbUpFromDB(json: String): String

    fun addCommentReplyToDB(json: String)

    fun deleteCommentReplyFromDB(json: String)

    @Throws(InterruptedException::class)
    fun getAllCommentReplyFromDB(json: String): String

}
