/*
 * Handles the statement screens by type: 1 is the user protocol, 2 the privacy statement and 3 the
 * upgrade protocol. The id comes from MainRouterProvider when registered, otherwise ID_THEME. Both
 * URL handlers pick one URL by type and pass it through appendParams. That method adds the general
 * parameters from StatementHelper plus the id. onItemClick only logs.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.common.statement.R;
import com.heytap.cdo.configx.domain.dto.ProtocolResult;
import com.nearme.common.util.AppUtil;
import com.nearme.common.util.ProviderManager;
import com.nearme.themespace.framework.common.MainRouterProvider;
import com.nearme.themespace.framework.common.utils.LogUtils;

import java.util.Map;

public class StatementContent implements IStatementContent {

    public static final String TAG = "ThemeStatementContent";

    public static final int ID_THEME = 5;

    // 用户协议
    public static final int DTO_IDX_USER_PROTOCOL = 0;
    /**
     * Positions in the ProtocolResult protocol list.
     */
    public static final int DTO_IDX_PRIVACY_STATEMENT = 1;
    public static final int DTO_IDX_UPGRADE_PROTOCOL = 2;

    private int[] mDetailClickCount = new int[2];

    /**
     * A null or empty URL returns an empty string. Example: "/doc" with general params a=1 and id
     * 5 becomes "/doc?a=1&id=5", and "/doc?x=2" becomes "/doc?x=2&a=1&id=5".
     */
    @Override
    public String appendParams(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return "";
        }
        String gernalUrl = StatementHelper.getGeneralUrlParam();
        if (TextUtils.isEmpty(gernalUrl)) {
            gernalUrl = "id=" + getId();
        } else {
            gernalUrl = gernalUrl + "&id=" + getId();
        }
        String getParam = null;
        if (originUrl.contains("?")) {
            getParam = originUrl + "&" + gernalUrl;
        } else {
            getParam = originUrl + "?" + gernalUrl;
        }
        LogUtils.logD(TAG, "appendParams " + getParam);
        return getParam;
    }

    @Override
    public int getId() {
        // Looked up on every call, so a provider registered later is used.
        int id = ID_THEME;
        MainRouterProvider statementProvider = (MainRouterProvider) ProviderManager.getDefault().
                getProvider("MainRouterProvider");
        if (statementProvider != null) {
            id = statementProvider.getStatementId();
        }
        return id;
    }

    @Override
    public String getStatementActivityTitle(int type) {
        String title = "";
        switch (type) {
            case 1:
                title = AppUtil.getAppContext().getString(R.string.statement_user_protocol);
                break;
            case 2:
                title = AppUtil.getAppContext().getString(R.string.statement_privacy_statement);
                break;
            default:
                break;
        }
        return title;
    }

    @Override
    public void jumpToStatementDetail(Context context, int type, int from) {
        if (type != 2 && type != 1 && type != 3) {
            return;
        }
        Intent intent = new Intent();
        String action = "";
        MainRouterProvider statementProvider = (MainRouterProvider) ProviderManager.getDefault().
                getProvider("MainRouterProvider");
        if (statementProvider != null) {
            action = statementProvider.getStatementAction();
        }
        // With no provider or an empty action there is no target, so nothing starts.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        intent.setAction(action);
        intent.putExtra("statement_type", type);
        intent.putExtra("jump_from", from);
        // A non-Activity context such as the application context needs a new task to start an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public String handleGetStatementUrlResponse(String userProtocolUrl, String privacyStatementUrl, int type) {
        String getParam = null;
        // Both URLs must be non-null even though only one is used. Type 3 falls to the default
        // case and returns null.
        if (userProtocolUrl == null || privacyStatementUrl == null) {
            return null;
        }
        switch (type) {
            case 1:
                if (!TextUtils.isEmpty(userProtocolUrl)) {
                    getParam = appendParams(userProtocolUrl);
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(privacyStatementUrl)) {
                    getParam = appendParams(privacyStatementUrl);
                }
                break;
            default:
                LogUtils.logE(TAG, "handleGetUrlResponse err type:" + type);
                return null;
        }
        LogUtils.logD(TAG, "StatementContent handleGetUrlResponse url=" + getParam);
        return getParam;
    }

    @Override
    public String handleGetUrlResponse(ProtocolResult dto, int type) {
        String getParam = null;
        if (dto == null || dto.getProtocols() == null || dto.getProtocols().isEmpty()) {
            return null;
        }
        int index = 0;
        switch (type) {
            case 1:
                index = DTO_IDX_USER_PROTOCOL;
                break;
            case 2:
                index = DTO_IDX_PRIVACY_STATEMENT;
                break;
            case 3:
                index = DTO_IDX_UPGRADE_PROTOCOL;
                break;
            default:
                LogUtils.logE(TAG, "handleGetUrlResponse err type:" + type);
                return null;
        }
        // A list shorter than the index yields null; for example, a two-item list with type 3.
        if (dto.getProtocols().size() > index) {
            getParam = dto.getProtocols().get(index);
        }
        // A null or empty entry is returned as is, without parameters.
        if (!TextUtils.isEmpty(getParam)) {
            getParam = appendParams(getParam);
        }
        LogUtils.logD(TAG, "StatementContent handleGetUrlResponse url=" + getParam);
        return getParam;
    }

    private void statEvent(String id, String title, Map<String, String> params) {
    }

    @Override
    public void onItemClick(int type, String title, Map<String, String> params) {
        LogUtils.logD(TAG, "onItemClick->" + type);
    }
}
