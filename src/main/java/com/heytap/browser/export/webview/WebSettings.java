/*
 * Wraps one of two WebView settings backends behind a single API: the platform
 * android.webkit.WebSettings or an IWebSettings implementation, chosen by which constructor ran.
 * Each instance method tests the platform field first and the IWebSettings field second, then
 * forwards to whichever is non-null. When neither field is set, setters do nothing and getters
 * return false, 0, null or -1. Enum-typed settings are translated between this class's enums and
 * the backend enums by constant name. Some platform calls are gated on Build.VERSION.SDK_INT, and
 * a few are made through ReflectUtils by method name. The static getDefaultUserAgent picks its
 * source from ObSdk rather than from any instance.
 */
package com.heytap.browser.export.webview;

import android.content.Context;
import android.os.Build;

import com.heytap.browser.export.extension.ObSdk;
import com.heytap.browser.export.extension.ReflectUtils;
import com.heytap.browser.export.extension.proxy.ObWebViewProxy;
import com.heytap.browser.internal.SdkLogger;
import com.heytap.browser.internal.interfaces.IWebSettings;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("deprecation")
public class WebSettings {
    /**
     * Used only as the SdkLogger tag in the catch blocks that guard enum-by-name conversions.
     */
    private static final String TAG = "WebSettings";
    /**
     * Set only by the android.webkit constructor, and no method here reassigns it. So for any
     * instance at most one of the two backend fields is non-null, and this one, when present,
     * always takes the first branch.
     */
    private android.webkit.WebSettings mSysWebSettings;
    /**
     * Set only by the IWebSettings constructor. Methods such as getInitialColor,
     * setInitialColorMode and setSupportForceZoom consult only this field, so on a platform-backed
     * instance they do nothing or return their fallback.
     */
    private IWebSettings mObWebSettings;

    /**
     * Passing null leaves both fields null, after which every setter is a no-op and every getter
     * returns its fallback value instead of throwing.
     */
    public WebSettings(android.webkit.WebSettings webSettings) {
        mSysWebSettings = webSettings;
    }

    /**
     * Overload resolution picks this constructor for IWebSettings arguments. A bare null literal
     * is ambiguous between the two constructors and will not compile without a cast.
     */
    public WebSettings(IWebSettings webSettings) {
        mObWebSettings = webSettings;
    }

    /**
     * getDefaultZoom and setDefaultZoom convert these constants by name(), never by value. Each
     * name must also exist in the platform and IWebSettings ZoomDensity enums, and the ints here
     * are never sent to a backend.
     */
    public enum ZoomDensity {
        FAR(150),

        MEDIUM(100),
        CLOSE(75);

        /**
         * Read only through getValue; the conversions in this class ignore it.
         */
        int value;

        ZoomDensity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * setLayoutAlgorithm and getLayoutAlgorithm look constants up by name. A constant missing from
     * android.webkit.WebSettings.LayoutAlgorithm or IWebSettings.LayoutAlgorithm makes valueOf
     * throw IllegalArgumentException.
     */
    public enum LayoutAlgorithm {
        NORMAL,

        @Deprecated
        SINGLE_COLUMN,

        @Deprecated
        NARROW_COLUMNS,

        TEXT_AUTOSIZING,
    }

    /**
     * Translated by name in setPluginState and getPluginState. A failed lookup there is caught and
     * logged, so the setter leaves the backend unchanged and the getter yields null.
     */
    public enum PluginState {
        ON,

        ON_DEMAND,

        OFF,
    }

    /**
     * Translated by name in setTextSize and getTextSize. The public value field (50 up to 200,
     * with NORMAL at 100) is carried along but never passed to either backend.
     */
    @Deprecated
    public enum TextSize {
        SMALLEST(50),
        SMALLER(75),
        NORMAL(100),
        LARGER(150),
        LARGEST(200);

        public int value;
        TextSize(int value) {
            this.value= value;
        }
    }

    /**
     * Only setRenderPriority uses this enum, mapping it by name; this class offers no getter that
     * reads the priority back.
     */
    public enum RenderPriority {
        NORMAL,
        HIGH,
        LOW,
    }

    /**
     * Marks int cache-mode parameters and returns. With SOURCE retention it is dropped by the
     * compiler and lists no allowed values, so nothing checks that an int is one of the LOAD_
     * constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheMode {}

    /**
     * 默认缓存模式.
     */
    public static final int LOAD_DEFAULT = -1;

    /**
     * Shares its value 0 with the fallback that getCacheMode returns when no backend is set.
     */
    @Deprecated
    public static final int LOAD_NORMAL = 0;

    /**
     * 优先使用缓存, 没有缓存时从网络获取.
     */
    public static final int LOAD_CACHE_ELSE_NETWORK = 1;

    /**
     * 不使用缓存, 总是从网络获取.
     */
    public static final int LOAD_NO_CACHE = 2;

    /**
     * 只使用缓存, 不从网络获取.
     */
    public static final int LOAD_CACHE_ONLY = 3;

    /**
     * Shows the dispatch pattern most methods repeat. Because of the else-if, the IWebSettings
     * backend is reached only when the platform field is null. The argument passes through
     * unchanged and nothing is cached here, so a later getter asks the backend again.
     */
    public void setAllowFileAccess(boolean allowFileAccess) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setAllowFileAccess(allowFileAccess);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAllowFileAccess(allowFileAccess);
        }
    }

    /**
     * The false fallback applies only when both fields are null; otherwise the backend's own
     * answer is returned as is.
     */
    public boolean getAllowContentAccess() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getAllowContentAccess();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getAllowContentAccess();
        }
        return false;
    }

    /**
     * With no backend this reports false even if setAllowFileAccess(true) was called earlier,
     * since that setter also did nothing in that state.
     */
    public boolean getAllowFileAccess() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getAllowFileAccess();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getAllowFileAccess();
        }
        return false;
    }

    /**
     * Forwards to setAllowContentAccess on whichever backend is present, the counterpart of
     * getAllowContentAccess above.
     */
    public void setAllowContentAccess(boolean allowFileAccess) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setAllowContentAccess(allowFileAccess);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAllowContentAccess(allowFileAccess);
        }
    }

    /**
     * Forwarded to the backend unchanged; this class keeps no copy of the flag.
     */
    public void setAppCacheEnabled(boolean appCacheEnabled) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setAppCacheEnabled(appCacheEnabled);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAppCacheEnabled(appCacheEnabled);
        }
    }

    /**
     * The long size reaches the backend without any range check, so zero or negative values are
     * passed on exactly as given.
     */
    public void setAppCacheMaxSize(long appCacheMaxSize) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setAppCacheMaxSize(appCacheMaxSize);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAppCacheMaxSize(appCacheMaxSize);
        }
    }

    /**
     * The path string, null included, is forwarded unchecked; any validation is left to the
     * backend.
     */
    public void setAppCachePath(String appCachePath) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setAppCachePath(appCachePath);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAppCachePath(appCachePath);
        }
    }

    /**
     * Only the backend's own state changes; getBlockNetworkImage below reads it back from the same
     * backend.
     */
    public void setBlockNetworkImage(boolean blockNetworkImage) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setBlockNetworkImage(blockNetworkImage);
        } else if(mObWebSettings != null) {
            mObWebSettings.setBlockNetworkImage(blockNetworkImage);
        }
    }

    public boolean getBlockNetworkImage() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getBlockNetworkImage();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getBlockNetworkImage();
        }
        return false;
    }

    /**
     * Forwarded without combining it with setBlockNetworkImage; the two flags are stored
     * separately by the backend.
     */
    public void setBlockNetworkLoads(boolean blockNetworkLoads) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setBlockNetworkLoads(blockNetworkLoads);
        } else if(mObWebSettings != null) {
            mObWebSettings.setBlockNetworkLoads(blockNetworkLoads);
        }
    }

    public boolean getBlockNetworkLoads() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getBlockNetworkLoads();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getBlockNetworkLoads();
        }
        return false;
    }

    /**
     * Related to setDisplayZoomControls further down, but each flag is forwarded on its own with
     * no coupling here.
     */
    public void setBuiltInZoomControls(boolean builtInZoomControls) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setBuiltInZoomControls(builtInZoomControls);
        } else if(mObWebSettings != null) {
            mObWebSettings.setBuiltInZoomControls(builtInZoomControls);
        }
    }

    public boolean getBuiltInZoomControls() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getBuiltInZoomControls();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getBuiltInZoomControls();
        }
        return false;
    }

    /**
     * Returns the backend's mode unchanged, normally one of the LOAD_ constants. With no backend
     * it returns 0, the same value as LOAD_NORMAL, so a 0 result alone does not show whether a
     * backend answered.
     */
    @CacheMode
    public int getCacheMode() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getCacheMode();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getCacheMode();
        }
        return 0;
    }

    /**
     * mode is not checked against the LOAD_ constants. For example, 3 (LOAD_CACHE_ONLY) and an
     * out-of-range 7 both reach the backend unchanged.
     */
    public void setCacheMode(@CacheMode int mode) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setCacheMode(mode);
        } else if(mObWebSettings != null) {
            mObWebSettings.setCacheMode(mode);
        }
    }

    public void setCursiveFontFamily(String font) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setCursiveFontFamily(font);
        } else if(mObWebSettings != null) {
            mObWebSettings.setCursiveFontFamily(font);
        }
    }

    /**
     * A null result can mean either that no backend is set or that the backend itself returned
     * null.
     */
    public String getCursiveFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getCursiveFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getCursiveFontFamily();
        }
        return null;
    }

    /**
     * Pairs with setDatabasePath; this class imposes no order between the two calls and simply
     * forwards each one.
     */
    public void setDatabaseEnabled(boolean databaseEnabled) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDatabaseEnabled(databaseEnabled);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDatabaseEnabled(databaseEnabled);
        }
    }

    public boolean getDatabaseEnabled() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDatabaseEnabled();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDatabaseEnabled();
        }
        return false;
    }

    public void setDatabasePath(String databasePath) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDatabasePath(databasePath);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDatabasePath(databasePath);
        }
    }

    /**
     * Returns the backend's stored path, or null when neither backend field is set.
     */
    public String getDatabasePath() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDatabasePath();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDatabasePath();
        }
        return null;
    }

    /**
     * No clamping happens here, so a size of 0 or a negative number is handed to the backend as
     * is.
     */
    public void setDefaultFixedFontSize(int size) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDefaultFixedFontSize(size);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDefaultFixedFontSize(size);
        }
    }

    /**
     * Fallback 0 when no backend is set, which is indistinguishable from a backend reporting 0.
     */
    public int getDefaultFixedFontSize() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDefaultFixedFontSize();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDefaultFixedFontSize();
        }
        return 0;
    }

    public int getDefaultFontSize() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDefaultFontSize();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDefaultFontSize();
        }
        return 0;
    }

    /**
     * Forwarded unchecked; getDefaultFontSize reads the value back from the backend rather than
     * from a local field.
     */
    public void setDefaultFontSize(int size) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDefaultFontSize(size);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDefaultFontSize(size);
        }
    }

    /**
     * Null means no backend or a null backend value; callers that need a default must supply their
     * own.
     */
    public String getDefaultTextEncodingName() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDefaultTextEncodingName();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDefaultTextEncodingName();
        }
        return null;
    }

    public void setDefaultTextEncodingName(String defaultTextEncodingName) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDefaultTextEncodingName(defaultTextEncodingName);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDefaultTextEncodingName(defaultTextEncodingName);
        }
    }

    /**
     * Reads the backend enum and looks its name up in ZoomDensity, so a backend MEDIUM becomes
     * ZoomDensity.MEDIUM. A null backend result or an unknown name throws inside the try; the
     * error is logged under TAG and the method returns null, just as when no backend is set.
     */
    public ZoomDensity getDefaultZoom() {
        try {
            if (mSysWebSettings != null) {
                return ZoomDensity.valueOf(mSysWebSettings.getDefaultZoom().name());
            } else if(mObWebSettings != null) {
                return ZoomDensity.valueOf(mObWebSettings.getDefaultZoom().name());
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "getDefaultZoom error", e);
        }
        return null;
    }

    /**
     * A null zoom throws NullPointerException at zoom.name(). That exception is caught together
     * with lookup failures and logged, and the backend keeps its previous zoom.
     */
    public void setDefaultZoom(ZoomDensity zoom) {
        try {
            if (mSysWebSettings != null) {
                mSysWebSettings.setDefaultZoom(android.webkit.WebSettings.ZoomDensity.valueOf(zoom.name()));
            } else if(mObWebSettings != null) {
                mObWebSettings.setDefaultZoom(IWebSettings.ZoomDensity.valueOf(zoom.name()));
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "setDefaultZoom error", e);
        }
    }

    /**
     * The platform call needs SDK_INT 24 or higher. Below that the inner if is skipped and the
     * else-if is not tried, because mSysWebSettings is non-null. Control falls through to return
     * 0, the value of MENU_ITEM_NONE.
     */
    public int getDisabledActionModeMenuItems() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                return mSysWebSettings.getDisabledActionModeMenuItems();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDisabledActionModeMenuItems();
        }
        return 0;
    }

    /**
     * menuItems is a bitwise OR of the MENU_ITEM_ flags; for example, MENU_ITEM_SHARE |
     * MENU_ITEM_WEB_SEARCH is 1 | 2 = 3. On a platform backend below SDK 24 the value is dropped
     * without notice.
     */
    public void setDisabledActionModeMenuItems(int menuItems) {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                mSysWebSettings.setDisabledActionModeMenuItems(menuItems);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setDisabledActionModeMenuItems(menuItems);
        }
    }

    /**
     * Forwarded as is; the value only has an effect together with the built-in zoom controls flag,
     * which the backend holds.
     */
    public void setDisplayZoomControls(boolean enabled) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDisplayZoomControls(enabled);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDisplayZoomControls(enabled);
        }
    }

    public boolean getDisplayZoomControls() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDisplayZoomControls();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDisplayZoomControls();
        }
        return false;
    }

    /**
     * Forwarded unchanged; getDomStorageEnabled below reports what the backend now holds.
     */
    public void setDomStorageEnabled(boolean domStorageEnabled) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setDomStorageEnabled(domStorageEnabled);
        } else if(mObWebSettings != null) {
            mObWebSettings.setDomStorageEnabled(domStorageEnabled);
        }
    }

    public boolean getDomStorageEnabled() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getDomStorageEnabled();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getDomStorageEnabled();
        }
        return false;
    }

    /**
     * A getter despite its verb-like name; it reads the flag that setEnableSmoothTransition
     * forwards.
     */
    public boolean enableSmoothTransition() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.enableSmoothTransition();
        } else if(mObWebSettings != null) {
            return mObWebSettings.enableSmoothTransition();
        }
        return false;
    }

    public void setEnableSmoothTransition(boolean enable) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setEnableSmoothTransition(enable);
        } else if(mObWebSettings != null) {
            mObWebSettings.setEnableSmoothTransition(enable);
        }
    }

    /**
     * The font family name, null included, is passed through without validation; the same holds
     * for the other font-family setters below.
     */
    public void setFantasyFontFamily(String fantasyFontFamily) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setFantasyFontFamily(fantasyFontFamily);
        } else if(mObWebSettings != null) {
            mObWebSettings.setFantasyFontFamily(fantasyFontFamily);
        }
    }

    public String getFantasyFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getFantasyFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getFantasyFontFamily();
        }
        return null;
    }

    public void setFixedFontFamily(String fontFamily) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setFixedFontFamily(fontFamily);
        } else if(mObWebSettings != null) {
            mObWebSettings.setFixedFontFamily(fontFamily);
        }
    }

    public String getFixedFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getFixedFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getFixedFontFamily();
        }
        return null;
    }

    /**
     * Forwarded unchecked, independent of setGeolocationEnabled; the backend combines the two.
     */
    public void setGeolocationDatabasePath(String geolocationDatabasePath) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        } else if(mObWebSettings != null) {
            mObWebSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        }
    }

    public void setGeolocationEnabled(boolean flag) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setGeolocationEnabled(flag);
        } else if(mObWebSettings != null) {
            mObWebSettings.setGeolocationEnabled(flag);
        }
    }
    public void setIncognitoBrowserMode(boolean enabled) {
        if (mSysWebSettings != null) {
            int sdk_int = Build.VERSION.SDK_INT;
        } else if(mObWebSettings != null) {
            mObWebSettings.setIncognitoBrowserMode(enabled);
        }
    }
    public boolean getIncognitoBrowserMode() {
        if (mSysWebSettings != null) {

        } else if(mObWebSettings != null) {
            return mObWebSettings.getIncognitoBrowserMode();
        }
        return false;
    }

    /**
     * Only the IWebSettings backend is consulted, so a platform-backed wrapper always gets 0 here.
     */
    public int getInitialColor() {
        if (mObWebSettings != null) {
            return mObWebSettings.getInitialColor();
        }
        return 0;
    }

    /**
     * Ignored on a platform-backed instance, since only mObWebSettings is checked.
     */
    public void setInitialPageBackgroundColor(int color) {
        if (mObWebSettings != null) {
            mObWebSettings.setInitialPageBackgroundColor(color);
        }
    }

    /**
     * Like its getter below, this acts only on the IWebSettings backend; on a platform-backed
     * wrapper the getter reports false.
     */
    public void setInitialColorMode(boolean colorMode) {
        if(mObWebSettings != null) {
            mObWebSettings.setInitialColorMode(colorMode);
        }
    }

    public boolean getInitialColorMode() {
        if(mObWebSettings != null) {
            return mObWebSettings.getInitialColorMode();
        }
        return false;
    }

    /**
     * Forwarded unchanged; whether a window actually opens also depends on the backend's
     * JavaScript and multiple-window settings.
     */
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
        } else if(mObWebSettings != null) {
            mObWebSettings.setJavaScriptCanOpenWindowsAutomatically(flag);
        }
    }

    public boolean getJavaScriptCanOpenWindowsAutomatically() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getJavaScriptCanOpenWindowsAutomatically();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getJavaScriptCanOpenWindowsAutomatically();
        }
        return false;
    }

    /**
     * Forwarded to the backend without any local record of the flag.
     */
    public void setJavaScriptEnabled(boolean flag) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setJavaScriptEnabled(flag);
        } else if(mObWebSettings != null) {
            mObWebSettings.setJavaScriptEnabled(flag);
        }
    }
    public boolean getJavaScriptEnabled() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getJavaScriptEnabled();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getJavaScriptEnabled();
        }
        return false;
    }

    /**
     * Converts by name like the other enum setters, but has no try/catch. A null argument
     * (NullPointerException) or a name missing from the backend enum (IllegalArgumentException)
     * reaches the caller instead of being logged.
     */
    public void setLayoutAlgorithm(LayoutAlgorithm layoutAlgorithm) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm
                    .valueOf(layoutAlgorithm.name()));
        } else if (mObWebSettings != null) {
            mObWebSettings
                    .setLayoutAlgorithm(IWebSettings.LayoutAlgorithm.valueOf(layoutAlgorithm.name()));
        }
    }

    /**
     * Errors during the name lookup, including a null backend result, are caught, logged under
     * TAG, and turned into a null return.
     */
    public LayoutAlgorithm getLayoutAlgorithm() {
        try {
            if (mSysWebSettings != null) {
                return LayoutAlgorithm.valueOf(mSysWebSettings.getLayoutAlgorithm().name());
            } else if (mObWebSettings != null) {
                return LayoutAlgorithm.valueOf(mObWebSettings.getLayoutAlgorithm().name());
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "getLayoutAlgorithm error", e);
        }
        return null;
    }

    /**
     * Forwarded unchanged to whichever backend is set.
     */
    public void setLightTouchEnabled(boolean enabled) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setLightTouchEnabled(enabled);
        } else if(mObWebSettings != null) {
            mObWebSettings.setLightTouchEnabled(enabled);
        }
    }

    public boolean getLightTouchEnabled() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getLightTouchEnabled();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getLightTouchEnabled();
        }
        return false;
    }

    /**
     * Forwarded independently of setUseWideViewPort; the backend decides how the two interact.
     */
    public void setLoadWithOverviewMode(boolean loadWithOverviewMode) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setLoadWithOverviewMode(loadWithOverviewMode);
        } else if(mObWebSettings != null) {
            mObWebSettings.setLoadWithOverviewMode(loadWithOverviewMode);
        }
    }

    public boolean getLoadWithOverviewMode() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getLoadWithOverviewMode();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getLoadWithOverviewMode();
        }
        return false;
    }

    /**
     * Forwarded independently of setBlockNetworkImage; both flags live in the backend.
     */
    public void setLoadsImagesAutomatically(boolean loadsImagesAutomatically) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setLoadsImagesAutomatically(loadsImagesAutomatically);
        } else if(mObWebSettings != null) {
            mObWebSettings.setLoadsImagesAutomatically(loadsImagesAutomatically);
        }
    }

    public boolean getLoadsImagesAutomatically() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getLoadsImagesAutomatically();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getLoadsImagesAutomatically();
        }
        return false;
    }

    /**
     * The platform call is gated at SDK 17. On older platform releases it is skipped, and the
     * getter below then falls through to false.
     */
    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                mSysWebSettings.setMediaPlaybackRequiresUserGesture(require);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setMediaPlaybackRequiresUserGesture(require);
        }
    }



    /**
     * The false fallback is reached in two ways: when no backend is set, and when the platform
     * backend runs below SDK 17.
     */
    public boolean getMediaPlaybackRequiresUserGesture() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 17) {
                return mSysWebSettings.getMediaPlaybackRequiresUserGesture();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getMediaPlaybackRequiresUserGesture();
        }
        return false;
    }

    /**
     * Forwarded without checking it against the default font sizes; the backend applies its own
     * limits.
     */
    public void setMinimumFontSize(int minimumFontSize) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setMinimumFontSize(minimumFontSize);
        } else if(mObWebSettings != null) {
            mObWebSettings.setMinimumFontSize(minimumFontSize);
        }
    }

    public int getMinimumFontSize() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getMinimumFontSize();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getMinimumFontSize();
        }
        return 0;
    }

    /**
     * Forwarded unchecked like the other font sizes; the getter below falls back to 0.
     */
    public void setMinimumLogicalFontSize(int size) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setMinimumLogicalFontSize(size);
        } else if(mObWebSettings != null) {
            mObWebSettings.setMinimumLogicalFontSize(size);
        }
    }

    public int getMinimumLogicalFontSize() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getMinimumLogicalFontSize();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getMinimumLogicalFontSize();
        }
        return 0;
    }

    /**
     * mode is normally one of MIXED_CONTENT_ALWAYS_ALLOW (0), NEVER_ALLOW (1) or
     * COMPATIBILITY_MODE (2), and it is forwarded without checking.
     */
    public void setMixedContentMode(int mode) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setMixedContentMode(mode);
        } else if(mObWebSettings != null) {
            mObWebSettings.setMixedContentMode(mode);
        }
    }

    /**
     * Falls back to -1, which matches none of the MIXED_CONTENT_ constants. This happens when no
     * backend is set and when the platform backend runs below SDK 21, so callers can test for -1
     * to learn that no mode was read.
     */
    public int getMixedContentMode() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                return mSysWebSettings.getMixedContentMode();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getMixedContentMode();
        }
        return -1;
    }

    /**
     * The platform method is found by name through ReflectUtils, with Boolean.class as its
     * parameter type and the flag boxed. The return value of invokeMethod is not used.
     */
    public void setNavDump(boolean enable) {
        if (mSysWebSettings != null) {
            ReflectUtils.invokeMethod(mSysWebSettings, "setNavDump", new Class[] {Boolean.class}, enable);
        } else if(mObWebSettings != null) {
            mObWebSettings.setNavDump(enable);
        }
    }

    public boolean getNavDump() {
        if (mSysWebSettings != null) {
            // invokeMethod returns an Object. A null result maps to false; otherwise it is unboxed
            // as a Boolean.
            Object obj = ReflectUtils.invokeMethod(mSysWebSettings, "getNavDump");
            return obj != null && (Boolean) obj;
        } else if(mObWebSettings != null) {
            mObWebSettings.getNavDump();
        }
        return false;
    }

    /**
     * Forwarded unchanged to the active backend.
     */
    public void setNeedInitialFocus(boolean flag) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setNeedInitialFocus(flag);
        } else if(mObWebSettings != null) {
            mObWebSettings.setNeedInitialFocus(flag);
        }
    }

    /**
     * The platform call needs SDK 23 or higher; on older releases it is skipped and the getter
     * below reports false.
     */
    public void setOffscreenPreRaster(boolean enable) {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mSysWebSettings.setOffscreenPreRaster(enable);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setOffscreenPreRaster(enable);
        }
    }

    public boolean getOffscreenPreRaster() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                return mSysWebSettings.getOffscreenPreRaster();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getOffscreenPreRaster();
        }
        return false;
    }


    /**
     * Both the platform and IWebSettings enums are looked up by state.name(). A null state or an
     * unknown name is caught and logged, leaving the backend unchanged.
     */
    public void setPluginState(PluginState state) {
        try {
            if (mSysWebSettings != null) {
                mSysWebSettings.setPluginState(android.webkit.WebSettings.PluginState.valueOf(state.name()));
            } else if(mObWebSettings != null) {
                mObWebSettings.setPluginState(IWebSettings.PluginState.valueOf(state.name()));
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "setPluginState error", e);
        }
    }

    /**
     * Returns null when no backend is set, when the lookup fails, or when the backend returns
     * null, which throws inside the try.
     */
    public PluginState getPluginState() {
        try {
            if (mSysWebSettings != null) {
                return PluginState.valueOf(mSysWebSettings.getPluginState().name());
            } else if(mObWebSettings != null) {
                return PluginState.valueOf(mObWebSettings.getPluginState().name());
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "getPluginState error", e);
        }
        return null;
    }

    /**
     * Reached through ReflectUtils by method name with a Boolean.class parameter type. The
     * platform path therefore does not depend on a compile-time declaration of setPluginsEnabled.
     */
    public void setPluginsEnabled(boolean flag) {
        if (mSysWebSettings != null) {
            ReflectUtils.invokeMethod(mSysWebSettings, "setPluginsEnabled", new Class[] {Boolean.class}, flag);
        } else if(mObWebSettings != null) {
            mObWebSettings.setPluginsEnabled(flag);
        }
    }

    /**
     * A null reflective result counts as false; any non-null result is unboxed as a Boolean.
     */
    public boolean getPluginsEnabled() {
        if (mSysWebSettings != null) {
            Object obj = ReflectUtils.invokeMethod(mSysWebSettings, "getPluginsEnabled");
            return obj != null && (Boolean) obj;
        } else if(mObWebSettings != null) {
            return mObWebSettings.getPluginsEnabled();
        }
        return false;
    }

    /**
     * Reflective on the platform path, using String.class as the parameter type; the path is
     * passed through unchanged, null included.
     */
    public void setPluginsPath(String path) {
        if (mSysWebSettings != null) {
            ReflectUtils.invokeMethod(mSysWebSettings, "setPluginsPath", new Class[] {String.class}, path);
        } else if(mObWebSettings != null) {
            mObWebSettings.setPluginsPath(path);
        }
    }

    public String getPluginsPath() {
        if (mSysWebSettings != null) {
            Object obj = ReflectUtils.invokeMethod(mSysWebSettings, "getPluginsPath");
            // A null result stays null, and any other result is cast to String.
            return obj == null ? null : (String) obj;
        } else if(mObWebSettings != null) {
            return mObWebSettings.getPluginsPath();
        }
        return null;
    }

    /**
     * A null priority or an unknown name is caught and logged with the other conversion errors,
     * leaving the backend's priority unchanged.
     */
    public void setRenderPriority(RenderPriority priority) {
        try {
            if (mSysWebSettings != null) {
                mSysWebSettings.setRenderPriority(android.webkit.WebSettings.RenderPriority.valueOf(priority.name()));
            } else if(mObWebSettings != null) {
                mObWebSettings.setRenderPriority(IWebSettings.RenderPriority.valueOf(priority.name()));
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "setRenderPriority eror", e);
        }
    }

    /**
     * 设置是否通过安全浏览服务预测并阻止潜在的恶意网站。
     *
     * @param enabled 是否开启安全浏览服务
     */
    public void setSafeBrowsingEnabled(boolean enabled) {
        // The platform call is gated at SDK 26; below that the flag is not applied, and
        // getSafeBrowsingEnabled reports false.
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                mSysWebSettings.setSafeBrowsingEnabled(enabled);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setSafeBrowsingEnabled(enabled);
        }
    }

    /**
     * 返回是否开启安全浏览服务
     *
     * @return 是否开启安全浏览服务
     */
    public boolean getSafeBrowsingEnabled() {
        // Returns false in three cases: the platform backend is below SDK 26, no backend is set,
        // or the backend really reports false.
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                return mSysWebSettings.getSafeBrowsingEnabled();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getSafeBrowsingEnabled();
        }
        return false;
    }

    /**
     * Forwarded unchanged, like the other font-family setters.
     */
    public void setSansSerifFontFamily(String sansSerifFontFamily) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSansSerifFontFamily(sansSerifFontFamily);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSansSerifFontFamily(sansSerifFontFamily);
        }
    }

    public String getSansSerifFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getSansSerifFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getSansSerifFontFamily();
        }
        return null;
    }

    /**
     * Forwarded unchanged; getSaveFormData reads the flag back from the backend.
     */
    public void setSaveFormData(boolean saveFormData) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSaveFormData(saveFormData);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSaveFormData(saveFormData);
        }
    }

    public boolean getSaveFormData() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getSaveFormData();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getSaveFormData();
        }
        return false;
    }

    /**
     * Forwarded unchanged; this class stores no password state of its own.
     */
    public void setSavePassword(boolean savePassword) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSavePassword(savePassword);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSavePassword(savePassword);
        }
    }

    public boolean getSavePassword() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getSavePassword();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getSavePassword();
        }
        return false;
    }

    /**
     * Forwarded unchanged; the getter returns null when no backend is set.
     */
    public void setSerifFontFamily(String serifFontFamily) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSerifFontFamily(serifFontFamily);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSerifFontFamily(serifFontFamily);
        }
    }

    public String getSerifFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getSerifFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getSerifFontFamily();
        }
        return null;
    }

    /**
     * Forwarded unchanged, like the other font-family setters.
     */
    public void setStandardFontFamily(String standardFontFamily) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setStandardFontFamily(standardFontFamily);
        } else if(mObWebSettings != null) {
            mObWebSettings.setStandardFontFamily(standardFontFamily);
        }
    }

    public String getStandardFontFamily() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getStandardFontFamily();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getStandardFontFamily();
        }
        return null;
    }

    /**
     * IWebSettings-only setting; on a platform-backed wrapper nothing happens, and
     * supportForceZoom reports false.
     */
    public void setSupportForceZoom(boolean enabled) {
        if(mObWebSettings != null) {
            mObWebSettings.setSupportForceZoom(enabled);
        }
    }

    public boolean supportForceZoom() {
        if(mObWebSettings != null) {
            return mObWebSettings.supportForceZoom();
        }
        return false;
    }

    /**
     * Forwarded unchanged; supportMultipleWindows reads it back from the same backend.
     */
    public void setSupportMultipleWindows(boolean support) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSupportMultipleWindows(support);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSupportMultipleWindows(support);
        }
    }

    public boolean supportMultipleWindows() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.supportMultipleWindows();
        } else if(mObWebSettings != null) {
            return mObWebSettings.supportMultipleWindows();
        }
        return false;
    }

    /**
     * Forwarded independently of setBuiltInZoomControls; each flag is set separately.
     */
    public void setSupportZoom(boolean supportZoom) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setSupportZoom(supportZoom);
        } else if(mObWebSettings != null) {
            mObWebSettings.setSupportZoom(supportZoom);
        }
    }

    public boolean supportZoom() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.supportZoom();
        } else if(mObWebSettings != null) {
            return mObWebSettings.supportZoom();
        }
        return false;
    }

    /**
     * Looked up by name, so TextSize.LARGER becomes the backend's LARGER while its value 150 is
     * not sent. A null argument is caught and logged like a failed lookup.
     */
    public void setTextSize(TextSize textSize) {
        try {
            if (mSysWebSettings != null) {
                mSysWebSettings.setTextSize(android.webkit.WebSettings.TextSize
                        .valueOf(textSize.name()));
            } else if(mObWebSettings != null) {
                mObWebSettings.setTextSize(IWebSettings.TextSize.valueOf(textSize.name()));
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "setTextSize error", e);
        }
    }

    /**
     * Returns null when no backend is set or when the backend's constant has no matching name
     * here, which is caught and logged.
     */
    public TextSize getTextSize() {
        try {
            if (mSysWebSettings != null) {
                return TextSize.valueOf(mSysWebSettings.getTextSize().name());
            } else if(mObWebSettings != null) {
                return TextSize.valueOf(mObWebSettings.getTextSize().name());
            }
        } catch (Exception e) {
            SdkLogger.e(TAG, "getTextSize error", e);
        }
        return null;
    }

    /**
     * Forwarded without range checks, so 0 or negative values reach the backend as given.
     */
    public void setTextZoom(int textZoom) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setTextZoom(textZoom);
        } else if(mObWebSettings != null) {
            mObWebSettings.setTextZoom(textZoom);
        }
    }

    public int getTextZoom() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getTextZoom();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getTextZoom();
        }
        // The 0 fallback appears only when both backend fields are null.
        return 0;
    }

    /**
     * Reached through ReflectUtils on the platform path, with a Boolean.class parameter type; the
     * IWebSettings backend is called directly.
     */
    public void setUseWebViewBackgroundForOverscrollBackground(boolean view) {
        if (mSysWebSettings != null) {
            ReflectUtils.invokeMethod(mSysWebSettings, "setUseWebViewBackgroundForOverscrollBackground",
                    new Class[] {Boolean.class}, view);
        } else if(mObWebSettings != null) {
            mObWebSettings.setUseWebViewBackgroundForOverscrollBackground(view);
        }
    }

    public boolean getUseWebViewBackgroundForOverscrollBackground() {
        if (mSysWebSettings != null) {
            // The reflective result is treated like the other reflective getters: a null result is
            // false, and anything else is unboxed as a Boolean.
            Object obj = ReflectUtils
                    .invokeMethod(mSysWebSettings, "getUseWebViewBackgroundForOverscrollBackground");
            return obj != null && (Boolean) obj;
        } else if(mObWebSettings != null) {
            return mObWebSettings.getUseWebViewBackgroundForOverscrollBackground();
        }
        return false;
    }

    /**
     * Forwarded unchanged; getUseWideViewPort reads it back from the backend.
     */
    public void setUseWideViewPort(boolean useWideViewPort) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setUseWideViewPort(useWideViewPort);
        } else if(mObWebSettings != null) {
            mObWebSettings.setUseWideViewPort(useWideViewPort);
        }
    }

    public boolean getUseWideViewPort() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getUseWideViewPort();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getUseWideViewPort();
        }
        return false;
    }

    /**
     * The string, null included, is handed to the backend without changes.
     */
    public void setUserAgentString(String userAgentString) {
        if (mSysWebSettings != null) {
            mSysWebSettings.setUserAgentString(userAgentString);
        } else if(mObWebSettings != null) {
            mObWebSettings.setUserAgentString(userAgentString);
        }
    }

    /**
     * Returns the backend's current user agent, or null when neither backend is set. For the
     * default string without an instance, use getDefaultUserAgent.
     */
    public String getUserAgentString() {
        if (mSysWebSettings != null) {
            return mSysWebSettings.getUserAgentString();
        } else if(mObWebSettings != null) {
            return mObWebSettings.getUserAgentString();
        }
        return null;
    }

    /**
     * 设置是否允许 file:// URL 访问加载资源
     */
    public void setAllowFileAccessFromFileURLs(boolean flag) {
        // The platform call needs SDK 16 or higher; below that the flag is not applied and the
        // getter reports false.
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                mSysWebSettings.setAllowFileAccessFromFileURLs(flag);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setAllowFileAccessFromFileURLs(flag);
        }
    }

    public boolean getAllowFileAccessFromFileURLs() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                return mSysWebSettings.getAllowFileAccessFromFileURLs();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getAllowFileAccessFromFileURLs();
        }
        return false;
    }

    /**
     * 设置是否允许通过 file:// URL 访问其他的 origin 来源
     */
    public void setAllowUniversalAccessFromFileURLs(boolean flag) {
        // Gated at SDK 16 on the platform path, the same as setAllowFileAccessFromFileURLs above.
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                mSysWebSettings.setAllowUniversalAccessFromFileURLs(flag);
            }
        } else if(mObWebSettings != null) {
            mObWebSettings.setAllowUniversalAccessFromFileURLs(flag);
        }
    }

    /**
     * Returns false when no backend is set, when the platform backend is below SDK 16, or when the
     * backend reports false.
     */
    public boolean getAllowUniversalAccessFromFileURLs() {
        if (mSysWebSettings != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                return mSysWebSettings.getAllowUniversalAccessFromFileURLs();
            }
        } else if(mObWebSettings != null) {
            return mObWebSettings.getAllowUniversalAccessFromFileURLs();
        }
        return false;
    }

    /**
     * 设置是否接受第三方 cookie
     */
    public void setAcceptThirdPartyCookies(boolean accept) {
        if (mSysWebSettings != null) {
            // The platform method is looked up by name with the primitive boolean.class as its
            // parameter type. There is no matching getter in this class.
            ReflectUtils.invokeMethod(mSysWebSettings, "setAcceptThirdPartyCookies",
                    new Class[] {boolean.class}, accept);
        } else if(mObWebSettings != null) {
            mObWebSettings.setAcceptThirdPartyCookies(accept);
        }
    }

    /**
     * Being static, it ignores every instance's backend and asks ObSdk.isUsingSystemWebView()
     * instead. The platform branch needs SDK 17 for android.webkit.WebSettings.getDefaultUserAgent
     * and returns the empty string below that. The other branch defers to ObWebViewProxy.
     */
    public static String getDefaultUserAgent(Context context) {
        if (ObSdk.isUsingSystemWebView()) {
            if(Build.VERSION.SDK_INT >= 17) {
                return android.webkit.WebSettings.getDefaultUserAgent(context);
            }
            return "";
        } else {
            return ObWebViewProxy.getDefaultUserAgent(context);
        }
    }

    /**
     * The MENU_ITEM_ values are bit flags for the action-mode menu methods: NONE is 0, SHARE 1,
     * WEB_SEARCH 2 and PROCESS_TEXT 4. Each sets its own bit, so they combine with | and can be
     * tested with &.
     */
    public static int MENU_ITEM_NONE = 0;

    /**
     * 表示 Share 这个 action mode 里的 menu item
     */
    public static int MENU_ITEM_SHARE = 1 << 0;

    /**
     * 表示 WebSearch 这个 action mode 里的 menu item
     */
    public static int MENU_ITEM_WEB_SEARCH = 1 << 1;

    /**
     * 表示 ProcessText 这个 action mode 里的 menu item
     */
    public static int MENU_ITEM_PROCESS_TEXT = 1 << 2;

    /**
     * Values for setMixedContentMode and getMixedContentMode. The getter's -1 fallback lies
     * outside this 0-to-2 range.
     */
    public static int MIXED_CONTENT_ALWAYS_ALLOW = 0;
    public static int MIXED_CONTENT_NEVER_ALLOW = 1;
    public static int MIXED_CONTENT_COMPATIBILITY_MODE = 2;
}
