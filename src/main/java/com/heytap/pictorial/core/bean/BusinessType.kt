package com.heytap.pictorial.core.bean

enum class BusinessType(val type: Int) {
    NORMAL(0),// original
    OPERATION(1),//operation
    PUSH(2),
    AD(3);//ad

    companion object {
        // Unknown values fall back to NORMAL
        fun valueOf(value: Int): BusinessType {
            // Linear scan over the four constants; if two shared a type, the first declared would
            // win.
            for (businessType in values()) {
                if (businessType.type == value) {
                    return businessType
                }
            }
            return NORMAL
        }
    }
}
