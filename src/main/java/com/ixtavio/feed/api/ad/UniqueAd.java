package com.ixtavio.feed.api.ad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import api.Action;
import api.AdImage;
import api.AdTrackInfo;
import api.AppInfo2;
import com.heytap.pictorial.ui.media.PictureInfo;

/**
 * 针对feed广告信息的抽象接口
 */
public abstract class UniqueAd {

    @NonNull
    public abstract Action getAdSource();

    @NonNull
    public abstract String getAdId();

    @Nullable
    public abstract AdTrackInfo getTemplate();

    public abstract AppInfo2 getMaterial();

    /**
     * Callers must null-check this list before iterating, as with getSubAds.
     */
    @Nullable
    public abstract List<UniqueAd> getChildAds();

    public abstract String getDescription();

    public abstract int getAdType();

    @Nullable
    public abstract PictureInfo getPictureInfo();

    @Nullable
    public abstract List<AdImage> getEventUrls();

    public abstract String getTitle();

    public abstract String getIconUrl();

    @Nullable
    public abstract List<UniqueAd> getSubAds();

    public abstract String getLandingUrl();

    public abstract String getButtonText();

    @Nullable
    public abstract AdImage getVideoInfo();

    public abstract boolean isOfflineAvailable();

    public abstract boolean isClosable();

    public abstract boolean isValid();

    /** The ad's image materials; null unless the ad carries them. */
    @Nullable
    public List<AdImage> getMaterials() {
        return null;
    }

    // The SDK's shrunk accessor names, as the ad stream repos call them.

    /** The ad's uid. */
    public final String b() {
        return getAdId();
    }

    /** The ad's child ads (null when it has none). */
    @Nullable
    public final List<UniqueAd> e() {
        return getChildAds();
    }

    /** The ad's id (the uid b() gives). */
    public final String f() {
        return getAdId();
    }

    /** The id of the ad slot the ad was requested for; null unless the ad carries its material. */
    @Nullable
    public String j() {
        return null;
    }

    /** The id of the request that brought the ad. */
    @Nullable
    public final String k() {
        AdTrackInfo template = getTemplate();
        return template != null ? template.getRequestId() : null;
    }

    /** Whether the ad may be shown (its validity, as isValid gives). */
    public final boolean p() {
        return isValid();
    }

    /** The ad's title. */
    public final String n() {
        return getTitle();
    }
}
