/*
 * Adapts one slide item to the SlideViewHost contract by handing back what it was built with: the
 * data cache, the item binding, the SlidePage as dataManager, the common data and the referer as
 * the stats page id. Item data is not stored but fetched through obtainDataBlock on each read of
 * info. The gesture, playback, link and mask hooks do nothing, answering false or null.
 * isCurrentPage and isPaused read flags that start false and are not changed here.
 */
package com.heytap.pictorial.slidepicture.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import app.slide5.SlidePage

class SlideViewHolderAgent(
        override val context: Context,
        private val pictorialData: PictorialDataInfo?,
        private val binding: SlideItemBinding,
        private val suits: SlidePage,
        override val lifecycleOwner: LifecycleOwner,
        private val commonData: SlideCommonData,
        private val referer: String,
        override var contentView: View?,
        private val obtainDataBlock: () -> BasePictorialData?
): SlideViewHost {

    private var isListOnShowing = false;

    private var paused = false;

    /**
     * The referer passed at construction doubles as the page id for stats.
     */
    override val statPageId: String get() {
        return referer;
    }

    override fun getDataCache(): PictorialDataInfo? {
        return pictorialData;
    }

    override val isCurrentPage: Boolean get() {
        return isListOnShowing;
    }

    override val isPaused: Boolean get() {
        return paused;
    }

    // The album page plays nothing by itself.
    override val isAutoPlay: Boolean get() = false

    override fun onDoubleTap(event: MotionEvent?): Boolean {
        return false;
    }

    /**
     * Calls obtainDataBlock on every read, with no caching, so each access sees what the block
     * returns at that moment, null included.
     */
    override val info: BasePictorialData? get() {
        return obtainDataBlock()
    }

    /**
     * Replaces the current content view; passing null clears it.
     */
    override fun bindContentView(contentView: View?) {
        this.contentView = contentView;
    }

    override fun getSourceInfo(): SlideCommonData {
        return commonData;
    }

    override fun stopPlayback() {
    }

    /**
     * No gesture detector is supplied, so hosts must handle null here; the tap and press handlers
     * around it also report false or do nothing.
     */
    override val gestureDetector: GestureDetector? get() {
        return null;
    }

    override fun onPageChanged() {
    }

    override fun isLongPressEnabled(): Boolean {
        return false;
    }

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        return false;
    }

    override fun onLongPress(event: MotionEvent?) {
    }

    /**
     * Returns no LinkItem for any click, and statOnLinkBtnClick below records nothing.
     */
    override fun onLinkBtnClick(
            clickSceneSeq: ClickSceneSeq,
            activity: Activity,
            clickType: String,
            clickTypeForStat: String,
            pictorialInfo: BasePictorialData,
            isScrollUp: Boolean,
            reportOnComplete: Boolean,
            clickArea: String?
    ): LinkItem? {
        return null;
    }

    override fun statOnLinkBtnClick(
            context: Activity,
            info: BasePictorialData,
            clickType: String,
            clickTypeForStat: String,
            clickSceneSeq: ClickSceneSeq,
    reportOnComplete: Boolean,
    linkItem: LinkItem) {
    }

    override val viewHolder: SlideItemBinding get() {
        return binding;
    }

    override val dataManager: SlidePage get() {
        return suits;
    }

    /**
     * No mask drawable is built; updateMask and showMask leave ivMask as it is.
     */
    override fun createMaskDrawable(data: BasePictorialData): GradientDrawable? {
        return null;
    }

    override fun updateMask(ivMask: View, data: BasePictorialData?) {
    }

    override fun showMask(ivMask: View, data: BasePictorialData) {
    }

    /**
     * Only runs the SlideViewHost default.
     */
    override fun onResumeView() {
        super.onResumeView()
    }

    override fun refreshLayout() {
    }

}
