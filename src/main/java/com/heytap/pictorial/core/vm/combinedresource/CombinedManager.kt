/*
 * Runs one combined-resource polling request for a set of modules and routes each part of the
 * reply to the handler registered under that module's id. Handlers come from
 * CombinedResourceFactory through registerModule and must be registered before pulling;
 * unregistered or inactive modules get their version reset instead of being requested.
 * pullCombinedResourceList checks RequestGate, then on the IO dispatcher builds per-name request
 * params, calls the 10-UI or regular repo endpoint and passes the reply to handleResponse, which
 * dispatches resources and updates request rules, operation control rules and the stored ad
 * control policy. A gate refusal or failed request resets the modules' versions and schedules a
 * retry.
 */
package com.heytap.pictorial.core.vm.combinedresource

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.ResourceVersion
import com.heytap.pictorial.core.bean.AdControlUpdateResponseData
import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbCombinedResourceListResp
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.utils.UIControlUtil
import app.rules.RequestGate
import app.rules.RuleManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 轮询多包装请求
 */
class CombinedManager {
    private val application: BaseApplication = BaseApplication.getInstance()
    private val repo: CombinedRepo = CombinedRepo()
    private val vmFactory: CombinedResourceFactory = CombinedResourceFactory()
    /**
     * Keyed by module id; registering the same id again replaces the handler, while a null from
     * the factory leaves any existing entry in place.
     */
    private val vmsByModuleId: MutableMap<Int, CombinedResourceCallback> = mutableMapOf()

    /**
     * Shared by the gate-refusal and request-failure paths: resets the given modules' versions,
     * then schedules a failure retry.
     */
    private fun persistModules(modules: List<ResourceVersion.Module>) {
        ResourceVersion.resetModulesVersion(application, modules)
        ResourceVersion.scheduleFailRetry()
    }

    fun registerModule(module: ResourceVersion.Module) {
        vmFactory.createHandler(module)?.let { vmsByModuleId[module.id] = it }
    }

    private fun dispatchResults(
        modules: List<ResourceVersion.Module>,
        list: List<PbCombinedResourceListResp.CombinedResource>
    ) {
        modules.forEach { module ->
            val vm = findVm(module)
            if (vm == null) {
                PictorialLog.logError(
                    "CombinedManager",
                    "[forAllModules] warning. no vm found for id=${module.id}"
                )
                return@forEach
            }

            // Resources are matched by the handler's name, not the module id. A match with ret 0
            // goes to onCombinedResource; ret 5 or no match at all (message "ret=null msg=null")
            // resets that module's version and calls onFailed.
            val resource = list.find { it.resourceModule == vm.getName() }
            // Caught per module so one throwing handler does not stop the rest; such exceptions
            // are only logged and the version is not reset.
            runCatching {
                if (resource != null && resource.ret == 0) {
                    PictorialLog.logInfo(
                        "CombinedManager",
                        "[forAllModules] success, id=${module.id} name=${vm.getName()}"
                    )
                    vm.onCombinedResource(resource)
                } else {
                    val msg = "ret=${resource?.ret} msg=${resource?.msg}"
                    PictorialLog.logError(
                        "CombinedManager",
                        "[forAllModules] failed, id=${module.id} name=${vm.getName()} ex: $msg"
                    )
                    ResourceVersion.resetModuleVersion(application, module.id)
                    vm.onFailed(Exception(msg))
                }
            }.onFailure { ex ->
                PictorialLog.logVerbose(
                    "CombinedManager",
                    "[forAllModules] logic error, id=${module.id} name=${vm.getName()} ex: $ex"
                )
            }
        }
    }

    fun findVm(module: ResourceVersion.Module): CombinedResourceCallback? {
        return vmsByModuleId[module.id]
    }

    private fun handleResponse(res: PbCombinedResourceListResp.CombinedResourceListResp?, reqModules: List<ResourceVersion.Module>) {
        // A null reply dispatches nothing, updates no rules and, unlike a thrown error, does not
        // persist the modules.
        val combinedResources = res?.resourcesList?.map { it.resourceModule }
        PictorialLog.logInfo(
            "CombinedManager",
            "[pullCombinedResourceList] combinedResources: $combinedResources"
        )
        res?.resourcesList?.let { list -> dispatchResults(reqModules, list) }
        if (res?.hasRequestRule() == true) {
            RuleManager.updateRules(res.requestRule)
        }

        // An empty rule list is skipped, so previously stored operation control rules stay in
        // effect.
        res?.operationControlRulesList
            ?.takeIf { it.isNotEmpty() }
            ?.let { pbRules ->
                val operationControlRules = OperationControlRule.fromPbList(pbRules)
                OperationalStrategyViewModel.updateOperationControlRules(
                    operationControlRules
                )
            }
        res?.takeIf { it.hasAdControlUpdateResponse() }?.let {
            val adControlUpdateResponse =
                AdControlUpdateResponseData.fromPb(it.adControlUpdateResponse)
            AdControlPolicyMMKV.storeUpdateResponse(adControlUpdateResponse)
        }
    }

    /**
     * Returns the active modules plus a map from handler name to request params; two handlers with
     * the same name leave only the later one's params in the map.
     */
    private fun partitionModules(
        modules: List<ResourceVersion.Module>
    ): Pair<List<ResourceVersion.Module>, Map<String, Map<String, Any?>>> {
        val reqVms = mutableListOf<ResourceVersion.Module>()
        val reqParamsByName = mutableMapOf<String, Map<String, Any?>>()
        modules.forEach { module ->
            val vm = findVm(module)
            if (vm?.isActive() == true) {
                reqVms.add(module)
                reqParamsByName[vm.getName()] = vm.getReqParams()
            } else {
                ResourceVersion.resetModuleVersion(application, module.id)
            }
        }
        return reqVms to reqParamsByName
    }

    fun pullCombinedResourceList(modules: List<ResourceVersion.Module>) {
        PictorialLog.logInfo(
            "CombinedManager",
            "[pullCombinedResourceList] modules=${modules.map { it.id }}"
        )
        // On refusal every passed module is persisted, including ones that would have been
        // filtered as inactive.
        if (!RequestGate.canRequest("polling/combinedResourceList")) {
            PictorialLog.logInfo("CombinedManager", "[pullCombinedResourceList] can't request")
            persistModules(modules)
            return
        }

        // A fresh scope per call; nothing here keeps or cancels the launched job.
        CoroutineScope(Dispatchers.IO).launch {
            val (reqVms, reqParamsByName) = partitionModules(modules)
            // Inactive modules were already reset inside partitionModules, so returning here needs
            // no further cleanup.
            if (reqVms.isEmpty()) {
                PictorialLog.logInfo(
                    "CombinedManager",
                    "[pullCombinedResourceList] no req modules"
                )
                return@launch
            }

            runCatching {
                val res: PbCombinedResourceListResp.CombinedResourceListResp?
                 if (UIControlUtil.is10UIStyle()) {
                        res = repo.getPollingList10(
                            reqParamsByName,
                            RuleManager.getVersion()
                        )
                    } else {
                        res = repo.getCombinedResourceList(
                            reqParamsByName,
                            RuleManager.getVersion()
                        )
                    }
                handleResponse(res, reqVms)
            }.onFailure { ex ->
                PictorialLog.logVerbose(
                    "CombinedManager",
                    "[pullCombinedResourceList] failed, ex: $ex"
                )
                // Only the requested, active modules are persisted; errors thrown from
                // handleResponse's rule and policy updates also land here.
                persistModules(reqVms)
            }
        }
    }

    companion object
}
