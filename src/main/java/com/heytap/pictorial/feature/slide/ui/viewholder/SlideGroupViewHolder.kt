/*
 * Shows one group of pictorial items as a nested horizontal SlideViewPager inside an outer page,
 * with a tab indicator kept in step with the visible child. bindData drives the flow: it stores
 * the children, detects groups that mix plain video with images, picks the starting child with
 * calculateCurrentItem, then creates or refreshes the child SlideViewAdapter and its renderers,
 * sets the pager up once and moves it to the chosen child. A page listener, added once per holder,
 * routes each selection and scroll to the indicator controller, the registered DataBindable agents
 * and the bottom agent. It also routes them to the outer PageChangeListener whenever that listener
 * accepts this holder. currentIndex, currentGroupId and rebindPending carry state from one bind to
 * the next, and in a mixed group the mute button's alpha follows the drag offset.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.SimpleItemAnimator
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.vm.isMV
import com.heytap.pictorial.feature.slide.newui.ImageGroupTabController
import com.heytap.pictorial.feature.slide.newui.PictorialIndicator
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.listener.PageChangeListener
import com.heytap.pictorial.feature.slide.ui.renderer.AtlasCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.BasicRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.DynamicResRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.ExploreCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.GeneralGroupSubscribeRender
import com.heytap.pictorial.feature.slide.ui.renderer.LightAppRender
import com.heytap.pictorial.feature.slide.ui.renderer.LocalWallpaperRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MediaCardRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.MusicCardRender
import com.heytap.pictorial.feature.slide.ui.renderer.ShareRender
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.renderer.WallpaperChannelNormalImageRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.WallpaperPreviewRenderer
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.view.AudioMuteAnimView
import app.config3.OptionConfig
import app.imagetab.ImageSelectCallback
import app.lightapp.card.PageSwitchListener
import app.slide5.SlidePage
import transformer.PageTransformer

/**
 * 组维度的ViewHolder, 组内多个图片以viewpager展示
 */
class SlideGroupViewHolder(binding: SlideItemBinding, lifecycleOwner: LifecycleOwner, private val commonSuits: SlidePage, private val lightDownZipManager: PageSwitchListener?) : BaseViewHolder(binding, lifecycleOwner, commonSuits), VideoRenderNew.MuteButtonProvider {
    /**
     * Tag for every log line this holder writes.
     */
    private val TAG = "GroupViewHolder"

    /**
     * Outer position of this group, overwritten from the position argument at the end of each
     * bind.
     */
    var groupPosition: Int = 0
    /**
     * Child index the pager shows. It is set on each page selection and, on first enter, from the
     * requested child position. getCurrentHolder, handlePageScrolled and the first adapter build
     * read it.
     */
    protected var currentIndex: Int = 0
    var autoPlayEnabled: Boolean = false
    /**
     * Exists only when onExtraInit found both the indicator and the pager; while it is null, every
     * indicator update below is skipped.
     */
    private var indicatorController: ImageGroupTabController? = null
    var viewPager: SlideViewPager? = null
        private set
    protected var indicator2: PictorialIndicator? = null
    /**
     * Built on the first bind and reused afterwards; later binds push new children through
     * updateData2.
     */
    var childAdapter: SlideViewAdapter? = null
        private set
    /**
     * Selects the shared-pool branch of calculateCurrentItem, enables the basic renderer, sets
     * each markFromNet call and attaches the scroll-state pool in initViewPager.
     */
    var useSharedRecycledPool: Boolean = false
    /**
     * Read only when onExtraInit builds the indicator controller, so it must be set before that
     * call to have any effect.
     */
    var tabPosition: Int = 0
    /**
     * Renderer references kept from initAdapter; videoRender is also used to register and withdraw
     * this holder as mute button provider.
     */
    protected var imageRender: LocalWallpaperRenderer? = null
    protected var videoRender: VideoRenderNew? = null
    protected var audioRender: AtlasCardRenderer? = null
    protected var contentRender: MusicCardRender? = null
    protected var overlayRender: WeatherCardRenderer? = null
    protected var shareRender: ShareRender? = null
    protected var lightAppRender:LightAppRender?=null

    private var listener: PageChangeListener? = null
    /**
     * Makes addPageListener attach one listener per holder even though binds repeat.
     */
    private var pageListenerAdded: Boolean = false
    /**
     * Lets initViewPager do its full setup only on the first bind.
     */
    private var viewPagerInitialized: Boolean = false

    //当前组的任务信息列表
    var infoList: List<PictorialDataInfo>? = null

    //组变化
    protected var currentGroupId: String? = null
    //item变化
    protected var currentImageId: String? = null
    // Set when the holder was recycled so the next bind is handled as a group change.
    private var rebindPending: Boolean = false

    /**
     * Recomputed on each bind by checkMixedMedia; gates the mute provider registration in bindData
     * and the scroll-driven mute alpha.
     */
    private var hasMixedMedia = false

    /**
     * Passed into renderers only when the adapter is first built, so changing it later does not
     * reach them.
     */
    var sourceTag:String = ""

    /**
     * Handed to the indicator controller: image selections it reports go to the outer listener as
     * onImageChanged, and it reads the group bound here as its data source.
     */
    private val pagerCallbacks: ImageSelectCallback = object : ImageSelectCallback {
        override fun onImageSelected(groupIndex: Int, imageIndex: Int) {
            listener?.onImageChanged(groupIndex, imageIndex)
        }

        override fun getDataSource(): PictorialDataInfo? = this@SlideGroupViewHolder.data
    }

    /**
     * The pager is looked up inside contentView, while the indicator comes from itemView. The
     * indicator is made visible whenever it is found, but the controller and its callbacks are
     * wired only when the pager exists too.
     */
    override fun onExtraInit() {
        val containerView = contentView
        viewPager = (containerView?.findViewById(R.id.slide_view_pager_child))
        indicator2 = itemView.findViewById(R.id.item_indicator)
        if (indicator2 != null) {
            indicator2?.visibility = View.VISIBLE
            if (viewPager != null) {
                indicatorController = ImageGroupTabController(tabPosition, indicator2!!, viewPager!!)
                indicatorController?.dataSourceProvider = pagerCallbacks
            }
        }
    }

    /**
     * Resolves the child holder for currentIndex in two steps. First it looks in the pager's
     * RecyclerView at that adapter position, treating a negative index as 0. If no holder sits
     * there and the index lies within infoList, it asks the adapter for the holder bound to that
     * child's group and image ids. Null comes back when both steps fail.
     */
    fun getCurrentHolder(): BaseViewHolder? {
        val index = if (currentIndex > 0) currentIndex else 0

        var childHolder = viewPager?.recyclerView?.findViewHolderForAdapterPosition(index) as? BaseViewHolder?

        if (childHolder == null && infoList != null && currentIndex < infoList!!.size) {
            val info = infoList!![currentIndex]
            return childAdapter?.findChildHolder(info.data.groupId, info.data.imageId) as? BaseViewHolder?
        }

        return childHolder
    }

    /**
     * Both methods delegate to the child adapter and do nothing before the adapter exists.
     */
    fun prepareChild(position: Int) {
        childAdapter?.prepareChildAt(position)
    }

    fun releaseChild(position: Int) {
        childAdapter?.releaseChildAt(position)
    }

    /** Agents that rebind with the group's shown image, keyed by the agent's hash code. */
    private var callbacks: MutableMap<Int, DataBindable>? = null

    /** Registers (or replaces, under the same key) an agent rebound on each page change. */
    fun putCallback(key: Int, agent: DataBindable) {
        (callbacks ?: mutableMapOf<Int, DataBindable>().also { callbacks = it })[key] = agent
    }

    /** Rebinds every registered agent to data. */
    private fun notifyCallback(data: BasePictorialData) {
        // mutableMapOf keeps insertion order, so agents are rebound in the order they were first
        // put; putting a key again keeps its original place.
        callbacks?.forEach { (_, agent) -> agent.bindData(data) }
    }

    fun setPageChangeListener(callback: PageChangeListener?) {
        listener = callback
    }

    fun updateInfoList(list: List<PictorialDataInfo>) {
        infoList = list
    }

    /**
     * Detaches every child from the adapter and withdraws this holder as mute provider, keyed by
     * the holder's hash code, the same key the adapter got as bind key.
     */
    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewDestroy(holder)
        this.childAdapter?.detachAll()
        videoRender?.removeMuteButtonProvider(hashCode().toString())
    }

    override fun onViewRecycled(info: BasePictorialData?) {
        // Mark so the next bind is handled as a group change.
        rebindPending = true
        super.onViewRecycled(info)
        // Withdrawing the provider on recycle means the holder serves no mute button until a later
        // bind of a mixed group registers it again.
        videoRender?.removeMuteButtonProvider(hashCode().toString())
    }

    /**
     * Calls after the first return at once.
     */
    fun addPageListener() {
        if (pageListenerAdded) return
        pageListenerAdded = true
        viewPager?.addOnPageChangeListener(object : LoopViewPager.OnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                this@SlideGroupViewHolder.handlePageSelected(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Indexes infoList with the pager position, so the list must hold an entry for
                // every page; the child's index field is what the indicator treats as its tab.
                infoList?.let { indicatorController?.onPageScrolled(position, positionOffset, positionOffsetPixels, it[position].index) }

                // The outer listener hears scrolls only when its shouldRecycleHolder accepts this
                // holder; the holder's own scroll handling below runs in every case.
                if (listener?.shouldRecycleHolder(this@SlideGroupViewHolder) == true) {
                    listener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                this@SlideGroupViewHolder.handlePageScrolled(position, positionOffset, positionOffsetPixels)
            }

            @SuppressLint("CheckResult")
            override fun onPageScrollStateChanged(state: Int) {
                // The indicator sees every state change, whether or not the outer listener accepts
                // this holder.
                indicatorController?.onPageScrollStateChanged(state)
                if (listener?.shouldRecycleHolder(this@SlideGroupViewHolder) == true) {
                    listener?.onScrollStateChanged(state)
                }
                PictorialLog.logDebug(TAG, "[onPageScrollStateChanged] state: $state")
            }
        })
    }

    /**
     * Inflates the mute button from its ViewStub on first use; when the stub is no longer found,
     * the button already in the layout is used instead. In that case v stays null, so
     * setupBottomLayout receives no inflated view.
     */
    override fun createMuteButton(data: BasePictorialData): AudioMuteAnimView? {
        var ivMute: AudioMuteAnimView? = null
        val stub = binding.findView<ViewStub>(R.id.mute_btn_stub)
        val v: View? = stub?.inflate()
        if (stub != null) {
            ivMute = v?.findViewById<AudioMuteAnimView>(R.id.mute_btn)
        } else {
            ivMute = binding.findView<AudioMuteAnimView>(R.id.mute_btn)
        }
        PictorialLog.logDebug(TAG, "[onCreateMute] Visible mute button")
        ivMute?.visibility = View.VISIBLE

        val bottomMarginView = binding.findView<View>(R.id.bottom_container)
        VideoRenderNew.setupBottomLayout(bottomMarginView, itemView.context, v, data)

        return ivMute
    }

    /**
     * Records the new index, rebinds every agent to the selected child's data and stores its image
     * id. A position past the group's children returns from inside let, so the indicator and outer
     * listener are not told either.
     */
    private fun handlePageSelected(position: Int) {
        currentIndex = position

        data?.let { groupData ->
            if (position >= groupData.children.size) return

            val subData = groupData.children[position]
            val imageData = subData.data

            PictorialLog.logInfo(TAG, "[onPageSelected] position: $position imageId: ${imageData.imageId}")

            callbacks?.forEach { (_, agent) ->
                (agent as DataBindable?)?.bindData(imageData)
            }
            currentImageId = imageData.imageId
        }

        infoList?.let {
            // The child's index field, not the pager position, becomes the selected tab.
            indicatorController?.onPageSelected(position, it[position].index)
        }

        // The outer listener learns of the selection only when it accepts this holder.
        if (listener?.shouldRecycleHolder(this@SlideGroupViewHolder) == true) {
            listener?.onPageSelected(position)
        }
    }

    private fun handlePageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Derives the page the drag starts from by dividing the RecyclerView's horizontal scroll
        // offset by the screen's short side, taken as the page width. For example, offset 2700
        // with a short side of 1080 gives 2700 / 1080 = 2.
        val scrollX = viewPager?.recyclerView?.computeHorizontalScrollOffset() ?: 0
        val curPosition = scrollX / ScreenUtils.getScreenShortSide(context)
        // Keeps currentIndex when no case below matches, for example on a drag from the last
        // child; current and next data then stay null.
        var targetPosition = currentIndex

        /*
         * 刷新底部容器状态
         */
        val holder = getCurrentHolder()
        // The current child's bottom content is shown at the start of each callback and hidden
        // again below only when a case fires at zero pixel offset.
        holder?.bottomAgent?.setContentVisible(true)

        var currentDataInfo: BasePictorialData? = null
        var nextPictorialData: BasePictorialData? = null

        data?.let { groupData ->
            when {
                // Drag from the selected child: current is that child and next is the one after,
                // so the target stays currentIndex.
                curPosition == currentIndex && currentIndex < groupData.children.size - 1 -> {
                    nextPictorialData = groupData.children[currentIndex + 1].data
                    currentDataInfo = groupData.children[currentIndex].data
                    targetPosition = currentIndex
                }
                // Scroll offset already behind the selected page: next is the earlier child at
                // curPosition and current is the child after it. For example, currentIndex 3 and
                // curPosition 2 give next = child 2, current = child 3 and target 3.
                curPosition < currentIndex && curPosition < groupData.children.size - 1 -> {
                    nextPictorialData = groupData.children[curPosition].data
                    targetPosition = curPosition + 1
                    currentDataInfo = groupData.children[targetPosition].data
                    // Zero pixel offset means the pager rests exactly on a page boundary, so the
                    // current holder's bottom content is hidden.
                    if (positionOffsetPixels == 0) {
                        getCurrentHolder()?.bottomAgent?.setContentVisible(false)
                    }
                }
                // Scroll offset ahead of currentIndex before onPageSelected has caught up. For
                // example, currentIndex 1 and curPosition 2 give current = child 2, next = child 3
                // and target 2.
                curPosition > currentIndex && curPosition < groupData.children.size - 1 -> {
                    nextPictorialData = groupData.children[curPosition + 1].data
                    currentDataInfo = groupData.children[curPosition].data
                    if (positionOffsetPixels == 0) {
                        getCurrentHolder()?.bottomAgent?.setContentVisible(false)
                    }
                    targetPosition = curPosition
                }
            }
        }

        // The bottom agent receives every scroll, whether or not a case matched.
        bottomAgent.onPageScrolled(positionOffset, currentDataInfo, nextPictorialData, curPosition, targetPosition)

        if (hasMixedMedia) {
            // Only mixed groups fade the mute button while dragging; other groups have it hidden
            // by resetControlAlpha.
            updateVideoAlpha(positionOffset, currentDataInfo, nextPictorialData, curPosition, targetPosition)
        }
    }

    /**
     * Computes the mute button alpha from the drag. position receives the page the drag starts
     * from and curPosition the target page. Equal values mean a forward drag and a smaller
     * position a backward one; any other pair leaves alpha at 0, which hides the button.
     */
    private fun updateVideoAlpha(positionOffset: Float, currentDataInfo: BasePictorialData?, nextPictorialData: BasePictorialData?, position: Int, curPosition: Int) {
        var newAlpha = 0.0f

        if (position == curPosition) {
            newAlpha = when {
                // Two videos in a row keep the button fully shown throughout the drag.
                currentDataInfo?.isVideo == true && nextPictorialData?.isVideo == true -> 1.0f

                (currentDataInfo?.isVideo == false || (currentDataInfo != null && !currentDataInfo.isMV())) && nextPictorialData?.isVideo == true -> {
                    // Moving onto a video, the button appears only past halfway and grows with the
                    // offset: 0.7 gives 1 - (1 - 0.7) = 0.7, while 0.4 gives 0.
                    if (positionOffset >= 0.5f) 1.0f - (1.0f - positionOffset) else 0.0f
                }

                currentDataInfo?.isVideo == true && (nextPictorialData?.isVideo == false || (nextPictorialData != null && !nextPictorialData.isMV())) -> {
                    // Leaving a video, the button fades over the first half: offset 0.2 gives 0.8,
                    // and offset 0.6 gives 0.
                    if (positionOffset < 0.5f) 1.0f - positionOffset else 0.0f
                }

                else -> 0.0f
            }
        }

        if (position < curPosition) {
            newAlpha = when {
                currentDataInfo?.isVideo == true && nextPictorialData?.isVideo == true -> 1.0f

                (currentDataInfo?.isVideo == false || (currentDataInfo != null && !currentDataInfo.isMV())) && nextPictorialData?.isVideo == true -> {
                    // Backward drag toward a video: offset 0.3 gives 0.7, and anything above 0.5
                    // hides the button.
                    if (positionOffset > 0.5f) 0.0f else 1.0f - positionOffset
                }

                currentDataInfo?.isVideo == true && (nextPictorialData?.isVideo == false || (nextPictorialData != null && !nextPictorialData.isMV())) -> {
                    // Backward drag from a video: the button shows only past halfway, for example
                    // offset 0.8 gives alpha 0.8.
                    if (positionOffset > 0.5f) positionOffset else 0.0f
                }

                else -> 0.0f
            }
        }

        setControlAlpha(newAlpha)
    }

    /**
     * Sync indicator selection with the current img_list ViewPager position.
     *
     * It updates the Indicator selection to ensure it matches the currently visible image data.
     * It DOES NOT launch any video/audio playback.
     */
    fun syncIndicatorSelection() {
        // Returns without change when no indicator or list is bound, or when the pager's item lies
        // outside the list.
        val currentIndicator = indicator ?: return
        val list = infoList ?: return

        val currentPos = viewPager?.currentItem ?: 0
        if (currentPos < 0 || currentPos >= list.size) return

        val pictorialData = list[currentPos]
        // Only sync if index mismatch to avoid flicker
        if (currentIndicator.selectedTabPosition != pictorialData.index) {
            indicatorController?.onPageSelected(currentPos, pictorialData.index)
        }
    }

     /**
      * Order matters here. infoList and hasMixedMedia are set before the mute provider is
      * registered. restoreCurrentIndex runs before calculateCurrentItem, whose first-enter result
      * reads currentIndex. initAdapter precedes initViewPager, because the first pager setup
      * attaches childAdapter. currentGroupId is overwritten last, so calculateCurrentItem still
      * compares against the previous group.
      */
     fun bindData(data: PictorialDataInfo, isFirstEnter: Boolean, position: Int, childPosition: Int) {

        infoList = data.children
        // Check for mixed media
        checkMixedMedia(data.children)

        if (hasMixedMedia && videoRender != null) {
            // Registers the holder again for mixed groups, since a recycle or destroy withdrew it.
            videoRender?.registerMuteButtonProvider(this)
        }

        restoreCurrentIndex(isFirstEnter, childPosition)
        val groupId = data.data.groupId
        var isGroupChange = groupId != currentGroupId
        // Force a full rebind for the same group or after the holder was recycled.
        if (!isGroupChange || rebindPending) {
            // A differing group already sets the flag, so after this check it is true on every
            // bind and rebindPending is cleared on every bind.
            isGroupChange = true
            rebindPending = false
        }
        val imageId = data?.data?.groupId
        val size = data?.children?.size
        val group = data?.data?.group
        PictorialLog.logInfo(TAG, "[bindData] groupId: $imageId size: $size isFirstEnter: $isFirstEnter position: $position title: ${group?.title}")


        // A result of -1 means the pager keeps its current item.
        val selectedIndex = calculateCurrentItem(data, position, isFirstEnter, childPosition)
        initAdapter(data.children, selectedIndex, isGroupChange)
        initViewPager(data.children, position)
        initCurrentItem(selectedIndex)

        currentGroupId = groupId
        groupPosition = position
        // Hides the mute button unless the new group is mixed.
        resetControlAlpha(data)
    }

    /**
     * A non-MV video counts as video, any non-video counts as image, and an MV video counts as
     * neither. For example, [image, video] gives true, [image, MV video] gives false and a
     * one-item group gives false.
     */
    private fun checkMixedMedia(infoList: List<PictorialDataInfo>) {
        if (infoList.size < 2) {
            hasMixedMedia = false
            return
        }

        var hasVideo = false
        var hasImage = false

        for (info in infoList) {
            if (info.data.isVideo && !info.data.isMV()) {
                hasVideo = true
            } else if (!info.data.isVideo) {
                hasImage = true
            }
        }

        hasMixedMedia = hasVideo && hasImage
    }

    /**
     * Restore the current index on first enter
     */
    private fun restoreCurrentIndex(isFirstEnter: Boolean, childPosition: Int) {
        // A negative child position leaves currentIndex unchanged, and so does any bind that is
        // not the first enter.
        if (isFirstEnter && childPosition >= 0) {
            currentIndex = childPosition
        }
    }

    /**
     * Calculate the target item position for the gallery
     */
    private fun calculateCurrentItem(data: PictorialDataInfo, position: Int, isFirstEnter: Boolean, childPosition: Int): Int {
        // Returns the child index to show, or -1 to leave the pager where it is.
        var newCurrentItem: Int
        val newGroupId = data.data.groupId
        // The outer pager's current index, or 0 when no listener is set.
        val groupCurItem = listener?.getCurrentIndex() ?: 0

        if (!useSharedRecycledPool) {
            val curr = currentIndex
            val currentGroupId = currentGroupId
            val pagerData = this@SlideGroupViewHolder.commonSuits

            val itemCount = pagerData.getViewPager()?.adapter?.itemCount

            PictorialLog.logInfo(TAG, "[calculateCurrentItem] groupCurItem:$groupCurItem,position:$position,isFirstEnter:$isFirstEnter,curPosition:$curr,currentGroupId:$currentGroupId,newGroupId:$newGroupId,isFirstEnter:$isFirstEnter,itemCount:$itemCount")

            // This group lies before the outer page in view, so it is reached by swiping back and
            // starts on its last child. Rebinding the same group on a non-looped outer pager keeps
            // the current child (-1). For example, outer item 3, position 2 and a new group of 5
            // children give 4.
            if (groupCurItem > position) {
                newCurrentItem = if (currentGroupId.equals(newGroupId)) {
                    if (pagerData.getViewPager()?.isLooped == true) data.children.size - 1 else -1
                } else {
                    data.children.size - 1
                }
            } else if (groupCurItem < position) {
                // A group ahead of the outer page starts on its first child, except the same group
                // on a non-looped pager, which keeps its place.
                newCurrentItem = if (currentGroupId.equals(newGroupId) && pagerData.getViewPager()?.isLooped != true) {
                    -1
                } else {
                    val currentItemCount = pagerData.getViewPager()?.adapter?.itemCount
                    // On a looped outer pager, outer item 0 with this group in the last slot means
                    // the user wrapped backwards, so the group starts on its last child.
                    if (pagerData.getViewPager()?.isLooped == true && groupCurItem == 0 && currentItemCount != null && position == currentItemCount - 1) {
                        data.children.size - 1
                    } else {
                        0
                    }
                }
            } else {
                // Group at the outer current item: the same group keeps its place, a new group
                // starts at 0, and a non-negative childPosition overrides both.
                newCurrentItem = if (currentGroupId.equals(newGroupId)) {
                    -1
                } else {
                    0
                }
                if (childPosition >= 0) newCurrentItem = childPosition
            }

            // First enter overrides every case above with the index restored by
            // restoreCurrentIndex.
            if (isFirstEnter) {
                newCurrentItem = currentIndex
            }
        } else {
            PictorialLog.logDebug(TAG, "[calculateCurrentItem] isBrowserImageposition:$position, parentViewPagerPos:$groupCurItem")
            newCurrentItem = if (isFirstEnter) {
                currentIndex
            } else {
                // Shared pool: a group at or after the outer index, or any group when that index
                // is -1, starts at 0; a group before it starts on its last child.
                if (groupCurItem == -1 || position >= groupCurItem) {
                    0
                } else {
                    data.children.size - 1
                }
            }
        }
        return newCurrentItem
    }

    /**
     * Init adapter..
     */
    private fun initAdapter(infoList: List<PictorialDataInfo>, newCurrentItem: Int, isChange: Boolean) {
        // Existing adapter: the preload range is refreshed and the children pushed in. On a looped
        // outer pager, slideNumber first takes the outer current index, or 0 without a listener.
        if (childAdapter != null) {
            if (this.commonSuits.getViewPager()?.isLooped == true) {
                slideNumber = listener?.getCurrentIndex() ?: 0
            }

            childAdapter?.mSlideMemoryController?.preloadRange = slideNumber
            PictorialLog.logDebug(TAG, "[initAdapter] childAdapter?.firstEnterOneDisPosition: $slideNumber")
            childAdapter?.updateData2(infoList, isChange, false,false)
            // initCurrentItem dispatches a selection itself only when the pager was on a non-zero
            // item, so a group starting at child 0 sets the indicator here.
            if (isChange && newCurrentItem == 0) {
                PictorialLog.logInfo(TAG, "[initAdapter] tab select: ${infoList[newCurrentItem].index}")
                indicatorController?.onPageSelected(newCurrentItem, infoList[newCurrentItem].index)
            }
        } else {
            // First bind: builds the adapter keyed by this holder's hash code and registers every
            // renderer on it.
            val adapter = SlideViewAdapter(true, slideNumber)

            adapter.apply {
                setBindKey(this@SlideGroupViewHolder.hashCode().toString())
                mSlideMemoryController.enabled = true
                mSlideMemoryController.preloadRange = slideNumber
            }
            PictorialLog.logDebug(TAG, "[initAdapter] 子ViewPage adapter的 firstEnterOneDisPosition： $slideNumber")

            // infoList[currentIndex] requires currentIndex to lie within the new children; it is
            // read after restoreCurrentIndex has run.
            val basicRender = BasicRenderer(lifecycleOwner, commonSuits, infoList[currentIndex].data, sourceTag, true)
            // The basic renderer is the adapter's default and is enabled only with the shared
            // pool.
            basicRender.enabled = useSharedRecycledPool
            basicRender.pageName = statPageId
            basicRender.markFromNet(useSharedRecycledPool)
            adapter.defaultRenderer = basicRender

            // The video renderer registers this holder as mute provider and is kept in videoRender
            // so bindData, onViewRecycled and onViewDestroy can reach it.
            VideoRenderNew(lifecycleOwner, commonSuits, isBrowserImage = false, isChild = true).apply {
                markFromNet(useSharedRecycledPool)
                registerMuteButtonProvider(this@SlideGroupViewHolder)
                adapter.addRenderer(this)
                this@SlideGroupViewHolder.videoRender = this
            }

            adapter.addRenderer(DynamicResRenderer(
                    lifecycleOwner,
                    commonSuits,
                    isBrowserImage = false,
                    isChild = true
            ).apply { markFromNet(useSharedRecycledPool) })

            adapter.addRenderer(LocalWallpaperRenderer(lifecycleOwner, commonSuits, isChild = true).apply {
                markFromNet(useSharedRecycledPool)
                imageRender = this@apply
            })

            adapter.addRenderer(AtlasCardRenderer(lifecycleOwner, commonSuits, sourceTag, true).apply {
                audioRender = this
            })

            adapter.addRenderer(ExploreCardRender(lifecycleOwner, commonSuits, sourceTag, true))

            adapter.addRenderer(MediaCardRenderer(lifecycleOwner, commonSuits, true))

            adapter.addRenderer(LightAppRender(lifecycleOwner, commonSuits, infoList[currentIndex].data, sourceTag, true).apply {
                pageName = statPageId
                markFromNet(useSharedRecycledPool)
                lightAppRender = this
                // Inside apply, hashCode() is the renderer's own, so requestCard is keyed by this
                // light app renderer and not by the holder.
                lightDownZipManager?.requestCard(hashCode().toString(), this)
            })

            adapter.addRenderer(ShareRender(lifecycleOwner, commonSuits).apply {
                pageName = statPageId
                markFromNet(useSharedRecycledPool)
                shareRender = this
            })

            adapter.addRenderer(WeatherCardRenderer(lifecycleOwner, commonSuits).apply {
                // The weather, music and two wallpaper renderers call init() before being added;
                // the others are added as constructed.
                init()
                overlayRender = this
            })

            adapter.addRenderer(MusicCardRender(lifecycleOwner, commonSuits).apply {
                init()
                contentRender = this@apply
            })

            adapter.addRenderer(GeneralGroupSubscribeRender(lifecycleOwner, commonSuits, true))

            adapter.addRenderer(WallpaperPreviewRenderer(lifecycleOwner, commonSuits, true).apply {
                init()
            })

            adapter.addRenderer(WallpaperChannelNormalImageRenderer(lifecycleOwner, commonSuits, true).apply{
                init()
            })

            // Data is set before the adapter is stored; the pager receives the adapter later in
            // initViewPager.
            adapter.setDataList(infoList)

            childAdapter = adapter
            PictorialLog.logInfo(TAG, "[initAdapter] newCurrentItem: $newCurrentItem childAdapter: ${adapter.hashCode()}")

            // Assigned only when the adapter is first built; if indicatorController is null then,
            // the adapter gets no controller.
            childAdapter?.controller = indicatorController
        }
    }

    /**
     * Initialize the current item selection in the child adapter and the indicator
     */
    private fun initCurrentItem(newCurrentItem: Int) {
        // A negative selection leaves the pager untouched.
        if (newCurrentItem >= 0) {
            val curItem = viewPager?.currentItem
            PictorialLog.logInfo(TAG, "[initCurrentItem] setCurrentItem: $newCurrentItem curItem: $curItem")
            viewPager?.setCurrentItem(newCurrentItem, false)

            // When the pager already sat on that non-zero item, the selection is handled here
            // directly and the agents are then rebound again with the same child's data through
            // notifyCallback.
            if (curItem != 0 && curItem == newCurrentItem) {
                handlePageSelected(newCurrentItem)
                var pictorialData: PictorialDataInfo? = null
                if (infoList != null) {
                    // Assumes newCurrentItem lies within infoList.
                    pictorialData = infoList!![newCurrentItem]
                }
                if (pictorialData != null) {
                    notifyCallback(pictorialData.data)
                }
            }
        }
    }

    /**
     * Initialize ViewPager: setup adapter, transformer, touch behavior etc.
     */
    private fun initViewPager(infoList: List<PictorialDataInfo>, position: Int) {
        // Later binds only clear the extra outer layout space and return, keeping the adapter,
        // pools and listener from the first call.
        if (viewPagerInitialized) {
            viewPager?.setExtraLayoutSpaceOuter(null)
            return
        }

        PictorialLog.logInfo(TAG, "[initViewPager] position: $position viewpager: ${viewPager?.hashCode()}")
        viewPagerInitialized = true

        // The page listener's pool is attached first; with useSharedRecycledPool, the scroll-state
        // pool then replaces it.
        this.commonSuits.getPageListener()?.recycledViewPool?.let {
            viewPager?.recyclerView?.setRecycledViewPool(it)
            PictorialLog.logInfo(TAG, "[initViewPager] setRecycledViewPool")
        }

        if (useSharedRecycledPool) {
            this.commonSuits.getScrollState()?.let {
                viewPager?.recyclerView?.setRecycledViewPool(it)
            }
        }

        if (!OptionConfig.isScreenAdaptive()) {
            // Extra layout space of one page on each side is set only when screen-adaptive layout
            // is off.
            viewPager?.setExtraLayoutSpace(1, 1)
        }

        viewPager?.let { vp ->
            vp.recyclerView?.let { rv->
                rv.setItemViewCacheSize(1)
                // The adapter is attached to the pager only here, on the first bind.
                vp.adapter = childAdapter
                rv.overScrollMode = View.OVER_SCROLL_NEVER
                rv.setHasFixedSize(true)
                // Disabling change animations on the item animator stops the cross-fade that
                // RecyclerView plays when a child item changes in place.
                rv.isNestedScrollingEnabled = false
                (rv.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
            }
            vp.setPageTransformer(PageTransformer(true))
        }

        // The listener is added last, after the adapter is attached.
        addPageListener()
    }

    /**
     * The data argument is not read; only hasMixedMedia decides.
     */
    private fun resetControlAlpha(data: PictorialDataInfo) {
        if (!hasMixedMedia) {
            setControlAlpha(0f)
        }
    }

    /**
     * select index
     * @param imageIndex
     */
    fun selectImage(imageIndex: Int) {
        // Maps an indicator tab index to the child whose index field matches; returns at once when
        // infoList is null.
        val targetChildPosition = infoList?.indexOfFirst { it.index == imageIndex }
        val selectChildPosition = targetChildPosition ?: return
        // Already on that child, no page change would follow, so only the indicator is updated.
        // Otherwise the pager scrolls with animation and its onPageSelected updates the rest.
        if (viewPager?.currentItem == selectChildPosition) {
            indicatorController?.onPageSelected(selectChildPosition, imageIndex)
            return
        }
        viewPager?.setCurrentItem(selectChildPosition, true)
    }

     /**
      * Alpha 0 hides the mute button with GONE; any other value shows it at that alpha, for
      * example 0.7.
      */
     fun setControlAlpha(alpha: Float) {
        binding.findView<AudioMuteAnimView>(R.id.mute_btn)?.apply {
            visibility = if (alpha == 0f) {
                View.GONE
            } else {
                View.VISIBLE
            }

            if (visibility == View.VISIBLE) {
                this.alpha = alpha
            }
        }
    }

    /** Binds the group data, under the name the group renderer calls. */
    fun bindGroupData(data: PictorialDataInfo, isFirstEnter: Boolean, position: Int, childPosition: Int) =
        bindData(data, isFirstEnter, position, childPosition)
}
