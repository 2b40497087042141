/*
 * Background task that requests a ProtocolResult from the provider's statement URL.
 * StatementHelper picks the URL for the stored type from that result. The task then calls
 * notifySuccess with the URL or notifyFailed. Being offline fails at once with 100, and an empty
 * URL fails with 0. Any thrown error fails with 0 and the exception.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;
import android.text.TextUtils;

import netrequest.RequestClient;

import com.heytap.cdo.configx.domain.dto.ProtocolResult;
import com.nearme.common.util.AppUtil;
import com.nearme.common.util.NetworkUtil;
import com.nearme.common.util.ProviderManager;
import com.nearme.themespace.framework.common.MainRouterProvider;
import com.nearme.themespace.framework.common.utils.LogUtils;
import com.nearme.transaction.BaseTransation;

public class StatementTransaction extends BaseTransation<String> {

    /**
     * Statement type handed to StatementHelper to choose which protocol URL to return.
     */
    private int mStatementType;

    public StatementTransaction(int type) {
        mStatementType = type;
    }

    @Override
    protected String onTask() {
        String url = null;
        Context context = AppUtil.getAppContext();
        boolean connected = NetworkUtil.isNetworkAvailable(context);
        // Checked first so no request is tried without a network.
        if (!connected) {
            notifyFailed(100, 0);
            return null;
        }
        try {
            MainRouterProvider statementProvider = (MainRouterProvider) ProviderManager.getDefault().
                    getProvider("MainRouterProvider");
            if (statementProvider != null) {
                ProtocolResult dto = RequestClient.getInstance().request(ProtocolResult.class,
                        statementProvider.getStatementUrl(), null);
                url = StatementHelper.getInstance(AppUtil.getAppContext()).handleGetUrlResponse(dto,
                        mStatementType);
                if (!TextUtils.isEmpty(url)) {
                    notifySuccess(url, 1);
                } else {
                    notifyFailed(0, 0);
                }
            }
        } catch (Throwable e) {
            LogUtils.logE("ThemeStatement", "StatementTransaction onTask exception = " + e.getMessage());
            e.printStackTrace();
            notifyFailed(0, e);
            return null;
        }
        return url;
    }

}
