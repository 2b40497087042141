/*
 * A bottom-anchored comment panel built on DialogFragment, whose setup is delegated to an
 * initializer and gated by the initByBuilder, attached and detached flags. onAttach dismisses
 * instances not made by a builder, requires the action factory and event center, then runs the
 * view/controller, base-param and cloud-config setup. onViewCreated makes a private bus key and
 * passes it to the event center, the controllers and the callback. It also observes comment-count
 * changes on that key's channel. onActivityCreated sizes the dialog window, and onDestroy removes
 * the key's private channels and releases the event center.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.tracking.CommentListExposeTracker
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.R
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.UnifiedCommentUserActionEntry
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.utils.clearCommentSDKAddedEvent
import eventbus.EventBus
import eventbus.EventData
import bus.LiveDataBus
import java.util.UUID

abstract class UnifiedCommentFragment : DialogFragment(), IUnifiedCommentUi {

    override var cloudConfigChangeListener: OnGetCloudConfigChangedListener? = null

    override var commentConfig: UnifiedCommentConfig? = null

    /**
     * When false, onAttach dismisses the fragment at once, and isLifeCycleEnabled stays false.
     */
    override var initByBuilder = false

    override var liveDataEventCenter: IUnifiedLiveDataEventCenter? = null

    override var stateCallBack: IUnifiedCommentCallBack? = null

    override var userActionFactory: IUnifiedUserActionFactory? = null

    override var viewTreeHelper: UnifiedViewTreeHelper? = null

    override var userActionEntry: UnifiedCommentUserActionEntry = UnifiedCommentUserActionEntry()

    override var baseParamLiveData: MutableLiveData<BaseParam> = MutableLiveData()

    private val TAG = "UnifiedCommentFragment"
    /**
     * 抽象方式：初始化默认基本参数
     */
    private var mCommentUiInitializer: IUnifiedCommentUiInitializer = DefaultUnifiedCommentUiInitializer()

    override var lastCommentDeniedValue = -1

    override var lastTopicIsOnValue = 1

    //附加唯一Key
    private var mPrivateBusKey = ""

    //构建/创建
    var attached = false

    //解构/销毁
    var detached = false

    /**
     * Only acts when shown as a dialog. Width fills the screen and gravity is bottom. Height is
     * the config's fragmentHeight when positive, otherwise half the screen. For example, a 2400 px
     * tall screen with fragmentHeight 0 or no config gives 1200 px.
     */
    private fun initDialogFragmentLayoutParam() {
        //DialogFragment时生效
        if (showsDialog) {
            dialog?.window?.let { window ->
                window.attributes?.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes?.height =
                    commentConfig?.let { it.fragmentHeight.takeIf { height -> height > 0 }
                        ?: (resources.displayMetrics.heightPixels / 2) }
                        ?: (resources.displayMetrics.heightPixels / 2)
                window.attributes?.gravity = Gravity.BOTTOM
                isCancelable = true
                dialog?.setCanceledOnTouchOutside(true)
                // Clearing this flag and requesting a visible soft input state lets the keyboard
                // attach to this window and open with it.
                window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                // Called after the defaults are set, so the callback can override any of them on
                // the same window.
                stateCallBack?.onInitDialogFragmentLayoutParam(window)

            }
        }
    }

    /**
     * 初始化埋点观察者
     *
     * @param privateBusKey 唯一key
     */
    private fun initObserve(privateBusKey: String) {
        // Skipped when the fragment has no context, so no stat observer is registered then.
        context?.run {
            UnifiedImplementsFactory.getStatInitImpl<MutableLiveData<BaseParam>>()
                .initStatObserve(this, this@UnifiedCommentFragment, baseParamLiveData, privateBusKey, 2)
        }
    }

    /**
     * 增加栈帧消息事件监听者
     */
    fun addLiveDataEventListener(listener: UnifiedLiveDataEventListener) {
        liveDataEventCenter?.addLiveDataEventListener(listener)
    }

    /**
     * Each read builds a new UnifiedComponent from the current activity, which may be null.
     */
    override val component: UnifiedComponent
        get() = UnifiedComponent(activity, this)

    /**
     * 生命周期 Owner
     */
    override val lifecycleOwner: LifecycleOwner
        get() = this

    override fun initBaseInfo() {
        mCommentUiInitializer.initBaseParam(this)
    }

    override fun initCloudConfigChangeListener() {
        mCommentUiInitializer.initCloudConfigChangeListener(this)
    }

    /**
     * 用唯一的 privateBusKey 初始化私有事件总线，并监听评论数变化
     */
    fun initPrivateUnifiedLiveDataBus(privateBusKey: String) {
        // The key reaches the event center, the three controllers (where present) and the callback
        // before the count observer is registered.
        liveDataEventCenter?.initialize(privateBusKey)
        userActionEntry.mBottomBarController?.mPrivateBusKey = privateBusKey
        userActionEntry.mListActionController?.mPrivateBusKey = privateBusKey
        userActionEntry.mAddUser2BlackListController?.mPrivateBusKey = privateBusKey
        stateCallBack?.onInitPrivateBusKey(privateBusKey)
        Log.d(TAG, "onViewCreated: privateBusKey=$privateBusKey")
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. An
        // event without a count reports 0.
        LiveDataBus.get().getPrivateChannel(privateBusKey, "event_comment_change", EventData::class.java)
            .observe(viewLifecycleOwner) { event ->
                userActionEntry.mBottomBarView?.initPicturePreShow(null)
                val count = event.get("key_comment_count_changed") as Int? ?: 0
                stateCallBack?.onCommentNumChange(count)
                Log.d(TAG, "observe event_comment_change stateCallBack=$stateCallBack count=$count")
            }
    }

    override fun initViewAndController() {
        activity?.run {
            mCommentUiInitializer.initViewAndController(this@UnifiedCommentFragment)
        }
    }

    /**
     * 是否禁止展示评论列表
     */
    fun isDisabledShowCommentList(): Boolean {
        // Returns false when there is no bottom bar controller.
        return userActionEntry.mBottomBarController?.isDisabledShowCommentList() ?: false
    }

    /**
     * 生命周期是否有效
     */
    fun isLifeCycleEnabled(): Boolean {
        // True only for a builder-created instance between a completed onAttach and onDetach.
        return initByBuilder && attached && !detached
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here because the dialog and its window exist by this point. Earlier callbacks
        // would find dialog null.
        initDialogFragmentLayoutParam()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An instance that was detached before, or not made by a builder, is dismissed and skips
        // all setup.
        if (!initByBuilder || detached) {
            dismissAllowingStateLoss()
            return
        }
        attached = true
        // checkNotNull throws IllegalStateException with this message when the factory was never
        // set.
        checkNotNull(userActionFactory) {
            "userActionFactory of type IUnifiedUserActionFactory not set!!!"
        }
        checkNotNull(liveDataEventCenter) {
            "liveDataEventCenter of type IUnifiedLiveDataEventCenter not set!!!"
        }
        // The fixed-panel style applies only when a config exists and windowIsFloating is false.
        // It must be set before the dialog is created, which onAttach precedes.
        commentConfig?.takeIf { !it.windowIsFloating }?.let {
            setStyle(STYLE_NO_FRAME, R.style.UnifiedTheme_FixedPanel)
        }
        // Views and controllers come first, so the base-param and cloud-config steps find them in
        // place.
        initViewAndController()
        initBaseInfo()
        initCloudConfigChangeListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebroadcasts the new configuration on a shared, non-private channel.
        LiveDataBus.get().getChannel("onConfigurationChanged").postValue(newConfig)
    }

    override fun onDestroy() {
        // Private channels for this key are removed before the event center is released.
        LiveDataBus.get().clearCommentSDKAddedEvent()
        LiveDataBus.get().removePrivateChannels(mPrivateBusKey)
        liveDataEventCenter?.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        detached = true
    }

    abstract override fun onCommentDenyFeatureStateChanged()

    override fun onResume() {
        super.onResume()
        // Posts the exposure event on every resume, keyed by the private bus key.
        sendCommentListExposeEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key combines a fixed prefix with the current time in milliseconds and a random
        // suffix, and is read back from the view tag; if the tag is not a String the key falls
        // back to "".
        mPrivateBusKey =
            view.setTag(
                R.id.unified_private_bus_tag_key,
                "private_bus_key_" + System.currentTimeMillis() + "_" + UUID.randomUUID()
            ).run {
                view.getTag(R.id.unified_private_bus_tag_key).takeIf { it is String } as String?
            } ?: ""
        // The bus is initialized with the key before the stat observer uses the same key.
        initPrivateUnifiedLiveDataBus(mPrivateBusKey)
        initObserve(mPrivateBusKey)
    }


    open fun refresh() {
        // Does nothing unless the lifecycle is enabled. Otherwise it only reruns base-param setup.
        if (!isLifeCycleEnabled()) return
        initBaseInfo()
    }

    /**
     * 打点发送：评论列表曝光事件
     */
    open fun sendCommentListExposeEvent() {
        EventBus.post(mPrivateBusKey, CommentListExposeTracker::class.java, EventData.create())
    }
}
