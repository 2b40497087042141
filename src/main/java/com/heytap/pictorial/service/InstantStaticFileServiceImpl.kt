/*
 * Binder stub that routes static-file polling, domain lists, the night-mode script, emoji config,
 * drawer operations and search-ad stats to their singletons. Most singletons are fetched with the
 * application from BaseApplication on every call rather than cached here. Each register call hands
 * a callback to its singleton, and the matching unregister call clears it. The unregister calls
 * take no argument, so they do not check which callback was set.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.api.functionEntry.OperationPositionModel
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.instant.InstantDomainConfig
import com.heytap.pictorial.instant.InstantNightModeJs
import com.heytap.pictorial.redbookemoji.EmojiConfig
import com.heytap.pictorial.staticfiles.StaticFileManager
import operation.OperationManager
import searchad.SearchAdStatFile

class InstantStaticFileServiceImpl : IInstantStaticFile.Stub() {

  override fun onDoPollStart(referer: String?) {
    // onDoPollStart returns Unit, so this only forwards the referer, which may be null.
    return StaticFileManager.getInstance().onDoPollStart(referer)
  }

  /**
   * Domains are read from InstantDomainConfig on each call, so the list reflects its current
   * state.
   */
  override fun getServerDomain(): List<String> {
    val instantConfig = InstantDomainConfig.getInstance(BaseApplication.getInstance())
    return instantConfig.getDomains()
  }

  override fun registerDomainCallback(callback: IDomainCallback?) {
    InstantDomainConfig.getInstance(BaseApplication.getInstance()).registerDomainCallback(callback)
  }

  override fun unRegisterDomainCallback() {
    InstantDomainConfig.getInstance(BaseApplication.getInstance()).unregisterDomainCallback()
  }

  override fun registerNewNightJSCallback(callback: INightJSCallback?) {
    InstantNightModeJs.getInstance(BaseApplication.getInstance()).setCallback(callback)
  }

  override fun unRegisterNewNightJSCallback() {
    InstantNightModeJs.getInstance(BaseApplication.getInstance()).clearCallback()
  }

  override fun registerEmojiCallback(callback: IRedBookEmojiCallback?) {
    EmojiConfig.get(BaseApplication.getInstance())
        .setCallback(callback)
  }

  override fun unregisterEmojiCallback() {
    EmojiConfig.get(BaseApplication.getInstance())
        .clearCallback()
  }

  override fun registerOperationCallback(callback: IOperationCallback?) {
    OperationManager.getInstance().setCallback(callback)
  }

  override fun unRegisterOperationCallback() {
    OperationManager.getInstance().unregisterCallback()

  }

  /**
   * The result is null when OperationManager has no drawer operation.
   */
  override fun getOperation(): OperationPositionModel? {
    return OperationManager.getInstance().getDrawerOperation()
  }

  override fun registerSearchAdStatCallback(callback: ISearchAdStatJSCallback?) {
    (SearchAdStatFile.getInstance(BaseApplication.getInstance()))
        .setCallback(callback)
  }

  override fun unRegisterSearchAdStatCallback() {
    (SearchAdStatFile.getInstance(BaseApplication.getInstance())).unregisterCallback()
  }


}
