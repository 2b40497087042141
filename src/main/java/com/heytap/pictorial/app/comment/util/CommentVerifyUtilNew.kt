/*
 * Wraps checks on the host ImageCommentHost service behind small static accessors.
 * verifiedWithLogin runs block at once when isServerLogin and isPanelShowing are both true.
 * Otherwise it calls startUnlock and runs block on success or failed on failure, logging each
 * callback through the LogSink service.
 */
package com.heytap.pictorial.app.comment.util

import androidx.activity.ComponentActivity
import app.imagecomment.ImageCommentHost
import app.imagecomment.LogSink
import app.imagecomment.ServiceLocator

/** 帐号校验和登录检测的封装 */
class CommentVerifyUtilNew {
    companion object {

        /**
         * Both services are looked up once, when the companion object is first initialized.
         */
        private val loginService: ImageCommentHost =
            ServiceLocator.getInstance().getService(ImageCommentHost::class.java)

        private val commentService: LogSink =
            ServiceLocator.getInstance().getService(LogSink::class.java)

        /** 是否登录 */
        fun isLoggedIn(): Boolean {
            // Returns the host's isCommentEnabled result.
            return loginService.isCommentEnabled()
        }

        /** 账号是否已校验 */
        fun isAccountVerified(): Boolean {
            // Returns the host's isInLandscape result.
            return loginService.isInLandscape()
        }

        /** 是否在服务端登录成功 */
        fun isLoggedInOnServer(): Boolean {
            return loginService.isServerLogin
        }

        fun isLoginStateValid() : Boolean {
            // Returns the host's isPanelShowing result.
            return loginService.isPanelShowing()
        }

        /** 账号显示登录框;
         *  @param activity          activity
         *  @param block             检测通过执行该方法
         *  @param failed            登录失败时执行该方法
         *  @param caseType          入口行为代码
         **/
        @JvmStatic
        fun verifiedWithLogin(activity: ComponentActivity?,
                              block: () -> Unit,
                              failed: () -> Unit = {},
                              caseType: Int = 0
        ) {

            // 无需显示登录框
            if (isLoggedInOnServer() && isLoginStateValid()) {
                // Runs synchronously on the calling thread.
                block()
            } else {
                // The activity may be null and is passed through as is. onStartedUnlock only logs,
                // and block never runs on failure.
                loginService.startUnlock(
                    activity,
                    caseType,
                    onSucceeded = {
                        commentService.logError("CommentVerifyUtilNew", "login onSucceeded")
                        block()
                    },
                    onStartedUnlock = {
                        commentService.logError("CommentVerifyUtilNew", "login onStartedUnlock")
                    },
                    onFailed = {
                        commentService.logError("CommentVerifyUtilNew", "login onFailed")
                        failed()
                    }
                )
            }
        }
    }
}
