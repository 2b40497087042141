/*
 * Launches verification in the account app and reports a failure to the caller's callback when
 * that cannot be done. The account app's package and the verify action are combined into one
 * intent, and the intent goes ahead only if an activity there handles it and the app is installed.
 * The intent carries the caller's app info as JSON, the business parameters and a Messenger built
 * on SlideStatReporter.handler. Before launch, the callback and param are stored on
 * SlideStatReporter.
 */
package com.platform.usercenter.sdk.verifysystembasic

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Messenger

import androidx.annotation.Keep

import com.calnotec.AccountPackageHelper
import com.calnotec.SlideStatReporter
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.sdk.verifysystembasic.callback.VerifySysCallBack
import com.platform.usercenter.sdk.verifysystembasic.data.AcAppInfo
import com.platform.usercenter.sdk.verifysystembasic.data.AcInnerVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.AcVerifyResultData
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyBusinessParamConfig
import com.platform.usercenter.sdk.verifysystembasic.data.VerifyParam
import com.platform.usercenter.tools.ApkInfoHelper

@Keep
class AcIDVerifyAgent : AcIVerifyAgent {
    override fun getVersionCode(): Int {
        return 10100
    }
    override fun getVersionName(): String {
        return "1.1.0"
    }
    override fun startVerifyForResult(activity: Activity, param: VerifyParam, callBack: VerifySysCallBack) {
        AcLogUtil.i("AcVerifyAgent", "startOperateVerify")
        val applicationContext: Context = activity.applicationContext
        // Setting this package on the intent limits resolution and launch to activities of the
        // account app.
        val packageName = AccountPackageHelper.getAccountPackageName(applicationContext)
        val action = AcConstants.getVerifyActionStr()
        val intent = Intent(action)
        intent.setPackage(packageName)
        AcLogUtil.i("AcVerifyAgent", "startVerifyForResult apk")
        // activities in the account app that can handle the verify action
        val packageManager: PackageManager? = applicationContext.applicationContext.packageManager
        // An empty list means the account app declares no activity for the verify action.
        val installedApkList: List<ResolveInfo>? = packageManager?.queryIntentActivities(intent, 65536)
        val size = installedApkList?.size
        // Both checks must pass. Otherwise control falls through to the not-supported result
        // below.
        if (size!! > 0 && SlideStatReporter.checkAppInstalled(applicationContext, packageName)) {
            // Stored on SlideStatReporter, whose handler also backs the Messenger added below.
            SlideStatReporter.callBack = callBack
            SlideStatReporter.param = param

            // Describes the calling app, using its own package name and version code, not the
            // account app.
            val appInfoData = AcAppInfo().apply {
                this.packageName = activity.packageName
                this.appVersion = ApkInfoHelper.getVersionCode(activity, activity.packageName)
            }
            intent.putExtra(AcConstants.getExtraNameAppInfoXor8(), AcAppInfo.toJson(appInfoData))

            // Copies the caller's VerifyParam fields into the business config. mk goes to bizk and
            // ms goes to bizs.
            val verifyParam = VerifyBusinessParamConfig.Builder()
                    .addUserToken(param.userToken)
                    .bizk(param.mk)
                    .bizs(param.ms)
                    .businessId(param.businessId)
                    .appId(param.appId)
                    .processToken(param.processToken)
                    .ssoId(param.ssoId)
                    .requestCode(param.requestCode)
                    .operateType(param.operateType)
                    .create()
            intent.putExtra(AcConstants.KEY_VERIFY_PARAM, verifyParam)
            // Messages sent through this Messenger are delivered to SlideStatReporter.handler.
            val messenger = Messenger(SlideStatReporter.handler)
            intent.putExtra(AcConstants.KEY_MESSENGER, messenger)
            // A failure to start the activity is turned into a result for the callback and is not
            // rethrown.
            try {
                activity.startActivity(intent)
            } catch (error: Exception) {
                AcLogUtil.e("ApkInfoUtil", "startAccountApk", error)
                val verifySysDataResult = AcInnerVerifyResultData(AcConstants.VERIFY_RESULT_CODE_FAILED, error.message)
                val businessId = param.businessId
                val requestCode = param.requestCode
                val operateType = param.operateType
                // "VERIFY_TYPE", in any letter case, selects the verify failure code. Any other
                // operateType, including null, selects the complete failure code. Both results
                // carry the exception message and null data.
                val dataResult = if ("VERIFY_TYPE".equals(operateType, ignoreCase = true)) {
                    AcVerifyResultData(ResponseEnum.VERIFY_RESULT_CODE_FAILED.code,
                            verifySysDataResult.msg,
                            null,
                            businessId,
                            requestCode
                    )
                } else {
                    AcVerifyResultData(ResponseEnum.COMPLETE_RESULT_CODE_FAILED.code,
                            verifySysDataResult.msg,
                            null,
                            businessId,
                            requestCode
                    )
                }
                callBack.callBack(dataResult)
            }
            // Returning here keeps the not-supported result from also being sent after a launch
            // attempt.
            return
        }
        // Only code, msg and businessId are set here. requestCode keeps whatever
        // AcVerifyResultData() starts with.
        val dataResult = AcVerifyResultData()
        dataResult.code = ResponseEnum.VERIFY_APP_VERSION_NOT_SUPPORT.code
        dataResult.msg = ResponseEnum.VERIFY_APP_VERSION_NOT_SUPPORT.remark
        dataResult.businessId = param.businessId
        callBack.callBack(dataResult)
        AcLogUtil.e("AcVerifyAgent", "not supprot verify")
    }
}
