/*
 * FrameLayout base for templated ad views that tracks a night-mode value and a visited flag and
 * reports both to subclasses through onNightModeChanged. A nonzero overlay pins the mode and
 * replaces any value passed to setNightMode. Reports run at once, or are posted to the view's
 * queue when needsDelayedUpdate returns true. Separately, updateTheme applies the dark-mode
 * provider's setting through ViewThemeBinder after construction, after inflation and on each
 * configuration change.
 */
package com.ixtavio.feed.api.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.zalrezo.ViewThemeBinder;

import logging.Logger2;

import app.feed4.Providers;

/**
 * 自定义样式视图
 *
 */
public  class TemplateNativeAdView extends FrameLayout {
    public int nightMode = 0;
	/**
	 * Nonzero values override the requested night mode; 0 means no overlay.
	 */
	public int nightModeOverlay = 0;
	public boolean visited = false;
	/**
	 * When false, onNightModeChanged is always told the view is unvisited.
	 */
	public boolean visitedEnabled = true;
    public final Runnable modeChangeTask = new Runnable() {
		@Override
		public void run() {
			notifyModeChanged();
		}
	};
    public final Runnable themeTask = new Runnable() {
        @Override
        public void run() {
            updateTheme();
        }
    };

    public TemplateNativeAdView(@NonNull Context context) {
		super(context);
		setup(context);
	}

    public TemplateNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

    public TemplateNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setup(context);
	}

                private void setup(Context context) {
		// Posted, so the theme is applied later on the view's message queue rather than inside the
		// constructor; force dark is turned off on API 29 and above so only updateTheme recolors
		// the view.
		post(themeTask);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			setForceDarkAllowed(false);
		}
	}

                public boolean hasNightModeOverlay(){
		return nightModeOverlay != 0;
	}

                public void onPostLayout() {
	}

                public void onNightModeChanged(int nightMode, boolean visited) {

	}

    /**
	 * 获取夜间模式。
	 */
	public int getNightMode() {
		return nightMode;
	}

    public int getNightModeOverlay(){
		return this.nightModeOverlay;
	}

    /**
	 * 将自定义视图标记为已访问
	 */
	public void markVisited() {
		Logger2.debug("TemplateNativeAdView", "onVisited: ");
		// Only the first visit schedules a report, 500 ms later; setVisited(false) allows another.
		if (visited) {
			return;
		}
		visited = true;
		postDelayed(modeChangeTask, 500L);
	}

    public void notifyModeChanged() {
		final int nightMode = this.nightMode;
		final boolean isVisited = this.visitedEnabled && this.visited;
		Logger2.debug("TemplateNativeAdView", "performModeChanged: nightMode = " + nightMode + ", isVisited = " + isVisited);
		// 通知子view，进行夜间模式和已读模式设置。
		onNightModeChanged(nightMode, isVisited);
	}

                public final void applyNightMode(int nightMode, boolean force){
		Logger2.debug("TemplateNativeAdView", "setNightMode: " + nightMode + ",view=" + this);
		// An overlay of 2 turns setNightMode(1) into 2; force skips the unchanged-value check.
		if (hasNightModeOverlay()) {
			nightMode = nightModeOverlay;
		}
		if (this.nightMode == nightMode && !force) {
			return;
		}
		this.nightMode = nightMode;
		if (needsDelayedUpdate()) {
			post(modeChangeTask);
		} else {
			notifyModeChanged();
		}
	}

                public boolean isNightModeSupported() {
		return false;
	}

                public boolean needsDelayedUpdate() {
		return false;
	}

                public void updateTheme() {
		boolean theme = Providers.getInstance(getContext()).getDarkModeProvider().isNightMode();
		ViewThemeBinder.apply(this, theme);
	}

    @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		updateTheme();
	}

    @Override
	public void onFinishInflate() {
		super.onFinishInflate();
		updateTheme();
	}

    /**
	 * 设置夜间模式。
	 */
	public void setNightMode(int nightMode){
		applyNightMode(nightMode, false);
	}

	public void setNightModeOverlay(int nightModeOverlay){
		Logger2.info("TemplateNativeAdView", "setNightModeOverlay: " + nightModeOverlay);
		this.nightModeOverlay = nightModeOverlay;
		// Forced so subclasses are notified even when the value is unchanged; passing 0 removes
		// the overlay and sets the mode to 0.
		applyNightMode(nightModeOverlay, true);
	}


	/**
	 * 设置自定义视图的已访问状态
	 *
	 * @param visited 已访问
	 */
                public void setVisited(boolean visited) {
		Logger2.debug("TemplateNativeAdView", "setVisited: " + visited);
		if (this.visited == visited) {
			return;
		}
		this.visited = visited;
		if (needsDelayedUpdate()) {
			post(modeChangeTask);
		} else {
			notifyModeChanged();
		}
	}

	/**
	 * 设置是否展示自定义视图的已访问状态
	 *
	 * @param visitedEnabled 是否展示
	 */
	public void setVisitedEnabled(boolean visitedEnabled) {
		Logger2.debug("TemplateNativeAdView", "setVisitedEnabled: " + visitedEnabled);
		// Not reported until the next notifyModeChanged.
		this.visitedEnabled = visitedEnabled;
	}


}
