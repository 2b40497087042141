/*
 * Wraps the magazine SDK's single manager behind one lazily created shared instance. Setup runs at
 * most once per cycle: initSdk and destroy share a lock and a flag, so a later initSdk repeats the
 * setup only after destroy. Most other methods pass their arguments straight to the SDK. startPlay
 * also applies the muted setting and reports a play event with the picture's details.
 */
package com.heytap.pictorial.common_ui.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.heytap.browser.tools.util.IdentifierUtils;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.stats.StatisticsReporter;
import com.heytap.pictorial.utils.FileUtils2;
import com.zk.magazinelib.MagazineSdkManager;

import jk.SoundConfig;

public class ZKAchieveManager {
    /**
     * Volatile, so a thread that sees a non-null value from the unlocked check in getInstance also
     * sees a fully built object.
     */
    public static volatile ZKAchieveManager sInstance;

    /**
     * Read and written only while holding mLock. It is set true before the SDK calls, so a second
     * initSdk made during setup skips them.
     */
    public boolean mInited = false;
    public final Object mLock = new Object();

    public int counter = 0;

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * class lock, keeps two racing threads from both creating one.
     */
    public static ZKAchieveManager getInstance() {
        if (sInstance == null) {
            synchronized (ZKAchieveManager.class) {
                if (sInstance == null) {
                    sInstance = new ZKAchieveManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only the first call in each cycle counts. Later calls, even with a different bridgeCallback,
     * are ignored until destroy clears mInited.
     */
    public void initSdk(BridgeCallback bridgeCallback) {
        synchronized (mLock) {
            if (!mInited) {
                mInited = true;
                // 业务侧注意添加下面这一行
                MagazineSdkManager.getInstance().create(BaseApplication.getAppContext());
                // Identifiers 1 and 2 are each encoded by ParamUtils and passed as the oaid and
                // vaid arguments.
                String oaid = ParamUtils.encode(IdentifierUtils.getIdentifier(BaseApplication.getAppContext(), 1));
                String vaid = ParamUtils.encode(IdentifierUtils.getIdentifier(BaseApplication.getAppContext(), 2));

                // The extras object is turned into a string, then encoded the same way as the
                // identifiers.
                String extras = ParamUtils.encode(ParamUtils.buildExtras().toString());

                MagazineSdkManager.getInstance().init(
                        bridgeCallback,
                        extras,
                        null,
                        oaid,
                        vaid);
            }
        }
    }

    /**
     * Takes the same lock as initSdk, so teardown cannot interleave with setup. onDestroy is
     * called even if init never ran.
     */
    public void destroy() {
        synchronized (mLock) {
            mInited = false;
            MagazineSdkManager.getInstance().onDestroy();
        }
    }

    public SoundChangeListener callback;

    public void exitVideoView(View view) {
        MagazineSdkManager.getInstance().exitVideoView(view);
    }

    public MediaPlayer getCurrentMediaPlayer() {
        return MagazineSdkManager.getInstance().getCurrentMediaPlayer();
    }

    public String getVersion() {
        return MagazineSdkManager.getInstance().getVersion();
    }

    public float getVideoGlobalSound() {
        return MagazineSdkManager.getInstance().getVideoGlobalSound();
    }

    public View getVideoView(Context context) {
        return MagazineSdkManager.getInstance().getVideoView(context);
    }

    public View loadView(String slotId, String pkg, BasePictorialData basePictorialData) {
        return MagazineSdkManager.getInstance().loadView(slotId, pkg, basePictorialData);
    }

    /**
     * 暂停media
     */
    public void pauseMedia() {
        MagazineSdkManager.getInstance().mediaPause();
    }

    /**
     * 开始media
     */
    public void startMedia() {
        MagazineSdkManager.getInstance().mediaStart();
    }

    public void pauseView(View view) {
        MagazineSdkManager.getInstance().pause(view);
    }

    /**
     * Resumes the view, then sets the volume to 0 when SoundConfig reports muted and to 1
     * otherwise, so each play reapplies the mute setting.
     */
    public void startPlay(View sound, BasePictorialData basePictorialData) {
        MagazineSdkManager.getInstance().resume(sound);
        setVideoGlobalSound(SoundConfig.isMuted() ? 0f : 1f);

        StatisticsReporter statisticsReporter = StatisticsReporter.create();
        // Each field becomes null when basePictorialData is null, and source and imageCategory
        // also become null when its group is null. Category and label go through
        // FileUtils2.normalize.
        statisticsReporter.setCategory("10000")
                .setEventId("zhangku_play")
                .putString("id", basePictorialData != null ? basePictorialData.getImageId() : null)
                .putString("source", basePictorialData != null && basePictorialData.getGroup() != null ? basePictorialData.getGroup().getSource() : null)
                .putString("imageCategory", basePictorialData != null ? FileUtils2.normalize(basePictorialData.getGroup() != null ? basePictorialData.getGroup().getCategory() : null) : null)
                .putString("label", basePictorialData != null ? FileUtils2.normalize(basePictorialData.getLabel()) : null);

        // 添加广告信息描述
        if (basePictorialData != null) {
            int adClass = basePictorialData.getAdClass();
            // Ad fields are added only for a nonzero ad class. For example, adClass 0 adds no adid
            // or ad_class keys, while adClass 2 adds both.
            if (adClass != 0) {
                statisticsReporter.putString("adid", basePictorialData.getOriginId())
                        .putInt("ad_class", adClass);
            }
        }

        // The event is reported even when basePictorialData is null, with every field null.
        statisticsReporter.report();
    }

    public void releaseView(View view) {
        MagazineSdkManager.getInstance().release(view);
    }

    public void setCollectionCallback(View collectionView, CollectionCallBack callBack) {
        MagazineSdkManager.getInstance().setCollectionCallBack(collectionView, callBack);
    }

    public void setUrlAndDeeplink(View view, String deeplink, String url, String bannerInfo, String landingpage) {
        MagazineSdkManager.getInstance().setUrlAndDeeplink(view, deeplink, url, bannerInfo, landingpage);
    }

    /**
     * startPlay only ever passes 0f or 1f here.
     */
    public void setVideoGlobalSound(float volume) {
        MagazineSdkManager.getInstance().setVideoGlobalSound(volume);
    }

    public void setVideoSoundShow(boolean show) {
        MagazineSdkManager.getInstance().setVideoSoundShow(show);
    }

    public interface BridgeCallback {
        void startActivityDismissingKeyguard(Intent intent);

        void startDraneMex(String url);

    }

    public interface CollectionCallBack {

        void doAction(String s);

        void startH5Detail();

    }

    public interface SoundChangeListener {
        void onSoundChanged(boolean show);
    }

    public void setCallback(SoundChangeListener callback) {
        // Replaces any earlier listener; passing null clears it.
        this.callback = callback;
    }

}
