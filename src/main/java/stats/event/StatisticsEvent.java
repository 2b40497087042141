/*
 * Report event for an app download, named ca_app_download. AppDownloadBuilder adds market, restore
 * and auto-download flags, package, message and description fields, and ad info. toResultCode
 * turns a raw download result into the report code that setEventCode stores as retCode.
 */
package stats.event;

public class StatisticsEvent extends ObusStatObject {

    /**
     * Private, so events come only from AppDownloadBuilder.build.
     */
    private StatisticsEvent(AppDownloadBuilder builder) {
        super(builder);
    }

    /**
     * Maps a download result code to its report code; unknown codes map to 0.
     */
    public static int toResultCode(int resultCode) {
        // Only six inputs are mapped; for example, 109 gives 1002. Any other input, such as 500,
        // gives 0, the same as input 0, so unknown results and zero look alike in reports.
        switch (resultCode) {
            case 0:
                return 0;
            case 16:
                return 1004;
            case 109:
                return 1002;
            case 113:
                return 1003;
            case 201:
                return 1001;
            case 204:
                return 1005;
            default:
                return 0;
        }
    }

    public static final class AppDownloadBuilder extends ReportCallback {

        public AppDownloadBuilder withMarketModule(String moduleName) {
            putParam("marketModule", moduleName);
            return this;
        }

        public AppDownloadBuilder withMarketSupport(boolean supportMarket) {
            putParam("marketSupport", supportMarket);
            return this;
        }

        public AppDownloadBuilder withUseRestoreApp(boolean isUseRestoreApp) {
            putParam("useRestoreApp", isUseRestoreApp);
            return this;
        }

        public AppDownloadBuilder setMarketSupport(boolean supportMarket) {
            return withMarketSupport(supportMarket);
        }

        public AppDownloadBuilder setAutoDownload(boolean autoDownload) {
            putParam("autoDownload", autoDownload);
            return this;
        }

        public AppDownloadBuilder setDescription(String description) {
            putParam("description", description);
            return this;
        }

        public AppDownloadBuilder setMessage(String message) {
            // A message parameter of its own, separate from the base errorMsg.
            putParam("message", message);
            return this;
        }

        public AppDownloadBuilder setPackageName(String packageName) {
            // Uses the same pkgName key as the base withPkgName, so each overwrites the other.
            putParam("pkgName", packageName);
            return this;
        }

        public AppDownloadBuilder setAdContent(ad.AdContent adContent) {
            withAdInfo(adContent);
            return this;
        }

        /** The report code of the download event (see toResultCode). */
        public AppDownloadBuilder setEventCode(int eventCode) {
            // withRetCode keeps the retCode field and parameter equal.
            withRetCode(eventCode);
            return this;
        }

        public AppDownloadBuilder setTraceId(String traceId) {
            withTraceId(traceId);
            return this;
        }

        @Override
        public StatisticsEvent build() {
            withCategory("ca_sdk_technology");
            withName("ca_app_download");
            return new StatisticsEvent(this);
        }
    }

    /** Same as toResultCode, under the name MarketAppDownloader calls. */
    public static int toEventCode(int resultCode) {
        // Pure delegation, so both names always return the same code.
        return toResultCode(resultCode);
    }
}
