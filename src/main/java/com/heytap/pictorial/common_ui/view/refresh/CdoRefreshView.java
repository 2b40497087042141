/*
 * A pull-to-refresh header that turns PullRefreshCallback events into hint text changes and into
 * fade-in or fade-out of a loading view, a hint and a success hint. onRefreshStart, onPullRelease,
 * onPullEnd, onRefreshStop and onRefreshComplete return at once while refreshEnabled is false, and
 * onPulling acts only in that case. onPullEnd sets the refreshing flag, and onRefreshComplete and
 * reset clear it.
 */
package com.heytap.pictorial.common_ui.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.R;

import ui.pullrefresh.PullRefreshCallback;
import pullrefresh.ViewStyleHelper;

public class CdoRefreshView extends RelativeLayout implements PullRefreshCallback {

    /**
     * Both animations are loaded once from the application context. The same instance is started
     * on every view faded in the same call.
     */
    public Animation fadeInAnim = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.card_api_alpha_in);
    public Animation fadeOutAnim = AnimationUtils.loadAnimation(BaseApplication.getApplication(), R.anim.card_api_alpha_out);

    public ColorLoadingView loadingView;
    public TextView hintText;
    public TextView okHintText;
    public ImageView advancedImage;


    public boolean refreshEnabled;
    public boolean refreshing = false;

    public String pullText;
    public String releaseText;
    public String loadingText;

    public CdoRefreshView(Context context) {
        this(context, null);
    }

    public CdoRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CdoRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @Override
    public void onPulling(float pullY, float val) {
        // Runs only with refresh disabled: a pull shorter than 140 dp, converted to pixels by
        // RefreshDimens, hides the hint.
        if (!refreshEnabled && pullY < RefreshDimens.SIZE_140) {
            setViewsVisibility(View.INVISIBLE, hintText);
        }
    }

    @Override
    public void onRefreshComplete(boolean success) {
        if (!refreshEnabled) {
            PictorialLog.logDebug("CdoRefreshView", "mIsRefreshEnable");
            return;
        }
        // The flag makes completion count once: a second call finds it false and leaves the views
        // as they are. A failed refresh hides the loading view and the hint without showing the
        // success hint.
        if (refreshing) {
            PictorialLog.logDebug("CdoRefreshView", "mRefreshingFlag");
            if (success) {
                PictorialLog.logDebug("CdoRefreshView", "success");
                setViewsVisibility(View.VISIBLE, okHintText);
            }
            setViewsVisibility(View.INVISIBLE, loadingView, hintText);
            refreshing = false;
        }
    }

    @Override
    public void onRefreshStart() {
        if (!refreshEnabled) {
            return;
        }
        PictorialLog.logError("refresh_view", "releaseToRefresh");
        this.setVisibility(VISIBLE);
        // With isRefreshing as written here, the hint always gets releaseText.
        if (isRefreshing()) {
            hintText.setText(releaseText);
        } else {
            hintText.setText(getResources().getText(R.string.page_view_no_network));
        }
        setViewsVisibility(VISIBLE, loadingView, hintText);

    }

    @Override
    public void onPullRelease() {
        if (!refreshEnabled) {
            return;
        }
        PictorialLog.logError("refresh_view", "pullToRefresh");
        this.setVisibility(VISIBLE);
        if (this.isRefreshing()) {
            hintText.setText(pullText);
        } else {
            hintText.setText(getResources().getText(R.string.page_view_no_network));
        }
        setViewsVisibility(VISIBLE, hintText, loadingView);
    }

    @Override
    public void onPullEnd() {
        if (!refreshEnabled) {
            return;
        }
        PictorialLog.logError("refresh_view", "refreshing");
        // Enters the loading state. onRefreshComplete acts only after this has set the flag.
        hintText.setText(loadingText);
        setViewsVisibility(VISIBLE, loadingView, hintText);
        refreshing = true;
    }

    @Override
    public boolean isRefreshing() {
        return true;
    }

    @Override
    public void onRefreshStop() {
        if (!refreshEnabled) {
            return;
        }
        PictorialLog.logError("refresh_view", "refreshComplete");
        this.setVisibility(VISIBLE);
        setViewsVisibility(INVISIBLE, loadingView, hintText);
    }

    public void initViews() {
        // Inflates the header layout into this view, then caches its children and the three hint
        // strings so they are not read from resources on each callback.
        LayoutInflater.from(getContext()).inflate(R.layout.card_page_cdo_refrsh, this);
        ViewStyleHelper.applyStyle(this);
        loadingView = findViewById(R.id.loading_view);
        hintText = findViewById(R.id.tv_refresh_hint);
        okHintText = findViewById(R.id.tv_refresh_ok_hint);
        advancedImage = findViewById(R.id.iv_advanced);

        pullText = getResources().getText(R.string.pull_down_to_refresh_resources).toString();
        releaseText = getResources().getText(R.string.release_to_refresh_resources).toString();
        loadingText = getResources().getText(R.string.common_loading_new).toString();

    }

    public void setViewsVisibility(int visibility, View... param) {
        for (View view : param) {
            // Null views and views already at the target visibility are skipped, so repeated calls
            // do not restart fades. VISIBLE fades in. INVISIBLE and GONE take effect at once and
            // then run the fade-out.
            if (view != null && view.getVisibility() != visibility) {
                if (visibility == View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    view.clearAnimation();
                    view.startAnimation(fadeInAnim);
                } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
                    view.setVisibility(visibility);
                    view.clearAnimation();
                    view.startAnimation(fadeOutAnim);
                }
            }
        }
    }

    @Override
    public void reset() {
        // reset ignores refreshEnabled. It always clears the flag, hides the loading view and
        // hint, removes the success hint from layout and restores the pull text.
        refreshing = false;
        this.setVisibility(VISIBLE);
        PictorialLog.logError("refresh_view", "reset");
        setViewsVisibility(INVISIBLE, loadingView, hintText);
        setViewsVisibility(GONE, okHintText);
        hintText.setText(pullText);
    }

    @Override
    public void setRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }

}
