/*
 * In dispatch, OriginTask is rejected, and failure responses report it as the obtained type.
 */
package com.heytap.pictorial.requestfreese

enum class RunningType{
    LongTask,
    ShortTask,
    OriginTask
}
