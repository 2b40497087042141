/*
 * Turns two intent actions into image pull requests. onAction reads the action, and the update
 * request may first ask the login service for a non-forced login. Both actions then call
 * requestNewestUpdates. That method picks PullImageDispatcherV10 or PullImageDispatcher by
 * UIControlUtil.is10UIStyle(), and a FULL or SUB pull by the trigger source. The login service is
 * looked up lazily through ReadyGate, only when a login is first requested.
 */
package com.heytap.pictorial.actionhandler

import android.content.Intent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageDispatcher
import com.heytap.pictorial.core.PullImageDispatcherV10
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.UIControlUtil

class PullImageHandler : ActionHandler.ActionCallback{

  /**
   * Resolved on first access only, so ReadyGate.awaitInstance() is not reached unless requestLogin
   * runs; the cast throws if the route yields anything other than an ILoginService.
   */
  private val loginService: ILoginService by lazy {
    ReadyGate.awaitInstance()
      .build("/login/service")
      .navigation() as ILoginService
  }

  override fun onAction(intent: Intent) {
    val action = intent.action
    PictorialLog.logInfo("CoreController", "action = $action")

    if ("update_request_action" == action) {
      val allowAllNetwork = intent.getBooleanExtra("allowAllNetwork", false)
      if (intent.getBooleanExtra("open_pictorial", false)) {
        requestLogin()
      }
      // The pull runs whether or not a login was requested, and it uses all networks only when the
      // extra is true; a missing extra gives false.
      requestNewestUpdates(TriggerSource.USER_PREDOWNLOAD, allowAllNetwork, 0)
    } else if ("user_force_update_action" == action) {
      // A forced update always allows all networks, whatever the intent carries.
      requestNewestUpdates(TriggerSource.USER_FORCE_PREDOWNLOAD, true, 0)
    }
  }

  private fun requestLogin() {
    PictorialLog.logInfo("CoreController", "[onReceive] not force login")
    loginService.loginServer(false)
  }

  private fun requestNewestUpdates(triggerSource: TriggerSource, allowAllNetwork: Boolean, mobilePullType: Int) {
    val time = CoreSharedPrefs.getInstance().nextUpdateTime
    val now = System.currentTimeMillis()

    // Only a first-connect trigger can yield a FULL pull. Every other source asks for SUB without
    // reading nextUpdateTime, and that includes both sources onAction passes.
    if (triggerSource == TriggerSource.FIRST_CONNECT_PREDOWNLOAD) {
      // 首次联网触发时，只有过了下次更新时间才全量拉取
      if (now > time) {
        if (UIControlUtil.is10UIStyle()) {
          PullImageDispatcherV10.runPullTask(ImageSourceType.FULL, triggerSource)
        } else {
          PullImageDispatcher.runPullTask(ImageSourceType.FULL, triggerSource)
        }
      } else {
        PictorialLog.logInfo("CoreController", "[requestNewestUpdates] it is early.")
      }
    } else {
      if (UIControlUtil.is10UIStyle()) {
        PullImageDispatcherV10.runPullTask(ImageSourceType.SUB, triggerSource)
      } else {
        PullImageDispatcher.runPullTask(ImageSourceType.SUB, triggerSource)
      }
    }
  }
}
