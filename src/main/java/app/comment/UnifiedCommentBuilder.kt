/*
 * Holds the settings shared by the comment UI builders and turns them into a configured UI.
 * Callers set the activity, and optionally a callback, user action factory and config, through the
 * chained with methods, then call build. build first installs process-wide settings in shared
 * singletons: HTTP config, implementation provider, toast, log and login implementations. It then
 * gets the UI from the subclass's createUi and fills in its callbacks, event center and view tree
 * helper. A later build replaces the singleton settings an earlier one installed.
 */
package app.comment

import androidx.fragment.app.FragmentActivity
import app.log2.LogDispatcher
import comment.toast.ToastManager
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interface_impl.UnifiedImplementsFactory
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveDataEventCenter
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentUi
import com.heytap.unified.comment.base.common.ui.IUnifiedCommentViewContainerFactory
import com.heytap.unified.comment.base.common.ui.UnifiedViewTreeHelper
import com.heytap.unified.login_framework.UnifiedLoginProxy
import com.heytap.unifiedcomment.webservice.UnifiedHttpConfigHolder
import com.heytap.unifiedcomment.webservice.UnifiedServiceFactory

open class UnifiedCommentBuilder<T : IUnifiedCommentUi> {
    /**
     * lateinit: build reads it for the event center, so withActivity must be called before build
     * or UninitializedPropertyAccessException is thrown.
     */
    lateinit var mActivity: FragmentActivity
    var callBack: IUnifiedCommentCallBack? = null
    var userActionFactory: IUnifiedUserActionFactory? = null
    /**
     * No with method sets this; callers assign it directly, and build falls back to
     * createViewContainerFactory when it is null.
     */
    var viewContainerFactory: IUnifiedCommentViewContainerFactory? = null
    var config: UnifiedCommentConfig? = null

    open fun withActivity(activity: FragmentActivity): UnifiedCommentBuilder<T> {
        this.mActivity = activity
        return this
    }

    open fun withCallBack(callback: IUnifiedCommentCallBack): UnifiedCommentBuilder<T> {
        this.callBack = callback
        return this
    }

    open fun withUserActionFactory(factory: IUnifiedUserActionFactory): UnifiedCommentBuilder<T> {
        this.userActionFactory = factory
        return this
    }

    open fun withConfig(config: UnifiedCommentConfig): UnifiedCommentBuilder<T> {
        this.config = config
        return this
    }

    /**
     * Subclasses must override this; the base version throws NullPointerException, so building a
     * plain UnifiedCommentBuilder fails after the global setup below has already run.
     */
    open fun createUi(): T {
        throw NullPointerException()
    }

    fun build(): T {
        // Each config read here uses a safe call, so a missing config passes null to every setter
        // rather than failing.
        UnifiedHttpConfigHolder.setConfig(config?.httpConfig)
        UnifiedImplementsFactory.implClassProvider = config?.implClassProvider
        UnifiedServiceFactory.putConfig("comment", config?.httpConfig)
        ToastManager.setToastImpl(UnifiedImplementsFactory.createToastUtil())
        ToastManager.setConfig(config?.toastOverrideConfig)
        LogDispatcher.setLogImpl(UnifiedImplementsFactory.createLogKit())
        UnifiedLoginProxy.factory = UnifiedImplementsFactory.createLoginFactory()
        val ui = createUi()
        ui.stateCallBack = callBack
        ui.cloudConfigChangeListener = config?.commentCloudConfigChangedListener
        ui.userActionFactory = userActionFactory ?: UnifiedImplementsFactory.createUserActionFactory()
        // The event center is built from the UI's own lifecycleOwner, userActionEntry and
        // baseParamLiveData, so it can only be created after createUi returns.
        ui.liveDataEventCenter = (
            UnifiedLiveDataEventCenter(
                mActivity,
                ui.lifecycleOwner,
                ui.userActionEntry,
                ui.baseParamLiveData
            )
        )
        ui.commentConfig = config
        ui.viewTreeHelper = (UnifiedViewTreeHelper().apply {
            setViewContainerFactory(
                this@UnifiedCommentBuilder.viewContainerFactory
                    ?: UnifiedImplementsFactory.createViewContainerFactory())
        })
        // Set last, after every other field of the UI has been assigned.
        ui.initByBuilder = true
        return ui

    }
}
