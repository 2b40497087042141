/*
 * Wraps an optional custom topic list dialog. The Builder starts with a null wrapper, and
 * setDialog stores one and returns the builder. build passes it by name, so an unset builder
 * yields a null dialogWrapper, which stays replaceable as a var.
 */
package com.heytap.unified.comment.base.common

import com.heytap.unified.comment.base.common.ui.IUnifiedTopicListDialogWrapper

/**
 * 话题界面对话框的配置
 */
class UnifiedTopicDialogConfig(
    /**
     * 自定义式话题对话框 底部半弹窗
     */
    var dialogWrapper: IUnifiedTopicListDialogWrapper?,
) {

    class Builder {

        private var dialogWrapper: IUnifiedTopicListDialogWrapper? = null

        /**
         *  自定义式话题对话框 底部半弹窗
         */
        fun setDialog(dialogWrapper: IUnifiedTopicListDialogWrapper): Builder {
            this.dialogWrapper = dialogWrapper
            return this
        }

        fun build(): UnifiedTopicDialogConfig {
            return UnifiedTopicDialogConfig(
                dialogWrapper = dialogWrapper
            )
        }
    }
}
