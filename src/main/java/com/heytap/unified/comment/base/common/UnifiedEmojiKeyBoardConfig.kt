/*
 * Holds the emoji keyboard settings in an immutable config whose every property is nullable, where
 * null means the caller never set that value. The nested Builder collects values through chained
 * setters. Each setter stores its argument and returns the same builder. build copies the
 * builder's current values into a new config. Builder fields all start as null, so a fresh builder
 * produces a config of nulls. The defaults named in the property docs are not applied here and
 * must be supplied by whatever reads the config.
 */
package com.heytap.unified.comment.base.common

/**
 * All properties are read-only, so a built config never changes; only a new build can produce
 * different values.
 */
class UnifiedEmojiKeyBoardConfig(
    /**
     * 是否展示表情键盘，默认为 false
     */
    val showEmojiKeyBoard: Boolean?,
    /**
     * 默认为20
     */
    val emojiPageSize: Int?,
    /**
     * 默认为 [UnifiedEmojiLayoutUtil.getEmojiGridViewLayoutId]
     */
    val emojiGridViewLayoutId: Int?,
    /**
     * 默认为 [UnifiedEmojiLayoutUtil.getEmojiItemLayoutId]
     */
    val emojiItemLayoutId: Int?,
    /**
     * 默认为 [UnifiedEmojiLayoutUtil.getDeleteEmojiItemLayoutId]
     */
    val emojiDeleteItemLayoutId: Int?,
    /**
     * 默认为[UnifiedEmojiLayoutUtil.getEmojiPagePointSpacing]
     */
    val emojiPagePointSpacing : Int?
) {

    /**
     * Each setter overwrites its field, so the last call for a field wins. No setter accepts null,
     * so once a field is set on this builder it cannot be cleared back to unset.
     */
    class Builder {
        /**
         * 是否展示表情键盘，默认为 false
         */
        private var showEmojiKeyBoard: Boolean? = null

        /**
         * 默认为20
         */
        private var emojiPageSize: Int? = null

        /**
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiGridViewLayoutId]
         */
        private var emojiGridViewLayoutId: Int? = null

        /**
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiItemLayoutId]
         */
        private var emojiItemLayoutId: Int? = null

        /**
         * 默认为 [UnifiedEmojiLayoutUtil.getDeleteEmojiItemLayoutId]
         */
        private var emojiDeleteItemLayoutId: Int? = null

        /**
         * 表情分页间距
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiPagePointSpacing]
         */
        private var emojiPagePointSpacing: Int? = null

        /**
         * @param isShow 是否展示表情键盘，默认为 false
         */
        fun setShowEmojiKeyBoard(isShow: Boolean): Builder {
            this.showEmojiKeyBoard = isShow
            return this
        }

        /**
         * 设置每页大小，默认为20
         */
        fun setEmojiPageSize(pageSize: Int): Builder {
            // Any Int is accepted without checks, so zero or negative sizes reach the config
            // unchanged.
            this.emojiPageSize = pageSize
            return this
        }

        /**
         * 表情gridviewLayoutId
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiGridViewLayoutId]
         */
        fun setEmojiGridViewLayoutId(emojiGridViewLayoutId: Int): Builder {
            this.emojiGridViewLayoutId = emojiGridViewLayoutId
            return this
        }

        /**
         * 表情item的Layout
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiItemLayoutId]
         */
        fun setEmojiItemLayout(emojiItemLayoutId: Int): Builder {
            this.emojiItemLayoutId = emojiItemLayoutId
            return this
        }


        /**
         * deleteitem的layout
         * 默认为 [UnifiedEmojiLayoutUtil.getDeleteEmojiItemLayoutId]
         */
        fun setEmojiDeleteItemLayoutId(emojiDeleteItemLayoutId: Int): Builder {
            this.emojiDeleteItemLayoutId = emojiDeleteItemLayoutId
            return this
        }

        /**
         * 表情分页间距
         * 默认为 [UnifiedEmojiLayoutUtil.getEmojiPagePointSpacing]
         */
        fun setEmojiPagePointsSpacing(emojiPagePointSpacing : Int) :Builder{
            this.emojiPagePointSpacing = emojiPagePointSpacing
            return this
        }

        /**
         * Arguments are passed by position in constructor order, and four of them are adjacent
         * Int? values. Reordering either list compiles fine but silently swaps layout ids or
         * spacing.
         */
        fun build(): UnifiedEmojiKeyBoardConfig {
            return UnifiedEmojiKeyBoardConfig(
                showEmojiKeyBoard,
                emojiPageSize,
                emojiGridViewLayoutId,
                emojiItemLayoutId,
                emojiDeleteItemLayoutId,
                emojiPagePointSpacing)
        }
    }
}
