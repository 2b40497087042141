/*
 * Binder service that forwards each call to a main-process manager singleton: it registers and
 * unregisters callbacks for operations, night JS, domains and search ad stats, returns the
 * operation position and server domain list, and starts static file polling. NightJSManager,
 * DomainManager and SearchAdStatManager are each fetched with the application instance from
 * BaseApplication, while OperationManager and StaticFileManager take no context.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.api.functionEntry.OperationPositionModel
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.instant.DomainManager
import com.heytap.pictorial.instant.NightJSManager
import com.heytap.pictorial.staticfiles.StaticFileManager
import operation.OperationManager
import searchad.SearchAdStatManager

class InstantStaticFileImpl : IInstantStaticFile.Stub() {

    override fun registerOperationCallback(callback: IOperationCallback?) {
        OperationManager.get().registerCallback(callback)
    }

    /**
     * Takes no callback, so which one is removed is up to OperationManager; the other unregister
     * methods work the same way.
     */
    override fun unRegisterOperationCallback() {
        OperationManager.get().unregisterCallback()
    }

    override fun getOperation(): OperationPositionModel? {
        return OperationManager.get().getOperationPosition()
    }

    override fun onDoPollStart(referer: String?) {
        StaticFileManager.getInstance().onDoPollStart(referer)
    }

    override fun registerNewNightJSCallback(callback: INightJSCallback?) {
        NightJSManager.getInstance(BaseApplication.getInstance())
            .register(callback)
    }

    override fun unRegisterNewNightJSCallback() {
        NightJSManager.getInstance(BaseApplication.getInstance()).unregister()
    }

    override fun registerDomainCallback(callback: IDomainCallback?) {
        DomainManager.getInstance(BaseApplication.getInstance())
            .registerCallback(callback)
    }

    override fun unRegisterDomainCallback() {
        DomainManager.getInstance(BaseApplication.getInstance())
            .unregisterCallback()
    }

    /**
     * Hands back DomainManager's domainList as is, typed as a MutableList.
     */
    override fun getServerDomain(): MutableList<String> {
        return DomainManager.getInstance(BaseApplication.getInstance()).domainList
    }

    override fun registerSearchAdStatCallback(callback: ISearchAdStatJSCallback?) {
        SearchAdStatManager.getInstance(BaseApplication.getInstance())
            .register(callback)
    }

    override fun unRegisterSearchAdStatCallback() {
        SearchAdStatManager.getInstance(BaseApplication.getInstance()).unregister()
    }
}
