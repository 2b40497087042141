/*
 * Builds a web comment fragment. It reads the login environment, the send interval and hint, and a
 * string config from the ImageCommentHost service. It then assembles HTTP, database-cleanup and
 * input-dialog configs and wraps them into one UnifiedCommentConfig. That config, together with a
 * JS API entry, a JS interface factory, a user-action factory, the callback and the activity, goes
 * into a WebCommentBuilder. The supplied web view is attached only after the fragment has been
 * built.
 */
package com.heytap.pictorial.app.comment.util

import androidx.fragment.app.FragmentActivity
import app.cleanup.CleanConfig
import app.comment.CommentViewFactory
import app.comment.WebCommentBuilder
import app.comment.factory.PictorialJsInterfaceFactory
import app.comment.factory.UnifiedLoginFactory as PictorialLoginFactory
import app.comment.factory.PictorialUserActionFactory
import app.imagecomment.ImageCommentHost
import app.imagecomment.ServiceLocator
import app.jsbridge.UnifiedJsApiManager
import app.network.ServiceFactory
import com.heytap.unified.comment.api.UnifiedCommentViewType
import com.heytap.unified.comment.base.common.UnifiedCommentConfig
import com.heytap.unified.comment.base.common.UnifiedInputDialogConfig
import com.heytap.unified.comment.base.common.UnifiedInputDialogType
import com.heytap.unified.comment.base.common.callback.IUnifiedCommentCallBack
import com.heytap.unified.comment.base.common.interface_impl.UnifiedInterfaceImplClassProvider
import com.heytap.unified.comment.base.common.interface_impl.UnifiedInterfaceKey
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.web.ui.UnifiedWebCommentFragment
import com.heytap.unified.db_impl.impl.UnifiedCommentInfoRoomImpl
import com.heytap.unified.db_impl.impl.UnifiedDBOldDataRemoveStrategyImpl
import com.heytap.unified.db_impl.impl.UnifiedThumbStatusInfoRoomImpl
import com.heytap.unifiedcomment.webservice.UnifiedHttpConfig

/**
 * 评论页面fragment创建
 */
class CommentFragmentFactory {

    companion object {

        /**
         * Lets Java callers invoke CommentFragmentFactory.createWebCommentFragment directly,
         * without going through Companion.
         */
        @JvmStatic
        fun createWebCommentFragment(activity: FragmentActivity,
                                     webView: IUnifiedCommentWebView,
                                     callBack : IUnifiedCommentCallBack,
                                     picInfo: Any?,
                                     pageType: CommentPageType,
                                     needVerifyCheckSupportCancelFavour: Boolean,
                                     globalWebViewAcquired: Boolean,
                                     unifiedStatInitImplClassName: String?,): UnifiedWebCommentFragment {

            // The cast assumes that createView returns a WebCommentBuilder for TYPE_WEB; any other
            // builder type throws ClassCastException here.
            val fragmentBuilder = CommentViewFactory.createView(UnifiedCommentViewType.TYPE_WEB) as WebCommentBuilder

            val imageCommentDependenceHost = ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

            // The login environment goes only into the HTTP config below. getCaseConfig is
            // destructured, so its result must provide component1 and component2, in the order
            // interval then hint.
            val env = imageCommentDependenceHost.getLoginEnv()
            /**
             * 发送评论的间隔及过于频繁时的提示语
             */
            val (sendCommentInterval, sendCommentFrequentHint) =
                imageCommentDependenceHost.getCaseConfig()

            // ServiceFactory is handed to the HTTP config as a class, not as an instance.
            val unifiedHttpConfig =
                UnifiedHttpConfig
                    .Builder()
                    .setRequestImplClass(ServiceFactory::class.java)
                    .setEnv(env)
                    .build()

            // The Room-backed database helpers get the application context, so they keep no
            // reference to the activity.
            val context = activity.application

            // Bundles the comment-info store, the thumb-status store and the old-data removal
            // strategy into one cleanup config, which later becomes the DB config.
            val unifiedDataCleanConfig = CleanConfig.Builder()
                .setCommentInfoDB(UnifiedCommentInfoRoomImpl(context))
                .setThumbStatusInfoDB(UnifiedThumbStatusInfoRoomImpl(context))
                .setOldDataRemoveStrategy(UnifiedDBOldDataRemoveStrategyImpl(context))
                .build()

            // Quick comments show only when the host config "show_quick_comment" equals "1". The
            // default is "1", so a missing key shows them, while a value such as "0" hides them.
            val inputDialogConfig = UnifiedInputDialogConfig.Builder()
                .setDialogType(UnifiedInputDialogType.MINI)
                .setEnableSyncInput2FakeOnDismiss(true)
                .setSendCommentInterval(sendCommentInterval)
                .setSendCommentFrequentHint(sendCommentFrequentHint)
                .setShowFastComments(imageCommentDependenceHost.getStringConfig("show_quick_comment", "1") == "1")
                .build()

            // Both branches are identical except that a non-null class name also registers
            // INTERFACE_UNIFIED_STAT_INIT. Each branch keeps reported comments (delete-on-report
            // is false) and passes the age levels CHILD and TEEN.
            val commentConfig = if (unifiedStatInitImplClassName != null) {
                UnifiedCommentConfig.Builder()
                    .setInterfaceImplClassProvider(
                        UnifiedInterfaceImplClassProvider.Builder()
                            .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_TOAST_UTIL, UnifiedToastImpl::class.java.name)
                            .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_LOGIN_FACTORY, PictorialLoginFactory::class.java.name)
                            .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_UNIFIED_STAT_INIT, unifiedStatInitImplClassName)
                            .build()
                    )
                    .setHttpConfig(unifiedHttpConfig)
                    .setDBConfig(unifiedDataCleanConfig)
                    .setInputDialogConfig(inputDialogConfig)
                    .setDeleteCommentWhenReportSucc(false)
                    .setAgeLevels(arrayListOf("CHILD", "TEEN"))
                    .build()
            } else {
                // With no stat-init class name, only the toast and login-factory implementations
                // are registered.
                UnifiedCommentConfig.Builder()
                    .setInterfaceImplClassProvider(
                        UnifiedInterfaceImplClassProvider.Builder()
                            .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_TOAST_UTIL, UnifiedToastImpl::class.java.name)
                            .setInterfaceImpl(UnifiedInterfaceKey.INTERFACE_LOGIN_FACTORY, PictorialLoginFactory::class.java.name)
                            .build()
                    )
                    .setHttpConfig(unifiedHttpConfig)
                    .setDBConfig(unifiedDataCleanConfig)
                    .setInputDialogConfig(inputDialogConfig)
                    .setDeleteCommentWhenReportSucc(false)
                    .setAgeLevels(arrayListOf("CHILD", "TEEN"))
                    .build()
            }

            // The JS interface factory receives the activity and picInfo. The user-action factory
            // receives the page type and the favour-cancel verification flag. The result is cast
            // to UnifiedWebCommentFragment.
            val fragment = fragmentBuilder
                .withJsApiEntry(UnifiedJsApiManager())
                .withJsInterfaceFactory(PictorialJsInterfaceFactory(activity, picInfo))
                .withConfig(commentConfig)
                .withUserActionFactory(PictorialUserActionFactory(pageType, needVerifyCheckSupportCancelFavour))
                .withCallBack(callBack)
                .withActivity(activity)
                .build() as UnifiedWebCommentFragment

            // Runs after build() so the fragment exists; globalWebViewAcquired is passed through
            // unchanged.
            fragment.attachWebView(webView, globalWebViewAcquired)

            return fragment
        }
    }
}
