/*
 * Declares the contract for a topic-list dialog: it is initialised with a Context, given a
 * listener, fed State and TopicBean data, then shown, queried, dismissed or switched between light
 * and dark themes.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import com.heytap.unified.comment.base.common.State
import com.heytap.unified.comment.base.common.TopicBean

interface IUnifiedTopicListDialogWrapper {
    fun init(context: Context)
    fun setTopicListListener(listener: IUnifiedTopicListListener)
    fun updateState(state: State)
    fun setData(data: List<TopicBean>)
    fun showDialog()
    fun isShowing(): Boolean
    fun dismiss()
    fun initPrivateBusKey(privateBusKey: String)
    fun onThemeModeSwitch(isDark: Boolean)
}
