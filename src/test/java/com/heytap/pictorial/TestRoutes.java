package com.heytap.pictorial;

import android.content.Context;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.login.LoginManager;
import com.heytap.login.UserInfo;
import com.heytap.pictorial.api.app.ILayoutConfig;
import com.heytap.pictorial.common.Common;
import com.heytap.pictorial.common.PictorialConfig;
import com.heytap.pictorial.config.utils.IUIServerConfigProvider;
import com.heytap.pictorial.login._api.ILoginService;

import app.login.model.LoginUserInfo;
import app.session.DomainListListener;
import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import router.ServiceRouter;

/**
 * Opens the gate the screens wait at and loads the route tables. Where a provider that every
 * BaseActivity screen looks up is not in the build yet, a plain one stands in for the test.
 */
public final class TestRoutes {
    private TestRoutes() {
    }

    /** The navigation bar layout config: no special navigation config. */
    public static class PlainLayoutConfig implements ILayoutConfig {
        @Override
        public void init(Context context) {
        }

        @Override
        public boolean getNavigationConfig() {
            return false;
        }
    }

    /** Sign-in as the stand-in answers it: nobody signed in. Records the calls it gets. */
    public static class NotSignedIn implements ILoginService {
        public static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
        @Override public void init(Context context) { }
        @Override public boolean isAccountLocalLogin() { return false; }
        @Override public boolean isLocalLogin() { CALLS.add("isLocalLogin"); return false; }
        @Override public void isLocalLogin4Async(LoginManager.LoginStatusCallBack callback) { }
        @Override public boolean isMember() { return false; }
        @Override public boolean isMemberServerLogin() { return false; }
        @Override public boolean isServerLogin() { return false; }
        @Override public boolean isVisitor() { return true; }
        @Override public void loginLocalAndServer() { CALLS.add("loginLocalAndServer"); }
        @Override public void loginServer(boolean force) { CALLS.add("loginServer"); }
        @Override public void logout() { CALLS.add("logout"); }
        @Override public void manageProfile() { }
        @Override public void sessionExpired() { CALLS.add("sessionExpired"); }
        @Override public void setCurUserInfo(LoginUserInfo info) { }
        @Override public void setUpdateSessionToCookieListener(DomainListListener listener) { }
        @Override public void tokenExpired() { }
        @Override public void updateUserInfoFromPersistence() { }
        @Override public boolean isChildUser() { return false; }
        @Override public void clearData() { }
        @Override public String getAvatar() { return ""; }
        @Override public long getBUUID() { return 0L; }
        @Override public String getFakeUID() { return ""; }
        @Override public String getFeedSession() { return ""; }
        @Override public int getLoginEnv() { return 0; }
        @Override public LoginManager getLoginManagerInstance() { return null; }
        @Override public String getNickname() { return ""; }
        @Override public String getOldToken() { return ""; }
        @Override public String getSession() { return ""; }
        @Override public String getUserAgeLevel() { return ""; }
        @Override public LoginUserInfo getUserInfo() { return null; }
        @Override public LoginUserInfo getUserInfoImmediately() { return null; }
        @Override public Observable<UserInfo> getUserInfoObservable() { return Observable.empty(); }
        @Override public String getUserName() { return ""; }
        @Override public String getUserSource() { return ""; }
        @Override public void initLoginManager() { }
    }

    /** Server config answering from CONFIG, else the default. */
    public static class MapServerConfig implements IUIServerConfigProvider {
        public static final Map<String, String> CONFIG = Collections.synchronizedMap(new HashMap<>());
        @Override public void init(Context context) { }
        @Override public String getConfigValue(String key) { return getConfigValue(key, ""); }
        @Override public String getCacheConfigValue(String key) { return getConfigValue(key, ""); }
        @Override public String getConfigValue(String key, String defaultValue) { return CONFIG.containsKey(key) ? CONFIG.get(key) : defaultValue; }
        @Override public String getCacheConfigValue(String key, String defaultValue) { return getConfigValue(key, defaultValue); }
        @Override public int getCacheIntValue(String key, int defaultValue) { return getIntValue(key, defaultValue); }
        @Override public int getIntValue(String key, int defaultValue) {
            try { return CONFIG.containsKey(key) ? Integer.parseInt(CONFIG.get(key)) : defaultValue; } catch (NumberFormatException e) { return defaultValue; }
        }
        @Override public long getLongValue(String key, long defaultValue) { return defaultValue; }
        @Override public long getCacheLongValue(String key, long defaultValue) { return defaultValue; }
        @Override public float getFloat(String key, float defaultValue) { return defaultValue; }
        @Override public float getCacheFloat(String key, float defValue) { return defValue; }
        @Override public boolean isConfigEnabled(String key, String defaultValue) { return "1".equals(getConfigValue(key, defaultValue)); }
    }

    public static void screens() {
        ReadyGate.initialized = true;
        try {
            Common.Companion.getInstance().getConfig();
        } catch (RuntimeException notSet) {
            Common.Companion.getInstance().init(new PictorialConfig.Builder().build());
        }
        ServiceRouter.init(RuntimeEnvironment.getApplication());
        provideIfMissing("/pictorialCoreService/layoutConfig", "pictorialCoreService", PlainLayoutConfig.class);
        provideIfMissing("/login/service", "login", NotSignedIn.class);
        provideIfMissing("/ui/ui_server", "ui", MapServerConfig.class);
    }

    /** The user has agreed to the privacy statement, so screens open without the privacy view. */
    public static void privacyAgreed() {
        com.heytap.pictorial.utils.PrivacyDialogUtils.INSTANCE.setPrivacyDialogValue(false);
    }

    /** Takes back a stand-in provideIfMissing put on a route, so later tests find the app's own route. */
    @SuppressWarnings("unchecked")
    public static void dropStandIn(String path, Class<?> provider) {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field routes = warehouse.getDeclaredField("routes");
            Field providers = warehouse.getDeclaredField("providers");
            routes.setAccessible(true);
            providers.setAccessible(true);
            Map<String, RouteMeta> table = (Map<String, RouteMeta>) routes.get(null);
            if (table.get(path) != null && table.get(path).getDestination() == provider) {
                table.remove(path);
                ((Map<Class<?>, ?>) providers.get(null)).remove(provider);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void provideIfMissing(String path, String group, Class<?> provider) {
        Object found = null;
        try {
            found = ARouter.getInstance().build(path).navigation();
        } catch (RuntimeException ignored) {
        }
        if (found == null) {
            ARouter.getInstance().addRouteGroup(atlas ->
                    atlas.put(path, RouteMeta.build(RouteType.PROVIDER, provider, path, group, null, -1, Integer.MIN_VALUE)));
        }
    }
}
