/*
 * Wires a comment UI's shared base-param LiveData, its cloud-config listener and its user-action
 * controllers and views together. initBaseParam hands the LiveData to the state callback, then
 * observes it to stamp the feed session on each value and to register a login callback on the
 * first emission. initCloudConfigChangeListener caches the current deny and topic config values
 * and reacts to later changes of the deny key. initViewAndController creates the controllers, then
 * the views, through the user-action factory, cross-links them, binds event-center events and
 * initializes the bottom bar controller. refreshGlobalBaseParam only reaches controllers that
 * initViewAndController has already created.
 */
package com.heytap.unified.comment.base.common.ui

import androidx.lifecycle.Lifecycle
import com.heytap.unified.comment.base.common.cloudconfig.CommentDenyFeature
import com.heytap.unified.comment.base.common.cloudconfig.CommentDenyFeatureState
import com.heytap.unified.comment.base.common.cloudconfig.IUnifiedConfigChangedListener
import com.heytap.unified.login_framework.LoginStatus
import com.heytap.unified.login_framework.LoginStatusCallback
import com.heytap.unified.login_framework.UnifiedLoginProxy

/**
 * 默认的UnifiedCommentUi的属性初始化器
 */
class DefaultUnifiedCommentUiInitializer : IUnifiedCommentUiInitializer {

    /**
     * Each controller/view pair is linked in both directions, but a direction is linked only when
     * both sides are non-null. The blacklist controller is attached to the list action view, with
     * no reverse link. This must run after initViewAndController has stored both controllers and
     * views in the entry.
     */
    private fun bindViewAndController(unifiedCommentUi: IUnifiedCommentUi) {
        //bottomBar
        unifiedCommentUi.userActionEntry.mBottomBarController?.also {
            unifiedCommentUi.userActionEntry.mBottomBarView?.setCommentBottomBarController(it)
        }
        unifiedCommentUi.userActionEntry.mBottomBarView?.also {
            unifiedCommentUi.userActionEntry.mBottomBarController?.setCommentBottomBar(it)
        }

        //listAction
        unifiedCommentUi.userActionEntry.mListActionController?.also {
            unifiedCommentUi.userActionEntry.mListActionView?.setCommentListActionController(it)
        }
        unifiedCommentUi.userActionEntry.mListActionView?.also {
            unifiedCommentUi.userActionEntry.mListActionController?.setCommentListActionView(it)
        }

        //addUser2BlackList
        unifiedCommentUi.userActionEntry.mAddUser2BlackListController?.also {
            unifiedCommentUi.userActionEntry.mListActionView?.setUserBlackListController(it)
        }
    }

    /**
     * Points the list and blacklist controllers at the current baseParamLiveData, which is a var,
     * so they follow a replaced instance. Before initViewAndController has run, the controllers
     * are null and nothing changes.
     */
    internal fun refreshGlobalBaseParam(unifiedCommentUi: IUnifiedCommentUi) {
        if (unifiedCommentUi.userActionFactory != null) {
            //reset some value
            unifiedCommentUi.userActionEntry.mListActionController?.globalBaseParam =
                unifiedCommentUi.baseParamLiveData
            unifiedCommentUi.userActionEntry.mAddUser2BlackListController?.globalBaseParam =
                unifiedCommentUi.baseParamLiveData
        }
    }

    override fun initBaseParam(unifiedCommentUi: IUnifiedCommentUi) {
        // The callback gets the LiveData itself, before any observer is attached, so a value it
        // sets is delivered to the observer below once the owner is active.
        unifiedCommentUi.stateCallBack?.onInitBaseInfo(unifiedCommentUi.baseParamLiveData)

        // The login callback is registered once, on the first emission, and is tied to the same
        // lifecycle.
        var loginCallbackAdded = false
        // The session is written into the current value in place rather than through setValue, so
        // other observers are not notified of this change; a null value is skipped.
        unifiedCommentUi.baseParamLiveData.observe(unifiedCommentUi.lifecycleOwner, {
            unifiedCommentUi.baseParamLiveData.value?.feedssession =
                UnifiedLoginProxy.instance.getFeedSession()
            // The flag lives in this call's closure, so repeated emissions add no duplicate
            // callbacks, but a second initBaseParam call would register another one.
            if (!loginCallbackAdded) {
            loginCallbackAdded = true
            UnifiedLoginProxy.instance.addLoginStatusCallback(object :
                LoginStatusCallback {
                override fun onLoginStatusChanged(status: LoginStatus) {
                    // The session is kept only when both local and server login are true; any
                    // other combination clears it to null.
                    if (status.localLogin && status.serverLogin) {
                        unifiedCommentUi.baseParamLiveData.value?.feedssession =
                            UnifiedLoginProxy.instance.getFeedSession()
                    } else {
                        unifiedCommentUi.baseParamLiveData.value?.feedssession = null
                    }
                }

                override fun getLifecycle(): Lifecycle {
                    return unifiedCommentUi.lifecycleOwner.lifecycle
                }

            })
            }

            refreshGlobalBaseParam(unifiedCommentUi)
        })

        // Also runs once immediately, so controllers that already exist get the LiveData without
        // waiting for the first emission.
        refreshGlobalBaseParam(unifiedCommentUi)
    }

    /**
     * 初始watch一下云控变更再修改
     */
    override fun initCloudConfigChangeListener(unifiedCommentUi: IUnifiedCommentUi) {
        // Falls back to the default deny type when the key is unset, and to -1 when there is no
        // listener; a non-numeric config string makes toInt throw.
        unifiedCommentUi.lastCommentDeniedValue = unifiedCommentUi.cloudConfigChangeListener?.onGetConfigValue(
            CommentDenyFeatureState.key(),
            CommentDenyFeature.TYPE_DEFAULT.value.toString()
        )?.toInt() ?: -1

        // Cached with a fallback of 1; nothing in this initializer updates it afterwards.
        unifiedCommentUi.lastTopicIsOnValue = unifiedCommentUi.cloudConfigChangeListener?.onGetConfigValue(
            "topic_is_on_state",
            "1"
        )?.toInt() ?: 1

        // A local val keeps the callback calling the listener it was registered with, even if the
        // property is reassigned, and lets the call below skip the null check.
        val cloudConfigListener = unifiedCommentUi.cloudConfigChangeListener
        cloudConfigListener?.addCloudConfigChangedListener(object : IUnifiedConfigChangedListener {
            override fun onConfigChange(changedConfigKeys: List<String>) {
                unifiedCommentUi.commentConfig?.also {
                    // With no commentConfig or with the feature off, changes are ignored and
                    // lastCommentDeniedValue is not updated, so it can go stale.
                    if (it.enableCommentDenyFeature) {
                        //遍历找错是否有需要的key
                        if (changedConfigKeys.contains(CommentDenyFeatureState.key())) {

                            val currentValue = cloudConfigListener.onGetConfigValue(
                                CommentDenyFeatureState.key(),
                                CommentDenyFeature.TYPE_DEFAULT.value.toString()
                            ).toInt()

                            //之前查到是禁用或者现在查到是禁用
                            if (unifiedCommentUi.lastCommentDeniedValue == CommentDenyFeature.TYPE_DISABLE.value
                                ||
                                currentValue == CommentDenyFeature.TYPE_DISABLE.value
                            ) {
                                // Fires whenever the old or new value is the disable type,
                                // covering both entering and leaving the disabled state; a change
                                // between two non-disable values does not fire.
                                unifiedCommentUi.onCommentDenyFeatureStateChanged()
                            }
                            // Stored whether or not the callback fired, so the next change is
                            // compared against this value.
                            unifiedCommentUi.lastCommentDeniedValue = currentValue
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing without a userActionFactory. The bottom bar controller gets each base-param
     * value pushed to it, while the list and blacklist controllers hold the LiveData itself.
     */
    override fun initViewAndController(unifiedCommentUi: IUnifiedCommentUi) {
        val uiComponent = unifiedCommentUi.component
        val lifeCycleOwner = unifiedCommentUi.lifecycleOwner

        //通过userActionFactory创建control和view
        unifiedCommentUi.userActionFactory?.also { userActionFactory ->

            userActionFactory.createUserActionControllerFactory(unifiedCommentUi.cloudConfigChangeListener)
                .also { controllerFactory ->

                    unifiedCommentUi.userActionEntry.also { entry ->

                        //bottom control
                        val bottomBarController =
                            controllerFactory.createCommentBottomBarController(
                                uiComponent,
                                lifeCycleOwner,
                                unifiedCommentUi.cloudConfigChangeListener
                            ).also { bottomBarController ->
                                //针对controller，绑定baseParam的同步
                                unifiedCommentUi.baseParamLiveData.observe(
                                    unifiedCommentUi.lifecycleOwner,
                                    {
                                        // One observer is added per initViewAndController call, so
                                        // calling it again adds another observer on the same
                                        // lifecycle.
                                        bottomBarController.updateBaseParam(it)
                                    })
                            }
                        entry.mBottomBarController = bottomBarController

                        //list control
                        entry.mListActionController =
                            controllerFactory.createCommentListActionController(
                                uiComponent,
                                lifeCycleOwner,
                                unifiedCommentUi.cloudConfigChangeListener
                            ).also {
                                it.globalBaseParam = unifiedCommentUi.baseParamLiveData
                                // Only the list controller also keeps the factory.
                                it.globalUserActionFactory = userActionFactory
                            }

                        //Add2BlackList control
                        entry.mAddUser2BlackListController =
                            controllerFactory.createCommentUserBlackListController(
                                uiComponent,
                                lifeCycleOwner,
                                unifiedCommentUi.cloudConfigChangeListener
                            ).also {
                                it.globalBaseParam = unifiedCommentUi.baseParamLiveData
                            }

                    }
                }

            // Views are created after controllers, and unlike the controller factory, this factory
            // is not given the cloud-config listener.
            userActionFactory.createUserActionViewFactory().also { viewFactory ->

                unifiedCommentUi.userActionEntry.also { entry ->

                    //bottom view
                    entry.mBottomBarView =
                        viewFactory.createCommentBottomBarView(uiComponent, lifeCycleOwner).also {
                            // The config may be null here.
                            it.setCommentConfig(unifiedCommentUi.commentConfig)
                        }

                    //list view
                    entry.mListActionView =
                        viewFactory.createCommentListActionView(uiComponent, unifiedCommentUi)
                }
            }

            //绑定控制器和视图
            bindViewAndController(unifiedCommentUi)

            //基本的LiveDataBus事件绑定也由unifiedUi托管
            unifiedCommentUi.liveDataEventCenter?.also { center ->
                unifiedCommentUi.userActionEntry.mBottomBarController?.bindLiveDataBusEvent(center)
                // Events are bound only when an event center is set.
                unifiedCommentUi.userActionEntry.mListActionController?.bindLiveDataBusEvent(center)
                unifiedCommentUi.userActionEntry.mAddUser2BlackListController?.bindLiveDataBusEvent(
                    center
                )
            }

            //可能的初始化
            unifiedCommentUi.userActionEntry.mBottomBarController?.initialize()

        }
    }
}
