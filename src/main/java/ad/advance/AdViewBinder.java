package ad.advance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtavio.feed.api.view.AppInfoView;
import com.ixtavio.feed.api.view.InteractionButton;
import com.ixtavio.feed.api.view.PlayerView;

import app.zalrezo.AdPlayerController;
import app.zalrezo.InteractionView;
import app.ad.param.AdConfigs;
import app.ad.param.AdInteractionListener;

/**
 * AdViewBinder.
 *
 */
public interface AdViewBinder {

    /**
     * 设置广告配置。
     *
     * @param adconfigs 广告配置。
     */
    void setAdConfigs(AdConfigs adconfigs);

    /**
     * 设置广告标识view。
     *
     * @param flagView 广告标识view。
     */
    void setAdFlagView(@Nullable TextView flagView);

    /**
     * 设置广告交互的回调监听。
     *
     * @param listener 监听回调。
     */
    void setAdInteractionListener(AdInteractionListener listener);

    /**
     * 设置广告标题view。
     *
     * @param titleView 标题view。
     */
    void setTitleView(@Nullable TextView titleView);

    /**
     * 设置广告附加标题(副标题)view。
     *
     * @param subTitleView 附加标题view。
     */
    void setSubTitleView(@Nullable TextView subTitleView);

    /**
     * 设置（外部）配置的点击view。
     * 注意：当前接口为整合点击操作的View列表，可接收一系列点击View。
     *
     * @param clickViews 点击view。
     */
    void setClickViews(@Nullable View... clickViews);

    /**
     * 设置关闭按钮view。
     *
     * @param closeView 关闭按钮view。
     */
    void setCloseView(@Nullable View closeView);

    /**
     * 设置广告其他信息面板。
     *
     * @param appInfoView 广告其他信息面板。
     */
    void setAppInfoView(@Nullable AppInfoView appInfoView);

    /**
     * 设置广告行为按钮。
     *
     * @param interactionButton 行为按钮。
     */
    void setInteractionButton(@Nullable InteractionButton interactionButton);

    /**
     * 设置视频播放器。
     *
     * @param playerView      播放器对象。
     */
    void setPlayerView(@Nullable PlayerView playerView);

    /**
     * 获取内置行为按钮实现。
     *
     * @return behaviour 行为按钮实现。
     */
    @Nullable
    InteractionView getInteraction();

    /**
     * 获取视频播放控制器。
     *
     * @return videoController
     */
    @Nullable
    AdPlayerController getVideoController();
}
