package api;

import java.util.Map;

/**
 * An ad's extra info: ids of the request it came with, the values reports carry, when it counts
 * as exposed and how its landing page may open. Stats read it as ad.AdTrackInfo.
 */
public abstract class AdTrackInfo implements ad.AdTrackInfo {
    public abstract Map<String, String> getStatTransparentMap();

    public abstract String getTkCon();

    public abstract String getTkExt();

    public abstract boolean isHasInstantBackInH5();

    public abstract boolean isAdvertorial();

    /** An advertorial always opens as a web page, so its action type is overridden. */
    public boolean isActionTypeOverridden() {
        return isAdvertorial();
    }

    public abstract boolean isButtonHidden();

    public abstract boolean isQuickOpenApp();

    public abstract boolean isSkyFullSubScript();

    public abstract ReportStrategy getReportStrategy();

    public abstract long getReportClickInterval();

    public abstract String getTkRef();

    public abstract String getRequestId();

    public abstract String getModuleId();

    public abstract String getChannel();

    public abstract String getMarketCpd();

    public abstract String getMarketModule();

    public abstract String getTraceId();

    public abstract ConditionBase getExposeTriggerCondition();

    public abstract String getWebResourceUrl();

    public abstract String getWebResourceListUrl();

    public abstract String getDownloadToken();

    public abstract int getPosIndex();

    public abstract int getJsWhiteListSwitch();

    public abstract String getJsWhiteList();

    public abstract String getServerTypeCode();

    public abstract String getShortTraceId();

    public abstract String getEnterMod();

    public abstract int getLandingPageLaunchInterval();

    public abstract int getLandingPageLaunchLimitTimes();

    @Override
    public String getReqId() {
        return getRequestId();
    }

    /** Values the app keeps on this ad while it runs (its position in the feed, ...); not sent. */
    private final Map<String, Object> localValues = new java.util.concurrent.ConcurrentHashMap<>();

    public Object getValue(String key) {
        return key != null ? localValues.get(key) : null;
    }

    public void putInt(String key, int value) {
        if (key != null) {
            localValues.put(key, value);
        }
    }

    /** The Boolean kept under key, or defaultValue when there is none. */
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = getValue(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The search word the ad was tracked under (its tkRef). */
    public String getTrackRef() {
        return getTkRef();
    }

    // The promoted app's download fields. The feed SDK's extra info carries none of them (they
    // stand in the ad's app info), so here they are unknown: null, and 0 for the size.

    public String getAdId() {
        return null;
    }

    public String getDownloadUrl() {
        return null;
    }

    public String getAppName() {
        return null;
    }

    public String getMd5() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getVersionName() {
        return null;
    }

    public long getAppSize() {
        return 0L;
    }

    public String getDeveloper() {
        return null;
    }

    /** Whether exposes and plays of a brand ad are reported, and after what delay. */
    public abstract static class ReportStrategy {
        public abstract boolean isExposeEnabled();

        public abstract int getPlayDelay();

        public abstract boolean isPlayEnabled();

        /** Whether the play start is reported (see isPlayEnabled). */
        public boolean isReportPlayStart() {
            return isPlayEnabled();
        }

        /** The delay before the play start is reported (see getPlayDelay). */
        public int getPlayStartDelay() {
            return getPlayDelay();
        }

        /** Whether the exposure skips the area check (see isExposeEnabled). */
        public boolean isSkipAreaCheck() {
            return isExposeEnabled();
        }
    }

    /** The report strategy as the ad's JSON gives it. */
    public abstract static class Strategy extends ReportStrategy {
    }

    /** When an ad counts as seen: the share of it visible, for how long, and the report interval. */
    public abstract static class ConditionBase {
        public abstract long getReportInterval();

        public abstract float getVisibleAreaRatio();

        public abstract long getVisibleDuration();

        /** The report interval (see getReportInterval). */
        public long getInterval() {
            return getReportInterval();
        }

        /** The visible area ratio (see getVisibleAreaRatio). */
        public float getPix() {
            return getVisibleAreaRatio();
        }

        /** The visible duration (see getVisibleDuration). */
        public long getTs() {
            return getVisibleDuration();
        }

        /** The visible area percent of the expose rule (see getVisibleAreaRatio). */
        public float getVisiblePercent() {
            return getVisibleAreaRatio();
        }

        /** The expose duration of the expose rule (see getVisibleDuration). */
        public long getExposeDuration() {
            return getVisibleDuration();
        }

        /** The visible duration, under the name the expose report reads. */
        public long getTimeCondition() {
            return getVisibleDuration();
        }

        /** The visible area ratio, under the name the expose report reads. */
        public float getAreaCondition() {
            return getVisibleAreaRatio();
        }

        /** The report interval, under the name the expose report reads. */
        public long getDuplicationTime() {
            return getReportInterval();
        }

        /** The share of the ad that must be visible, under the name the scroll player reads. */
        public float getAreaRatio() {
            return getVisibleAreaRatio();
        }
    }

    /** The preload url of the web page (see getWebResourceUrl). */
    public String getPreloadUrl() {
        return getWebResourceUrl();
    }

    /** The preload list url of the web page (see getWebResourceListUrl). */
    public String getPreloadData() {
        return getWebResourceListUrl();
    }

    /** The extra of the instant app (see getTraceId). */
    public String getInstantAppExtra() {
        return getTraceId();
    }

    /** The expose track strategy (see getExposeTriggerCondition). */
    public ConditionBase getExposeTrackStrategy() {
        return getExposeTriggerCondition();
    }

    /** Whether the landing page may go back at once (see isHasInstantBackInH5). */
    public boolean isBackEnabled() {
        return isHasInstantBackInH5();
    }

    /** The expose config (see getReportStrategy). */
    public ReportStrategy getExposeConfig() {
        return getReportStrategy();
    }

    /** The expose rule (see getExposeTriggerCondition). */
    public ConditionBase getExposeRule() {
        return getExposeTriggerCondition();
    }

    /** The click report interval, under the name the effect report reads. */
    public long getEffectReportInterval() {
        return getReportClickInterval();
    }

    /** The expose trigger condition, under the name the expose reports read. */
    public ConditionBase getExposeCondition() {
        return getExposeTriggerCondition();
    }

    /** The transparent stat values, under the name the download info reads. */
    public Map<String, String> getStatTransparent() {
        return getStatTransparentMap();
    }
}
