/*
 * KitHelper connects a cloud-config controller to a separate kit service reached through KitSdk.
 * Every kit operation first calls isInitialized, which retries init until the checks in
 * isCanAccessKit pass and then keeps the AtomicBoolean set. Outbound requests carry JSON built
 * from dirConfig's product id, versions and match conditions, plus device ids and the host from
 * getHost. Their callbacks log, and on failure they report to the controller's inner update
 * listener. Inbound kit responses pass through convKitItems as filtered RemoteKitItem lists, and
 * loadRemoteConfigs writes each one through a database or file task and records its versions in
 * dirConfig.
 */
package com.heytap.nearx.tangramconfig.strategy

import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.repository.HttpDnsLogger
import com.heytap.nearx.tangramconfig.CallbackManager
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.api.AreaHost
import com.heytap.nearx.tangramconfig.bean.ConfigData
import com.heytap.nearx.tangramconfig.bean.ConfigVersionInfo
import com.heytap.nearx.tangramconfig.bean.UpdateConfigItem
import com.heytap.nearx.tangramconfig.datasource.DataSourceManager
import com.heytap.nearx.tangramconfig.datasource.DirConfig
import com.heytap.nearx.tangramconfig.datasource.RemoteKitItem
import com.heytap.nearx.tangramconfig.datasource.task.DatabaseHandleCloudTask
import com.heytap.nearx.tangramconfig.datasource.task.FileHandleCloudTask
import com.heytap.nearx.tangramconfig.datasource.task.SourceDownRet
import com.heytap.nearx.tangramconfig.kit.DataCallback
import com.heytap.nearx.tangramconfig.kit.KitSdk
import com.heytap.nearx.tangramconfig.kit.bean.ConfigIpcResponse
import com.heytap.nearx.tangramconfig.kit.bean.GatewayIpcInfo
import com.heytap.nearx.tangramconfig.stat.TaskStat
import com.heytap.nearx.tangramconfig.util.AppInfoUtil
import com.heytap.nearx.tangramconfig.util.KitSPUtils
import okio.Buffer
import okio.ByteString
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

internal class KitHelper(val controller: TangramConfigCtrl, val dirConfig: DirConfig) {

  private val TAG = "CloudConfig-KitHelper"

  /**
   * The logger, data source manager, context and product id are read from the controller once, in
   * the init block, and never re-read.
   */
  private val logger: HttpDnsLogger

  private val dataSourceManager: DataSourceManager?

  private val context: Context

  private val productId: String

  /**
   * Only init writes this flag, and only from false to true; no shown code clears it.
   */
  private val isInitialized = AtomicBoolean(false)

  init {
    logger = controller.getLogger()
    dataSourceManager = controller.dataSourceManager
    context = controller.context
    productId = controller.productId
  }

  private fun getHost(): String {
    val component = controller.getComponent(AreaHost::class.java)
    if (component != null) {
      val pattern = Pattern.compile("https?://([^/:]*)")
      val matcher = pattern.matcher(component.configUpdateUrl)
      if (matcher.find()) {
        return matcher.group(0)
      }
    }
    return ""
  }

  private fun isCanAccessKit(): Boolean {
    return KitSdk.isMspSupportCloudCtrl(context) && !AppInfoUtil.inBootTime() && StrategyHelper.mspVersionCanSupport(context)
  }

  private fun print(obj: Any, tag: String = "DataSource") {
    logger.log(tag, obj.toString())
  }

  /**
   * Null and empty input both give null rather than an empty ByteString; other text is encoded as
   * UTF-8 bytes.
   */
  private fun stringToByteString(content: String?): ByteString? {
    if (TextUtils.isEmpty(content)) {
      return null
    }
    val buffer = Buffer()
    content?.let {
      buffer.writeString(it, Charsets.UTF_8)
    }
    return buffer.readByteString()
  }

  // 是否可以使用Kit模式
  fun canUseKitMode(): Boolean {
    // isInitialized may itself run init, so this check can have the side effect of initializing
    // kit mode.
    return if (isInitialized()) {
      StrategyHelper.getSupportKitMode(context)
    } else false
  }

  // 主动检查下更新
  fun checkUpdate() {
    if (!isInitialized()) {
      return
    }
    // If the JSON is empty, both the kit request and the strategy sync below are skipped.
    val conditionJson = convConditionToJson()
    if (!TextUtils.isEmpty(conditionJson)) {
      // A success only logs the result; a failure is also forwarded to the inner update listener
      // as a ConfigVersionInfo carrying the message.
      KitSdk.checkUpdateConfig(context, productId, conditionJson, object : DataCallback<Boolean> {
        override fun callback(t: Boolean?) {
          print("kit侧反馈了checkUpdateConfig result : $t", "checkUpdateConfig")
        }

        override fun onFailed(e: Throwable, t: Boolean?) {
          print("kit侧反馈了checkUpdateConfig result : $t", "checkUpdateConfig")
          print("主动检查配置更新失败, 错误信息 ：message-> ${e.message}", "checkUpdateConfig")
          controller.getInnerConfigUpdateListener()?.onConfigUpdateFailed(ConfigVersionInfo(productId, "主动检查配置更新失败, 错误信息 ：message-> ${e.message}"))
        }
      })
      // This runs right after the request is sent, without waiting for the kit callback.
      StrategyHelper.syncStrategyConfig(context, controller.productId, getHost(), controller)
    }
  }

  // 是否是固定走kit模式
  fun isForceKitMode(): Boolean {
    if (!isInitialized()) {
      return false
    }
    val forceKitMode = StrategyHelper.isForceKitMode(context)
    KitHelper@ print("固定kit模式 : $forceKitMode", TAG)
    return forceKitMode;
  }

  // 同步云控策略配置
  fun syncStrategyConfig() {
    if (!isInitialized()) {
      return
    }
    StrategyHelper.syncStrategyConfig(context, controller.productId, getHost(), controller)
  }

  // 是否已经初始化完成
  internal fun isInitialized(): Boolean {
    // A false flag is not final: each call logs, reruns init and then rereads the flag, so callers
    // keep retrying until the access checks pass.
    return if (isInitialized.get()) {
      true
    } else {
      print("kit mode not initialized !!!", TAG)
      init()
      isInitialized.get()
    }
  }

  // 更新产品版本
  fun updateProductVersion(version: Int) {
    dirConfig.updateProductVersion(version)
  }

  // 注册KitServer数据变更监听
  fun regOberverKitDataChange(): Boolean {
    // This does not call isInitialized. It returns true whenever the kit is reachable, even if
    // registration was skipped because the controller disabled it.
    return if (isCanAccessKit()) {
      if (controller.getEnableRegOberverKitChange()) {
        KitHelper@ print("productId : ${controller.productId} register oberver kit data change callback !!!", TAG)
        CallbackManager.getInstance().register(context, controller.productId, controller)
      }
      true
    } else {
      false
    }
  }

  // 通知产品版本更新
  fun notifyProductUpdated(version: Int, dataCallback: DataCallback<String>?) {
    if (!isInitialized()) {
      return
    }
    // The payload carries dirConfig's product id and the caller's version, plus host and SDK code
    // entries in extraParmaMap.
    val gatewayInfo = GatewayIpcInfo()
    gatewayInfo.productId = dirConfig.productId
    gatewayInfo.productMaxVersion = version
    print("gateway notifytation : $gatewayInfo", TAG)
    gatewayInfo.extraParmaMap["hostUrl"] = "${getHost()}"
    gatewayInfo.extraParmaMap["SdkVersionCode"] = "1216"
    KitHelper@ print("gatewayUpdate gatewayInfo : ${gatewayInfo.extraParmaMap} --- ", TAG)
    KitSdk.gatewayUpdate(context, productId, gatewayInfo, object : DataCallback<String> {
      override fun callback(t: String?) {
        // Null or empty results are ignored silently. optString gives "" and optInt gives 0 for
        // missing keys, and both are rejected by the check below.
        if (t != null && t.isNotEmpty()) {
          print("gatewayUpdate result : $t", TAG)
          val jsonObj = JSONObject(t)
          val productId = jsonObj.optString("productId")
          val productMaxVersion = jsonObj.optInt("productMaxVersion")
          print("gatewayUpdate productId : $productId --- productMaxVersion : $productMaxVersion", TAG)
          print("gatewayUpdate productId : $productId --- local productMaxVersion : ${dirConfig.productVersion()}", TAG)
          if (!productId.isNullOrEmpty() && productMaxVersion > 0) {
            if (productId != dirConfig.productId) {
              print("gatewayUpdate 产品ID不符合当前云控实例对应的产品ID", TAG)
              return
            }
            // Only a strictly newer version reaches dataCallback, formatted "id:version". For
            // example, a reply of version 5 against local 3 gives "p:5"; against local 5 nothing
            // is delivered.
            if (productMaxVersion > dirConfig.productVersion()) {
              dataCallback?.callback("$productId:$productMaxVersion")
            }
            return
          }
          print("gatewayUpdate 产品id为空，或者产品最大版本非法", TAG)
        }
      }

      // Failures are logged and reported to the inner update listener; dataCallback is not called
      // on this path.
      override fun onFailed(e: Throwable, t: String?) {
        print("通知kit更新失败, 错误信息 ：message-> ${e.message}", TAG)
        controller.getInnerConfigUpdateListener()?.onConfigUpdateFailed(ConfigVersionInfo(productId, "通知kit更新失败, 错误信息 ：message-> ${e.message}"))
      }
    })
  }

  /**
   * KitSPUtils.init runs on every call. initKitMode runs each time the access checks pass,
   * including when the flag was already true.
   */
  fun init() {
    KitSPUtils.init(controller.context)
    if (isCanAccessKit()) {
      isInitialized.compareAndSet(false, true)
      StrategyHelper.initKitMode(context, controller.productId, getHost(), controller)
    }
  }

  // kit加载远程配置接口
  @Throws(IOException::class)
  fun loadRemoteConfigs(configData: ConfigData, downloadRet: SourceDownRet?, stat: TaskStat?) {
    // Type 1 writes through a database task and type 2 through a file task. For these two types a
    // null downloadRet throws at the !!. Any other type writes nothing, but its versions are still
    // recorded below.
    when (configData.configType) {
      1 -> {
        DatabaseHandleCloudTask(dirConfig, downloadRet!!, stat).execute()
      }
      2 -> {
        FileHandleCloudTask(dirConfig, downloadRet!!, stat).execute()
      }
    }
    //会插入新的配置版本信息
    dirConfig.updateConfigVersion(configData.configId, configData.configVersion)
    dirConfig.updateConfigVersion(configData.configId, configData.configMaxVersion)
    // Other-condition configs are cleared only after the versions are stored.
    dirConfig.clearOtherConditionsConfig()
  }

  // kit加载远程配置接口 不带stat
  @Throws(IOException::class)
  fun loadRemoteConfigs(configData: ConfigData, downloadRet: SourceDownRet?) {
    // Unlike the stat overload, this one notifies the state listener first, where configId!!
    // throws on a null id. It also validates local configs before clearing.
    val configType = configData.configType
    dataSourceManager?.stateListener?.onConfigNewVersion(configType, configData.configId!!, configData.configVersion)
    when (configType) {
      1 -> {
        DatabaseHandleCloudTask(dirConfig, downloadRet!!, null).execute()
      }
      2 -> {
        FileHandleCloudTask(dirConfig, downloadRet!!, null).execute()
      }
    }
    //会插入新的配置版本信息
    dirConfig.updateConfigVersion(configData.configId, configData.configVersion)
    dirConfig.updateConfigVersion(configData.configId, configData.configMaxVersion)
    dataSourceManager?.validateLocalConfigs()
    dirConfig.clearOtherConditionsConfig()
  }

  // 云控配置转化为RemoteKitItem列表
  fun convKitItems(configIpcResponse: ConfigIpcResponse, keyList: List<String>): List<RemoteKitItem>? {
    val remoteItems = mutableListOf<RemoteKitItem>()
    // The product id is compared ignoring case.
    if (!dirConfig.productId.equals(configIpcResponse.productId, true)) {
      print("kit侧反馈了不同的productid配置", "convKitItems")
      return remoteItems
    }
    // A null productMaxVersion throws here at the !!, before the other checks run.
    if (configIpcResponse.productMaxVersion!!.toInt() == 0) {
      print("kit侧反馈的配置版本为0", "convKitItems")
      return remoteItems
    }
    // An equal version passes. For example, local 7 with kit 5 returns empty, while local 7 with
    // kit 7 continues.
    if (dirConfig.productVersion() > configIpcResponse.productMaxVersion!!) {
      print("kit侧反馈的配置版本低于本地的版本", "convKitItems")
      return remoteItems
    }
    if (configIpcResponse.configDatas == null) {
      print("kit侧反馈的configDatas配置为null", "convKitItems")
      return remoteItems
    }
    for (configItem in configIpcResponse.configDatas!!) {
      val remoteItem = RemoteKitItem()
      // The version read here is discarded.
      configItem.configCode?.let { dirConfig.configVersion(it) }
      // configData is built only when both configCode and content are non-null; otherwise the
      // SourceDownRet below carries null data.
      val configData: ConfigData? = configItem.configCode?.let {
        configItem.content?.let { it1 -> com.heytap.nearx.tangramconfig.bean.ConfigData(it, configItem.fileType, configItem.versionCode, configItem.configMaxVersion, it1) }
      }
      remoteItem.sourceDownRet = SourceDownRet(true, configItem.configUrl, configData)

      // Only code, versions, file type and content come from the kit item; the two strings are set
      // to "" and the two ints to 0.
      remoteItem.updateConfigItem = UpdateConfigItem(
          configItem.configCode,
          configItem.versionCode,
          "",
          "",
          0,
          configItem.fileType,
          0,
          configItem.configMaxVersion,
          configItem.content?.let { stringToByteString(it) }
      )
      // Only items whose code appears in keyList are kept, so an empty keyList always yields an
      // empty result.
      if (keyList != null && keyList.isNotEmpty() && keyList.contains(configItem.configCode)) {
        remoteItems.add(remoteItem)
      }
    }
    return remoteItems
  }

  // 生成匹配字符串
  fun convConditionToJson(): String? {
    if (dirConfig == null) {
      return ""
    }
    val matchConditions = dirConfig.matchConditions
    var json = JSONObject()
    try {
      json.put("ProductId", dirConfig.productId)
      json.put("ProductMaxVersion", dirConfig.productVersion())
      json.put("spkey", dirConfig.sharePreferenceKey)
      // The codes come from the state listener's checking list. A null dataSourceManager throws a
      // NullPointerException, which the JSONException catch does not handle.
      val configCodeList = dataSourceManager!!.getStateListener().checkingList()
      if (configCodeList?.isNotEmpty() == true) {
        val configCodeJsonArray = JSONArray()
        for (configCode in configCodeList) {
          configCodeJsonArray.put(configCode)
        }
        json.put("ConfigCode", configCodeJsonArray)
      }
      val conditionsJson = JSONObject()
      conditionsJson.put("processName", matchConditions!!.processName)
      conditionsJson.put("regionCode", matchConditions.regionCode)
      conditionsJson.put("package_name", matchConditions.package_name)
      conditionsJson.put("version_code", matchConditions.version_code)
      conditionsJson.put("build_number", matchConditions.build_number)
      conditionsJson.put("channel_id", matchConditions.channel_id)
      conditionsJson.put("platform_brand", matchConditions.platform_brand)
      conditionsJson.put("platform_android_version", matchConditions.platform_android_version)
      conditionsJson.put("platform_os_version", matchConditions.platform_os_version)
      conditionsJson.put("model", matchConditions.model)
      conditionsJson.put("adg", matchConditions.adg)
      conditionsJson.put("preview", matchConditions.preview)
      conditionsJson.put("width", matchConditions.resolution_width)
      conditionsJson.put("height", matchConditions.resolution_height)
      conditionsJson.put("versionName", matchConditions.versionName)
      // Custom conditions are copied key by key into a nested CustomMap object, which is omitted
      // when the map is null or empty.
      if (matchConditions.map?.isNotEmpty() == true) {
        val customJson = JSONObject()
        for (key in matchConditions.map!!.keys) {
          val value = matchConditions.map!![key]
          customJson.put(key, value)
        }
        conditionsJson.put("CustomMap", customJson)
      }
      json.put("MatchConditions", conditionsJson)
      val commonSysJson = JSONObject()
      // With org.json, putting a null value removes the key, so a missing id provider leaves these
      // entries out rather than writing nulls.
      commonSysJson.put("imei", controller?.idProvider?.imei)
      commonSysJson.put("ouid", controller?.idProvider?.ouid)
      commonSysJson.put("guid", controller?.idProvider?.guid)
      commonSysJson.put("duid", controller?.idProvider?.duid)
      commonSysJson.put("android_version", Build.VERSION.RELEASE)
      commonSysJson.put("platform_brand", matchConditions.platform_brand)
      commonSysJson.put("model", matchConditions.model)
      commonSysJson.put("os_version", controller.getOSVersion())
      json.put("CommonSystemCondition", commonSysJson)
      val extraParamsJson = JSONObject()
      extraParamsJson.put("SdkVersionCode", 1216L)
      extraParamsJson.put("hostUrl", getHost())
      json.put("ExtraParams", extraParamsJson)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return json.toString()
  }

  // 生成匹配字符串
  fun convConditionToJson(configIdList: List<String>?, productId: String): String? {
    if (dirConfig == null) {
      return ""
    }
    val matchConditions = dirConfig.matchConditions
    var json = JSONObject()
    try {
      json.put("ProductId", productId)
      json.put("ProductMaxVersion", dirConfig.productVersion())
      json.put("spkey", dirConfig.sharePreferenceKey)
      if (configIdList?.isNotEmpty() == true) {
        val configCodeJsonArray = JSONArray()
        for (configCode in configIdList) {
          configCodeJsonArray.put(configCode)
        }
        json.put("ConfigCode", configCodeJsonArray)
      }
      val conditionsJson = JSONObject()
      conditionsJson.put("processName", matchConditions!!.processName)
      conditionsJson.put("regionCode", matchConditions.regionCode)
      conditionsJson.put("package_name", matchConditions.package_name)
      conditionsJson.put("version_code", matchConditions.version_code)
      conditionsJson.put("build_number", matchConditions.build_number)
      conditionsJson.put("channel_id", matchConditions.channel_id)
      conditionsJson.put("platform_brand", matchConditions.platform_brand)
      conditionsJson.put("platform_android_version", matchConditions.platform_android_version)
      conditionsJson.put("platform_os_version", matchConditions.platform_os_version)
      conditionsJson.put("model", matchConditions.model)
      conditionsJson.put("adg", matchConditions.adg)
      conditionsJson.put("preview", matchConditions.preview)
      conditionsJson.put("width", matchConditions.resolution_width)
      conditionsJson.put("height", matchConditions.resolution_height)
      conditionsJson.put("versionName", matchConditions.versionName)
      if (matchConditions.map?.isNotEmpty() == true) {
        val customJson = JSONObject()
        for (key in matchConditions.map!!.keys) {
          val value = matchConditions.map!![key]
          customJson.put(key, value)
        }
        conditionsJson.put("CustomMap", customJson)
      }
      val commonSysJson = JSONObject()
      commonSysJson.put("imei", controller?.idProvider?.imei)
      commonSysJson.put("ouid", controller?.idProvider?.ouid)
      commonSysJson.put("guid", controller?.idProvider?.guid)
      commonSysJson.put("duid", controller?.idProvider?.duid)
      commonSysJson.put("android_version", Build.VERSION.RELEASE)
      commonSysJson.put("platform_brand", matchConditions.platform_brand)
      commonSysJson.put("model", matchConditions.model)
      commonSysJson.put("os_version", controller.getOSVersion())
      json.put("CommonSystemCondition", commonSysJson)
      val extraParamsJson = JSONObject()
      extraParamsJson.put("SdkVersionCode", 1216L)
      extraParamsJson.put("hostUrl", getHost())
      json.put("ExtraParams", extraParamsJson)
      json.put("MatchConditions", conditionsJson)
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    return json.toString()
  }

}
