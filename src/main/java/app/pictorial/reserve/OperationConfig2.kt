/*
 * Read-only settings for an operation slot: ids for per-cycle click checks, suppression counts and
 * day periods, display style, total show limit, a server key for dynamic links, and the operation
 * type.
 */
package app.pictorial.reserve

import com.heytap.pictorial.core.bean.ImageOperationType

interface OperationConfig2 {
    /**
     * 操作位id，用于周期内点击位判断使用
     */
    val dataId: String?

    /**
     * 弹窗图id，用于周期内点击弹窗图判断使用
     */
    val groupId: String?

    /**
     * 弹窗位每周期抑制显示次数
     */
    val suppressShow: Int
    /**
     * 点击抑制周期天数
     */
    val suppressDay: Int
    /**
     * 点击关闭抑制周期天数
     */
    val interestMonitorDay: Int

    /**
     * 显示样式
     */
    val mShowStyle: Int
    /**
     * 显示限制。总共多少次
     */
    val showLimit: Int

    /**
     * key，用于获取urlByViewType链接，即动态获取功能
     */
    val typeServerConfigKey: String?

    val operationType: ImageOperationType
}
