/*
 * Callbacks a topic-list dialog fires on item click, on settings button click and on dismissal.
 */
package com.heytap.unified.comment.base.common.ui

import com.heytap.unified.comment.base.common.TopicBean

interface IUnifiedTopicListListener {
    fun onItemClickListener(bean: TopicBean)
    fun onSettingBtnClickListener()
    fun onDismiss()
}
