/*
 * Talks to the theme provider authority first and falls back to the ServiceCallHandler passed in
 * when its usability test fails. It differs from the service handler in its stricter test and in
 * its version answer. It also drops onPage calls in callMethodIfExistProcess.
 */
package space.handler

import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import com.platform.spacesdk.bean.SpaceResult
import com.platform.spacesdk.util.AppUtil
import com.platform.usercenter.tools.log.UCLogUtil

/**
 * description ：通过 Theme 的 Provider 进行交互
 */
class ThemeCallHandler(handler: ServiceCallHandler?) : AbstractSpaceCallHandler(handler) {

    override fun getBaseUri(): String = "content://com.wx.ipspace.theme.provider/"
    /**
     * Usable only when a result exists, the provider resolves, the result code is not 50004 (what
     * callProvider returns for an unresolved authority) and the theme version check passes.
     */
    override fun isProviderUsable(context: Context, spaceResult: SpaceResult?, provider: ProviderInfo?): Boolean {
        return spaceResult != null && provider != null && spaceResult.code != 50004
                && AppUtil.isThemeVersionExist(context, provider)
    }

    override fun callFunction(context: Context, uri: Uri, bundle: android.os.Bundle?): SpaceResult? {
        UCLogUtil.i(ThemeLogTags.tag, "callFunction ")
        return super.callFunction(context, uri, bundle)
    }

    override fun getSpaceVersion(context: Context): Int {
        if (!AppUtil.isThemeVersionExist(context, resolveResult(context))) {
            return nextVersion(context)
        }
        // A theme provider that passes the version check reports Integer.MAX_VALUE instead of a
        // real version code.
        return Integer.MAX_VALUE
    }

    public override fun callMethodIfExistProcess(context: Context, method: String?, args: String?) {
        UCLogUtil.i(ThemeLogTags.tag, "callMethodIfExistProcess")
        if(!AppUtil.isExistFeature(context, getPackageName(context), "is_broadcast")){
            // In this branch a null method makes no call and onPage is dropped; the broadcast
            // branch sends the method extra even when it is null.
            method?.let{
            // onPage 不再转发
            if ("onPage" == method) {
                UCLogUtil.w(ThemeLogTags.tag, "callFunction method is onPage")
                return
            }
                callFunction(context, method, args, null)
            }
        } else {
            val intent = Intent(pendantEventAction)
            intent.putExtra(argsKey, args)
            intent.putExtra(methodKey, method)
            intent.setPackage(getPackageName(context))
            intent.putExtra(callPackageKey, context.packageName)
            context.sendBroadcast(intent)
            UCLogUtil.i(ThemeLogTags.tag, "sendBroadcast")
        }
    }
}
