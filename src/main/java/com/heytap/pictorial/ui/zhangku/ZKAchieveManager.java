/*
 * A process-wide singleton that forwards view loading, playback, media and volume calls to
 * MagazineSdkManager. Its only state of its own is an init flag, guarded by mLock. init creates
 * and initialises the SDK once, and onDestroy clears the flag so a later init runs both steps
 * again. play resumes a view and then applies the player's mute state as the SDK's global video
 * volume.
 */
package com.heytap.pictorial.ui.zhangku;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import com.heytap.pictorial.PictorialApplication;
import audio.PlayerMuteManager;
import com.zk.magazinelib.MagazineSdkManager;
import com.zk.magazinelib.SceneRootView;

public class ZKAchieveManager {

    private static final String TAG = "ZKAchieveManager";
    /**
     * Monitor shared by init and onDestroy, so that checking and flipping mIsInited happens
     * atomically with the SDK call beside it.
     */
    private final Object mLock = new Object();
    private int mLockNum = 0;
    /**
     * True from the first init until onDestroy; while set, init does nothing.
     */
    private boolean mIsInited = false;

    private ZKAchieveManager(){}

    /**
     * volatile so a thread that skips the synchronized block still sees a fully constructed
     * instance.
     */
    private volatile static ZKAchieveManager mInstance;

    /**
     * Double-checked locking: the second null test inside the class lock stops two racing threads
     * from each creating an instance.
     */
    public static ZKAchieveManager getInstance() {
        if (mInstance == null) {
            synchronized (ZKAchieveManager.class) {
                if (mInstance == null) {
                    mInstance = new ZKAchieveManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Holds whatever listener was last passed to setZKStateChange; null until then.
     */
    public ZKStateChange mZKStateChange;
    public interface ZKStateChange {
        void onStateChange(boolean isPlayVideo);
    }

    public void setZKStateChange(ZKStateChange stateChange) {
        mZKStateChange = stateChange;
    }

    public interface CollectionCallBack {
        void doAction(String videoType);
    }

    public interface BridgeCallback {
        void startActivityDismissingKeyguard(Intent intent);

        /** The SDK asks to open a quick app by its link; a host that opens none ignores it. */
        default void startDraneMex(String linkurl) {
        }
    }

    /**
     * Returns true only for a SceneRootView instance; a null view gives false.
     */
    public boolean isZKView(View view){
        if( view instanceof SceneRootView){
            return true;
        }
        return false;
    }


    public void setCollectionCallBack(View zkView, CollectionCallBack iCollectionCallBack) {
        MagazineSdkManager.getInstance().setCollectionCallBack(zkView,iCollectionCallBack);
    }

    /**
     * The first call creates the SDK with the application context and then initialises it with
     * bridgeCallback. Later calls before onDestroy are ignored, including the callback they pass.
     */
    public void init(BridgeCallback bridgeCallback) {
        synchronized (mLock){
            if(!mIsInited){
                mIsInited = true;
                MagazineSdkManager.getInstance().create(PictorialApplication.getContext());
                MagazineSdkManager.getInstance().init(bridgeCallback);
            }
        }

    }


    public void onDestroy() {
        synchronized (mLock){

            mIsInited = false;
            // The SDK is torn down while the lock is held, so a concurrent init cannot create it
            // again halfway through teardown.
            MagazineSdkManager.getInstance().onDestroy();
        }

    }

    public String getVersion(){
        return MagazineSdkManager.getInstance().getVersion();
    }

    public View loadView(String zkView ){
        return MagazineSdkManager.getInstance().loadView(zkView);
    }

    public void release(View view){
        MagazineSdkManager.getInstance().release(view);
    }

    public void stop(View view){
        MagazineSdkManager.getInstance().pause(view);
    }

    /**
     * Resumes the view, then sets the global volume to 0 when muted and 1 otherwise, so each
     * resumed view follows the current mute setting.
     */
    public void play(View view){
        MagazineSdkManager.getInstance().resume(view);
        float video_sound = PlayerMuteManager.isMuted() ? 0f : 1.0f;
        setVideoGlobalSound(video_sound);
    }

    public void meidaPause(){
        MagazineSdkManager.getInstance().mediaPause();
    }

    public void meidaStart(){
        MagazineSdkManager.getInstance().mediaStart();
    }

    public MediaPlayer getCurrentMediaPlayer(){
        return MagazineSdkManager.getInstance().getCurrentMediaPlayer();
    }
    public float getVideoGlobalSound(){
        return MagazineSdkManager.getInstance().getVideoGlobalSound();
    }

    public void setVideoGlobalSound(float videoGlobalSound){
        MagazineSdkManager.getInstance().setVideoGlobalSound(videoGlobalSound);
    }

    public void setVideoSoundShow(boolean videoSoundShow) {
        MagazineSdkManager.getInstance().setVideoSoundShow(videoSoundShow);
    }

    public View getVideoView(Context context){
        return MagazineSdkManager.getInstance().getVideoView(context);
    }

    public void exitVideoView(View view){
        MagazineSdkManager.getInstance().exitVideoView(view);
    }
}
