/*
 * Collects SDK-wide startup settings: identifiers and secrets, app-market download options and
 * quick-app keys. It also holds UI and reporting callbacks, mobile-data prompts, account and
 * player options, and several initialization flags. InitConfigsBuilder keeps them as public fields
 * whose initializers supply defaults. build() hands the builder to the InitConfigs constructor,
 * which copies each field into a final one. Nothing is checked on the way, so unset strings and
 * callbacks arrive as null; toString renders every field plus several fixed null entries.
 */
package app.ad.param;

import java.util.Arrays;

import app.feed.config.AgeClassifierProvider;
import app.feed.config.FeatureFlag;
import app.feed.config.MinorModeProvider;
import app.feed.config.ToastProvider;

/**
 * 基础配置。
 * 包括配置广告平台的渠道id，各项功能开关，回调等。
 * @see InitConfigsBuilder
 *
 */
public class InitConfigs {

    /** 渠道id */
    public final String systemId;
    /**
     * Copied from the builder unchanged; null unless setOpenPlatformAppSecret was called.
     */
    public final String openPlatformAppSecret;

    //应用市场
    public final int marketDownloaderType;
    /**
     * marketSecret and marketKey default to null and are set through their own builder setters.
     */
    public final String marketSecret;
    public final String marketKey;
    public final boolean marketIsolatedDownload;
    /**
     * Defaults to false in the builder and is changed with setMarketAuthToken.
     */
    public final boolean marketAuthToken;
    /**
     * The builder has no setter for this token; it is assigned through the public builder field
     * and stays null otherwise.
     */
    public final String marketDownloadToken;
    /**
     * Defaults to 0 in the builder and has no setter.
     */
    public final int marketMaxCount;
    /**
     * Boxed so it can hold three states: null when the builder leaves it unset, or an explicit
     * true or false. Readers must check for null before unboxing.
     */
    public final Boolean marketAutoDelApk;
    /**
     * marketSaveDir and marketBasePkg default to null and have no builder setters.
     */
    public final String marketSaveDir;
    public final String marketBasePkg;

    //快应用
    public final String instantOrigin;
    public final String instantSecret;
    /**
     * Defaults to false and has no builder setter.
     */
    public final boolean instantByPlatform;

    //ui 定制
    public final NightModeProvider appNightMode;

    /**
     * Null unless the builder's imageLoader field is assigned; the builder has no setter for it.
     */
    public final ImageLoader imageLoader;
    //数据上报
    public final StatReporter2 statReporter;
    //分享交互监听
    public final ShareController2 webInteractionListener;

    //移动网络下载提示
    public final MobileConfirmListener downloadMobileConfirmListener;

    /**
     * Size source paired with the download mobile-data prompt, set through
     * setDownloadMobileConfirmSizeListener.
     */
    public final DownloadSizeProvider downloadMobileConfirmSizeListener;
    //移动网络播放提示
    public final MobileConfirmListener playMobileConfirmListener;

    /**
     * The default of 1 comes from the builder field initializer and is changed with setWebType.
     */
    public final int webType;
    //广告下载监听
    public final AdDisplayListener downloadListener;
    //微信 appId
    public final String wxAppId;
    //帐号appId
    public final String accountAppId;
    //帐号字符
    public final String accountAppKey;
    /**
     * No setter; defaults to false.
     */
    public final boolean accountIsVendor;

    /**
     * Defaults to 0 in the builder and is changed with setPlayerType.
     */
    public final int playerType;
    //播放器是否需要缓存
    public final boolean playerCacheEnable;
    /**
     * Defaults to true in the builder and is changed with setPlayWithRemote.
     */
    public final boolean playWithRemote;
    // 腾讯地图ak 的 referer
    public final String txMapReferer;
    //按年龄分级的广告过滤
    public final AgeClassifierProvider classifyByAgeProvider;
    /**
     * The four initialize flags all default to false and have no setters, so each must be assigned
     * on the builder to become true.
     */
    public final boolean initializePlayer;
    public final boolean initializeObSdk;
    public final boolean initializeFresco;
    public final boolean initializeJsApiSdk;

    //自定义Toast
    public final ToastProvider mToastProvider;

    /**
     * Set through setMinorModeProvider; null otherwise.
     */
    public final MinorModeProvider mMinorModeProvider;

    /**
     * No setter; null unless assigned on the builder.
     */
    public final String webUA;

    /** 特色功能 */
    public final FeatureFlag[] features;

    /**
     * Reads every builder field once. The assignment order differs from the declaration order, but
     * no assignment depends on another. Callback objects and the features array are shared with
     * the builder, not copied.
     */
    public InitConfigs(InitConfigsBuilder builder) {
        this.systemId = builder.systemId;
        this.openPlatformAppSecret = builder.openPlatformAppSecret;
        this.marketDownloaderType = builder.marketDownloaderType;
        this.marketSecret = builder.marketSecret;
        this.marketKey = builder.marketKey;
        this.marketIsolatedDownload = builder.marketIsolatedDownload;
        this.marketMaxCount = builder.marketMaxCount;
        this.marketAutoDelApk = builder.marketAutoDelApk;
        this.marketSaveDir = builder.marketSaveDir;
        this.marketBasePkg = builder.marketBasePkg;
        this.instantOrigin = builder.instantOrigin;
        this.instantSecret = builder.instantSecret;
        this.instantByPlatform = builder.instantByPlatform;
        this.appNightMode = builder.appNightMode;
        this.imageLoader = builder.imageLoader;
        this.statReporter = builder.statReporter;
        this.webInteractionListener = builder.webInteractionListener;
        this.downloadMobileConfirmListener = builder.downloadMobileConfirmListener;
        this.downloadMobileConfirmSizeListener = builder.downloadMobileConfirmSizeListener;
        this.playMobileConfirmListener = builder.playMobileConfirmListener;
        this.webType = builder.webType;
        this.downloadListener = builder.downloadListener;
        this.wxAppId = builder.wxAppId;
        this.accountAppId = builder.accountAppId;
        this.accountAppKey = builder.accountAppKey;
        this.accountIsVendor = builder.accountIsVendor;
        this.playerType = builder.playerType;
        this.playerCacheEnable = builder.playerCacheEnable;
        this.playWithRemote = builder.playWithRemote;
        this.txMapReferer = builder.txMapReferer;
        this.classifyByAgeProvider = builder.classifyByAgeProvider;
        this.initializePlayer = builder.initializePlayer;
        this.initializeObSdk = builder.initializeObSdk;
        this.initializeFresco = builder.initializeFresco;
        this.initializeJsApiSdk = builder.initializeJsApiSdk;
        this.marketAuthToken = builder.marketAuthToken;
        this.marketDownloadToken = builder.marketDownloadToken;
        this.mToastProvider = builder.mToastProvider;
        this.mMinorModeProvider = builder.mMinorModeProvider;
        this.webUA = builder.webUA;
        this.features = builder.features;
    }

    @Override
    public String toString() {
        // Entries such as enterIdProvider, ssoIdProvider, interceptors and caSettings have no
        // matching field and always print as null.
        return "InitConfigs{" +
                "systemId='" + systemId + '\'' +
                ", openPlatformAppSecret='" + openPlatformAppSecret + '\'' +
                ", marketDownloaderType=" + marketDownloaderType +
                ", marketSecret='" + marketSecret + '\'' +
                ", marketKey='" + marketKey + '\'' +
                ", marketIsolatedDownload=" + marketIsolatedDownload +
                ", marketAuthToken=" + marketAuthToken +
                ", marketDownloadToken='" + marketDownloadToken + '\'' +
                ", marketMaxCount='" + marketMaxCount + '\'' +
                ", marketAutoDelApk='" + marketAutoDelApk + '\'' +
                ", marketSaveDir='" + marketSaveDir + '\'' +
                ", marketBasePkg='" + marketBasePkg + '\'' +
                ", instantOrigin='" + instantOrigin + '\'' +
                ", instantSecret='" + instantSecret + '\'' +
                ", instantByPlatform=" + instantByPlatform +
                ", appNightMode=" + appNightMode +
                ", imageLoader=" + imageLoader +
                ", statReporter=" + statReporter +
                ", webInteractionListener=" + webInteractionListener +
                ", downloadMobileConfirmListener=" + downloadMobileConfirmListener +
                ", downloadMobileConfirmSizeListener=" + downloadMobileConfirmSizeListener +
                ", playMobileConfirmListener=" + playMobileConfirmListener +
                ", webType=" + webType +
                ", downloadListener=" + downloadListener +
                ", wxAppId='" + wxAppId + '\'' +
                ", accountAppId='" + accountAppId + '\'' +
                ", accountAppKey='" + accountAppKey + '\'' +
                ", accountIsVendor='" + accountIsVendor + '\'' +
                ", playerType=" + playerType +
                ", playerCacheEnable=" + playerCacheEnable +
                ", playWithRemote=" + playWithRemote +
                ", txMapReferer='" + txMapReferer + '\'' +
                ", classifyByAgeProvider=" + classifyByAgeProvider +
                ", enterIdProvider=" + null +
                ", ssoIdProvider=" + null +
                ", interceptors=" + null +
                ", caSettings=" + null +
                ", initializePlayer=" + initializePlayer +
                ", initializeObSdk=" + initializeObSdk +
                ", initializeFresco=" + initializeFresco +
                ", initializeJsApiSdk=" + initializeJsApiSdk +
                ", mToastProvider=" + mToastProvider +
                ", mMinorModeProvider=" + mMinorModeProvider +
                ", mMinorModeVerifyProvider=" + null +
                ", webUA='" + webUA + '\'' +
                ", appOuidStatusProvider=" + null +
                ", features=" + Arrays.toString(features) +
                ", appTransparentInfoProvider=" + null +
                '}';
    }

    /**
     * 基础配置构造器。
     */
    public static class InitConfigsBuilder {

        /**
         * No default: systemId and openPlatformAppSecret stay null until their setters run.
         */
        public String systemId;
        public String openPlatformAppSecret;

        //应用市场
        public int marketDownloaderType = 1; //默认 1
        public String marketSecret;
        public String marketKey;
        public boolean marketIsolatedDownload = true; // 是否启用独立进程下载
        public boolean marketAuthToken = false;//是否验证downloadToken
        public String marketDownloadToken;
        /**
         * Zero by default, and only direct field assignment changes it.
         */
        public int marketMaxCount = 0;
        /**
         * Null leaves the choice unspecified, as distinct from an explicit true or false.
         */
        public Boolean marketAutoDelApk = null;
        public String marketSaveDir = null;
        public String marketBasePkg = null;

        //快应用
        public String instantOrigin;
        public String instantSecret;
        /**
         * False by default and set only by direct field assignment.
         */
        public boolean instantByPlatform;

        //深夜模式配置
        public NightModeProvider appNightMode;

        /**
         * No setter; assign the field directly.
         */
        public ImageLoader imageLoader;

        //数据上报
        public StatReporter2 statReporter;
        //用来向监听器提供分享交互数据
        public ShareController2 webInteractionListener;

        //移动网络下载提示
        public MobileConfirmListener downloadMobileConfirmListener;

        public DownloadSizeProvider downloadMobileConfirmSizeListener;

        //移动网络播放提示
        public MobileConfirmListener playMobileConfirmListener;

        /** 默认 1 */
        public int webType = 1;
        //广告下载监听
        public AdDisplayListener downloadListener;
        //微信 appId
        public String wxAppId;
        //帐号appId
        public String accountAppId;
        //帐号字符
        public String accountAppKey;
        /**
         * False by default and set only by direct field assignment.
         */
        public boolean accountIsVendor;
        //播放器类型
        public int playerType = 0;
        //播放器是否需要缓存
        public boolean playerCacheEnable = false;
        /**
         * True unless changed through setPlayWithRemote.
         */
        public boolean playWithRemote = true;

        // 腾讯地图ak 的 referer
        public String txMapReferer;
        //按年龄分级的广告过滤
        public AgeClassifierProvider classifyByAgeProvider;
        // 是否需要初始化播放器
        public boolean initializePlayer = false;
        // 是否需要初始化obsdk
        public boolean initializeObSdk = false;
        // 是否需要初始化fresco
        public boolean initializeFresco = false;
        // 是否需要初始化jsapisdk
        public boolean initializeJsApiSdk = false;

        /**
         * Set through setToastProvider and stored in InitConfigs under the same name.
         */
        public ToastProvider mToastProvider;

        public MinorModeProvider mMinorModeProvider;

        public String webUA;

        /**
         * Stored by reference, so the built InitConfigs shares this array.
         */
        public FeatureFlag[] features;

        /**
         * Leaves every field at its initializer value.
         */
        public InitConfigsBuilder() {
        }

        /**
         * Each call copies the current field values into a new InitConfigs. The builder can be
         * changed and built again without altering earlier results, except for shared objects such
         * as callbacks and the features array.
         */
        public InitConfigs build() {
            InitConfigs initConfigs = new InitConfigs(this);
            return initConfigs;
        }
        /**
         * Every setter assigns one field and returns this for chaining. Setter order does not
         * matter, because build() reads the fields only at the end.
         */
        public InitConfigsBuilder setSystemId(String systemId) {
            this.systemId = systemId;
            return this;
        }

        public InitConfigsBuilder setOpenPlatformAppSecret(String openPlatformAppSecret) {
            this.openPlatformAppSecret = openPlatformAppSecret;
            return this;
        }

        public InitConfigsBuilder setMarketSecret(String marketSecret) {
            this.marketSecret = marketSecret;
            return this;
        }

        public InitConfigsBuilder setMarketKey(String marketKey) {
            this.marketKey = marketKey;
            return this;
        }

        /**
         * Only toggles the flag; the matching marketDownloadToken has to be assigned on the field
         * itself.
         */
        public InitConfigsBuilder setMarketAuthToken(boolean marketAuthToken) {
            this.marketAuthToken = marketAuthToken;
            return this;
        }

        public InitConfigsBuilder setMarketIsolatedDownload(boolean marketIsolatedDownload) {
            this.marketIsolatedDownload = marketIsolatedDownload;
            return this;
        }

        public InitConfigsBuilder setInstantOrigin(String instantOrigin) {
            this.instantOrigin = instantOrigin;
            return this;
        }

        public InitConfigsBuilder setInstantSecret(String instantSecret) {
            this.instantSecret = instantSecret;
            return this;
        }

        public InitConfigsBuilder setStatReporter(StatReporter2 statReporter) {
            this.statReporter = statReporter;
            return this;
        }

        public InitConfigsBuilder setWebInteractionListener(ShareController2 webInteractionListener) {
            this.webInteractionListener = webInteractionListener;
            return this;
        }

        public InitConfigsBuilder setDownloadMobileConfirmListener(MobileConfirmListener downloadMobileConfirmListener) {
            this.downloadMobileConfirmListener = downloadMobileConfirmListener;
            return this;
        }

        public InitConfigsBuilder setDownloadMobileConfirmSizeListener(DownloadSizeProvider downloadMobileConfirmSizeListener) {
            this.downloadMobileConfirmSizeListener = downloadMobileConfirmSizeListener;
            return this;
        }

        public InitConfigsBuilder setPlayMobileConfirmListener(MobileConfirmListener playMobileConfirmListener) {
            this.playMobileConfirmListener = playMobileConfirmListener;
            return this;
        }

        /**
         * Overrides the default of 1.
         */
        public InitConfigsBuilder setWebType(int webType) {
            this.webType = webType;
            return this;
        }

        public InitConfigsBuilder setWxAppId(String wxAppId) {
            this.wxAppId = wxAppId;
            return this;
        }

        public InitConfigsBuilder setAccountAppId(String accountAppId) {
            this.accountAppId = accountAppId;
            return this;
        }

        public InitConfigsBuilder setAccountAppKey(String accountAppKey) {
            this.accountAppKey = accountAppKey;
            return this;
        }

        /**
         * Overrides the default of 0.
         */
        public InitConfigsBuilder setPlayerType(int playerType) {
            this.playerType = playerType;
            return this;
        }

        public InitConfigsBuilder setPlayWithRemote(boolean playWithRemote) {
            this.playWithRemote = playWithRemote;
            return this;
        }

        public InitConfigsBuilder setClassifyByAgeProvider(AgeClassifierProvider classifyByAgeProvider) {
            this.classifyByAgeProvider = classifyByAgeProvider;
            return this;
        }

        public InitConfigsBuilder setToastProvider(ToastProvider mToastProvider) {
            this.mToastProvider = mToastProvider;
            return this;
        }

        public InitConfigsBuilder setMinorModeProvider(MinorModeProvider mMinorModeProvider) {
            this.mMinorModeProvider = mMinorModeProvider;
            return this;
        }
    }
}
