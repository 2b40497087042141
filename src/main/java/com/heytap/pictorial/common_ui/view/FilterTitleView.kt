/*
 * Presents a header that switches a content feed between four entries: a recommend entry, a follow
 * or wallpaper entry, an optional configured channel and, where DoubleStreamUtils allows it, a
 * double-stream mode of the recommend entry. Clicks on the child views arrive at onClick, which
 * updates selectedState and selectedBean together (0 recommend, 1 follow, 2 configured, 3 double
 * stream). It then calls refreshSelectionUi to restyle the children and notifies
 * FilterTitleListener through onItemSelected. The companion flag isDefaultSelection is set true by
 * the recommend selections and false by the follow and configured selections. Child views exist
 * only after initViews runs from the init block, so every child reference is nullable and read
 * with safe calls.
 */
package com.heytap.pictorial.common_ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SimpleInterestBean
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.utils.TouchPressAnimator

class FilterTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The host implements this interface. isIntercepted is read on every click, but when it
     * returns true it blocks only the arrow expand toggle. On switch-flow clicks, onItemSelected
     * receives callBtnStateBack, and the host must invoke it, because onClick leaves the four
     * clickable views unclickable until that callback runs.
     */
    interface FilterTitleListener {
        fun isIntercepted(): Boolean
        fun onItemSelected(
            interestBean: SimpleInterestBean,
            isSwitchView:Boolean = false,
            callBtnStateBack:(()->Unit)? = null
        )
        fun onExpandChanged(expand: Boolean)
    }

    companion object {
        /**
         * The flag lives in the companion object, so one value is shared by all FilterTitleView
         * instances; it starts true.
         */
        private var isDefaultSelection = true

        val isDefaultSelected: Boolean
            get() = isDefaultSelection
    }

    var tvCurrentInterest: TextView? = null
        private set

    private var layoutCurrentInterest: RelativeLayout? = null

    private var ivArrow: ImageView? = null

    private var ivAnimatorArrow: ImageView? = null

    var tvFollow: TextView? = null
        private set

    private var tvConfig: TextView? = null

    private var ivRedDot: View? = null

    private var ivAnimatorSwitchFlow: ImageView? = null

    private var listener: FilterTitleListener? = null

    /**
     * This starts at 3 exactly when recommendBean below starts with isDoubleStream true, since
     * both read DoubleStreamUtils.isDoubleStreamDefault(). refreshSelectionUi treats 0 and 3 the
     * same, and only onClick tells them apart.
     */
    private var selectedState: Int = if (DoubleStreamUtils.isDoubleStreamDefault()) 3 else 0

    /**
     * The setter runs on every assignment, even when the value is unchanged, so the listener hears
     * onExpandChanged each time. The arrow's selected state lets its selector background reflect
     * the value.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            ivArrow?.isSelected = value
            listener?.onExpandChanged(value)
        }

    /**
     * Filled either from stored settings by updateConfiguredChannel or directly by
     * setConfiguredChannel. While it is null, tapping tv_config selects nothing, and the arrow
     * stays invisible in states 1 and 2.
     */
    var configuredChannelBean: SimpleInterestBean? = null
        private set

    val tvVideo: TextView?
        get() = tvConfig

    val ivArrowImageView: ImageView?
        get() = ivArrow

    private var recommendBean: SimpleInterestBean = SimpleInterestBean(
        0,
        "推荐",
        DoubleStreamUtils.isDoubleStreamDefault()
    )

    /**
     * initViews replaces this bean with the -1003 or -1001 bean, according to the host's wallpaper
     * setting.
     */
    private var followBean: SimpleInterestBean = SimpleInterestBean(-1001L, "关注", false)

    /**
     * Assigned only from recommendBean, followBean or configuredChannelBean. Recommend and double
     * stream share the same bean and differ only by its isDoubleStream flag.
     */
    private var selectedBean: SimpleInterestBean = recommendBean

    val recommendInterestId: Long
        get() = recommendBean.id

    val selectedInterestId: Long
        get() = selectedBean.id

    /**
     * Both typefaces must stay declared above the init block. Kotlin runs property initializers
     * and init blocks in order, and initViews calls refreshSelectionUi, which reads both
     * typefaces.
     */
    private val mediumTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    private val regularTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    private var arrowAnimator: Animator? = null

    init {
        initViews()
    }

    /**
     * Forces state 0 and notifies the listener even when recommend was already selected. With a
     * non-empty name, updateRecommendInterest builds a new bean with isDoubleStream false, so this
     * call also leaves double-stream mode.
     */
    fun selectRecommendInterest(recommendId: Long, recommendName: String) {
        updateRecommendInterest(recommendId, recommendName)
        isDefaultSelection = true
        selectedState = 0
        refreshSelectionUi()
        listener?.onItemSelected(selectedBean)
    }

    fun hasConfiguredChannel(): Boolean = configuredChannelBean != null

    /**
     * Both checks are needed: an id match alone is not taken as proof, so selectedState 2 confirms
     * that the configured tab itself was chosen.
     */
    fun isConfigSelected(): Boolean {
        val configBean = configuredChannelBean ?: return false
        return configBean.id == selectedBean.id && selectedState == 2
    }

    /**
     * An empty name leaves everything unchanged. Otherwise the selection moves to the new bean
     * only when its id differs from the current selection; this updates the title text but neither
     * changes selectedState nor calls the listener.
     */
    fun updateRecommendInterest(recommendId: Long, recommendName: String) {
        if(!TextUtils.isEmpty(recommendName)){
            recommendBean = SimpleInterestBean(recommendId, recommendName, false)
            if (selectedBean.id != recommendBean.id) {
                selectedBean = recommendBean
                setCurrentItem(selectedBean.name)
            }

        }

    }



    /**
     * Reads CommonMMKV.tabConfigInterest as "id-name": for "12-Sports", split gives
     * ["12","Sports"], so the bean gets id 12 and name "Sports". A value without a dash yields one
     * part and hides the tab. The first part must parse as a Long, and a name containing more
     * dashes keeps only the segment before the next dash.
     */
    fun updateConfiguredChannel() {
        val configTap = CommonMMKV.tabConfigInterest
        val tabArray = configTap.split("-")
        if (tabArray.size > 1) {
            configuredChannelBean = SimpleInterestBean(tabArray[0].toLong(), tabArray[1], false)
            tvConfig?.text = configuredChannelBean?.name ?: ""
            val hostCallback = Common.getInstance().config.hostCallback
            val isRalraRen = hostCallback?.isChildMode() ?: false

            tvConfig?.visibility =
                if (isRalraRen || //开启儿童模式
                     configuredChannelBean?.name.isNullOrEmpty()
                 )
                    View.GONE else View.VISIBLE
        } else {
            tvConfig?.visibility = View.GONE
        }
    }

    /**
     * Chooses one of three exclusive layouts. When the flag is true, both the arrow and the switch
     * icon are hidden. Otherwise, if dual flow can be switched, only the switch icon shows, fully
     * opaque. In every other case only the static arrow shows, and it is re-enabled.
     */
    fun updateChildModeVisibility(isRalraRen: Boolean) {
        if (isRalraRen) {
            ivArrow?.visibility = View.GONE
            ivAnimatorSwitchFlow?.visibility = View.INVISIBLE
        } else if (DoubleStreamUtils.canSwitchDualFlow()) {
            ivArrow?.visibility = View.INVISIBLE
            ivAnimatorArrow?.visibility = View.INVISIBLE
            ivAnimatorSwitchFlow?.visibility = View.VISIBLE
            ivAnimatorSwitchFlow?.alpha = 1f
        } else {
            ivArrow?.visibility = View.VISIBLE
            ivArrow?.isEnabled = true
            ivAnimatorSwitchFlow?.visibility = View.INVISIBLE
        }
    }

    /**
     * Unlike updateConfiguredChannel, this neither reads settings nor touches tvConfig; call
     * setConfigTabVisible afterwards to show the new name.
     */
    fun setConfiguredChannel(channelId: Long, channelName: String) {
        configuredChannelBean = SimpleInterestBean(channelId, channelName, false)
    }

    /**
     * The tab shows only when visible is true and a configured channel with a non-empty name
     * exists. isChildMode() is not consulted here, unlike in updateConfiguredChannel.
     */
    fun setConfigTabVisible(visible: Boolean) {
        tvConfig?.text = configuredChannelBean?.name ?: ""
        tvConfig?.let { textView ->
            textView.visibility =
                if (visible && configuredChannelBean?.name?.isNotEmpty() == true) {
                View.VISIBLE
                } else {
                View.GONE
                }
            }

    }



    /**
     * TextUtils.equals treats two nulls as equal, so a null name over null text does nothing.
     * Skipping equal text avoids resetting the TextView for no change.
     */
    fun setCurrentItem(name: String?) {
        if (!TextUtils.equals(tvCurrentInterest?.text, name)) {
            tvCurrentInterest?.text = name
        }
    }

    fun setListener(listener: FilterTitleListener?) {
        this.listener = listener
    }

    /**
     * Leaves isDefaultSelection untouched, unlike selectRecommend. The listener receives the same
     * recommendBean object with isDoubleStream set to true.
     */
    fun selectDoubleStream(isSwitchView: Boolean = false,callBtnStateBack:(()->Unit)? = null) {
        recommendBean.isDoubleStream = true
        selectedBean = recommendBean
        selectedState = 3
        refreshSelectionUi()
        listener?.onItemSelected(selectedBean,isSwitchView,callBtnStateBack)

    }


    /**
     * Clears isDoubleStream on the shared recommend bean, so a later click from state 1 or 2 in
     * onClick returns to plain recommend rather than double stream.
     */
    fun selectRecommend(isSwitchView: Boolean = false, callBtnStateBack:(()->Unit)? = null) {
        isDefaultSelection = true
        selectedState = 0
        recommendBean.isDoubleStream = false
        selectedBean = recommendBean
        refreshSelectionUi()
        listener?.onItemSelected(selectedBean,isSwitchView,callBtnStateBack)

    }

    /**
     * INVISIBLE rather than GONE keeps the dot's space. In the wallpaper stream the dot never
     * shows, whatever visible says.
     */
    fun setFollowRedDotVisible(visible: Boolean) {
        val isWallpaperStream = CommonUtil.isWallpaperStream()
        ivRedDot?.visibility = if (visible && !isWallpaperStream) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

     /**
      * The switch-flow icon is hidden whether or not the click is intercepted. When the click is
      * intercepted, expanded and the arrow stay as they were.
      */
     private fun handleArrowClick(isIntercepted:Boolean){
        ivAnimatorSwitchFlow?.visibility = View.INVISIBLE
        // 切换展开/收起状态
        val newExpandState = !expanded
         if(!isIntercepted){
             // 动画箭头旋转
             animateArrow(newExpandState)
             expanded = newExpandState
         }
     }

    /**
     * Cancelling a running rotation fires its cancel and end listeners, which restore the static
     * arrow; the new animator's start listener then hides it again. The separate animated arrow
     * image rotates 0 to 180 degrees to expand and 180 to 0 to collapse, over 300 ms.
     */
    private fun animateArrow(expand: Boolean) {
        arrowAnimator?.takeIf { it.isRunning }?.cancel()
        ivAnimatorArrow?.let { arrow ->
            arrowAnimator = if (expand) {
                ObjectAnimator.ofFloat(arrow, "rotation", 0f, 180f)
            } else {
                ObjectAnimator.ofFloat(arrow, "rotation", 180f, 0f)
            }.apply {
                duration = 300
                addListener(object : AnimatorListenerAdapter() {
                    // Cancel and end restore the same layout, with the static arrow shown and the
                    // rotated arrow hidden, so the view settles the same way however the animation
                    // stops.
                    override fun onAnimationCancel(animation: Animator) {
                        super.onAnimationCancel(animation)
                        ivArrow?.visibility = View.VISIBLE
                        ivAnimatorArrow?.visibility = View.INVISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        ivArrow?.visibility = View.VISIBLE
                        ivAnimatorArrow?.visibility = View.INVISIBLE
                    }

                    // The rotated arrow is shown during the rotation; the static arrow becomes
                    // visible again only once the rotation finishes or is cancelled.
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        ivArrow?.visibility = View.INVISIBLE
                        ivAnimatorArrow?.visibility = View.VISIBLE
                    }
                })
                start()
            }
        }

    }

    /**
     * Order matters here: children are looked up right after inflation, updateConfiguredChannel
     * fills tvConfig before refreshSelectionUi reads the configured channel, and applyTheme runs
     * last.
     */
    private fun initViews() {
        context ?: return
        // 禁止深色模式适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isForceDarkAllowed = false
        }
        // Start and end padding use the same dimension, while top and bottom keep their current
        // values.
        setPaddingRelative(
            context.resources.getDimension(R.dimen.new_content_padding_8).toInt(),
            paddingTop,
            context.resources.getDimension(R.dimen.new_content_padding_8).toInt(),
            paddingBottom
        )
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // attachToRoot true adds the inflated children directly into this view.
        inflater.inflate(R.layout.layout_filter_title_view, this, true)
        tvCurrentInterest = findViewById(R.id.tv_current_interest)
        ivArrow = findViewById(R.id.iv_arrow)
        ivAnimatorArrow = findViewById(R.id.iv_animator_arrow)
        tvFollow = findViewById(R.id.tv_follow)
        ivRedDot = findViewById(R.id.iv_red_dot)
        tvConfig = findViewById(R.id.tv_config)
        tvFollow?.setClickWithTrigger {
            onClick(it)
        }
        tvConfig?.setClickWithTrigger {
            onClick(it)
        }
        tvCurrentInterest?.text = selectedBean.name
        // getConfigInt defaults to 0. Only the value 1 picks the -1003 bean; any other value, or a
        // null hostCallback, gives the -1001 bean.
        val isWallpaper =  Common.getInstance().config.hostCallback?.getConfigInt("key_is_wallpaper_stream",0)
        followBean = if(isWallpaper == 1){
            SimpleInterestBean(
                -1003L,
                "壁纸",
                false
            )
        }else{
            SimpleInterestBean(-1001L, "关注", false)
        }
        tvFollow?.text = followBean.name

        // Shared by both press animators below. After a press animation, the switch icon's alpha
        // returns to 1 when recommend is selected and 0.6 otherwise, matching what
        // refreshSelectionUi sets.
        val endCallBack:TouchPressAnimator.EndCallback = object : TouchPressAnimator.EndCallback {

            override fun onAnimationEnd() {
                ivAnimatorSwitchFlow?.alpha = if (selectedBean == recommendBean) 1f else 0.6f
            }

        }
        ivAnimatorSwitchFlow = findViewById(R.id.iv_animator_switch_flow)
        ivAnimatorSwitchFlow?.let {
            val animator = TouchPressAnimator()
            animator.endCallBack = endCallBack
            animator.setupTouchAnimation(it)
            it.setClickWithTrigger {
                onClick(it)
            }
        }

        // Pressing the title area also animates the switch icon, because switchFlow is passed as a
        // second target. This view passes time = 500 to setClickWithTrigger, where the other views
        // use the default.
        layoutCurrentInterest = findViewById(R.id.rl_current_interest)
        layoutCurrentInterest?.let {
            ivAnimatorSwitchFlow?.let { switchFlow ->
                val animator = TouchPressAnimator()
                animator.endCallBack = endCallBack
                animator.setupTouchAnimation(it,  switchFlow)
            }
            it.setClickWithTrigger(time = 500) {
                onClick(it)
            }
        }
        updateConfiguredChannel()
        refreshSelectionUi()
        applyTheme()
    }

    /**
     * All four clickable children route here and are told apart by id. Switch-flow and title
     * clicks cycle the state: from 0 they go to double stream when dual flow is allowed and
     * otherwise toggle the arrow; from 3 they go to recommend. From 1 or 2 they return to
     * whichever recommend mode the bean last held.
     */
    fun onClick(v: View?) {
        val id = v?.id
        val isIntercepted = listener?.isIntercepted() ?: false
        // With false, this makes all four views unclickable; with true, it makes them clickable
        // again. Each switch that passes it as a callback disables the views first and relies on
        // the listener to call back.
        val btnStateCallBack={isClickable:Boolean->
            PictorialLog.logInfo("FilterTitleView","btnStateCallBack isClickable $isClickable")
            ivAnimatorSwitchFlow?.isClickable = isClickable
            layoutCurrentInterest?.isClickable = isClickable
            tvFollow?.isClickable = isClickable
            tvConfig?.isClickable = isClickable
        }
        if (id == R.id.iv_animator_switch_flow || id ==R.id.rl_current_interest) {

            when(selectedState){
                0->{
                    if (DoubleStreamUtils.canSwitchDualFlow()) {
                        btnStateCallBack(false)
                        selectDoubleStream(true){
                            btnStateCallBack(true)
                        }
                    }else{
                        handleArrowClick(isIntercepted)
                    }
                }
                3->{
                    btnStateCallBack(false)
                    selectRecommend(true){
                        btnStateCallBack(true)
                    }

                }
                else->{
                    if (DoubleStreamUtils.canSwitchDualFlow()) {
                        if(recommendBean.isDoubleStream){
                            btnStateCallBack(false)
                            selectDoubleStream(){
                                btnStateCallBack(true)
                            }
                        }else{
                            btnStateCallBack(false)
                            selectRecommend{
                                btnStateCallBack(true)
                            }
                        }
                    }else{
                        // No callback is passed here because the views were never disabled on this
                        // path.
                        selectRecommend()
                    }
                }

            }
            // Set true after any title or switch click, including intercepted arrow toggles;
            // follow and config clicks set it false.
            CommonMMKV.keyTantanFirst = true;

        } else if (id == R.id.tv_follow) {
                // A repeat tap on the active tab returns early, so the listener is not notified
                // again.
                if (selectedState == 1){
                    return
                }else{
                    ivAnimatorSwitchFlow?.clearAnimation()
                    selectedState = 1
                    selectedBean = followBean
                    refreshSelectionUi()
                    listener?.onItemSelected(selectedBean)
                    // isDefaultSelection flips only after the listener has run, so during the call
                    // the listener still sees the previous value through isDefaultSelected.
                    isDefaultSelection = false
                    CommonMMKV.keyTantanFirst = false;

                }
        } else if (id == R.id.tv_config) {
                if (selectedState == 2){
                    return
                }else{
                    ivAnimatorSwitchFlow?.clearAnimation()

                    // With no configured channel, the state stays as it was and no listener call
                    // happens, yet the flag below is still cleared.
                    configuredChannelBean?.let {
                        selectedState = 2
                        selectedBean = it
                        refreshSelectionUi()
                        listener?.onItemSelected(selectedBean)
                        isDefaultSelection = false
                    }
                    CommonMMKV.keyTantanFirst = false;

                }
        }
    }
    private var lightTheme: Boolean = false

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun applyTheme() {
        if(lightTheme){
            tvCurrentInterest?.setTextColor(context.resources.getColorStateList(R.color.filter_text_light_selector))
            tvFollow?.setTextColor(context.resources.getColorStateList(R.color.filter_text_light_selector))
            tvConfig?.setTextColor(context.resources.getColorStateList(R.color.filter_text_light_selector))
            ivArrow?.setBackgroundResource(R.drawable.interest_arrow_icon_light_selector)
            ivAnimatorArrow?.setBackgroundResource(R.drawable.interest_arrow_icon_light_selector)
        }else{
            // 设置默认为深色
            tvCurrentInterest?.setTextColor(context.resources.getColorStateList(R.color.filter_text_dark_selector))
            tvFollow?.setTextColor(context.resources.getColorStateList(R.color.filter_text_dark_selector))
            tvConfig?.setTextColor(context.resources.getColorStateList(R.color.filter_text_dark_selector))
            ivArrow?.setBackgroundResource(R.drawable.interest_arrow_icon_dark_selector)
            ivAnimatorArrow?.setBackgroundResource(R.drawable.interest_arrow_icon_dark_selector)

        }
    }

    /**
     * States 1 and 2 differ only in which tab is selected and drawn in the medium typeface. Each
     * cancels a running arrow rotation and disables the arrow, showing it only when a configured
     * channel exists and isChildMode() is false. The arrow is then hidden again when dual flow can
     * be switched, and the switch icon is dimmed to 0.6. States 0 and 3 share the else branch.
     */
    fun refreshSelectionUi() {
        when (selectedState) {
            1 -> {
                tvCurrentInterest?.isSelected = false
                tvFollow?.isSelected = true
                tvConfig?.isSelected = false
                arrowAnimator?.takeIf { it.isRunning }?.cancel()
                ivArrow?.apply {
                    visibility = if (hasConfiguredChannel()) {
                        val hostCallback = Common.getInstance().config.hostCallback
                        val isRalraRen = hostCallback?.isChildMode() ?: false
                        if (isRalraRen) View.INVISIBLE else View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                    isEnabled = false
                }

                if (DoubleStreamUtils.canSwitchDualFlow()) {
                    ivArrow?.visibility = View.INVISIBLE
                    ivAnimatorSwitchFlow?.alpha = 0.6f
                }
                tvCurrentInterest?.typeface = regularTypeface
                tvFollow?.typeface = mediumTypeface
            }
            2 -> {
                tvCurrentInterest?.isSelected = false
                tvFollow?.isSelected = false
                tvConfig?.isSelected = true
                arrowAnimator?.takeIf { it.isRunning }?.cancel()
                ivArrow?.apply {
                    visibility = if (hasConfiguredChannel()) {
                        val hostCallback = Common.getInstance().config.hostCallback
                        val isRalraRen = hostCallback?.isChildMode() ?: false
                        if (isRalraRen) View.INVISIBLE else View.VISIBLE
                    }else{
                        View.INVISIBLE
                    }
                    isEnabled = false
                }

                if (DoubleStreamUtils.canSwitchDualFlow()) {
                    ivArrow?.visibility = View.INVISIBLE
                    ivAnimatorSwitchFlow?.alpha = 0.6f
                }
                tvCurrentInterest?.typeface = regularTypeface
                tvConfig?.typeface = mediumTypeface
            }
            else -> {
                tvCurrentInterest?.isSelected = true
                tvFollow?.isSelected = false
                tvConfig?.isSelected = false

                if (DoubleStreamUtils.canSwitchDualFlow()) {
                    ivArrow?.visibility = View.INVISIBLE
                    ivAnimatorArrow?.visibility = View.INVISIBLE
                    ivAnimatorSwitchFlow?.visibility = View.VISIBLE
                    ivAnimatorSwitchFlow?.alpha = 1f
                } else {
                    val hostCallback = Common.getInstance().config.hostCallback
                    val isRalraRen = hostCallback?.isChildMode() ?: false
                    if (isRalraRen) {
                        ivArrow?.visibility = View.INVISIBLE
                        ivAnimatorSwitchFlow?.visibility = View.INVISIBLE
                    } else {
                        ivArrow?.visibility = View.VISIBLE
                        ivArrow?.isEnabled = true
                        ivAnimatorSwitchFlow?.visibility = View.INVISIBLE
                    }
                }

                tvCurrentInterest?.typeface = mediumTypeface
                tvFollow?.typeface = regularTypeface
            }
        }

        // The title always shows the recommend name, whichever tab is selected.
        setCurrentItem(recommendBean.name)
    }
}
