/*
 * Sends account-backup requests to the account service and reports every outcome through a
 * callback. loginByTicket, requestEncryptGuid and saveTicket each build an IpcRequest carrying
 * device basic info and send it through AcRequestHelper; the three differ only in request type,
 * reply class and saveTicket's params JSON. requestTicket checks the partner's input on a worker
 * thread, then makes a local "AuthLocal" lookup that supplies the package signature and host. It
 * then builds an environment payload and asks the server to generate a ticket over Retrofit. init
 * must run before any request method, because they all read the lateinit mContext.
 */
package com.platform.usercenter.movehome.ams.api

import android.content.Context
import android.text.TextUtils
import com.calnotec.AuthnTicketApi
import com.calnotec.DeviceIdProvider
import com.calnotec.NetworkManager
import com.platform.usercenter.account.ams.AcAccountConfig
import com.platform.usercenter.account.ams.AcAccountManager
import com.platform.usercenter.account.ams.apis.AcCallback
import com.platform.usercenter.account.ams.apis.beans.AcApiResponse
import com.platform.usercenter.account.ams.bean.AcEncryptGuidResponse
import com.platform.usercenter.account.ams.bean.AcSaveTicketRequestBean
import com.platform.usercenter.account.ams.bean.AcSaveTicketResponse
import com.platform.usercenter.account.ams.bean.AcTicketLoginResponse
import com.platform.usercenter.account.ams.ipc.AuthResponse
import com.platform.usercenter.account.ams.ipc.IpcRequest
import com.platform.usercenter.account.ams.ipc.ResponseEnum
import com.platform.usercenter.basic.annotation.Keep
import com.platform.usercenter.common.util.AcAppHelper
import com.platform.usercenter.common.util.AcEnvUtil
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.common.util.AcRequestHelper
import com.platform.usercenter.common.util.AcThreadPoolUtils
import com.platform.usercenter.movehome.ams.api.bean.AcGetTicketBean
import com.platform.usercenter.tools.json.JsonUtil

@Keep
object AcAccountBackupManager {
    private const val TAG = "AcAccountBackupManager"
    /**
     * Set only by init; any read before init throws UninitializedPropertyAccessException.
     * requestTicket's local lookup also reads this field rather than its own context argument.
     */
    private lateinit var mContext: Context

    @JvmStatic
    fun init(context: Context) {
        AcAppHelper.init(context)
        // Keeping the application context rather than the caller's keeps this singleton from
        // holding on to a short-lived component such as an Activity.
        mContext = context.applicationContext
    }

    /**
     * 通过IPC请求票据登录
     * @param callback
     */
    @JvmStatic
    fun loginByTicket(callback: AcCallback<AcApiResponse<Any>>?) {
        // With no callback there is nowhere to deliver a result, so the call only logs and sends
        // nothing.
        if (callback == null) {
            AcLogUtil.i(TAG, "ticket and callback can't be null")
            return
        }

        val ipcRequest: IpcRequest = IpcRequest()
        // The request type is the only thing that tells this IPC call apart from
        // requestEncryptGuid (-1006) and saveTicket (-1004); no params JSON is set here.
        ipcRequest.setRequestType(-1005)
        ipcRequest.setBasicInfo(JsonUtil.toJson(AcEnvUtil.getBasicInfo(mContext)))
        AcRequestHelper.sendIpcRequest(
            false,
            mContext,
            ipcRequest,
            AcTicketLoginResponse::class.java,
            "",
            false,
            object : AcCallback<Any> {
                override fun call(data: Any?) {
                    // Only the reply's code and message are passed on, with data set to null, so
                    // the caller learns success or failure but never sees the
                    // AcTicketLoginResponse body.
                    val result: AcApiResponse<*> = data as AcApiResponse<*>
                    AcLogUtil.i(
                        TAG,
                        "loginByTicket : code= " + result.getCode() + " msg= " + result.getMsg()
                    )
                    callback.call(AcApiResponse<Any>(result.getCode(), result.getMsg(), null))
                }
            })
    }

    /**
     * 请求加密GUID
     * @param callback
     */
    @JvmStatic
    fun requestEncryptGuid(callback: AcCallback<AcApiResponse<String>>?) {
        if (callback == null) {
            AcLogUtil.i(TAG, "callback can't be null")
            return
        }
        val ipcRequest: IpcRequest = IpcRequest()
        ipcRequest.setRequestType(-1006)
        ipcRequest.setBasicInfo(JsonUtil.toJson(AcEnvUtil.getBasicInfo(mContext)))
        AcRequestHelper.sendIpcRequest(
            false,
            mContext,
            ipcRequest,
            AcEncryptGuidResponse::class.java,
            "",
            false,
            object : AcCallback<Any> {
                override fun call(data: Any?) {
                    val result: AcApiResponse<*> = data as AcApiResponse<*>
                    AcLogUtil.i(TAG, "requestEncryptGuid: " + result.getMsg())
                    // The GUID is unwrapped only when the call succeeded and data is present. In
                    // every other case the service's code and message are passed on with null
                    // data, so a success code with no data reaches the caller with a null string.
                    if (result.isSuccess() && result.getData() != null) {
                        val response: AcEncryptGuidResponse = result.getData() as AcEncryptGuidResponse
                        callback.call(
                            AcApiResponse<String>(
                                result.getCode(),
                                result.getMsg(),
                                response.encryptGuid
                            )
                        )
                    } else {
                        callback.call(AcApiResponse<String>(result.getCode(), result.getMsg(), null))
                    }
                }
            })
    }

    /**
     * 请求服务端生成票据
     * @param context
     * @param host
     * @param request
     * @param callback
     */
    private fun requestServiceTicket(
        context: Context,
        host: String?,
        request: AcGetTicketBean.Request,
        callback: AcCallback<AcApiResponse<AcGetTicketBean.Response?>>
    ) {
        // The host comes from the local auth lookup in requestTicket and may be null; the same
        // NetworkManager instance builds the API and then runs the call.
        val api: AuthnTicketApi = NetworkManager.getInstance(context)
            .getRetrofitApi<AuthnTicketApi>(host, AuthnTicketApi::class.java)
        NetworkManager.getInstance(context).handleRetrofitCall(
            api.generateAuthnTicket(
                request
            ),
            null
        ) { result ->
            if (result.isSuccess() && result.getData() != null) {
                // On success the server's own code and message are replaced with
                // ResponseEnum.SUCCESS and the response body is attached. A success result without
                // data falls to the else branch and is reported with the server's code and null.
                callback.call(
                    AcApiResponse<AcGetTicketBean.Response?>(
                        ResponseEnum.SUCCESS.getCode(),
                        ResponseEnum.SUCCESS.getRemark(), result.getData()
                    )
                )
            } else {
                callback.call(
                    AcApiResponse<AcGetTicketBean.Response?>(
                        result.getCode(),
                        result.getMsg(), null
                    )
                )
            }
        }
    }

    /**
     * 需要合作方传入密码校验的结果
     * @param context 应用app的上下文
     * @param guid
     * @param scene
     * @param isPasswordVerified 密码校验的结果。 true：校验通过；false: 校验失败
     * @param token
     * @param appId
     * @param callback 回调
     */
    @JvmStatic
    fun requestTicket(
        context: Context?,
        guid: String?,
        scene: String?,
        isPasswordVerified: Boolean,
        token: String?,
        appId: String?,
        callback: AcCallback<AcApiResponse<AcGetTicketBean.Response?>>?
    ) {
        // Validation and all later work run on a worker thread, so this method returns at once and
        // even input errors arrive on the callback asynchronously.
        AcThreadPoolUtils.runOnWorkerThread(object : Runnable {
            override fun run() {
                if (callback == null) {
                    AcLogUtil.i(TAG, "callback can't be null")
                    return
                }
                // Checks run in a fixed order: context, guid, token, appId, then
                // isPasswordVerified. The first failure reports its own BACKUP_* code and stops.
                // For example, an empty guid together with an empty token yields only
                // BACKUP_GUID_IS_NULL. scene is never checked and may be null.
                if (context == null) {
                    AcLogUtil.i(TAG, "context can't be null")
                    callback.call(
                        AcApiResponse<AcGetTicketBean.Response?>(
                            ResponseEnum.BACKUP_CONTEXT_IS_NULL.getCode(),
                            ResponseEnum.BACKUP_CONTEXT_IS_NULL.getRemark(), null
                        )
                    )
                    return
                }
                if (TextUtils.isEmpty(guid)) {
                    AcLogUtil.i(TAG, "guid can't be null")
                    callback.call(
                        AcApiResponse<AcGetTicketBean.Response?>(
                            ResponseEnum.BACKUP_GUID_IS_NULL.getCode(),
                            ResponseEnum.BACKUP_GUID_IS_NULL.getRemark(), null
                        )
                    )
                    return
                }
                if (TextUtils.isEmpty(token)) {
                    AcLogUtil.i(TAG, "token can't be null")
                    callback.call(
                        AcApiResponse<AcGetTicketBean.Response?>(
                            ResponseEnum.BACKUP_TOKEN_IS_NULL.getCode(),
                            ResponseEnum.BACKUP_TOKEN_IS_NULL.getRemark(), null
                        )
                    )
                    return
                }
                if (TextUtils.isEmpty(appId)) {
                    AcLogUtil.i(TAG, "appid can't be null")
                    callback.call(
                        AcApiResponse<AcGetTicketBean.Response?>(
                            ResponseEnum.BACKUP_APPID_IS_NULL.getCode(),
                            ResponseEnum.BACKUP_APPID_IS_NULL.getRemark(), null
                        )
                    )
                    return
                }

                // Because this check comes last, a caller that failed verification and also left
                // out appId gets the appId error instead.
                if (!isPasswordVerified) {
                    AcLogUtil.i(TAG, "Password verify failed")
                    callback.call(
                        AcApiResponse<AcGetTicketBean.Response?>(
                            ResponseEnum.BACKUP_PASSWORD_VERIFY_FAIL.getCode(),
                            ResponseEnum.BACKUP_PASSWORD_VERIFY_FAIL.getRemark(), null
                        )
                    )
                    return
                }

                AcLogUtil.i(
                    TAG,
                    "isPasswordVerified : " + isPasswordVerified + " appid: " + appId
                )
                // appId!! cannot throw here, because the isEmpty check above already returned on
                // null. The reply supplies both the package signature and the host used for the
                // network call.
                val signResponse: AuthResponse? =
                    AcRequestHelper.requestLocal(
                        mContext,
                        "AuthLocal",
                        appId!!,
                        AuthResponse::class.java,
                        false,
                        16
                    )
                // A missing reply or signature becomes an empty string and does not stop the
                // request.
                val appSign: String =
                    if (signResponse == null || signResponse.getPkgSign() == null) "" else signResponse.getPkgSign()
                val acAccountConfig: AcAccountConfig? =
                    AcAccountManager.getConfig(appId)
                // When no config is registered for this appId, an empty appKey is sent.
                val appKey: String = acAccountConfig?.getAppKey() ?: ""
                val envInfo =
                    AcEnvUtil.getEnvInfo(context, appId, appKey, appSign, scene)
                // The device id comes from the context argument, while the signature lookup above
                // used mContext.
                val getTicketRequest: AcGetTicketBean.Request = AcGetTicketBean.Request(
                    token,
                    guid,
                    envInfo,
                    appKey,
                    DeviceIdProvider.getInstance(context).getDeviceId()
                )
                // A null reply from the local auth lookup passes a null host on to the network
                // layer.
                requestServiceTicket(context, signResponse?.getHost(), getTicketRequest, callback)
            }
        })
    }

    /**
     * 保存票据
     * @param ticket 票据
     * @param needCta
     * @param callback 回调
     */
    @JvmStatic
    fun saveTicket(ticket: String?, needCta: Boolean, callback: AcCallback<AcApiResponse<Any>>?) {
        // Unlike requestTicket, these checks run on the caller's thread, so an empty ticket is
        // answered synchronously before this method returns.
        if (callback == null) {
            AcLogUtil.i(TAG, "callback can't be null")
            return
        }
        // A null ticket and an empty ticket both give BACKUP_TICKET_IS_NULL.
        if (TextUtils.isEmpty(ticket)) {
            AcLogUtil.i(TAG, "ticket can't be empty")
            callback.call(
                AcApiResponse<Any>(
                    ResponseEnum.BACKUP_TICKET_IS_NULL.getCode(),
                    ResponseEnum.BACKUP_TICKET_IS_NULL.getRemark(), null
                )
            )
            return
        }
        AcLogUtil.i(TAG, "needCta: $needCta")
        // The ticket and needCta travel as the request's params JSON; the other two IPC calls
        // carry only basic info.
        val json: String =
            JsonUtil.toJson<AcSaveTicketRequestBean?>(AcSaveTicketRequestBean(ticket, needCta))
        val ipcRequest: IpcRequest = IpcRequest()
        ipcRequest.setRequestType(-1004)
        ipcRequest.setBasicInfo(JsonUtil.toJson(AcEnvUtil.getBasicInfo(mContext)))
        ipcRequest.setParamsJson(json)

        AcRequestHelper.sendIpcRequest(
            false,
            mContext,
            ipcRequest,
            AcSaveTicketResponse::class.java,
            "",
            false,
            object : AcCallback<Any> {
                override fun call(data: Any?) {
                    val result: AcApiResponse<*> = data as AcApiResponse<*>
                    AcLogUtil.i(
                        TAG,
                        "loginByTicket : code= " + result.getCode() + " msg= " + result.getMsg()
                    )
                    // As with loginByTicket, only code and message come back; the
                    // AcSaveTicketResponse body is dropped.
                    callback.call(
                        AcApiResponse<Any>(
                            result.getCode(),
                            result.getMsg(), null
                        )
                    )
                }
            })
    }
}
