/*
 * Stands in as a SlidePage for the big-image album details screen while keeping almost no
 * behaviour of its own. Most overrides return fixed answers: null, false, 0, an empty string or an
 * empty list. Several lifecycle and lookup calls defer to the SlidePage defaults, and the rest
 * read or write private fields. pageView, dataSource, pageCallback and dataLoader are property
 * delegates, so writing one of them changes what the matching plain getter, such as getView or
 * getPageHolder, returns.
 */
package com.heytap.pictorial.slidepicture.widget

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common_ui.view.SwipeBackLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.common_ui.widget.PictorialConstraintLayout
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.bean.SlideImageState
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideEventManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.utils.callback.CallbackEditor
import app.feedback.ItemRemovalListener
import app.feedback.PlaybackCallback
import save.ImageCallback
import app.common.ImageLoader
import pageview.ImageSelectionListener
import app.repo.ImageStatusStore
import app.slide5.SlidePage

/**
 * BigImgAlbum Details suits
 */

class BigImgAlbumDetailsSuit(
    private val atlasEntryKey: String? = "BigImgAlbumDetailsView",
    private val serviceKey: String? = "BigImgAlbumDetailsView",
    override val context: Context,
    private var scene: Int,
    override var callbackEditor: CallbackEditor? = null
) : SlidePage {

    private var pageHolder: ItemRemovalListener? = null
    /**
     * Set once from Object.toString, which gives the class name plus an identity hash, so each
     * suit starts with its own value; being a var, it can be overwritten later.
     */
    override var hashValue: String = toString()
    private var imageGroupId: String? = null
    private var infoCallback: PlaybackCallback? = null
    private var listener: ImageLoader? = null
    private var pageIndex: Int = 0
    private var layoutInfo: ImageCallback? = null
    private var loaded: Boolean = false
    private var loadComplete: Boolean = false
    private var viewOptions: ImageStatusStore? = null
    private var view: View? = null
    private var currentPage: Int = 0
    /**
     * Read from the screen once, when the suit is built, so it keeps that value even if the screen
     * later changes.
     */
    private val layoutWidth = ScreenUtils.getScreenLongSide(context)
    private var isEnabled: Boolean = true
    override val eventManager: SlideEventManager = SlideEventManager()

    /**
     * Starts empty; getItems hands out this very list, not a copy, so anything added to it shows
     * up in getItems and getItemCount.
     */
    private val viewIds = ArrayList<ImageSelectionListener>()
    private val liveData: LiveData<Int> = MutableLiveData<Int>(0)
    /**
     * One SlideImageState per suit: getSlideInfo returns this same object every time, so changes
     * made through it are seen by every caller.
     */
    private val statusData: SlideImageState = SlideImageState()

    // The current SlidePage's names for the suit's own fields.
    override var pageView: View? by ::view
    /**
     * Reading or assigning dataSource goes straight to pageHolder, so getPageHolder returns
     * whatever was last assigned here.
     */
    override var dataSource: ItemRemovalListener? by ::pageHolder
    override var pageCallback: PlaybackCallback? by ::infoCallback
    override var dataLoader: ImageStatusStore? by ::viewOptions
    override var dataLoaderUnused: Int = 0

    /**
     * Goes through getCurrentPosition, which returns 0, so the result is 0 even after
     * scrollToPosition(5).
     */
    override fun getPosition(): Int = getCurrentPosition()

    /**
     * Only records the position in currentPage through setCurrentPage; no view is scrolled, and
     * getPosition does not read it back.
     */
    override fun scrollToPosition(position: Int) = setCurrentPage(position)

    override fun isLoadingEnabled(): Boolean = false

    // The album page runs no page animation: isAnimating stays false.
    override fun setAnimating(animating: Boolean) {
    }

    override fun setScrollable(scrollable: Boolean) {
    }


    /**
     * onEnter, onExit, onDestroyView and onPageShown add nothing here and run only the SlidePage
     * defaults.
     */
    override fun onEnter() {
        super.onEnter()
    }

    override fun getScrollState(): RecyclerView.RecycledViewPool? {
        return super.getScrollState()
    }

    override fun onExit() {
        super.onExit()
    }

    override fun getTitle(): String =""

    fun isEnabled(): Boolean {
        return isEnabled
    }

    override fun canSwipeBack(): Boolean =false

    /**
     * Replaces the scene given to the constructor; getScene returns the latest value.
     */
    override fun setScene(d1: Int) {
        scene= d1;
    }

    fun getView(): View?  {
        return view;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setRefreshing(refresh: Boolean) {
    }

    override fun getItems(): List<ImageSelectionListener> {
        return viewIds
    }

    override fun setCurrentPage(d1: Int) {
        currentPage = d1;
    }

    override fun isLoadingMore(): Boolean {
        return false
    }

    override fun getWallpaperController(): WallpaperController? {
        return null;
    }

    fun setPosition(position: Int) {
    }

    override fun getItemId(): Long {
        return 0L;
    }

    fun getPageHolder(): ItemRemovalListener? {
        return pageHolder;
    }

    override fun getTitleBar(): TitleBar? =null

    /**
     * No data lookup here: any id gives null, just as containsKey answers false for every key.
     */
    override fun findDataById(imageId: String): BasePictorialData? {
        return null;
    }

    override fun getItemCount(): Int {
        // The count is the size of the list that getItems returns.
        return viewIds.size;
    }

    override fun getPageListener(): ImageLoader? {
        return listener;
    }

    override fun notifyImageChanged(imageId: String) {
        super.notifyImageChanged(imageId);
    }

    override fun onChildSelected(
        data: BasePictorialData?,
        parentPosition: Int): Boolean {
        return false
    }

    override fun isAnimating(): Boolean {
        return false;
    }

    /**
     * A null serviceKey yields an empty key; with the constructor default, the key is
     * BigImgAlbumDetailsView.
     */
    override fun getPageKey(): String =serviceKey.orEmpty();

    override fun setSwipeEnabled(enable: Boolean) {
    }

    fun getPageIndex(): Int = pageIndex

    fun getGroupId(): String? =imageGroupId;

    fun setLoaded(flag: Boolean) {
        loaded= flag;
    }

    /**
     * Defers to the SlidePage default and does not read imageGroupId, the field that getGroupId
     * returns.
     */
    override fun getImageGroupId(): String? {
        return super.getImageGroupId()
    }

    override fun getCurrentPosition(): Int {
        return 0;
    }

    override fun getScene(): Int {
        return scene;
    }

    /**
     * This getter and the view getters below (getRecyclerViewHolder, getRootPageView,
     * getViewPager, getSwipeBackLayout, getConstraintLayout) all return null, so callers must cope
     * with a page that has no views of its own.
     */
    override fun getViewHolder(): BaseViewHolder?  {
        return null;
    }

    override fun getRecyclerViewHolder(): RecyclerView.ViewHolder? {
        return null;
    }

    override fun onPageShown() {
        super.onPageShown()
    }

    override fun isOpen(): Boolean {
        return false;
    }

    override fun getImageCallback(): ImageCallback? {
        return layoutInfo;
    }

    override fun getSlideInfo(): SlideImageState {
        return statusData;
    }

    override fun getRootPageView(): View? {
        return null;
    }

    override fun getViewPager(): SlideViewPager? {
        return null;
    }

    override fun containsKey(key: UniqueImageKey): Boolean {
        return false;
    }

    fun getDataCallback(): PlaybackCallback? {
        return infoCallback;
    }

    /**
     * Builds a new empty list on each call for any groupId, null included, so callers may change
     * it without touching the suit.
     */
    override fun getGroupItems(groupId: String?): List<BasePictorialData> {
        return ArrayList();
    }

    override fun getTaoBaoController(): TaoBaoPicSearchController? {
        return null;
    }

    fun getViewOptions(): ImageStatusStore? {
        return viewOptions;
    }

    override fun getSwipeBackLayout(): SwipeBackLayout? {
        return null;
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled= enabled;
    }

    override fun getConstraintLayout(): PictorialConstraintLayout? {
        return null;
    }

    /**
     * Answers from loadComplete, which starts false; setLoaded writes the separate loaded field,
     * so it does not change this result.
     */
    override fun isLoaded(): Boolean {
        return loadComplete;
    }

}
