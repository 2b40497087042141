/*
 * Base for comment pages that acts as its own LifecycleOwner and drives a LifecycleRegistry from
 * the host's onCreate, onStart, onResume, onPause, onStop and onDestroy calls. onCreate must come
 * first: it requires userActionFactory, liveDataEventCenter and initByBuilder to be set, then
 * hands setup to an IUnifiedCommentUiInitializer and wires statistics. Each page has its own
 * private bus key, which is given to the event center, the controllers and the state callback.
 * Comment-count changes arriving under that key are forwarded to stateCallBack.
 */
package com.heytap.unified.comment.base.common.ui

import android.util.Log
import java.util.UUID

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.UnifiedCommentUserActionEntry
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventListener
import com.heytap.unified.comment.base.common.utils.clearCommentSDKAddedEvent

import eventbus.EventData
import bus.LiveDataBus

/**
 * 所有 View 的基类
 */
abstract class AbstractCommentPage : IUnifiedCommentUi, LifecycleOwner {

    private val TAG = "AbstractCommentPage"

    /**
     * 是否通过 UnifiedCommentBuilder 来构建
     */
    override var initByBuilder = false
    /**
     * Does the actual setup work; initBaseInfo, initViewAndController and
     * initCloudConfigChangeListener each pass this page to it.
     */
    private var mCommentUiInitializer: IUnifiedCommentUiInitializer = DefaultUnifiedCommentUiInitializer()

    /**
     * Host activity; while it is null, initObserve skips statistics setup and component carries no
     * context.
     */
    var mActivity: FragmentActivity? = null
    private var mActive = false
    /**
     * Set by onDestroy and cleared by onCreate; while it is set, start, resume, pause and stop
     * calls are not forwarded to the registry.
     */
    private var mDestroyed = false

    /**
     * 是否可以感觉到周期
     */
    private val isLifeCycleEnabled: Boolean
        get() = initByBuilder && mActive

    /**
     * 评论模块评论数变更通知接口
     */
    override var stateCallBack: IUnifiedCommentCallBack? = null

    /**
     * 全局配置类，如跳转方法等
     */
    override var commentConfig: UnifiedCommentConfig? = null

    override var userActionEntry = UnifiedCommentUserActionEntry()
    override var userActionFactory: IUnifiedUserActionFactory? = null
    override var liveDataEventCenter: IUnifiedLiveDataEventCenter? = null
    override var cloudConfigChangeListener: OnGetCloudConfigChangedListener? = null
    override var lastCommentDeniedValue = -1
    override var lastTopicIsOnValue: Int = 1
    override var viewTreeHelper: UnifiedViewTreeHelper? = null

    /**
     * Passed as the base parameter to the statistics initializer in initObserve.
     */
    override var baseParamLiveData: MutableLiveData<BaseParam> = MutableLiveData()
    override val component: UnifiedComponent
        get() = UnifiedComponent(context = mActivity, fragment = null)
    override val lifecycleOwner: LifecycleOwner
        get() = this

    private val mLifecycleRegistry = LifecycleRegistry(this)
    /**
     * The key is derived from the creation time plus a random suffix, so each page gets its own bus
     * channel, even when pages are created in the same millisecond.
     */
    val mPrivateBusKey = "private_bus_key_${System.currentTimeMillis()}_${UUID.randomUUID()}"

    fun addLiveDataEventListener(listener: UnifiedLiveDataEventListener) {
        liveDataEventCenter?.addLiveDataEventListener(listener)
    }

    override val lifecycle: Lifecycle
        get() = mLifecycleRegistry

    /**
     * 初始化基类数据源
     */
    override fun initBaseInfo() {
        mCommentUiInitializer.initBaseParam(this)
    }

    abstract override fun onCommentDenyFeatureStateChanged()

    /**
     * 刷新
     */
    open fun refresh() {
        // Reloads base info only for builder-made pages that are currently active; after onPause,
        // for example, the call does nothing until onStart or onResume runs.
        if (!isLifeCycleEnabled) {
            return
        }
        initBaseInfo()
    }

    override fun initCloudConfigChangeListener(){
        mCommentUiInitializer.initCloudConfigChangeListener(this)
    }

    /**
     * 初始化各个组件，需要注意执行顺序
     */
    override fun initViewAndController() {
        mCommentUiInitializer.initViewAndController(this)
    }

    /**
     * 初始化统计LiveData数据
     */
    private fun initObserve() {
        mActivity?.let {
            // env falls back to 0 when commentConfig or its httpConfig is null.
            UnifiedImplementsFactory.getStatInitImpl<MutableLiveData<BaseParam>>().initStatObserve(it, this, baseParamLiveData, mPrivateBusKey, commentConfig?.httpConfig?.env ?: 0)
        }
    }

    /**
     * 初始化事件监听
     */
    open fun initLiveDataListener() {
    }

    open fun onResume() {
        // The active flag is updated even after destruction, though no event is forwarded then.
        mActive = true
        if (mDestroyed) {
            return
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    open fun onStart() {
        mActive = true
        if (mDestroyed) {
            return
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    open fun onStop() {
        mActive = false
        if (mDestroyed) {
            return
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    open fun onDestroy() {
        mDestroyed = true
        // Reaching DESTROYED also removes the lifecycle-bound comment-count observer, as LiveData
        // does for any owner that reaches that state.
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        // Then drops bus state tied to this page, including any observers still registered under
        // its private key.
        LiveDataBus.get().clearCommentSDKAddedEvent()
        LiveDataBus.get().removePrivateBusKeyObserver(mPrivateBusKey)
    }

    open fun onPause() {
        mActive = false
        if (mDestroyed) {
            return
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    open fun onCreate() {
        mDestroyed = false
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // check throws IllegalStateException with the given message; ON_CREATE has already been
        // dispatched by this point.
        check(userActionFactory != null) { "userActionFactory of type IUnifiedUserActionFactory not set!!!" }
        check(liveDataEventCenter != null) { "liveDataEventCenter of type IUnifiedLiveDataEventCenter not set!!!" }
        check(initByBuilder) {
            "$TAG must init by builder"
        }
        // initPrivateUnifiedLiveDataBus runs after initViewAndController, so any controllers that
        // step stored in userActionEntry can receive the key; controllers that are still null are
        // skipped by the safe calls.
        initViewAndController()
        initBaseInfo()
        initLiveDataListener()
        initPrivateUnifiedLiveDataBus()
        initCloudConfigChangeListener()
        initObserve()
    }

    private fun initPrivateUnifiedLiveDataBus() {
        liveDataEventCenter?.initialize(mPrivateBusKey)

        userActionEntry.mBottomBarController?.mPrivateBusKey = mPrivateBusKey
        userActionEntry.mListActionController?.mPrivateBusKey = mPrivateBusKey
        userActionEntry.mAddUser2BlackListController?.mPrivateBusKey = mPrivateBusKey
        stateCallBack?.onInitPrivateBusKey(mPrivateBusKey)
        Log.d(TAG, "onViewCreated: privateBusKey=$mPrivateBusKey")
        // The observer is bound to this page's lifecycle, so it receives events only while the
        // page is at least STARTED.
        LiveDataBus.get().with(mPrivateBusKey, "event_comment_change", EventData::class.java).observe(this, { event ->
            val count: Int = event.get("key_comment_count_changed") as Int? ?: 0
            stateCallBack?.onCommentNumChange(count)
            Log.d(TAG, "observe event_comment_change stateCallBack=$stateCallBack count=$count")
        })
    }
}
