/*
 * Declares what an ad SDK manager must do: create native ad loaders, take init configs, pause,
 * resume, release, and report the SDK version name and code.
 */
package ad.advance;

import androidx.annotation.NonNull;

import app.zalrezo.FeedAdNative;
import app.ad.param.InitConfigs;

public abstract class AdManager {

    @NonNull
    public abstract FeedAdNative createAdNative();

    public abstract void release();

    public abstract String getSdkVersionName();

    public abstract int getSdkVersionCode();

    public abstract void setListener(@NonNull InitConfigs configs);

    public abstract void resume();

    public abstract void pause();
}
