/*
 * Starts the App class by building it reflectively and calling its declared onCreate(Application),
 * reporting success as a boolean. startSyrotroApp passes the Application given at construction.
 * Any Throwable, including one thrown inside onCreate, is logged and turned into false.
 */
package com.heytap.pictorial.service

import android.app.Application
import com.heytap.pictorial.common.PictorialLog
import com.cyberia.haokan.lehualock.App

class SyrotroApplicationHelper(var application: Application) {
  private val tag = "SyrotroApplicationImplFixed"

  fun invokeSyrotroOnCreate(app: Application?): Boolean {

    try {
      val handle=App.sMainHanlder;
      // newInstance needs an accessible no-argument constructor on App; if there is none it
      // throws, and false is returned.
      val obj = App::class.java.newInstance()
      PictorialLog.logDebug(tag, "object:$obj")
      val method = App::class.java.getDeclaredMethod("onCreate", Application::class.java)
      PictorialLog.logDebug(tag, "method:$method")
      method.invoke(obj, app)
      PictorialLog.logDebug(tag, "call over")
    } catch (e: Throwable) {
      // logWarn writes at error level; the throwable is logged with its stack trace.
      PictorialLog.logWarn(tag, "syrotro app onCreate failed", e)
      return false
    }
    return true
  }

  fun startSyrotroApp(): Boolean {
    return invokeSyrotroOnCreate(application)
  }
}
