/*
 * Wraps an SGameLoadPageV2 built on the given parent and forwards every GameLoaderV2 call to it.
 * Calls that change the screen are queued with View.post on the parent, so they run later on the
 * parent's UI thread, in the order they were posted. Getters, setMaxProgress and setRetry reach
 * the page directly on the caller's thread. Because of this, setProgress reads the bar's current
 * state before any of its own queued updates have run.
 */
package com.nearme.play.splash;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

public class GameLoadPageProxy implements GameLoaderV2 {

    private GameLoaderV2 mLoader;
    private ViewGroup mParent;

    /**
     * Private so that instances come only from create, which pairs the page with the same parent
     * used for posting.
     */
    private GameLoadPageProxy(GameLoaderV2 loader, ViewGroup parent) {
        mLoader = loader;
        mParent = parent;
    }

    /**
     * Inflating the page's layout into parent happens here, so this runs on the parent's UI
     * thread.
     */
    public static GameLoadPageProxy create(ViewGroup parent) {
        GameLoaderV2 loader = new SGameLoadPageV2(parent);
        GameLoadPageProxy proxy = new GameLoadPageProxy(loader, parent);
        return proxy;
    }

    @Override
    public void errorLoading(int errorCode) {
        mParent.post(() -> mLoader.errorLoading(errorCode));
    }

    @Override
    public int getHideFrom() {
        return mLoader.getHideFrom();
    }

    @Override
    public int getLoadingStatus() {
        return mLoader.getLoadingStatus();
    }

    @Override
    public int getMaxProgress() {
        return mLoader.getMaxProgress();
    }

    @Override
    public int getProgress() {
        return mLoader.getProgress();
    }

    @Override
    public void hideLoading(int from) {
        mParent.post(() -> mLoader.hideLoading(from));
    }

    @Override
    public void renderFrameLoading(String url, boolean useBlur) {
        mParent.post(() -> mLoader.renderFrameLoading(url, useBlur));
    }

    @Override
    public void reset() {
        mParent.post(() -> mLoader.reset());
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        mLoader.setMaxProgress(maxProgress);
    }

    @Override
    public void setProgress(int progress) {
        int max = getMaxProgress();
        int cur = getProgress();
        if (cur == 0 && progress == max) {
            // 收到一次性更新100%时，避免用户没感觉到加载过，从1/2到1/2+1/4，再到1/2+1/4+1/4更新到100%
            Random random = new Random();
            // With max 100 this gives 50 plus nextInt(25), so 50 to 74. Then progress3 adds
            // nextInt(25) more, reaching at most 98, and the queued 100 follows. nextInt needs a
            // positive bound, so this branch requires max of at least 4.
            int progress2 = max / 2 + random.nextInt(max / 4);
            int progress3 = progress2 + random.nextInt(max / 4);
            mParent.post(() -> mLoader.setProgress(progress2));
            mParent.post(() -> mLoader.setProgress(progress3));
        }
        // Posted after the two intermediate values, so the bar ends on the requested progress.
        mParent.post(() -> mLoader.setProgress(progress));
    }

    @Override
    public void setRetry(View.OnClickListener listener) {
        mLoader.setRetry(listener);
    }

    @Override
    public void showLoading(String title, String icon) {
        mParent.post(() -> mLoader.showLoading(title, icon));
    }

    @Override
    public void updateLoading(String title, String icon) {
        mParent.post(() -> mLoader.updateLoading(title, icon));
    }

    @Override
    public void renderFrameLoading(Drawable drawable) {
        mParent.post(() -> mLoader.renderFrameLoading(drawable));
    }


}
