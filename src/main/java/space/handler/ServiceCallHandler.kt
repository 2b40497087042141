/*
 * Ends the handler chain: it is built with no next handler, calls the service provider authority,
 * and reports itself usable in every case, so the base class never forwards from it. All six next*
 * methods are overridden to answer from this handler itself, which is where a ThemeCallHandler's
 * fallback lands.
 */
package space.handler

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import com.platform.spacesdk.bean.SpaceResult
import com.platform.spacesdk.util.AppUtil
import com.platform.usercenter.tools.ApkInfoHelper
import com.platform.usercenter.tools.log.UCLogUtil

/**
 * description ： 通过 ipspace 服务的 Provider 进行交互，作为最后一个处理者
 */
class ServiceCallHandler :AbstractSpaceCallHandler(null) {

    override fun getBaseUri(): String = "space://com.wx.ipspace.service.provider/"

    /**
     * Because this is always true, nextCall and nextResolve below, which re-enter callFunction and
     * resolveContentProvider, return after one pass instead of looping.
     */
    override fun isProviderUsable(context: Context, spaceResult: SpaceResult?, provider: ProviderInfo?): Boolean {
        // 最后一个处理者，总是可用
        return true
    }

    /**
     * Only adds a log line before the base provider call.
     */
    override fun callProvider(context: Context, authority: String?, path: String, arg: String?, bundle: android.os.Bundle?): SpaceResult {  UCLogUtil.i(logTag11, "call")
        return super.callProvider(context, authority, path, arg, bundle)
    }

    override fun callFunction(context: Context, uri: Uri, bundle: android.os.Bundle?): SpaceResult? {
        UCLogUtil.i(logTag11, "callFunction uri")
        return super.callFunction(context, uri, bundle)
    }

    override fun callFunction(context: Context, service: String, arg: String?, bundle: android.os.Bundle?): SpaceResult? {
        UCLogUtil.i(logTag11, "callFunction method")
        return super.callFunction(context, service, arg, bundle)
    }

    /**
     * resolveContentProvider equals resolveResult here because the usability test always passes;
     * with no provider, the version of a fixed package is read instead.
     */
    override fun getSpaceVersion(context: Context): Int {
        val provider: ProviderInfo? = resolveContentProvider(context)
        if (provider == null) {
            return ApkInfoHelper.getVersionCode(context, "com.oplus.ipspace")
        }
        return ApkInfoHelper.getVersionCode(context, provider.packageName)
    }

    /**
     * Without the is_broadcast feature the request becomes a direct provider call whose result is
     * dropped; with it, the method, args and caller package go out as a broadcast limited to the
     * provider's package.
     */
    public override fun callMethodIfExistProcess(context: Context, method: String, args: String) {
        UCLogUtil.i(logTag11, "callMethodIfExistProcess ")
        if(!AppUtil.isExistFeature(context, getPackageName(context), "is_broadcast")){
            UCLogUtil.i(logTag11, "isExistFeature false ")
            callFunction(context, method, args, null)
        } else {
            val intent = Intent(pendantEventAction)
            intent.putExtra(argsKey, args)
            intent.putExtra(methodKey, method)
            intent.setPackage(getPackageName(context))
            intent.putExtra(callPackageKey, context.packageName)
            context.sendBroadcast(intent)
            UCLogUtil.i(logTag11, "sendBroadcast ")
        }
    }

    public override fun nextCall(context: Context, method: String, params: String?, bundle: android.os.Bundle?): SpaceResult? {
        UCLogUtil.i(logTag11, "nextCall ")
        return callFunction(context, method, params, bundle)
    }

    public override fun nextDeepLinkUri(context: Context): String {
        return "oplus://ipspace.com/set_wallpaper"
    }

    public override fun nextOtherVersion(context: Context): String {
        // Turns the version number into its string form, e.g. 12 becomes "12".
        return getSpaceVersion(context).toString() + ""
    }

    public override fun nextPackageName(context: Context): String {
        UCLogUtil.d(logTag11, "nextPackageName")
        // Falls back to a fixed package name when the provider does not resolve, so this never
        // returns null.
        return resolveResult(context)?.packageName ?: "com.oplus.ipspace"
    }

    public override fun nextResolve(context: Context): ProviderInfo? {
        UCLogUtil.i(logTag11, "nextResolve ")
        return resolveContentProvider(context)
    }

    public override fun nextVersion(context: Context): Int {
        return getSpaceVersion(context)
    }

    companion object {
        val logTag11 = AppUtil.getCommonTag("SpaceWrapper")

    }
}
