/*
 * Picks how the pay flow is launched, stores the choice in parameters.launchModel, then hands
 * control to the next link of the check chain. check decides from defaultStrategy, the
 * targetPackageName input and a SENSOR_ACTION value. Without a target package it falls back to a
 * model cached in the private SharedPreferences file sp_pay_sdk_data. When BrandHelper.f is true,
 * fetchRemoteConfig first posts a signed request; postRequest delivers the parsed reply on the
 * main thread, and the callback stores either the server model or PAY through saveLaunchModel.
 * readLaunchModel reads that stored value and supplies a default when nothing is stored.
 */
package pay.launch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.oplus.pay.opensdk.eum.PayLaunchModelEnum;
import com.oplus.pay.opensdk.model.PayParameters;
import com.oplus.pay.opensdk.model.PreOrderParameters;
import com.oplus.pay.opensdk.model.request.LaunchModelRequest;
import com.oplus.pay.opensdk.model.response.LaunchModelResponse;
import com.oplus.pay.opensdk.model.response.SuccessResponse;
import com.oplus.pay.opensdk.statistic.helper.BrandHelper;
import com.oplus.pay.opensdk.statistic.helper.LogHelper;
import com.oplus.pay.opensdk.statistic.model.BizKeyType;
import com.oplus.pay.opensdk.statistic.model.BizResult;
import com.oplus.pay.opensdk.statistic.model.TransactionProcessStatusCodes;
import com.oplus.pay.opensdk.statistic.statistic.StatisticManager;
import com.oplus.pay.opensdk.utils.Resource;

import param.PayParamUtils;
import sign.RequestSigner;
import net.UrlBuilder;
import http.HttpClientBuilder;
import chain.CheckChain;
import chain.LaunchModelStrategy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @description 获取是采用哪种方式
 */
public class LaunchModelChecker implements LaunchModelStrategy {


    /**
     * Branches are tried in order and the first match wins; if none matches, launchModel keeps
     * whatever value it already held. defaultStrategy must be non-null because equalsIgnoreCase is
     * called on it.
     */
    @Override
    public void check(Context context, PreOrderParameters parameters, Resource<Intent> intentResource,
            CheckChain checkChain, StrategyCallback callback) {
        LogHelper.log("CheckLaunchModel");
        if (parameters.defaultStrategy.equalsIgnoreCase(PayLaunchModelEnum.PAY.model)) {
            //1.默认策略为订单调起，则直接指定方案
            parameters.launchModel = PayLaunchModelEnum.PAY.model;
        } else  if (TextUtils.isEmpty(PayParamUtils.getParam(parameters.inputParameters, "targetPackageName"))) {
            //1、兼容旧的调起方式，采用sp保存调起方式
            parameters.launchModel = resolveLaunchModel(context, parameters);
        } else if (PayParamUtils.getString(context, "SENSOR_ACTION").equalsIgnoreCase(PayLaunchModelEnum.MSP.model)) {
            //2、兼容版本，如果指定特定的包名调起服务，则使用指定方式
            parameters.launchModel = PayLaunchModelEnum.MSP.model;
        }
        // The statistics event is sent on every path, whichever branch ran, and is always tagged
        // WARN with status code CODE_00_000_0003.
        Map<String, String> ext = new ArrayMap<>();
        ext.put("launch_model", parameters.launchModel);
        ext.put("defaultStrategy", parameters.defaultStrategy);
        ext.put(BizKeyType.KEY_BIZ_RESULT.getValue(), BizResult.WARN.getValue());
        ext.put(BizKeyType.KEY_BIZ_CODE.getValue(), TransactionProcessStatusCodes.CODE_00_000_0003.getStatusCode());
        StatisticManager.INSTANCE.onEvent(context, "event_id_pay_center_launch_model", ext);
        // Passes the same chain object and callback on; this checker does no further work after
        // delegating.
        checkChain.check(context, parameters, intentResource, checkChain, callback);
    }


    /**
     * 根据品牌机和非品牌机 找到调起的方式
     */
    public final String resolveLaunchModel(Context context, PreOrderParameters parameters) {
        // fetchRemoteConfig only enqueues a network call, so the read below returns what an
        // earlier run stored, or the default. The server answer affects later checks, not this
        // one.
        if (BrandHelper.f(context)) {
            //品牌机，不指定包名，需要走动态下发配置逻辑
            fetchRemoteConfig(context, parameters);
        }
        return readLaunchModel(context);
    }

    /**
     * 读调起的方式
     */
    public final String readLaunchModel(Context context) {
        SharedPreferences sp = context.getSharedPreferences("sp_pay_sdk_data", Context.MODE_PRIVATE);
        String launchModel = sp.getString("sp_sdk_launch_module", "");
        // An empty or missing stored value selects PAY when BrandHelper.f is true and MSP
        // otherwise, so any non-empty stored value always takes precedence over these defaults.
        if (TextUtils.isEmpty(launchModel)) {
            if (BrandHelper.f(context)) {
                //品牌机，自动选择订单调起
                launchModel = PayLaunchModelEnum.PAY.model;
            } else {
                //非品牌机，默认MSP调起
                launchModel = PayLaunchModelEnum.MSP.model;
            }
        }
        return launchModel;
    }


    /**
     * Builds a LaunchModelRequest from the country code and prepay token, signs it, serializes it
     * with Gson and posts it to the query-prepay-and-conf endpoint for that country. Both success
     * and failure end in saveLaunchModel, so each completed request overwrites the cached model.
     */
    public final void fetchRemoteConfig(Context context, PreOrderParameters parameters) {
        LaunchModelRequest queryPrepayAndConfRequestParams = new LaunchModelRequest();
        queryPrepayAndConfRequestParams.country = parameters.mCountryCode;
        queryPrepayAndConfRequestParams.prePayToken = parameters.prePayToken;
        // The partner code is sent only when there is no prepay token. In that case parameters
        // must be a PayParameters instance, or the cast throws ClassCastException.
        if (TextUtils.isEmpty(queryPrepayAndConfRequestParams.prePayToken)) {
            queryPrepayAndConfRequestParams.partnerCode = ((PayParameters) parameters).mPartnerId;
        } else {
            queryPrepayAndConfRequestParams.partnerCode = "";
        }
        //sign the request params
        queryPrepayAndConfRequestParams.sign = RequestSigner.sign(queryPrepayAndConfRequestParams);
        Gson gson = new Gson();
        String json = gson.toJson(queryPrepayAndConfRequestParams);
        String url = UrlBuilder.build(
                context, "/api/pay-flow/v480/query-prepay-and-conf",
                parameters.mCountryCode
        );
        postRequest(context, url, json, new LaunchModelCallback() {
            @Override
            public void onSuccess(LaunchModelResponse result) {
                LaunchModelResponse.AppRouteConfigResDTO appRouteConfigResDTO = result.appRouteConfigResDTO;
                // A negative installedTotal would make nextInt throw; postRequest catches that
                // exception and routes it to onFailed, which stores PAY.
                if (!TextUtils.isEmpty(appRouteConfigResDTO.launchModel) && appRouteConfigResDTO.installedTotal!=0) {
                    // Rollout bucket: the share numerator/denominator is scaled to installedTotal
                    // and compared with a uniform draw in [0, installedTotal). Example: numerator
                    // 3, denominator 10 and installedTotal 1000 give ratePercent 0.3 and
                    // maxRandomRate 300, so draws 0..299 (about 30 percent of runs) store the
                    // configured model and the rest store PAY.
                    double ratePercent = appRouteConfigResDTO.numerator*1d/appRouteConfigResDTO.denominator;
                    int maxRandomRate = (int) (ratePercent* appRouteConfigResDTO.installedTotal);
                    int randomRate = new Random().nextInt(appRouteConfigResDTO.installedTotal);
                    LogHelper.log("ratePercent:"+ratePercent);
                    LogHelper.log("maxRandomRate:"+maxRandomRate);
                    LogHelper.log("randomRate:"+randomRate);
                    if (randomRate< maxRandomRate) {
                        //when random is below the rate, use the configured launch model
                        saveLaunchModel(context, appRouteConfigResDTO.launchModel);
                    } else {
                        //否则调起订单
                        saveLaunchModel(context, PayLaunchModelEnum.PAY.model);
                    }
                } else {
                    //when launchModel is empty or installedTotal is 0，调起订单
                    saveLaunchModel(context, PayLaunchModelEnum.PAY.model);
                }
            }

            // Any failure, including exceptions thrown inside onSuccess, stores PAY, so the next
            // read has a definite value.
            @Override
            public void onFailed(Exception throwable) {
                //请求失败，调起订单
                saveLaunchModel(context, PayLaunchModelEnum.PAY.model);
            }
        });
    }


    /**
     * Sends requestParam as a JSON body using a client from HttpClientBuilder configured with the
     * embedded public key, and reports the outcome through handler. Both outcomes are posted to
     * the main executor, so handler methods always run on the main thread.
     */
    public final void postRequest(Context context, String url, String requestParam, LaunchModelCallback handler) {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBCb4pIVIxkxH+ECOYjAfB6bYdpqryP/govT6LXekJpqFZvoidvMg86JkWUdnf46d03VFZnDbB+R2awVPegRkooKMfu/psxuyTUNUy/NwTtZv6SoZajByaO0euzmT2Z8fO6Fzxha5VJon8+QxgNRcFzfCFwZ/P/ZByhop7MM9f5QIDAQAB";
        OkHttpClient okHttpClient = new HttpClientBuilder().build(context, publicKey, true);
        RequestBody requestBody = RequestBody.create(MediaType.d("application/json; charset=utf-8"),
                requestParam);
        LogHelper.log("mRequestUrl：" + url);
        Request request = new Request.Builder().url(url).m(requestBody).build();
        Executor mainThreadHandler = ContextCompat.getMainExecutor(context);
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network or I/O failures arrive on an OkHttp thread and are moved to the main
                // thread before they reach the handler.
                mainThreadHandler.execute(() -> handler.onFailed(e));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                mainThreadHandler.execute(() -> {
                    try {
                        ResponseBody body = response.body();
                        // A null body makes requireNonNull throw. That exception, Gson parse
                        // errors and anything thrown by handler.onSuccess are all caught below and
                        // turned into onFailed.
                        String responseStr = Objects.requireNonNull(body).string();
                        LogHelper.log("responseStr：" + responseStr);
                        if (!TextUtils.isEmpty(responseStr)) {
                            // The TypeToken subclass keeps the generic type
                            // SuccessResponse<LaunchModelResponse>, so Gson fills data as a
                            // LaunchModelResponse instead of a raw map.
                            Type type = new LaunchModelResponseType(this).getType();
                            Gson gson = new Gson();
                            SuccessResponse<LaunchModelResponse> successResponse = gson.fromJson(responseStr, type);
                            Boolean success = successResponse.success;
                            // A missing or false success flag counts as failure even when data is
                            // present.
                            if (success != null && success) {
                                handler.onSuccess(successResponse.data);
                            } else {
                                handler.onFailed(new NullPointerException());
                            }
                        } else {
                            handler.onFailed(new Exception("Response is empty"));
                        }
                    } catch (Exception e) {
                        handler.onFailed(e);
                    }
                });
            }
        });
    }


    /**
     * Writes the model under the key that readLaunchModel reads. apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public final void saveLaunchModel(Context context,String launchModel) {
        SharedPreferences sp = context.getSharedPreferences("sp_pay_sdk_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sp_sdk_launch_module", launchModel);
        editor.apply();
    }


    /**
     * Receives the postRequest outcome on the main thread. If onSuccess throws, onFailed is also
     * called for the same request.
     */
    public interface LaunchModelCallback {

        void onSuccess(LaunchModelResponse result);

        void onFailed(Exception throwable);
    }
}
