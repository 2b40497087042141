/*
 * Locates views within one item's root view. The bottom container, item container, mask, loading
 * view and down-progress holder are cached after their first successful lookup. findView searches
 * the bottom container before the whole root, so an id present in both resolves to the bottom
 * copy.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import com.heytap.pictorial.feature.slide.ui.viewholder.ViewStubHolder
import com.heytap.pictorial.slide.R

class ViewHolderFinder(private val rootView: View) {
    private var bottomContainer: ViewGroup? = null
    private var itemContainer: ViewGroup? = null
    private var maskBottom: View? = null


    private var progressStub: ViewStub? = null
    private var loadingView: View? = null
    private var videoDownProgress: ViewStubHolder? = null

    /**
     * The cast is unchecked, so callers must choose a T that matches the real view type, or the
     * failure surfaces where the value is used.
     */
    fun <T> findView(id: Int): T? {
        val container = getBottomContainer()
        return (if (container != null) findViewIn<T>(id, container) else null)
                ?: findViewIn(id, rootView)
    }

    fun <T> findIncludedView(includeId: Int, id: Int): T? {
        val include = findView<View>(includeId)
        // When includeId equals id, the include itself is returned. Otherwise the child inside it
        // is returned, and failing that, any match in the root.
        return ((if (includeId == id) include else null)
                ?: include?.findViewById<View>(id)
                ?: findViewIn<View>(id, rootView)) as T?
    }

    fun <T> findViewIn(id: Int, root: View): T? {
        return root.findViewById<View>(id) as T?
    }

    fun getBottomContainer(): ViewGroup? {
        // A missing container is not cached as absent, so later calls search again.
        if (null == bottomContainer) {
            bottomContainer = rootView.findViewById(R.id.bottom_container)
        }
        return bottomContainer
    }

    fun getItemContainer(): ViewGroup? {
        if (null == itemContainer) {
            itemContainer = rootView.findViewById(R.id.item_container)
        }
        return itemContainer
    }

    fun getMaskBottom(): View? {
        if (maskBottom == null) {
            // Searched only inside the item container, so this stays null while that container is
            // missing.
            maskBottom = getItemContainer()?.findViewById(R.id.mask_bottom)
        }
        return maskBottom
    }

    fun getRootView() = rootView

    /**
     * 获取 progress 占位
     */
    fun getProgressStub(): ViewStub? {
        // Not cached. Once the stub is inflated it leaves the hierarchy, and this lookup then
        // returns null.
        progressStub = rootView.findViewById<ViewStub>(R.id.slide_item_progress_stub)
        return progressStub
    }

    /**
     * loading 视图，首次获取时创建
     */
    fun getLoadingView(): View? {
        if (loadingView == null) {
            //首次会生成
            val stub = rootView.findViewById<ViewStub>(R.id.slide_item_progress_stub)
            // If the stub was already inflated and removed, this falls back to the view with id
            // fl_slide_loading.
            loadingView = if (stub != null) stub.inflate() else rootView.findViewById<View>(R.id.fl_slide_loading)
        }
        return loadingView
    }

    fun getVideoDownProgress(): ViewStubHolder? {
        if (videoDownProgress == null) {
            val stub = rootView.findViewById<ViewStub>(R.id.video_down_progress_stub)
            // The stub is wrapped only once. With no stub, null is returned and the lookup is
            // retried on the next call.
            if (stub != null) {
                videoDownProgress = ViewStubHolder(stub)
            }
        }
        return videoDownProgress
    }
}
