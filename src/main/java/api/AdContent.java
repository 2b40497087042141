package api;

import java.util.List;

import interaction.EnhanceStyle;
import interaction.InteractiveBase;

/**
 * A feed ad as the SDK hands it over: texts, images, what a tap does, the promoted app, extra
 * info, monitors and the related ads. Stats read it as ad.AdContent.
 */
public abstract class AdContent implements ad.AdContent {
    public abstract String getId();

    @Override
    public abstract String getPosId();

    public abstract String getTitle();

    public abstract String getSubTitle();

    public abstract String getInteractionText();

    public abstract int getInteractionType();

    public abstract int getImageMode();

    public abstract long getLoadedTime();

    public abstract AdImage getVideoCover();

    public abstract List<AdImage> getMaterials();

    public abstract Action getAction();

    public abstract AppInfo2 getAppInfo();

    public abstract AdTrackInfo getExtraInfo();

    public abstract BaseMutableInfo getMutableInfo();

    public abstract List<BlockingTag> getBlockingTags();

    public abstract AdImage getBrandLogo();

    public AdImage getLogo() {
        return getBrandLogo();
    }

    public abstract MonitorSpec getMonitors();

    public abstract Appointment getAppointmentInfo();

    public abstract boolean isPreInstallCapability();

    public abstract EnhanceStyle getEnhanceStyle();

    public abstract List<AdContent> getRelatedNativeAds();

    public abstract InteractiveBase getInteractive();

    public abstract LiveInfo getLiveInfo();

    /** The ids of the request the ad came with (they are part of its extra info). */
    public AdTrackInfo getRequestInfo() {
        return getExtraInfo();
    }

    @Override
    public String getAdId() {
        return getId();
    }

    @Override
    public AdTrackInfo getTrackInfo() {
        return getExtraInfo();
    }

    private final AdContentExtras extras = new AdContentExtras();

    /** Flags the app keeps on this ad while it is shown (video progress, show over the lock screen, ...). */
    public AdContentExtras getExtras() {
        return extras;
    }

    /** The ad's extra fields as text (labels such as "tagText"). */
    public extras.AdExtras getAdExtras() {
        return new extras.AdExtras(extras);
    }

    /** Version code of the promoted app; the feed beans carry none, so 0 (unknown): a recorded download of any version wins. */
    public int getVersionCode() {
        return 0;
    }

    /** The ad's video material (its cover image, which carries the video's type and size). */
    public AdImage getVideoInfo() {
        return getVideoCover();
    }

    /** The ad's monitors, under the name the ad reports read. */
    public MonitorSpec getMonitorSpec() {
        return getMonitors();
    }

    /** The ad's web resource info (its track info carries the resource urls), under the name the feed ad reads. */
    public AdTrackInfo getWebInfo() {
        return getTrackInfo();
    }

    /** The ad's track info, under the name the download info reads. */
    public AdTrackInfo getAdTrackInfo() {
        return getTrackInfo();
    }

    /** The ad's appointment info, under the name the interaction reads. */
    public Appointment getAppointment() {
        return getAppointmentInfo();
    }

    /** The ad's mutable info, under the name the recycler ad helper reads. */
    public BaseMutableInfo getRuntimeInfo() {
        return getMutableInfo();
    }
}
