// Stand-in for the heytap browser kernel SDK's IWebSettings (loaded from the kernel at run time):
// the web view settings that com.heytap.browser.export.webview.WebSettings hands on when the kernel
// web view is in use.
package com.heytap.browser.internal.interfaces;

public interface IWebSettings {
    enum ZoomDensity { FAR, MEDIUM, CLOSE }

    enum LayoutAlgorithm { NORMAL, SINGLE_COLUMN, NARROW_COLUMNS, TEXT_AUTOSIZING }

    enum PluginState { ON, ON_DEMAND, OFF }

    enum TextSize { SMALLEST, SMALLER, NORMAL, LARGER, LARGEST }

    enum RenderPriority { NORMAL, HIGH, LOW }

    boolean enableSmoothTransition();
    boolean getAllowContentAccess();
    boolean getAllowFileAccess();
    boolean getAllowFileAccessFromFileURLs();
    boolean getAllowUniversalAccessFromFileURLs();
    boolean getBlockNetworkImage();
    boolean getBlockNetworkLoads();
    boolean getBuiltInZoomControls();
    int getCacheMode();
    String getCursiveFontFamily();
    boolean getDatabaseEnabled();
    String getDatabasePath();
    int getDefaultFixedFontSize();
    int getDefaultFontSize();
    String getDefaultTextEncodingName();
    IWebSettings.ZoomDensity getDefaultZoom();
    int getDisabledActionModeMenuItems();
    boolean getDisplayZoomControls();
    boolean getDomStorageEnabled();
    String getFantasyFontFamily();
    String getFixedFontFamily();
    boolean getIncognitoBrowserMode();
    int getInitialColor();
    boolean getInitialColorMode();
    boolean getJavaScriptCanOpenWindowsAutomatically();
    boolean getJavaScriptEnabled();
    IWebSettings.LayoutAlgorithm getLayoutAlgorithm();
    void setLayoutAlgorithm(IWebSettings.LayoutAlgorithm layoutAlgorithm);
    boolean getLightTouchEnabled();
    boolean getLoadWithOverviewMode();
    boolean getLoadsImagesAutomatically();
    boolean getMediaPlaybackRequiresUserGesture();
    int getMinimumFontSize();
    int getMinimumLogicalFontSize();
    int getMixedContentMode();
    void getNavDump();
    boolean getOffscreenPreRaster();
    IWebSettings.PluginState getPluginState();
    boolean getPluginsEnabled();
    String getPluginsPath();
    boolean getSafeBrowsingEnabled();
    String getSansSerifFontFamily();
    boolean getSaveFormData();
    boolean getSavePassword();
    String getSerifFontFamily();
    String getStandardFontFamily();
    IWebSettings.TextSize getTextSize();
    int getTextZoom();
    boolean getUseWebViewBackgroundForOverscrollBackground();
    boolean getUseWideViewPort();
    String getUserAgentString();
    void setAcceptThirdPartyCookies(boolean accept);
    void setAllowContentAccess(boolean allowFileAccess);
    void setAllowFileAccess(boolean allowFileAccess);
    void setAllowFileAccessFromFileURLs(boolean flag);
    void setAllowUniversalAccessFromFileURLs(boolean flag);
    void setAppCacheEnabled(boolean appCacheEnabled);
    void setAppCacheMaxSize(long appCacheMaxSize);
    void setAppCachePath(String appCachePath);
    void setBlockNetworkImage(boolean blockNetworkImage);
    void setBlockNetworkLoads(boolean blockNetworkLoads);
    void setBuiltInZoomControls(boolean builtInZoomControls);
    void setCacheMode(int mode);
    void setCursiveFontFamily(String font);
    void setDatabaseEnabled(boolean databaseEnabled);
    void setDatabasePath(String databasePath);
    void setDefaultFixedFontSize(int size);
    void setDefaultFontSize(int size);
    void setDefaultTextEncodingName(String defaultTextEncodingName);
    void setDefaultZoom(IWebSettings.ZoomDensity zoom);
    void setDisabledActionModeMenuItems(int menuItems);
    void setDisplayZoomControls(boolean enabled);
    void setDomStorageEnabled(boolean domStorageEnabled);
    void setEnableSmoothTransition(boolean enable);
    void setFantasyFontFamily(String fantasyFontFamily);
    void setFixedFontFamily(String fontFamily);
    void setGeolocationDatabasePath(String geolocationDatabasePath);
    void setGeolocationEnabled(boolean flag);
    void setIncognitoBrowserMode(boolean enabled);
    void setInitialColorMode(boolean colorMode);
    void setInitialPageBackgroundColor(int color);
    void setJavaScriptCanOpenWindowsAutomatically(boolean flag);
    void setJavaScriptEnabled(boolean flag);
    void setLightTouchEnabled(boolean enabled);
    void setLoadWithOverviewMode(boolean loadWithOverviewMode);
    void setLoadsImagesAutomatically(boolean loadsImagesAutomatically);
    void setMediaPlaybackRequiresUserGesture(boolean require);
    void setMinimumFontSize(int minimumFontSize);
    void setMinimumLogicalFontSize(int size);
    void setMixedContentMode(int mode);
    void setNavDump(boolean enable);
    void setNeedInitialFocus(boolean flag);
    void setOffscreenPreRaster(boolean enable);
    void setPluginState(IWebSettings.PluginState state);
    void setPluginsEnabled(boolean flag);
    void setPluginsPath(String path);
    void setRenderPriority(IWebSettings.RenderPriority priority);
    void setSafeBrowsingEnabled(boolean enabled);
    void setSansSerifFontFamily(String sansSerifFontFamily);
    void setSaveFormData(boolean saveFormData);
    void setSavePassword(boolean savePassword);
    void setSerifFontFamily(String serifFontFamily);
    void setStandardFontFamily(String standardFontFamily);
    void setSupportForceZoom(boolean enabled);
    void setSupportMultipleWindows(boolean support);
    void setSupportZoom(boolean supportZoom);
    void setTextSize(IWebSettings.TextSize textSize);
    void setTextZoom(int textZoom);
    void setUseWebViewBackgroundForOverscrollBackground(boolean view);
    void setUseWideViewPort(boolean useWideViewPort);
    void setUserAgentString(String userAgentString);
    boolean supportForceZoom();
    boolean supportMultipleWindows();
    boolean supportZoom();
}
