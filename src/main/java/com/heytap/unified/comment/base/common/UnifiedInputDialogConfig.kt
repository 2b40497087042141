/*
 * Gathers every setting for the comment input dialog into one config: visible buttons, dialog type
 * and styles, hint and character limits, send-rate interval and hint, and an optional nested emoji
 * keyboard config. Unlike the emoji config, most Builder fields start with concrete values: fast
 * comments and the gif button on, MINI type, hint length 30, character limit 200, interval 1,
 * other flags false. Those values therefore always reach the config. Only emojiKeyBoardConfig, the
 * two custom style ids and inputDialogStyle stay null unless set. Setters store their argument and
 * return the builder, and build copies the current state into a new config.
 */
package com.heytap.unified.comment.base.common

/**
 * Calling this constructor directly skips the Builder's starting values, so every non-null
 * parameter must be given explicitly. inputDialogStyle is the only var, so it is the one value
 * that can change on a config after it is built.
 */
class UnifiedInputDialogConfig(
    /**
     * 是否显示常用评论的按钮，默认显示
     */
    val showFastComments: Boolean,
    /**
     * 是否显示表情gif选择按钮，默认显示
     */
    val showGifBtn: Boolean,
    /**
     * 输入框类型，传入Mini会展示MiniInputDialog，传入新样式会展示新样式UI，默认为mini
     */
    val dialogType: UnifiedInputDialogType,
    /**
     * 输入框提示文字最大值，默认为30
     */
    val hintMaxLength: Int,
    /**
     * 是否一定通过defaultInputDialogListener 同步inputDialog文字到假的editText，默认为false，
     *
     * 建议不要使用默认的inputDialog实现方式，默认是比较耦合的，难以使用，建议使用新的方式fragment中继承view
     * DefaultEditView、DefaultEditInputDialog、DefaultCommentFragment，并修改
     * /com/heytap/unified/comment/base/container/UnifiedCommentSimpleFragment.kt
     * 以及top_bottom_bar_include布局为自己产品的样式。
     *
     * 一般建议评论列表是activity一级页面，可以继承DefaultCommentFragment做输入框样式修改。
     * 二级详情页可能是个底部dialog，dialog里只有输入框，这种只需用DefaultEditInputDialog实现inputDialog即可；dialog内埋了fragmentListener，
     * 可传入二级fragment，在回调中处理二级页面的逻辑
     */
    val enableSyncInput2FakeOnDismiss: Boolean,
    /**
     * 评论输入限制
     */
    val inputDialogCharLimit: Int,

    /**
     * 所有的输入框样式，包括内置 [DefaultEditInputDialog] 和宿主自己定义的DiyInputDialog 都使用这套配置
     */
    val emojiKeyBoardConfig: UnifiedEmojiKeyBoardConfig?,

    /**
     * 自定义输入框样式Id，注意： [setDialogType]
     * 传入 [UnifiedInputDialogType].[MINI]，且不在unified内部实现 [DefaultEditInputDialog] 才回生效
     *
     * 传入类型为 [UnifiedInputDialogType].[MINI] 时输入框默认使用的是DefaultTopicListDialogFragment
     * 若需要自定义，需跟UI沟通确定好一个全新的输入框样式布局，作为此设置的参数。
     */
    val customStyleId: Int?,

    /**
     * 自定义输入框夜间模式样式Id，注意： [setDialogType]
     * 传入 [UnifiedInputDialogType].[MINI]，且不在unified内部实现 [DefaultEditInputDialog] 才回生效
     */

    val customDarkModeStyleId: Int?,

    /**
     * 弹出键盘时是否show dragBar
     */
    val showDragBar: Boolean,
    /**
     * 是否在小输入框显示话题Icon
     */
    val enableTopicBtn: Boolean,
    /**
     * 是否使用向业务方展示 选择图片/拍摄框
     */
    val enableSelectPicture: Boolean,
    /**
     * 是否允许输入框文字为空时点击发送，自行处理空字符串判断
     */
    val enableSendButtonWithEmptyText: Boolean,

    /**
     * 输入框切到后台是否自动隐藏
     */
    val autoDismissWhenSoftKeyboardHide: Boolean,

    /**
     * 发评论间隔
     */
    val sendCommentInterval: Int,

    /**
     * 自定义频繁提示文案
     */
    val sendCommentFrequentHint: String,

    /**
     * 评论详情页全局配置默认评论输入框样式
     */
    var inputDialogStyle: Int?,

    /**
     * 是否开启全局染色
     */
    val enableGlobalColor: Boolean


) {
    /**
     * For example, Builder().setDialogType(NEW).build() yields type NEW with hintMaxLength 30,
     * inputDialogCharLimit 200, sendCommentInterval 1, both buttons shown and a null
     * emojiKeyBoardConfig.
     */
    class Builder {
        /**
         * 是否显示常用评论，默认显示
         */
        private var showFastComments: Boolean = true

        /**
         * 是否显示表情gif选择按钮，默认显示
         */
        private var showGifBtn: Boolean = true

        /**
         * 弹出键盘时是否show dragBar
         */
        private var isShowDragBar: Boolean = false

        /**
         * 输入框类型，传入Mini会展示MiniInputDialog，传入新样式会展示新样式UI，默认为mini
         */
        private var dialogType = UnifiedInputDialogType.MINI

        /**
         * 输入框提示文字最大值，默认为30
         */
        private var hintMaxLength = 30

        /**
         * 是否通过defaultInputDialogListener 同步inputDialog文字到假的editText，默认为false
         */
        private var enableSyncInput2FakeOnDismiss: Boolean = false

        /**
         * 评论输入限制
         */
        private var inputDialogCharLimit = 200

        /**
         * Stays null unless setEmojiKeyBoardConfig is called, so a config built without it carries
         * no emoji settings at all.
         */
        private var emojiKeyBoardConfig: UnifiedEmojiKeyBoardConfig? = null

        /**
         * Null means no custom style was given. The setters store these ids without looking at
         * dialogType, so a value is kept whichever type is chosen.
         */
        private var customStyleId: Int? = null
        private var customDarkModeStyleId: Int? = null

        /**
         * 是否在小输入框显示话题Icon
         */
        private var enableTopicBtn: Boolean = false

        /**
         * 是否使用向业务方展示 选择图片/拍摄框
         */
        private var enableSelectPicture: Boolean = false

        /**
         * 是否允许输入框文字为空时点击发送，自行处理空字符串判断
         */
        private var enableSendButtonWithEmptyText: Boolean = false

        /**
         * 输入框切到后台是否自动隐藏
         */
        private var autoDismissWhenSoftKeyboardHide: Boolean = false

        /**
         * 发评论间隔
         */
        private var sendCommentInterval = 1

        /**
         * 自定义频繁提示文案
         */
        private var sendCommentFrequentHint = ""

        /**
         * 评论详情页全局配置默认评论输入框样式
         */
        private var inputDialogStyle: Int? = null

        /**
         * 是否开启全局染色
         */
        private var enableGlobalColor = false

        /**
         * 是否开启全局染色
         * @param enableGlobalColor 是否开启，出现 xxx 的回复等文字染色，未开启为白色
         */
        fun setEnableGlobalColor(enableGlobalColor: Boolean): Builder {
            this.enableGlobalColor = enableGlobalColor
            return this
        }
        /**
         * 是否显示常用评论的按钮，默认显示
         */
        fun setShowFastComments(showFastComments: Boolean): Builder {
            this.showFastComments = showFastComments
            return this
        }

        /**
         * Stores the given config object itself. Its properties are all val, so sharing it between
         * several input dialog configs cannot let one alter another.
         */
        fun setEmojiKeyBoardConfig(config: UnifiedEmojiKeyBoardConfig): Builder {
            this.emojiKeyBoardConfig = config
            return this
        }

        /**
         * 是否显示表情区域按钮，默认显示
         */
        fun setShowGifBtn(showGifBtn: Boolean): Builder {
            this.showGifBtn = showGifBtn
            return this
        }

        /**
         * 输入框格式设置全新的还是Mini，默认Mini
         * @param type 传入Mini会展示MiniInputDialog，传入新样式会展示新样式UI
         *
         * 传入类型为 [UnifiedInputDialogType].[MINI]时输入框默认使用的是DefaultTopicListDialogFragment
         * 若需要自定义，需跟UI沟通确定好一个全新的输入框样式布局，作为此设置的参数。
         */
        fun setDialogType(type: UnifiedInputDialogType): Builder {
            // Only records the type. Hint length, style ids and every other field are kept as they
            // are, whatever type is set.
            this.dialogType = type
            return this
        }

        /**
         * 输入框提示文字最大值，默认为30，传入 [UnifiedInputDialogType].[MINI]才有效
         */
        fun setHintMaxLength(length: Int): Builder {
            // The length is stored without checks, so zero or negative values pass through to the
            // config.
            this.hintMaxLength = length
            return this
        }

        /**
         * 是否一定通过defaultInputDialogListener 同步inputDialog文字到假的editText，默认为false，
         *
         * 建议不要使用默认的inputDialog实现方式，默认是比较耦合的，难以使用，建议使用新的方式fragment中继承view
         * DefaultEditView、DefaultEditInputDialog、DefaultCommentFragment，并修改
         * /com/heytap/unified/comment/base/container/UnifiedCommentSimpleFragment.kt
         * 以及top_bottom_bar_include布局为自己产品的样式。
         *
         * 一般建议评论列表是activity一级页面，可以继承DefaultCommentFragment做输入框样式修改。
         * 二级详情页可能是个底部dialog，dialog里只有输入框，这种只需用DefaultEditInputDialog实现inputDialog即可；dialog内埋了fragmentListener，
         * 可传入二级fragment，在回调中处理二级页面的逻辑
         */
        fun setEnableSyncInput2FakeOnDismiss(flag: Boolean): Builder {
            this.enableSyncInput2FakeOnDismiss = flag
            return this
        }

        /**
         * 评论输入限制，默认为200
         */
        fun setInputDialogCharLimit(limit: Int): Builder {
            // Stored unchanged; when this is never called, the config carries 200.
            this.inputDialogCharLimit = limit
            return this
        }

        /**
         * 注意： [setDialogType] 传入 [UnifiedInputDialogType].[MINI]，且不在unified内部实现 [DefaultEditInputDialog] 才回生效
         * @param customStyleId 自定义输入框样式，传入类型为 [UnifiedInputDialogType].[MINI]，
         * 此时输入框默认使用的是DefaultTopicListDialogFragment，此布局有非常多的逻辑耦合无法复用，
         * 若需要自定义，需跟UI沟通确定好一个全新的输入框样式布局后再列入参数进行自定义，具体实现参考unified_commonment_test_inputdialog_style 布局实现。
         */
        fun setCustomStyleId(customStyleId: Int): Builder {
            this.customStyleId = customStyleId
            return this
        }

        /**
         * 注意： [setDialogType] 传入 [UnifiedInputDialogType].[MINI]，且不在unified内部实现 [DefaultEditInputDialog] 才回生效
         * @param customDarkModeStyleId 自定义输入框样式，传入类型为 [UnifiedInputDialogType].[MINI]，具体实现参考unified_commonment_test_inputdialog_style_dark 布局实现。
         */
        fun setCustomDarkModeStyleId(customDarkModeStyleId: Int): Builder {
            this.customDarkModeStyleId = customDarkModeStyleId
            return this
        }

        /**
         * @param isShowDragBar 弹出键盘时是否show drag
         */
        fun setShowDragBar(isShowDragBar: Boolean): Builder {
            // The builder field is named isShowDragBar, but build passes it into the showDragBar
            // property.
            this.isShowDragBar = isShowDragBar
            return this
        }

        /**
         * @param enable 是否在小输入框显示话题Icon
         */
        fun setEnableTopicBtn(enable: Boolean): Builder {
            this.enableTopicBtn = enable
            return this
        }

        /**
         * 是否使用向业务方展示 选择图片/拍摄框
         */
        fun setEnableSelectPicture(enable: Boolean): Builder {
            this.enableSelectPicture = enable
            return this
        }

        /**
         * 是否允许输入框文字为空时点击发送，自行处理空字符串判断
         */
        fun enableSendButtonWithEmptyText(enable: Boolean): Builder {
            // Unlike the other setters this one has no set prefix, but it still stores the flag
            // and returns the builder for chaining.
            this.enableSendButtonWithEmptyText = enable
            return this
        }

        /**
         * 输入框切到后台是否自动隐藏，默认设置为false，保持跟mini统一
         * 新样式的输入框则要了解后使用，不合理会影响到业务方；需要单独针对新样式输入框处理
         */
        fun setAutoDismissWhenSoftKeyboardHide(autoDismiss: Boolean): Builder {
            // Defaults to false when never called.
            this.autoDismissWhenSoftKeyboardHide = autoDismiss
            return this
        }

        /**
         * 发评论频控时间间隔
         * 第二次成功发送评论后以发评论点击为起始，间隔该时长之后才可以再次发评论
         * 注意此处单位为分钟。分钟内重复点击时会提示频控，此时会重置时间，后续时基于重设时间进行点击判断
         * -1：不限制。0：不加评论频控限制。大于0：重复点击事件间隔范围（单位：分钟）
         * 默认为1分钟
         * @param interval 时间间隔，单位分钟
         */
        fun setSendCommentInterval(interval: Int): Builder {
            // Any Int is stored, including the -1 and 0 values the doc gives special meaning to.
            // Interpreting them, and the minute unit, is left to the code that reads
            // sendCommentInterval.
            this.sendCommentInterval = interval
            return this
        }

        /**
         * 自定义频繁提示文案 需要有一个时间的占位符%minutes%
         * 若不设置则展示unified的模板，展示xx分钟%minutes%
         */
        fun setSendCommentFrequentHint(hint: String): Builder {
            // The text is stored as given. Nothing here checks that it contains the placeholder
            // the doc asks for.
            this.sendCommentFrequentHint = hint
            return this
        }

        /**
         * 设置评论详情页的全局输入框样式，具体样式选择详见 [com.heytap.unified.comment.base.R.layout.unified_comment_default_comment_input_dialog]
         * 与 [com.heytap.unified.comment.base.R.layout.unified_comment_default_reply_input_dialog]
         */
        fun setInputDialogStyle(inputDialogStyle: Int): Builder {
            // Gives the config's single mutable property its starting value. Leaving it unset
            // passes null, so the reader of the config picks the style.
            this.inputDialogStyle = inputDialogStyle
            return this
        }


        /**
         * Passes all 18 values by position in the constructor's order. Many neighbours are Boolean
         * or Int, so a mismatch in order would compile and silently swap settings. Adding a
         * property means adding a field, a setter and an argument in the matching slot.
         */
        fun build(): UnifiedInputDialogConfig {
            return UnifiedInputDialogConfig(
                showFastComments,
                showGifBtn,
                dialogType,
                hintMaxLength,
                enableSyncInput2FakeOnDismiss,
                inputDialogCharLimit,
                emojiKeyBoardConfig,
                customStyleId,
                customDarkModeStyleId,
                isShowDragBar,
                enableTopicBtn,
                enableSelectPicture,
                enableSendButtonWithEmptyText,
                autoDismissWhenSoftKeyboardHide,
                sendCommentInterval,
                sendCommentFrequentHint,
                inputDialogStyle,
                enableGlobalColor
            )
        }
    }
}
