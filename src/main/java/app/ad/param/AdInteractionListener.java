package app.ad.param;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.feed.api.ad.UniqueAd;

import java.util.Map;

/**
 * 广告互动监听：展示、点击等相关事件。
 */
public abstract class AdInteractionListener {

    /**
     * 广告点击事件回调。
     * @param view      被点击的view
     * @param ad        当前广告
     * @param feedParamsMap 透传参数
     */
    public void onAdClick(@NonNull View view, @NonNull UniqueAd ad, @Nullable Map<String, String> feedParamsMap) {
    }

    /**
     * 广告点击事件回调。
     * @param view      被点击的view
     * @param ad        当前广告
     * @param clickInfo 点击信息
     * @param feedParamsMap 透传参数
     */
    public void onAdClickWithInfo(@NonNull View view, @NonNull UniqueAd ad, @NonNull ClickInfo clickInfo, @Nullable Map<String, String> feedParamsMap) {
    }

    /**
     * 广告关闭回调。
     * @param ad             当前广告
     * @param feedParamsMap  透传参数
     */
    public abstract void onAdClose(@NonNull View view, @NonNull UniqueAd ad, @Nullable Map<String, String> feedParamsMap);

    /**
     * 广告错误回调
     */
    public abstract void onAdError(@NonNull View view, @NonNull UniqueAd ad, int code, String msg, @Nullable Map<String, String> feedParamsMap);

    /**
     * 广告展示回调。
     * @param view          当前被展示的view
     * @param ad            当前广告
     * @param feedParamsMap 透传参数
     */
    public abstract void onAdShow(@NonNull View view, @NonNull UniqueAd ad, @Nullable Map<String, String> feedParamsMap);

    /**
     * 播放事件
     */
    public int onAdPlayEvent(@NonNull View view, @NonNull UniqueAd ad, String event, @Nullable Map<String, String> feedParamsMap) {
        // Default result for subclasses that do not override this. Callers give the value its
        // meaning.
        return 3;
    }

    /**
     * 下载事件
     */
    public abstract int onAdDownloadState(@NonNull View view, @NonNull UniqueAd ad, String event, @Nullable Map<String, String> feedParamsMap);
}
