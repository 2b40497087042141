package com.heytap.pictorial.core.utils

class GridConfig {

    companion object {
        // 默认配置列数
        var columnCount: Int = 7
            /**
             * 7 is the default. Setting it back to 7 leaves fallbackColumnCount at its last
             * non-default value.
             */
            private set
        // 大图场景列数
        var fallbackColumnCount: Int = 8

        // 与默认不同的列数（大图场景列数）
        fun getDiffColumnCount(): Int = fallbackColumnCount

        // 配置列数并设置大图场景列数
        fun applyColumnCount(value: Int) {
            columnCount = value
            if (value != 7) {
                fallbackColumnCount = value
            }
        }

        /** Applies the column count, under the name the recent page calls. */
        fun reportCloseType(value: Int) = applyColumnCount(value)
    }

}
