/*
 * Gives slide view holders lazy access to the views of one slide item layout, starting from its
 * root view. Most getters look a view up by id on the first call and keep it in a field. The stub
 * getters instead wrap a found ViewStub in a ViewStubHolder and keep that. A failed lookup is not
 * cached, so the next call searches again. findView searches the bottom container before the whole
 * item. The short-named accessors at the end forward to the cached getters or do uncached lookups.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout
import com.heytap.pictorial.slide.R

/**
 * Every lookup is scoped to the root given here, so each binding serves a single item layout.
 */
open class SlideItemBinding(private val root: View) : CardBinding {
    private var itemContainer: ViewGroup? = null
    /**
     * Stub holder caches, set only when a ViewStub with the matching id is found.
     */
    private var testShowStub: ViewStubHolder? = null
    private var largeImageErrorStub: ViewStubHolder? = null
    private var progressInclude: View? = null
    /**
     * Unlike the other fields, this one is overwritten on every getProgressStub call, so it can go
     * back to null.
     */
    private var progressStub: ViewStub? = null
    private var loadingView: View? = null
    private var bottomContainer: BottomContainerLayout? = null
    private var giftCardContainer: FrameLayout? = null
    private var videoDownProgressStub: ViewStubHolder? = null
    private var maskViewStub: ViewStubHolder? = null
    private var mask: View? = null
    private var maskTop: View? = null
    private var bigAdvertisementLayout: View?= null
    private var bottomActivityAnimationStub: ViewStubHolder? = null
    private var fakeLayout: RelativeLayout? = null

    // Looks in the bottom container first, then in the whole item
    override fun <T> findView(id: Int): T? {
        // A match inside the bottom container wins over another view with the same id elsewhere in
        // root. The cast to T is unchecked, so a wrong type only fails where the caller uses the
        // result.
        val found = getBottomContainer()?.let { findViewIn<T>(id, it) }
        return found ?: findViewIn(id, root)
    }

    fun <T> findIncludedView(includeId: Int, id: Int): T? {
        val includeView = findView<View>(includeId)
        // When includeId equals id, the include view itself is returned. Otherwise the id is
        // searched inside the include view, then in the whole root. For example, (A, A) gives the
        // view A, and (A, B) gives the B under A, or else any B in root.
        val container = includeView.takeIf { includeId == id }
        return (container ?: includeView?.findViewById<View>(id)
        ?: findViewIn<View>(id, root)) as T?
    }

    fun <T> findViewIn(id: Int, root: View): T? {
        // The root parameter shadows the field, so this can search any subtree, such as the bottom
        // container.
        return root.findViewById<View>(id) as T?
    }

    fun getBottomActivityAnimationStub(): ViewStubHolder? {
        // If the stub is absent, nothing is cached and the next call searches root again.
        if (bottomActivityAnimationStub == null) {
            val stub = root.findViewById<ViewStub?>(R.id.bottom_activity_animation)
            if (stub != null) {
                bottomActivityAnimationStub = ViewStubHolder(stub)
            }
        }
        return bottomActivityAnimationStub
    }

    fun getBottomContainer(): BottomContainerLayout? {
        // findView calls this on every lookup, so caching saves a search of the whole item each
        // time.
        if (bottomContainer == null) {
            bottomContainer = root.findViewById(R.id.bottom_container)
        }
        return bottomContainer
    }

    override fun getFakeLayout(): RelativeLayout? {
        if (fakeLayout == null) {
            fakeLayout = root.findViewById(R.id.fake_layout)
        }
        return fakeLayout
    }

    fun getBigAdvertisementLayout(): View? {
        if(bigAdvertisementLayout == null){
            bigAdvertisementLayout = root.findViewById(R.id.big_advertisement_linearlayout)
        }
        return bigAdvertisementLayout
    }

    fun getGiftCardContainer(): FrameLayout? {
        if (giftCardContainer == null) {
            giftCardContainer = root.findViewById(R.id.gift_card_container)
        }
        return giftCardContainer
    }

    override fun getItemContainer(): ViewGroup? {
        if (itemContainer == null) {
            itemContainer = root.findViewById(R.id.item_container)
        }
        return itemContainer
    }

    fun getLargeImageErrorStub(): ViewStubHolder? {
        if (largeImageErrorStub == null) {
            val found = root.findViewById<ViewStub?>(R.id.large_image_error)
            // The result is kept only when it is a ViewStub. Otherwise the holder stays null and
            // the lookup repeats on the next call.
            val stub = if (found is ViewStub) {
                found
            } else {
                null
            }
            if (stub != null) {
                largeImageErrorStub = ViewStubHolder(stub)
            }
        }
        return largeImageErrorStub
    }

    fun getMask(): View? {
        if (mask == null) {
            mask = root.findViewById(R.id.mask)
        }
        return mask
    }

    fun getMaskTop(): View? {
        if (maskTop == null) {
            maskTop = root.findViewById(R.id.mask_top)
        }
        return maskTop
    }

    override fun getRoot(): View {
        return root
    }

    fun getProgressInclude(): View? {
        if (progressInclude == null) {
            progressInclude = root.findViewById(R.id.slide_item_progress_include)
        }
        return progressInclude
    }

    fun getProgressStub(): ViewStub? {
        // Not cached. Once getLoadingView has inflated this stub, ViewStub.inflate removes it from
        // the hierarchy and this returns null.
        progressStub = root.findViewById(R.id.slide_item_progress_stub)
        return progressStub
    }

    override fun getLoadingView(): View? {
        if (loadingView == null) {
            // On the first call, the progress stub is inflated if it is still in the layout, and
            // fl_slide_loading is taken from the inflated view. If the stub is already gone,
            // fl_slide_loading is searched in root. The cached result also keeps a stub from being
            // inflated twice through this getter.
            val stub = root.findViewById<ViewStub>(R.id.slide_item_progress_stub)
            loadingView = if (stub != null) {
                stub.inflate().findViewById(R.id.fl_slide_loading)
            } else {
                root.findViewById(R.id.fl_slide_loading)
            }
        }
        return loadingView
    }

    fun getMaskViewStub(): ViewStubHolder? {
        if (maskViewStub == null) {
            val found = root.findViewById<ViewStub?>(R.id.slide_mask_view_stub)
            val stub = if (found is ViewStub) {
                found
            } else {
                null
            }
            if (stub != null) {
                maskViewStub = ViewStubHolder(stub)
            }
        }
        return maskViewStub
    }

    fun getTestShowStub(): ViewStubHolder? {
        if (testShowStub == null) {
            val found = root.findViewById<ViewStub?>(R.id.test_show_stub)
            val stub = if (found is ViewStub) {
                found
            } else {
                null
            }
            if (stub != null) {
                testShowStub = ViewStubHolder(stub)
            }
        }
        return testShowStub
    }

    private var coverStubHolder: ViewStubHolder? = null

    /** The mask under the bottom content that carries the group info. */
    fun bottomMask(): View? = findViewIn(R.id.bottom_mask, root) ?: getMask()

    /** The view over the large image that takes the card's overlay color. */
    fun overlayView(): View? = findViewIn(R.id.image_mask, root)

    /** The frame that holds the large image and the views laid over it. */
    fun imageMaskContainer(): ViewGroup? = findViewIn(R.id.fl_image_container, root) ?: getItemContainer()

    /** Where picture labels (search labels) are added over the large image. */
    fun labelContainer(): ViewGroup? = imageMaskContainer()

    /** The stub of the real cover shown over the image while it loads. */
    fun coverStub(): ViewStubHolder? {
        if (coverStubHolder == null) {
            // If slide_real_stub is missing, the cache stays null and a later call searches again.
            coverStubHolder = root.findViewById<ViewStub?>(R.id.slide_real_stub)?.let { ViewStubHolder(it) }
        }
        return coverStubHolder
    }

    /**
     * Shares the cache of getLargeImageErrorStub, so once the stub is found every call returns the
     * same holder.
     */
    fun errorStub(): ViewStubHolder? = getLargeImageErrorStub()

    /** The loading view's stub while it is not inflated yet, else null. */
    fun loadingStub(): ViewStub? = getProgressStub()

    /**
     * The first call can inflate the progress stub as a side effect, through getLoadingView.
     */
    fun loadingView(): View? = getLoadingView()

    /**
     * Never null, because root is the non-null view passed to the constructor.
     */
    fun itemView(): View = root

    /** The large image's error stub (the same as errorStub()). */
    val errorStub: ViewStubHolder?
        get() = getLargeImageErrorStub()

    /** The cover laid over the card's image until the image shows. */
    val coverView: View?
        get() = findViewIn(R.id.iv_cover, root)

    /** The card's loading progress layout. */
    val progressLayout: View?
        get() = findViewIn(R.id.progress_layout, root)

    /** The root view of the item (the same as getRoot()). */
    fun getRootView(): View = root

    /** The container of the fake (virtual) media row: the parent of its fake_layout. */
    fun getFakeMediaContainer(): ViewGroup? = findViewIn<View>(R.id.fake_layout, root)?.parent as? ViewGroup

    override fun getVideoDownProgressStub(): ViewStubHolder? {
        // Follows the same pattern as the other stub getters: a holder is built once a ViewStub is
        // found and is reused after that.
        if (videoDownProgressStub == null) {
            val found = root.findViewById<ViewStub?>(R.id.video_down_progress_stub)
            val stub = if (found is ViewStub) {
                found
            } else {
                null
            }
            if (stub != null) {
                videoDownProgressStub = ViewStubHolder(stub)
            }
        }
        return videoDownProgressStub
    }

    /** The item container, under the name the life cycle jump card finds its views in. */
    fun itemDetailView(): ViewGroup? = getItemContainer()
}
