package ad.unique.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import app.zalrezo.AdPlayerController;

import app.ad.param.AdInteractionListener;

import api.AdContent;
import api.AdImage;
import api.AppInfo2;

import java.util.List;

/**
 * Feed ad model whose material info is never null, while the extra and action info may be null.
 */
public abstract class FeedAdBase extends UniqueAd {

    @Nullable
    public abstract AdInteractionListener getExtInfo();

    @NonNull
    public abstract AdContent getMaterialInfo();

    @NonNull
    public AdContent getAdContent() {
        return getMaterialInfo();
    }

    @Nullable
    public abstract AdPlayerController getActionInfo();

    /**
     * Whether the ad's media (its video cover, else its first material) is taller than wide,
     * its aspect ratio (width / height) below 1.
     */
    public boolean isVerticalMedia() {
        AdContent content = getMaterialInfo();
        AdImage media = content.getVideoCover();
        List<AdImage> materials = content.getMaterials();
        if (media == null && materials != null && !materials.isEmpty()) {
            media = materials.get(0);
        }
        return media != null && media.getAspectRatio() > 0 && media.getAspectRatio() < 1;
    }

    /** The app the ad promotes, or null. */
    @Nullable
    public AppInfo2 getAppInfo() {
        return getMaterialInfo().getAppInfo();
    }

    /** The advertiser's name shown as the brand: the promoted app's name, else the ad's subtitle. */
    @Nullable
    public String getBrandName() {
        AppInfo2 appInfo = getAppInfo();
        if (appInfo != null && appInfo.getName() != null && !appInfo.getName().isEmpty()) {
            return appInfo.getName();
        }
        return getMaterialInfo().getSubTitle();
    }

    /** The picture standing for the ad: its video cover, else its first material. */
    @Nullable
    public AdImage getCoverImage() {
        AdContent content = getMaterialInfo();
        AdImage cover = content.getVideoCover();
        if (cover != null && cover.hasUrl()) {
            return cover;
        }
        List<AdImage> materials = content.getMaterials();
        return materials != null && !materials.isEmpty() ? materials.get(0) : cover;
    }

    /** The ad's material pictures. */
    @Nullable
    public List<AdImage> getImages() {
        return getMaterialInfo().getMaterials();
    }

    /** Whether the ad carries an interactive part (shake, slide, ...). */
    public boolean isInteractive() {
        return getMaterialInfo().getInteractive() != null;
    }

    /** The slot id from the ad's material. */
    @Nullable
    @Override
    public String j() {
        return getMaterialInfo().getPosId();
    }

    /** The ad's material, under the name the recycler ad helper reads. */
    @NonNull
    public AdContent getAdData() {
        return getMaterialInfo();
    }
}
