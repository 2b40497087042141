package app.preference.item

import android.os.Bundle

/**
 * 此接口定义了列表中单个设置项目的结构。
 */
interface PreferenceItem {

    /**
     * 此设置项目的唯一键。
     */
    val key: String

    /**
     * 此设置选项的可选监听信息，没有时为 null。
     */
    fun getListener(): Pair<String, Bundle?>?
}
