/*
 * Picks and builds the ModuleLifecycle implementation for the current process by reflection, keyed
 * on the process name. A name ending in ":ui" selects the UI class, and any other name, or a null
 * one, selects the main class. The instance is built with the Application and has registerModule
 * called on it. In the UI case it also receives a SyrotroApplicationHelper before being returned.
 * Any failure is logged and yields null, so callers must handle a missing implementation.
 */
package com.heytap.pictorial.service

import android.app.Application
import android.util.Log
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.init.ModuleLifecycle
import java.lang.reflect.InvocationTargetException

object ApplicationImplFactory {
  @JvmStatic
  fun createApplicationImpl(application: Application): ModuleLifecycle? {
    var className: String? = null
    val processName = ProcessInfoProvider.getProcessFullName()
    Log.i("createImpl", "processName:$processName")
    // A null process name counts as non-UI. For example, "app:ui" goes to the UI class, while
    // "app" or "app:service" goes to the main class.
    val isUIProcess = processName != null && processName.endsWith(":ui")
    if (isUIProcess) {
      //UI进程
      className = "com.heytap.pictorial.init.ui.UIApplicationImplFixed"
    } else {
      //主进程&Service进程
      className = "com.heytap.pictorial.init.main.MainApplicationImplFixed"
    }
    try {
      val applicationImplClass = Class.forName(className)
      val constructor = applicationImplClass
          .getDeclaredConstructor(Application::class.java)
      Log.i("createImpl", className)
      val moduleLifecycle = constructor.newInstance(application) as ModuleLifecycle
      // registerModule runs before setSyrotroApp, so the UI helper is not yet set while the module
      // registers.
      moduleLifecycle.registerModule()
      // Only the UI implementation is given a SyrotroApplicationHelper, through reflection on
      // setSyrotroApp.
      if (isUIProcess) {
        val field = applicationImplClass.getDeclaredMethod("setSyrotroApp", SyrotroApplicationHelper::class.java)
        field.invoke(moduleLifecycle, SyrotroApplicationHelper(application))
      }
      return moduleLifecycle
    } catch (e: InvocationTargetException) {
      Log.i("createImpl", "exception: " + e.cause)
    } catch (e: Exception) {
      Log.i("createImpl", "exception: $e")
    }
    return null

  }
}
