/*
 * Keeps five prompt views (loading, network error, server error, empty, empty search) inside a
 * page's container, shows the one that matches the current PromptState and hides the rest. The
 * show methods pick a full-page state or, when the callback reports isFootMode, a FOOT_ state.
 * setState records the state and notifies the callback; for FOOT_ states it hides every view and
 * hands the change to the callback's foot methods, which by default forward it to the
 * FooterAdapter from getHost. Taps on the retry buttons and the empty views come back through
 * onClick as callback.onRetry with the current state.
 */
package com.cyberia.haokan.lehualock.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.cyberia.haokan.R;

import java.net.SocketTimeoutException;

import app.footer.FooterAdapter;
import com.cyberia.haokan.lehualock.common.adapter.StateProvider;
import app.support.ClickThrottle;
import darkmode.DarkModeChecker;

/**
 * 管理重试相关界面显示。
 */
public class PromptLayout implements View.OnClickListener {

    /**
     * The five prompt views: the constructor inflates and adds them, setStateView may swap one,
     * and setState skips any that is null.
     */
    public View loadingView;
    public View netErrorView;
    public View emptyView;
    public View emptySearchView;
    public View serverErrorView;
    /**
     * The parent the constructor added the five views to; final, so the views never move to
     * another parent through this class.
     */
    public final ViewGroup container;
    /**
     * Starts as NONE, matching the constructor leaving all five views GONE; within this class only
     * setState and the timeout branch of showError write it.
     */
    public PromptState state = PromptState.NONE;
    /**
     * May be null; every use is guarded, and a null callback means no foot mode, no notifications
     * and no retries.
     */
    public PromptCallback callback;

    /**
     * Back to NONE: all five views are hidden and the callback is told through onStateChanged, so
     * the content under them shows again.
     */
    public void reset() {
        setState(PromptState.NONE);
    }

    /**
     * Returns null for NONE and for every FOOT_ state, since those have no view of their own here.
     */
    public View getStateView(PromptState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR_NET:
                return netErrorView;
            case ERROR_SERVER:
                return serverErrorView;
            case EMPTY_CONTENT:
                return emptyView;
            case EMPTY_SEARCH_CONTENT:
                return emptySearchView;
        }
        return null;
    }

    /**
     * A page's own view for a state (e.g. its loading spinner) in place of the inflated one.
     */
    public void setStateView(PromptState state, View view) {
        // Only swaps the field: the new view is not added to the container, and the old one stays
        // there with its current visibility. From the next setState on, the new view is the one
        // shown or hidden. NONE and the FOOT_ states are ignored.
        switch (state) {
            case LOADING:
                loadingView = view;
                break;
            case ERROR_NET:
                netErrorView = view;
                break;
            case ERROR_SERVER:
                serverErrorView = view;
                break;
            case EMPTY_CONTENT:
                emptyView = view;
                break;
            case EMPTY_SEARCH_CONTENT:
                emptySearchView = view;
                break;
        }
    }

    /**
     * 无内容视图
     */
    public View getEmptyView() {
        return emptyView;
    }

    /**
     * 无搜索内容视图
     */
    public View getEmptySearchView() {
        return emptySearchView;
    }

    /**
     * Same view as getEmptyView.
     */
    public View getNoContentView() {
        return emptyView;
    }

    /**
     * The empty view's height, e.g. the screen below a list page's top.
     */
    public void setNoContentHeight(int height) {
        // Needs a non-null emptyView. When it has no LayoutParams yet, new FrameLayout params with
        // MATCH_PARENT width are made; the height is set either way, so 600 gives a view 600 px
        // tall.
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        params.height = height;
        emptyView.setLayoutParams(params);
    }

    public View getNetErrorView() {
        return netErrorView;
    }

    public boolean isErrorState() {
        // Counts both the full-page and the footer error states; loading, empty and NONE are not
        // errors.
        return state == PromptState.ERROR_NET
                || state == PromptState.ERROR_SERVER
                || state == PromptState.FOOT_ERROR_NET
                || state == PromptState.FOOT_ERROR_SERVER;
    }

    /**
     * Each of the five views gets its own copy of the LayoutParams, so a later change to one view's
     * params affects only that view.
     */
    /** The state views start px below the top of their container (as setTopMargin). */
    public void setTopPadding(int px) {
        setTopMargin(px);
    }

    /** The state shown now (NONE while the content shows). */
    public PromptState getCurrentState() {
        return state;
    }

    public void setTopMargin(int px) {
        // The params of netErrorView are the template: the top margin is written into them in
        // place, and the other four views get copies. The cast needs FrameLayout.LayoutParams, as
        // inflating into a FrameLayout container gives. The copies also carry netErrorView's width
        // and height, so a height set earlier with setNoContentHeight is replaced. With px 120,
        // every prompt view sits 120 px below the container's top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) netErrorView.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        params.topMargin = px;
        if (loadingView != null) {
            loadingView.setLayoutParams(new FrameLayout.LayoutParams(params));
        }
        if (serverErrorView != null) {
            serverErrorView.setLayoutParams(new FrameLayout.LayoutParams(params));
        }
        if (emptyView != null) {
            emptyView.setLayoutParams(new FrameLayout.LayoutParams(params));
        }
        if (emptySearchView != null) {
            emptySearchView.setLayoutParams(new FrameLayout.LayoutParams(params));
        }
        if (netErrorView != null) {
            netErrorView.setLayoutParams(params);
        }
    }

    public void showServerError() {
        // Foot mode turns the full-page state into its footer counterpart; showLoading,
        // showNetError, showEmpty and showEmptySearch make the same split.
        if (callback != null && callback.isFootMode()) {
            setState(PromptState.FOOT_ERROR_SERVER);
        } else {
            setState(PromptState.ERROR_SERVER);
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        if (callback != null && callback.isFootMode()) {
            setState(PromptState.FOOT_LOADING);
        } else {
            setState(PromptState.LOADING);
        }
    }

    /**
     * Hides the loading prompt once a request has answered.
     */
    public void dismissLoading() {
        // Same as reset: it also clears an error or empty state, not only loading.
        reset();
    }

    /**
     * 显示网络错误
     */
    public void showNetError() {
        if (callback != null && callback.isFootMode()) {
            setState(PromptState.FOOT_ERROR_NET);
        } else {
            setState(PromptState.ERROR_NET);
        }
    }


    /**
     * 显示无内容
     */
    public void showEmpty() {

        if (callback != null && callback.isFootMode()) {
            setState(PromptState.FOOT_NOMORE);
        } else {
            setState(PromptState.EMPTY_CONTENT);
        }
    }

    /**
     * 显示无搜索内容
     */
    public void showEmptySearch() {
        // Shares FOOT_NOMORE with showEmpty, so in foot mode an empty search and an empty list
        // look the same to the footer.
        if (callback != null && callback.isFootMode()) {
            setState(PromptState.FOOT_NOMORE);
        } else {
            setState(PromptState.EMPTY_SEARCH_CONTENT);
        }
    }

    public void setState(PromptState s) {
        // The state is stored first, so callbacks already see the new value. For the six full-page
        // states (NONE included), the callback's onStateChanged runs before the views change and
        // again after. The four FOOT_ states call it once before, then call the matching foot
        // method. For example, showLoading outside foot mode stores LOADING, calls onStateChanged,
        // makes loadingView VISIBLE and the others GONE, then calls onStateChanged again.
        state = s;
        if (callback != null) {
            callback.onStateChanged();
        }
        switch (s) {
            case LOADING:
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }

                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            case ERROR_NET:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.VISIBLE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            case ERROR_SERVER:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.VISIBLE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }

                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            case EMPTY_CONTENT:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }

                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            case EMPTY_SEARCH_CONTENT:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.VISIBLE);
                }
                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            case NONE:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onStateChanged();
                }
                break;
            // Footer states hide all five page views, so nothing covers the content while the
            // footer shows the state.
            case FOOT_LOADING:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }

                if (callback != null) {
                    callback.onFootLoading();
                }
                break;
            case FOOT_ERROR_NET:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onFootNetError();
                }
                break;
            case FOOT_ERROR_SERVER:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onFootServerError();
                }
                break;
            case FOOT_NOMORE:
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (netErrorView != null) {
                    netErrorView.setVisibility(View.GONE);
                }
                if (serverErrorView != null) {
                    serverErrorView.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                if (emptySearchView != null) {
                    emptySearchView.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.onFootNoMore();
                }
                break;
        }

    }

    /**
     * In foot mode onError runs once, and a SocketTimeoutException records FOOT_ERROR_NET.
     * Every other error moves to FOOT_ERROR_SERVER, while outside foot mode all errors show
     * ERROR_SERVER.
     */
    public void showError(Throwable throwable) {
        if (callback != null && callback.isFootMode()) {
            callback.onError(throwable);
            if (throwable != null && throwable instanceof SocketTimeoutException) {//超时.
                // Only the field changes here: no view is touched and no foot method runs, so the
                // footer keeps whatever callback.onError did with the exception.
                state = PromptState.FOOT_ERROR_NET;
            } else {
                setState(PromptState.FOOT_ERROR_SERVER);
            }

        } else {
            setState(PromptState.ERROR_SERVER);
        }
    }

    /**
     * 设置网络错误图标的大小
     */
    public void setErrorImageSize(int w, int h) {
        // Resizes only the network error image; the server error view has an image with the same
        // id, and it stays as it is. Passing 200 and 150 makes the image 200 px wide and 150 px
        // tall.
        View errorImageView = netErrorView.findViewById(R.id.error_image_view);
        setViewSize(errorImageView, w, h);
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickThrottle.isFastClick flags is dropped before any state check.
        if (ClickThrottle.isFastClick(v)) {
            return;
        }
        // NONE and LOADING never retry; for any error, empty or FOOT_ state the callback gets the
        // state the layout is in now.
        if (callback != null && state != PromptState.NONE && state != PromptState.LOADING) {
            callback.onRetry(state);
        }
    }

    public void setViewSize(View view, int width, int height) {
        // The view must already have LayoutParams; they are edited in place and set again, so the
        // new size is laid out.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * 状态拦截器。
     */
    public interface PromptCallback {

        /** Whether the state views take the touches meant for the content under them. */
        default boolean isInterceptEnabled() {
            // Falls through to shouldIntercept, so a page may override either name; with neither
            // overridden the answer is false.
            return shouldIntercept();
        }

        /** The name the main and list pages give isInterceptEnabled. */
        default boolean shouldIntercept() {
            return false;
        }

        /**
         * setState calls this on every change, so by default the footer is reset each time, before
         * a foot method sets its new state.
         */
        default void onStateChanged() {
            if (getHost() != null) {
                getHost().reset();
            }
        }

        /**
         * False by default, so every show call then takes the full-page states.
         */
        default boolean isFootMode() {
            return false;
        }

        /**
         * A tap on an error or empty view: by default reported as the state it leaves.
         */
        default void onRetry(PromptState promptState) {
            // Default chain: onRetry, then onPromptClick, then onStateChanged(state), which does
            // nothing, so a page overriding none of them gets no retry.
            onPromptClick(promptState);
        }

        /** The name the wallpaper page gives onRetry. */
        default void onPromptClick(PromptState promptState) {
            onStateChanged(promptState);
        }

        default void onStateChanged(PromptState state) {
        }

        /**
         * Runs only from showError in foot mode, before the state is chosen; by default it hands
         * the exception to the footer's setTimeout.
         */
        default void onError(Throwable throwable) {
            if (getHost() != null) {
                getHost().setTimeout(throwable);
            }
        }

        /**
         * Each FOOT_ state has one of these four methods; by default each forwards to the matching
         * FooterAdapter setter.
         */
        default void onFootNetError() {
            if (getHost() != null) {
                getHost().setNetError();
            }
        }

        default void onFootServerError() {
            if (getHost() != null) {
                getHost().setServerError();
            }
        }

        default void onFootLoading() {
            if (getHost() != null) {
                getHost().setLoading();
            }
        }

        default void onFootNoMore() {
            if (getHost() != null) {
                getHost().setNoMore();
            }
        }

        default FooterAdapter getHost() {
            // Null by default, which turns each footer default above into a no-op.
            return null;
        }

        /**
         * True when the list already shows items: the page's load states then go to the list's
         * footer (getStateProvider) instead of covering the page.
         */
        default boolean hasData() {
            // BasePage.footerState reads this to choose between the footer and the full page; with
            // neither hasData nor hasContent overridden, the answer is false and the full-page
            // views are used.
            return hasContent();
        }

        /** The name the wallpaper and empty-follow pages give hasData. */
        default boolean hasContent() {
            return false;
        }

        default StateProvider getStateProvider() {
            // BasePage falls back to this only when the page gave no adapter through
            // setAdapterToPromptLayout.
            return null;
        }
    }

    public PromptLayout(Context context, ViewGroup container, PromptCallback callback) {

        // Inflated with attachToRoot false, so each view gets LayoutParams generated by the
        // container without being attached; the addView calls below attach them, which needs a
        // non-null container.
        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_loading, container, false);
        netErrorView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_neterror, container, false);
        serverErrorView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_dataerror, container, false);
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_nocontent, container, false);
        emptySearchView = LayoutInflater.from(context).inflate(R.layout.layout_prompt_search_nocontent, container, false);

        // All five start GONE, matching the initial NONE state, so nothing covers the content
        // before a show call.
        loadingView.setVisibility(View.GONE);
        netErrorView.setVisibility(View.GONE);
        serverErrorView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptySearchView.setVisibility(View.GONE);
        this.container = container;
        // Added after the container's existing children and in this order, so they draw above the
        // content, with the search empty view on top of the other four.
        container.addView(loadingView);
        container.addView(netErrorView);
        container.addView(serverErrorView);
        container.addView(emptyView);
        container.addView(emptySearchView);

        // Only the retry buttons of the two error views and the whole of both empty views take
        // taps; the loading view takes none.
        netErrorView.findViewById(R.id.net_error_try_again).setOnClickListener(this);
        serverErrorView.findViewById(R.id.server_error_try_again).setOnClickListener(this);
        emptyView.setOnClickListener(this);
        emptySearchView.setOnClickListener(this);

        boolean darkMode = DarkModeChecker.isDarkMode(context);

        // The network error image is a Lottie animation started here, before the view is ever
        // shown; the two empty views do the same below.
        LottieAnimationView errorKankan = netErrorView.findViewById(R.id.error_image_view);
        errorKankan.setAnimation(R.raw.no_network_scence);
        errorKankan.playAnimation();

        ImageView errorImageView = serverErrorView.findViewById(R.id.error_image_view);
        // Dark mode dims the server error image to alpha 102 of 255; otherwise it is fully opaque.
        errorImageView.setImageAlpha(darkMode ? 102 : 255);
        LottieAnimationView imageView = emptyView.findViewById(R.id.no_content_image_view);
        imageView.setAnimation(R.raw.no_content_layout);
        imageView.playAnimation();

        LottieAnimationView searchImageView = emptySearchView.findViewById(R.id.no_content_image_view);
        searchImageView.setAnimation(R.raw.no_search_content_layout);
        searchImageView.playAnimation();

        // Assigned last, so no callback method can run during construction.
        this.callback = callback;
    }

}
