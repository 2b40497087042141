/*
 * Drives the channel-mode picker that slides down under the title bar and lists the default,
 * wallpaper and video modes. bindContentView has to run first: it finds the views, fills the
 * adapter and lets a tap on the container close the picker. bindTitleBar makes each title tap flip
 * isModeChooseShowing and call updateModeChooseState. That call shows or hides the list, rotates
 * the arrow and tells the virtual activity. A tapped item comes back through onModeSelected to
 * switchMode, which switches the activity's channel and closes the picker. currentMode,
 * selectedPosition and modeChanged are shared state that selectChannel and resetModeChoose also
 * set from outside.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.modechoose

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.view.TitleBarV10
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.SlideViewContentBinding
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType
import com.heytap.pictorial.stats.units.base.SlideStatConstantV10
import com.heytap.pictorial.utils.UiSpManager

class ModeChooseManager(private val activity: SlideViewActivity,private val presenter:SlideViewPresenterV10):
    ModeChooseItemAdapter.ItemClickListener {

    companion object{
        private const val TAG="ModeChooseManager"

        /**
         * These items sit in the companion object, so every manager instance shares them, and
         * selectChannel and resetModeChoose change their selected flags in place.
         */
        val DEFAULT_MODE=ChannelModeItem(StreamChannelType.DEFAULT,true)

        var WALLPAPER_MODE=ChannelModeItem(StreamChannelType.WALLPAPER,false)

        val VIDEO_MODE=ChannelModeItem(StreamChannelType.VIDEO,false)
    }


    private var isModeChooseShowing = false

    /**
     * Set when the arrow rotation starts and cleared in its end listener; while it is true, title
     * taps and updateModeChooseState calls do nothing.
     */
    @Volatile
    private var isAnimating = false


    private var titleBar: TitleBarV10?=null

    private var contentLayout: FrameLayout?=null

    private var interestContent: FrameLayout?=null

    private var titleBarBackground: View? = null

    private var recyclerView: RecyclerView?=null

    private var adapter: ModeChooseItemAdapter?=null

    /**
     * One-based position of the current mode in modes, with its id and name, sent with the channel
     * click stat when the picker opens.
     */
    private var selectedPosition: ModePosition?=null

    private var modeChanged=false

    private var blackColor=activity.resources?.getColor(R.color.black_color, null) ?: R.color.black_color

    /**
     * Compared by channelId, not by reference, in isDefaultMode, isVideoMode and switchMode.
     */
    private var currentMode=DEFAULT_MODE

    private val slideStatConstantV10 by lazy {
        SlideStatConstantV10()
    }


    private val modes=ArrayList<ChannelModeItem>()

    override fun onModeSelected(data: ChannelModeItem) {
        switchMode(data)
    }

    fun bindContentView(binding: SlideViewContentBinding?) {
        // Cleared first so that binding again does not add the three modes twice.
        modes.clear()
        modes.add(DEFAULT_MODE)
        modes.add(WALLPAPER_MODE)
        modes.add(VIDEO_MODE)


        // Position 1 because DEFAULT_MODE is the first entry in modes.
        selectedPosition=ModePosition(DEFAULT_MODE.channelName, 1,DEFAULT_MODE.channelId)

        contentLayout=presenter.slideFilterInterestView

        contentLayout?.visibility=View.GONE

        interestContent=findViewById(R.id.interest_content) as? FrameLayout

        titleBarBackground=findViewById(R.id.title_bar_background)

        recyclerView = findViewById(R.id.rv_interest) as? RecyclerView


        recyclerView?.let {
            adapter = ModeChooseItemAdapter(it.context, this).apply {
                setItems(modes)
            }

            it.adapter=adapter
            it.layoutManager= LinearLayoutManager(it.context,LinearLayoutManager.VERTICAL,false)
        }


        // Passes the current showing state as the last state, so the arrow turns back only if the
        // picker was open.
        presenter.slideFilterInterestView?.setClickWithTrigger {
            updateModeChooseState(false,isModeChooseShowing)
        }


    }

    fun bindTitleBar(view: TitleBarV10) {

        this.titleBar=view

        this.titleBar?.setOnTitleClickListener {

            // Drops taps during the 300 ms arrow rotation, so the showing flag and the arrow stay
            // in step.
            if (isAnimating) {
                return@setOnTitleClickListener
            }

            isModeChooseShowing=!isModeChooseShowing
            // The last state passed is the negation of the new one, so every accepted tap turns
            // the arrow 180 degrees.
            updateModeChooseState(isModeChooseShowing,!isModeChooseShowing)

            UiSpManager.setChangeSceneTipsShown(true)

        }

    }


    private fun updateModeChooseState(isModeChooseShow:Boolean,lastModeChooseShow:Boolean){
        // Returns before any view or flag changes. A close asked for mid-animation, for example by
        // switchMode, leaves the list as it is.
        if (isAnimating){
            return
        }
        if (isModeChooseShow){
            // On opening, reports a click stat for the selected mode and marks slide mode in
            // CommonMMKV.
            selectedPosition?.let {
                slideStatConstantV10.fireChannelClick(it.channelPosition,2,"",it.channelId,it.channelName)
            }
            CommonMMKV.isSlideMode=true
        }

        // Both branches apply a black shade. The first uses blackColor, which setBlackColor can
        // replace. The second reads the colour again from resources.
        if (isDefaultMode() && !CommonMMKV.isUseDoubleStream){
            (recyclerView?.background as? GradientDrawable)?.setColor(blackColor)

            titleBarBackground?.setBackgroundColor(blackColor)
        }else {
            (recyclerView?.background as? GradientDrawable)?.setColor(activity.resources?.getColor(R.color.black_color, null) ?: R.color.black_color)

            titleBarBackground?.setBackgroundColor(activity.resources?.getColor(R.color.black_color, null) ?: R.color.black_color)
        }

        toggleModeChooseVisibility(isModeChooseShow)

        // The arrow turns only when the state really changes. Closing an already closed picker
        // passes false and false and skips the rotation.
        if (titleBar!=null && lastModeChooseShow!=isModeChooseShow){
            isAnimating = true
            titleBar?.ivExpandArrow?.animate()?.rotationBy(180f)?.setDuration(300)
                ?.setInterpolator(DecelerateInterpolator())
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        isAnimating = false
                    }
                })
                ?.start()
        }


        titleBar?.setTitleBarVisibleWhenModeChoose(isModeChooseShow)
        titleBar?.setDefaultMode(isDefaultMode())

        // Stores the final state, disables sliding while the picker is open and reports its
        // visibility to the virtual activity.
        isModeChooseShowing = isModeChooseShow
        presenter.virtualActivity.setSlideEnabled(!isModeChooseShowing)
        presenter.virtualActivity.setModeChooseVisible(isModeChooseShowing)
        titleBar?.setTitleBarVisibleWhenModeChoose(isModeChooseShow)
    }


    private fun switchMode(data: ChannelModeItem){
        PictorialLog.logInfo(TAG,"[switchMode],data=$data")
        // Picking the mode already in use does nothing: there is no channel switch and modeChanged
        // is not set.
        if (currentMode.channelId==data.channelId){
            return
        }
        currentMode=data

        // indexOfFirst is zero-based, so 1 is added: VIDEO_MODE at index 2 becomes position 3. An
        // id missing from modes gives -1 + 1 = 0.
        selectedPosition= ModePosition(data.channelName, modes.indexOfFirst { it.channelId==data.channelId }+1,data.channelId)

        activity.switchChannel(currentMode.channelType)

        // The current showing state is passed as the last state, so the arrow turns back if the
        // picker was open.
        updateModeChooseState(false,isModeChooseShowing)

        // Only resetModeChoose clears this flag again.
        modeChanged=true
    }

    fun isDefaultMode(): Boolean {
        return currentMode.channelId == DEFAULT_MODE.channelId
    }

    fun isVideoMode()=currentMode.channelId== VIDEO_MODE.channelId

    fun isModeChanged()=modeChanged


    data class ModePosition(val channelName: String, val channelPosition: Int,val channelId:Int)

    private fun findViewById(id: Int): View? {
        return presenter.slideFilterInterestView?.findViewById(id)
    }


    private fun toggleModeChooseVisibility(show: Boolean) {
        recyclerView?.let {
            if (show){
                // show is always true in this branch, so the container becomes visible before the
                // list starts sliding.
                contentLayout?.visibility = if (show) View.VISIBLE else View.GONE

                // 确保布局已经完成，以便获取准确的高度
                it.post {
                    // 从顶部滑入
                    it.translationY = -it.height.toFloat()
                    // The list is moved one full height above its place before it is shown, so it
                    // never appears at rest before the slide.
                    it.visibility = View.VISIBLE
                    it.animate().translationY(0f).setDuration(300).setInterpolator(DecelerateInterpolator()).setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            contentLayout?.visibility = if (show) View.VISIBLE else View.GONE
                        }
                    }).start()
                }
            } else {
                val endY = -it.height.toFloat() // 屏幕顶部，假设recyclerView的初始位置是在屏幕内
                // Accelerating out mirrors the decelerating entry. The container stays visible
                // until the end, so the list is seen sliding away.
                it.animate().translationY(endY).setDuration(300).setInterpolator(AccelerateInterpolator()).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        it.visibility=View.GONE
                        // 确保布局已经隐藏
                        contentLayout?.visibility = View.GONE

                        // 重置位移，以便下次显示
                        it.translationY = 0f
                    }
                }).start()
            }
        }
    }


    fun selectChannel(channel: StreamChannelType){
        // If no item matches, this stays DEFAULT_MODE even though every item is then marked
        // unselected.
        var selectMode=DEFAULT_MODE

        this.modes.forEach {

            it.selected=it.channelId==channel.channelId

            if (it.channelId==channel.channelId){
                selectMode=it
            }

        }

        currentMode=selectMode
        selectedPosition=ModePosition(selectMode.channelName, modes.indexOfFirst { it.channelId==selectMode.channelId }+1,selectMode.channelId)
        // Redraws all rows so the adapter shows the new selected flags.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Restores default mode and clears modeChanged without touching views or animations.
     * isModeChooseShowing becomes false even if the list is still on screen.
     */
    fun resetModeChoose() {
        modeChanged=false

        modes.forEach {
            it.selected=it.channelId== DEFAULT_MODE.channelId
        }
        currentMode= DEFAULT_MODE
        selectedPosition=ModePosition(DEFAULT_MODE.channelName, 1,DEFAULT_MODE.channelId)

        isModeChooseShowing=false
    }

    /**
     * Only later updateModeChooseState calls use the new colour; current backgrounds keep their
     * colour.
     */
    fun setBlackColor(p0: Int) {
        blackColor=p0
    }

}
