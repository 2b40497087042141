package ad.unique.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import app.zalrezo.AdPlayerController;

import app.ad.param.AdInteractionListener;

import api.AdContent;

/**
 * Feed ad model whose material info is never null, while the extra and action info may be null.
 */
public abstract class FeedAdBase extends UniqueAd {

    @Nullable
    public abstract AdInteractionListener getExtInfo();

    @NonNull
    public abstract AdContent getMaterialInfo();

    @Nullable
    public abstract AdPlayerController getActionInfo();

    /** The slot id from the ad's material. */
    @Nullable
    @Override
    public String j() {
        return getMaterialInfo().getPosId();
    }
}
