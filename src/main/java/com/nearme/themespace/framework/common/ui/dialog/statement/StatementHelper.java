/*
 * Tracks whether the user has already been shown the statement dialog, keeping the shown version
 * string in a private preferences file and a three-state flag in one process-wide instance. The
 * first call to init or getHasShowStatement loads the flag from preferences. setHasShowStatement
 * changes the flag at once and then stores the version reported by the registered
 * MainRouterProvider. Statement URL lookups and page jumps are passed to a StatementContent. Item
 * clicks, the upgrade version and the shared URL parameters come from MainRouterProvider when one
 * is registered.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.cdo.configx.domain.dto.ProtocolResult;
import com.nearme.common.util.AppUtil;
import com.nearme.common.util.ProviderManager;
import com.nearme.common.util.Singleton;
import com.nearme.themespace.framework.common.MainRouterProvider;
import com.nearme.themespace.framework.common.datastorage.Prefutil;
import com.nearme.utils.LogUtil2;

import java.util.Map;

public class StatementHelper {
    private static final String SP_NAME = "StatementHelper";
    /**
     * Preference key whose non-empty string value means the statement has been shown; an empty or
     * absent value means it has not.
     */
    private static final String KEY_SHOWN_VERSION = "shown_ver";
    public static final String STATEMENT_VERSION = "5";
    public static final String TAG = "StatementHelper";

    public static final String KEY_STATEMENT_TYPE = "statement_type";
    public static final String INTENT_KEY_JUMP_FROM = "jump_from";

    public static final String SOURCE_REMARK_SETTING = "set";
    public static final String SOURCE_REMARK_LAUNCHER = "launcher";
    public static final String SOURCE_REMARK_WALLPAPER = "wallpaper";

    public static final int VALUE_FROM_SETTING = 0;
    public static final int VALUE_FROM_STATEMENT_DIALOG = 1;

    private static final int STATUS_HAS_SHOWN = 1;
    private static final int STATUS_NOT_SHOWN_YET = 0;
    /**
     * Means the flag has not been read from preferences yet; init and getHasShowStatement replace
     * it with one of the other two states on first use.
     */
    private static final int STATUS_UNSET = -1;

    /**
     * Volatile so a state written on one thread is seen by getHasShowStatement on another, which
     * reads it without the lock that init takes.
     */
    private volatile int mHasShowStatement = STATUS_UNSET;

    private String mShownVersion;

    private static final Singleton<StatementHelper, Context> mSingleTon = new Singleton<StatementHelper, Context>() {
        @Override
        protected StatementHelper create(Context context) {
            return new StatementHelper(context);
        }
    };

    /**
     * Passing the application context keeps a short-lived Activity from being held by the
     * process-wide instance; the constructor does not use the context.
     */
    public static StatementHelper getInstance(Context context) {
        return mSingleTon.getInstance(context.getApplicationContext());
    }

    private StatementHelper(Context context) {
    }

    /**
     * Returns the statement upgrade version from the registered MainRouterProvider, or an empty
     * string when no provider is registered.
     */
    public static String getKeyShownState() {
        String statementVersion = "";
        final MainRouterProvider provider = (MainRouterProvider) ProviderManager.getDefault()
                .getProvider("MainRouterProvider");
        if (provider != null) {
            statementVersion = provider.getStatementUpgradeVersion();
        }
        return statementVersion;
    }

    private boolean hasShownStatement() {
        Context context = AppUtil.getAppContext();
        // Stores the saved version in mShownVersion as a side effect; the empty default makes a
        // missing key count as not shown.
        mShownVersion = Prefutil.getSharedPreferences(context, SP_NAME).getString(KEY_SHOWN_VERSION, "");
        return !TextUtils.isEmpty(mShownVersion);
    }

    /**
     * Writes the fixed STATEMENT_VERSION when hasShow is true and an empty string otherwise,
     * without touching the cached flag, so an instance that already loaded its state keeps it
     * until setHasShowStatement changes it.
     */
    public static void setHasShowStatementByOta(Context context, boolean hasShow) {
        LogUtil2.d(TAG, "setHasShowStatementByOta " + hasShow);
        String shownVersion = "";
        if (hasShow) {
            shownVersion = STATEMENT_VERSION;
        }
        Prefutil.getSharedPreferences(context, SP_NAME).edit().
                putString(KEY_SHOWN_VERSION, shownVersion).apply();
    }

    /**
     * Loads the flag once under the instance lock; later calls do nothing because the state is no
     * longer STATUS_UNSET.
     */
    public synchronized void init() {
        if (mHasShowStatement == STATUS_UNSET) {
            mHasShowStatement = hasShownStatement() ? STATUS_HAS_SHOWN : STATUS_NOT_SHOWN_YET;
            LogUtil2.d(TAG, "initFromServerData shown=" + mHasShowStatement);
        }
    }

    public boolean getHasShowStatement() {
        // Loads the flag the same way as init when it is still unset, but without taking the lock.
        if (mHasShowStatement == STATUS_UNSET) {
            mHasShowStatement = hasShownStatement() ? STATUS_HAS_SHOWN : STATUS_NOT_SHOWN_YET;
        }
        return mHasShowStatement == STATUS_HAS_SHOWN;
    }

    public void setHasShowStatement(Context context, boolean hasShow) {
        LogUtil2.d(TAG, "setHasShowStatement " + hasShow);
        // The in-memory flag changes first, so getHasShowStatement reflects the choice before the
        // asynchronous apply reaches storage.
        mHasShowStatement = hasShow ? STATUS_HAS_SHOWN : STATUS_NOT_SHOWN_YET;
        String shownVersion = mShownVersion = getKeyShownState();
        // Declining stores an empty string so the next load from preferences reports not shown,
        // while mShownVersion still holds the provider version.
        if (!hasShow) {
            shownVersion = "";
        }
        Prefutil.getSharedPreferences(context, SP_NAME).edit().putString(KEY_SHOWN_VERSION, shownVersion).apply();
    }

    /**
     * Forwards the click to the registered MainRouterProvider; with no provider the click is
     * dropped.
     */
    public void onItemClick(int position, String url, Map<String, String> map) {
        final MainRouterProvider provider = (MainRouterProvider) ProviderManager.getDefault()
                .getProvider("MainRouterProvider");
        if (provider != null) {
            provider.onItemClick(position, url, map);
        }
    }
    private final IStatementContent mContent = new StatementContent();

    /** The statement page url of this type in the protocol list, with the page parameters; null if none. */
    public String handleGetUrlResponse(ProtocolResult dto, int type) {
        return mContent.handleGetUrlResponse(dto, type);
    }

    /** Opens the statement page of this type (1, 2 or 3), saying where it was opened from. */
    public void jumpToStatementDetail(Context context, int type, int from) {
        mContent.jumpToStatementDetail(context, type, from);
    }

    /** The parameters every statement page gets, from the registered MainRouterProvider; "" without one. */
    public static String getGeneralUrlParam() {
        final MainRouterProvider provider = (MainRouterProvider) ProviderManager.getDefault()
                .getProvider("MainRouterProvider");
        return provider == null ? "" : provider.getGeneralUrlParam();
    }
}
