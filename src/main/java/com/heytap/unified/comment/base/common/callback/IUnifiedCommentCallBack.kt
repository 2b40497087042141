/*
 * Callbacks a host supplies to the comment module: initial base parameters as LiveData, dialog
 * window setup, show and close events, comment count changes and a private bus key.
 */
package com.heytap.unified.comment.base.common.callback

import android.view.Window

import androidx.lifecycle.MutableLiveData

import com.heytap.unified.comment.base.common.BaseParam

interface IUnifiedCommentCallBack {

    fun onInitBaseInfo(baseParamData: MutableLiveData<BaseParam>)

    fun onInitDialogFragmentLayoutParam(window: Window)

    fun onShowComment(info: String)

    fun onCloseComment()

    fun onCommentNumChange(info: Int)

    fun onInitPrivateBusKey(privateBusKey: String)
}
