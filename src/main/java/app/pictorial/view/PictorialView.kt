/*
 * Contract for a pictorial view that attaches to a parent, preloads URLs and a top bitmap, and is
 * released, plus a companion holding shown and sliding flags.
 */
package app.pictorial.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.heytap.pictorial.core.bean.BasePictorialData
import java.util.concurrent.locks.ReentrantLock

interface PictorialView {
    val view: View?
    val urls: List<String>?

    fun attachTo(parent: ViewGroup)

    fun preloadUrls(context: Context, urls: List<String>)

    /**
     * Both accessors are annotated for main-thread use only.
     */
    @get:MainThread
    @set:MainThread
    var isImmersive: Boolean
    val lock: ReentrantLock
    /**
     * fromScene defaults to 0 for callers going through this interface; overrides cannot declare
     * their own default.
     */
    fun preloadTopBitmap(data: BasePictorialData?, isSlide: Boolean, fromScene: Int = 0)

    /**
     * 初始化View
     */
    fun initLayout(activity: Activity, fromScene: Int = 0)
    fun release()
    /**
     * There is a single companion, so mShown and mSliding are shared by every implementation
     * rather than kept per view.
     */
    companion object state {
        private var mShown: Boolean = false
        var isShown: Boolean
            get() = mShown
            set(value) {
                mShown = value
            }
        private var mSliding: Boolean = false

        fun setSliding(sliding: Boolean) {
            mSliding = sliding
        }
    }
}
