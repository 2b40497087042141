/*
 * Defines how one kind of bottom view is chosen for data, created inside a parent, bound with page
 * data and recycled, keyed by an integer viewType that the pool also uses.
 */
package app.holder

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.slide3.SlidePage

interface BottomViewFactory<T> {

    // 获取该工厂创建的 View 类型
    val viewType: Int

    // 判断是否匹配（支持条件匹配）
    fun matches(data: T): Boolean

    // 创建 ViewHolder
    fun createHolder(
        context: ComponentActivity,
        parent: ViewGroup
    ): BaseHolder<T>

    // 绑定数据
    fun bindHolder(
        holder: BaseHolder<T>,
        position: Int,
        data: T,
        slideSuits: SlidePage
    )

    // 回收 ViewHolder
    fun recycleHolder(holder: BaseHolder<T>)
}
