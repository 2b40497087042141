/*
 * Gives access to indexed item views, image views, a container and a recycled view pool, and
 * exposes a ReentrantLock alongside them.
 */
package app.pictorial4

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.locks.ReentrantLock

interface ImageLoader {
    val lock: ReentrantLock

    val viewPool: RecyclerView.RecycledViewPool?

    fun getItemViewByType(index: Int, itemType: Int): View?

    fun isAttached(): Boolean?

    val container: ViewGroup?

    fun isEmpty(): Boolean

    fun getImageView(index: Int): ImageView?

    fun getItemView(index: Int, itemType: Int): View?
}
