package com.heytap.webpro.jsbridge.executor;

import androidx.annotation.Keep;

import com.heytap.webpro.annotation.JsApi;
import com.heytap.webpro.jsapi.BaseJsApiExecutor;
import com.heytap.webpro.jsapi.JsApiCallback;
import com.heytap.webpro.jsapi.FragmentInterface;
import com.heytap.webpro.jsapi.JsApiArguments;
import com.heytap.webpro.score.SecurityExecutor;

@Keep
public interface JsApis {

    // region 输出日志

    /**
     * 输出日志
     */
    @Keep
    @JsApi(product = "vip", method = "printLog")
    @SecurityExecutor(score = 30)
    class PrintLogExecutor extends BaseJsApiExecutor {
    }

    // endregion 输出日志

    // region DCS statistics

    /**
     * DCS statistics
     */
    @Keep
    @JsApi(product = "vip", method = "statisticsDCS")
    @SecurityExecutor(score = 30)
    class StatisticsExecutor extends BaseJsApiExecutor {
    }

    // endregion DCS statistics

    // region 启动Activity

    /**
     * 启动Activity
     */
    @Keep
    @JsApi(product = "vip", method = "launchActivity")
    @SecurityExecutor(score = 1)
    class LaunchActivityExecutor extends BaseJsApiExecutor {
    }

    // endregion 启动Activity

    // region 返回上一页

    /**
     * 返回上一页
     */
    @Keep
    @JsApi(product = "vip", method = "goBack")
    @SecurityExecutor(score = 0)
    class GoBackExecutor extends BaseJsApiExecutor {
    }

    // endregion 返回上一页

    // region 权限管理

    /**
     * 权限管理
     */
    @Keep
    @JsApi(product = "vip", method = "managePermission")
    @SecurityExecutor(score = 1)
    class ManagePermissionExecutor extends BaseJsApiExecutor {
    }

    // endregion 权限管理

    // region Toast

    /**
     * Toast
     */
    @Keep
    @JsApi(product = "vip", method = "makeToast")
    @SecurityExecutor(score = 30)
    class MakeToastExecutor extends BaseJsApiExecutor {
    }

    // endregion Toast

    // region operateSp

    /**
     * 操作shared preference
     */
    @Keep
    @JsApi(product = "vip", method = "operateSp")
    @SecurityExecutor(permissionType = 4, score = 80)
    class OperateSpExecutor extends BaseJsApiExecutor {
    }

    // endregion operateSp

    // region 读取Client Context

    /**
     * 读取Client Context
     */
    @Keep
    @JsApi(product = "vip", method = "getClientContext")
    @SecurityExecutor(permissionType = 1, score = 1)
    class GetClientContextExecutor extends BaseJsApiExecutor {
    }

    // endregion 读取Client Context

    // region 获取请求头Json字符串
    /**
     * 获取请求头Json字符串
     */
    @Keep
    @JsApi(product = "vip", method = "getHeaderJson")
    @SecurityExecutor(score = 100)
    class GetHeaderJsonExecutor extends BaseJsApiExecutor {

        /**
         * This override replies with success and no payload, so callers of getHeaderJson receive
         * an empty result rather than any header data.
         */
        @Override
        public void handleJsApi(FragmentInterface fragment, JsApiArguments arguments, JsApiCallback callback) throws Throwable {
            invokeSuccess(callback);
        }
    }
    // endregion 获取请求头Json字符串

}
