/*
 * Supplies trial-game details for a package name from an ad-launch override, an in-memory cache or
 * a network request. When setAdTrialGameInfo has stored ad info, fetchOnlineInfo and
 * getCacheOnlineInfo both build a fresh DTO from it and skip the cache and the network. Otherwise
 * successful network results are cached by package name and pushed to the registered
 * FetchListeners. fetchUnPublishInfo is a separate, uncached request for unpublished games.
 */
package com.nearme.play.game;

import com.heytap.cdo.jits.domain.dto.trial.TrialGameDto;
import com.nearme.play.api.AdTrialGameInfo;
import com.nearme.play.network.QgNetWorkManager;
import com.nearme.play.network.request.GameInfoRequestWithUnpublished;
import com.nearme.play.network.request.TrialGameInfoRequest;
import com.nearme.play.utils.SLogger;

import netbase.AdRetCodeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import gameinfo.UnpublishedGameInfo;
import netresponse.BrowseAnimations;

public class GameRemoteInfoMgr {

    private static final String TAG = "GameRemoteInfoMgr";

    /**
     * The holder class gives a lazily created singleton: the instance is built on the first
     * getInstance call, and class initialization guards its creation.
     */
    public static class Holder {
        public static final GameRemoteInfoMgr mInstance = new GameRemoteInfoMgr();

        private Holder() {
        }
    }

    public interface FetchListener {
        /**
         * Called with the package name that was passed to fetchOnlineInfo.
         */
        void onFetchResult(String gameAppId, TrialGameDto trialDto);
    }

    /**
     * When non-null, overrides every lookup until it is set back to null.
     */
    private AdTrialGameInfo mAdGameInfo;
    private List<FetchListener> mListeners = new ArrayList<>();
    /**
     * Keyed by package name; filled only by successful fetchOnlineInfo requests and never evicted
     * here.
     */
    private HashMap<String, TrialGameDto> mCacheMap;

    public static final GameRemoteInfoMgr getInstance() {
        return Holder.mInstance;
    }

    private GameRemoteInfoMgr() {
        SLogger.d(TAG, "begin to create instance of GameRemoteInfoMgr");
        mCacheMap = new HashMap<>();
    }

    public void addFetchListener(FetchListener listener) {
        mListeners.add(listener);
    }

    /**
     * The DTO's numeric id becomes the app id string, e.g. 123 becomes "123"; the other RemoteInfo
     * fields keep their defaults.
     */
    public RemoteInfo convert(TrialGameDto dto) {
        if (dto != null) {
            RemoteInfo info = new RemoteInfo();
            info.mVid = dto.getVId();
            info.mAppId = dto.getId() + "";
            return info;
        }
        return null;
    }

    /**
     * 从云端请求游戏信息
     *
     * @return 游戏详情信息，包含appId
     */
    public TrialGameDto fetchOnlineInfo(String gamePkgName, boolean readLocal) {
        if (mAdGameInfo != null) {
            SLogger.d(TAG, "fetchOnlineInfo; adlaunch and carried info: " + mAdGameInfo);
            return generateTrialDtoByAdInfo(mAdGameInfo);
        }

        // readLocal lets a cached result answer without a request. With false the network is
        // always asked, and the cache is refreshed on success.
        if (readLocal) {
            TrialGameDto trialGameDto = mCacheMap.get(gamePkgName);
            if (trialGameDto != null) {
                SLogger.d(TAG, "fetchOnlineInfo; read cache=" + trialGameDto);
                return trialGameDto;
            }
        }

        TrialGameInfoRequest request = new TrialGameInfoRequest(gamePkgName, 0L);
        try {
            // The response's data is the DTO; a null response or null data ends in a null return,
            // with no caching and no callbacks.
            BrowseAnimations result = (BrowseAnimations) QgNetWorkManager.getInstance().request((AdRetCodeHandler) request, (HashMap) null);
            TrialGameDto resultInfo = (result != null) ? (TrialGameDto) result.getData() : null;
            SLogger.d(TAG, "fetchOnlineGameInfo; result=" + resultInfo);
            if (resultInfo != null) {
                mCacheMap.put(gamePkgName, resultInfo);
                if (this.mListeners != null && !mListeners.isEmpty()) {
                    // Iterates over a copy so that a listener may add or remove listeners from
                    // inside its callback.
                    for (FetchListener listener : new ArrayList<>(mListeners)) {
                        listener.onFetchResult(gamePkgName, resultInfo);
                    }
                }
                return resultInfo;
            }
        } catch (Exception e) {
            SLogger.d(TAG, "exception: " + e.toString());
            e.printStackTrace();
        }
        return null;
    }


    public UnpublishedGameInfo fetchUnPublishInfo(String gamePkgName) {
        UnpublishedGameInfo result = null;
        GameInfoRequestWithUnpublished request = new GameInfoRequestWithUnpublished(gamePkgName);
        try {
            result = (UnpublishedGameInfo) QgNetWorkManager.getInstance().request((AdRetCodeHandler) request, (HashMap) null);
            SLogger.d(TAG, "getUnPublishGameInfo; result=" + result);
            // Results without a positive id are treated as not found.
            if (result != null && result.getId() > 0L) {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies five fields from the ad info into a new object on each call; the result is not
     * cached.
     */
    public TrialGameDto generateTrialDtoByAdInfo(AdTrialGameInfo adGame) {
        TrialGameDto trialGameDto = new TrialGameDto();
        trialGameDto.setPkgName(adGame.getPkgName());
        trialGameDto.setUrl(adGame.getUrl());
        trialGameDto.setIconUrl(adGame.getGamePic());
        trialGameDto.setAppName(adGame.getName());
        trialGameDto.setState(adGame.getState());
        SLogger.d(TAG, "generateTrialDtoByAdInfo, param: " + adGame + ", return: " + trialGameDto);
        return trialGameDto;
    }

    public void removeFetchListener(FetchListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Never issues a request: returns the ad override, the cached DTO or null.
     */
    public TrialGameDto getCacheOnlineInfo(String gamePkgName) {
        if (mAdGameInfo != null) {
            SLogger.d(TAG, "fetchOnlineInfo; adlaunch and carried info: " + mAdGameInfo);
            return generateTrialDtoByAdInfo(mAdGameInfo);
        }

        TrialGameDto gameInfo = mCacheMap.get(gamePkgName);
        if (gameInfo != null) {
            return gameInfo;
        }

        return null;
    }

    public void setAdTrialGameInfo(final AdTrialGameInfo adGame) {
        mAdGameInfo = adGame;
    }
}
