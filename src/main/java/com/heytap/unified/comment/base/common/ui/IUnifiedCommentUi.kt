/*
 * Declares what a comment UI container exposes to its initializer: its component and lifecycle
 * owner, builder-supplied config and overridable factories and listeners, the shared base-param
 * LiveData, the controller/view entry and cached cloud-config values.
 * onCommentDenyFeatureStateChanged is the hook the default initializer calls when the deny state
 * enters or leaves disabled.
 */
package com.heytap.unified.comment.base.common.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.cloudconfig.OnGetCloudConfigChangedListener
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.UnifiedCommentUserActionEntry
import com.heytap.unified.comment.base.common.livedatabus.IUnifiedLiveDataEventCenter

interface IUnifiedCommentUi {

    //**** component
    val component: UnifiedComponent

    //**** lifecycleOwner
    val lifecycleOwner: LifecycleOwner

    /**
     * 传入的builder属性配置
     */
    var initByBuilder: Boolean
    /**
     * When null, the default initializer ignores deny-feature config changes and passes null to
     * the bottom bar view.
     */
    var commentConfig: UnifiedCommentConfig?
    var liveDataEventCenter: IUnifiedLiveDataEventCenter? //可覆盖
    var userActionFactory: IUnifiedUserActionFactory? //可覆盖
    var cloudConfigChangeListener: OnGetCloudConfigChangedListener? //可覆盖
    var stateCallBack: IUnifiedCommentCallBack?

    //***** variable
    var baseParamLiveData: MutableLiveData<BaseParam>

    //用户交互的controller和view
    var userActionEntry: UnifiedCommentUserActionEntry

    //**** view tree
    var viewTreeHelper: UnifiedViewTreeHelper?

    //中间计算用
    var lastCommentDeniedValue: Int
    /**
     * Holds the cached value of "topic_is_on_state", defaulting to 1.
     */
    var lastTopicIsOnValue: Int

    /**
     * 初始化属性，将将所做配置的属性等值传入
     */
    fun initBaseInfo()

    /**
     * 初始化云控flowListener
     */
    fun initCloudConfigChangeListener()

    /**
     * 初始化view的属性参数
     */
    fun initViewAndController()

    /**
     * 评论禁用状态变化
     */
    fun onCommentDenyFeatureStateChanged()
}
