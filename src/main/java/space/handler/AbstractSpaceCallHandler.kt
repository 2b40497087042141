/*
 * Implements a chain of handlers that reach a content provider through ContentProviderClient.call.
 * Each subclass supplies a base URI and a usability test, and when that test fails the request
 * passes to mHandler through the next* methods. callFunction turns a service name and argument
 * into a URI, then splits it into authority, path and the params query value. callProvider
 * resolves and permission-checks the provider before calling it, and parseResult turns the JSON
 * reply into a SpaceResult. Most failures come back as SpaceResult objects with an error code
 * rather than exceptions. The getters follow the same pattern: resolve the provider from the base
 * URI, test it, and fall back to the next handler.
 */
package space.handler

import android.content.Context
import android.content.pm.ProviderInfo
import android.net.Uri
import android.text.TextUtils
import com.platform.spacesdk.api.SpaceInterface
import com.platform.spacesdk.bean.SpaceResult
import com.platform.spacesdk.constant.SpaceErrCode
import com.platform.spacesdk.core.ISpaceCallHandler
import com.platform.spacesdk.pay.AttiLikeImpl
import com.platform.spacesdk.pay.PayTaskCallback
import com.platform.spacesdk.util.AppUtil
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * description ： 通用的主题callfunction对外接口，包括深链
 */
abstract class AbstractSpaceCallHandler(
    handler: ServiceCallHandler?
) : ISpaceCallHandler, SpaceInterface {

    /**
     * Next handler in the chain; when it is null, each next* method here returns its empty value
     * (null, an empty string or 0) instead of delegating.
     */
    val mHandler: ISpaceCallHandler? = handler

    val logTag = AppUtil.getCommonTag("AbstractSpaceCallHandler")

    /**
     * Base URI whose host is the provider authority; callFunction appends the service name to it
     * and resolveResult resolves its host, so it needs a host and a trailing slash.
     */
    abstract fun getBaseUri(): String

    /**
     * Broadcast action and extra keys that subclasses use when they send a call as a broadcast
     * instead of a provider call.
     */
    val pendantEventAction = "com.oplus.ipspace.broad.action.pendant_event"
    val argsKey = "args"
    val methodKey = "method"
    val callPackageKey = "callPackage"

    //通过 ContentProviderClient#call 调用对应 authority 的 Provider
    open fun callProvider(
        context: Context,
        authority: String?,
        path: String,
        arg: String?,
        bundle: android.os.Bundle?
    ): SpaceResult {
        UCLogUtil.d(logTag, "call: $authority,arg:$arg")
        // Resolving first lets a missing provider return code 50004 without touching the resolver;
        // authority must be non-null, since the !! check throws before the try below.
        val providerInfo = context.packageManager.resolveContentProvider(authority!!, 0)
            ?: return generateFailResult(SpaceErrCode.getMsg(50004), 50004)
        // checkPermission returns 0 (PERMISSION_GRANTED) only when the provider's package holds
        // this permission; any other value yields code 40000.
        if (context.packageManager.checkPermission("oppo.permission.OPPO_COMPONENT_SAFE",
                providerInfo.packageName) != 0) {
            return generateFailResult(SpaceErrCode.getMsg(40000), 40000)
        }

        val contentResolver = context.contentResolver
        UCLogUtil.i(logTag, "start call")
        return try {
            // use closes the unstable client on every path, and the return inside the lambda
            // leaves callProvider directly after closing it. A null reply bundle throws inside the
            // try and becomes code 50000 carrying the exception message, as does any exception
            // from the provider call.
            contentResolver.acquireUnstableContentProviderClient(authority)?.use { providerClient ->
                val bundleRet = providerClient.call(path, arg, bundle)
                val result = bundleRet!!.getString("responseResult")
                return parseResult(result)
            } ?: run {
                UCLogUtil.w(logTag, "acquireUnstableContentProviderClient null")
                generateFailResult(SpaceErrCode.getMsg(50000), 50000)
            }
        } catch (e: Exception) {
            UCLogUtil.e(e)
            generateFailResult(e.message, 50000)
        }
    }

    fun generateFailResult(msg: String?, code: Int): SpaceResult {
        UCLogUtil.i(logTag, "generateFailResult code = $code msg = $msg")
        val spaceResult = SpaceResult()
        spaceResult.code = code
        spaceResult.msg = msg
        return spaceResult
    }

    /**
     * Reads code, msg and data with opt* getters, so missing keys give 0, an empty string and null
     * rather than errors; a null or empty string, or malformed JSON, yields code 40009.
     */
    fun parseResult(result: String?): SpaceResult {
        UCLogUtil.i(logTag, "result = $result")
        if (!TextUtils.isEmpty(result)) {
            try {
                val json = JSONObject(result)
                val spaceResult = SpaceResult()
                spaceResult.code = json.optInt("code")
                spaceResult.msg = json.optString("msg")
                spaceResult.data = json.optJSONObject("data")
                return spaceResult
            } catch (e: JSONException) {
                UCLogUtil.e(logTag, "formatResult = $e")
            }
        }
        return generateFailResult(SpaceErrCode.getMsg(40009), 40009)
    }

    override fun callFunction(
        context: Context,
        service: String, arg: String?, bundle: android.os.Bundle?
    ): SpaceResult? {
        val uri = Uri.parse(getBaseUri() + service + if (TextUtils.isEmpty(arg)) "?" else "?params=" + arg)
        val spaceResult: SpaceResult? = callFunction(context, uri, bundle)
        UCLogUtil.d(logTag, "callFunction method: $service spaceResult:$spaceResult")
        // The usability test sees both the provider and this call's result, so a failed call on a
        // present provider can still pass the request to the next handler, which makes its own
        // call with the same service and arg.
        if (!isProviderUsable(context, spaceResult, resolveResult(context))) {
            return nextCall(context, service, arg, bundle)
        }
        return spaceResult
    }

    /**
     * Splits the URI: the host is the authority, the path loses all slashes (/getInfo becomes
     * getInfo, /a/b becomes ab), and the params query value is the provider arg. A URI without
     * host or path throws IllegalArgumentException.
     */
    override fun callFunction(context: Context, uri: Uri, bundle: android.os.Bundle?): SpaceResult? {
        requireNotNull(context) { "param context must can not null" }
        requireNotNull(uri) { "param uri must can not null" }
        val authority = uri.host
        val path = uri.path
        if (TextUtils.isEmpty(authority) || TextUtils.isEmpty(path)) {
            throw IllegalArgumentException("param uri host and path can not null")
        }
        val arg = uri.getQueryParameter("params")
        return callProvider(context, uri.host, uri.path!!.replace("/", ""), arg, bundle)
    }

    /**
     * 判断 Provider 及调用结果是否可用
     */
    abstract fun isProviderUsable(context: Context, spaceResult: SpaceResult?, provider: ProviderInfo?): Boolean

    /**
     * Resolves only the authority taken from getBaseUri, with no usability test; callers decide
     * what a null means.
     */
    final override fun resolveResult(context: Context): ProviderInfo? {
        UCLogUtil.d(logTag, "resolveResult ")
        val packageManager = context.packageManager
        return packageManager.resolveContentProvider(Uri.parse(getBaseUri()).host!!, 0)
    }

    /**
     * 获取深链，不可用时交给下一个处理者
     */
    final override fun getDeepLinkUri(context: Context): String? {
        UCLogUtil.d(logTag, "getDeepLinkUri")
        // No call has been made, so a new SpaceResult is passed along with the resolved provider.
        if (!isProviderUsable(context, SpaceResult(), resolveResult(context))) {
            return nextDeepLinkUri(context)
        }
        return "ipspace://theme/set_wallpaper"
    }

    final override fun getPackageName(context: Context): String {
        UCLogUtil.d(logTag, "getPackageName")
        val providerInfo = resolveResult(context)
        if (providerInfo == null) {
            return nextPackageName(context)
        }
        return providerInfo.packageName
    }

    /**
     * Returns providerVersion;otherVersion, for example 120;45, when the theme version check
     * passes, otherwise the next handler's string. Both versions are read before that check, with
     * a fallback package name when no provider resolves.
     */
    final override fun getOtherVersion(context: Context, otherPackage: String?): String {
        val provider = resolveResult(context)
        val providerPkg = provider?.packageName
            ?: "com.heytap.themestore"
        val providerVersion = ApkInfoHelper.getVersionCode(context, providerPkg)
        val otherVersion = ApkInfoHelper.getVersionCode(context, otherPackage)
        return if (!AppUtil.isThemeVersionExist(context, provider)) {
            nextOtherVersion(context)
        } else "$providerVersion;$otherVersion"
    }

    /**
     * Payment bypasses the handler chain and goes straight to AttiLikeImpl.pay.
     */
    final override fun nativePay(context: Context?, name: String?, params: JSONObject?, callback: PayTaskCallback?) {
        AttiLikeImpl.pay(context, name, params, callback);
    }

    /**
     * Each next* method forwards to the same next* method on mHandler, which in a terminal handler
     * answers directly instead of forwarding again.
     */
    public override fun nextCall(context: Context, method: String, params: String?, bundle: android.os.Bundle?): SpaceResult? {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextCall mHandler is null")
            return null
        }
        return handler.nextCall(context, method, params, bundle)
    }

    public override fun nextDeepLinkUri(context: Context): String {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextDeepLinkUri mHandler is null")
            return ""
        }
        return handler.nextDeepLinkUri(context)
    }

    public override fun nextOtherVersion(context: Context): String {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextOtherVersion mHandler is null")
            return ""
        }
        return handler.nextOtherVersion(context)
    }

    public override fun nextPackageName(context: Context): String {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextPackageName mHandler is null")
            return ""
        }
        return handler.nextPackageName(context)
    }

    public override fun nextResolve(context: Context): ProviderInfo? {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextResolve mHandler is null")
            return null
        }
        return handler.nextResolve(context)
    }

    public override fun nextVersion(context: Context): Int {
        val handler = mHandler
        if (handler == null) {
            UCLogUtil.w(logTag, "nextVersion mHandler is null")
            return 0
        }
        return handler.nextVersion(context)
    }

    /**
     * Returns this handler's provider when usable, otherwise whatever the chain resolves, which
     * may be null.
     */
    final override fun resolveContentProvider(context: Context): ProviderInfo? {
        val provider = resolveResult(context)
        if (!isProviderUsable(context, SpaceResult(), provider)) {
            return nextResolve(context)
        }
        return provider
    }

    /**
     * Joins the resolved package name and colorPkgName with a semicolon when the theme version
     * check passes; otherwise returns only the next handler's package name, without colorPkgName.
     */
    final override fun getPackageName(context: Context, colorPkgName: String): String {
        val provider = resolveResult(context)
        val packageName = provider?.packageName ?: "com.heytap.themestore"
        return if (!AppUtil.isThemeVersionExist(context, provider)) {
            nextPackageName(context)
        } else "$packageName;$colorPkgName"
    }

}
