package com.cyberia.haokan.lehualock.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyberia.haokan.lehualock.common.adapter.StateProvider;

import java.util.LinkedList;

import syrotro.util.LogUtil2;

/**
 * A FrameLayout-based page whose lifecycle (resume, pause, destroy) is driven by its
 * BasePageContainer rather than by the Activity.
 */
public class BasePage extends FrameLayout {

    public boolean resumed;
    /** True from resume to pause: the page is on screen (the main page's timers re-arm only then). */
    public boolean pageVisible;
    public long resumeTimeMillis;
    public long visibleSeconds;

    public BasePageContainer container;

    public String pageName = getClass().getName();

    public boolean destroyed;

    public PromptLayout promptHelper;

    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean handlesBack() {
        return handleBackPress();
    }

    /**
     * Returns true when back was consumed, either by handlesBack() or by removing this page; false
     * means the caller should handle back itself.
     */
    public boolean popPage() {
        if (handlesBack()) {
            return true;
        }
        if (container != null) {
            BasePageContainer owner = container;
            LinkedList<BasePage> stack = container.getBasePageStack();
            // The last page in the stack is never popped, so a container always keeps its root
            // page.
            if (stack.size() == 1) {
                return false;
            } else {
                // Captured before removal, because once this page leaves the stack peekLast()
                // points at the page below it.
                boolean isTop = this == stack.peekLast();

                // Pause before destroy so that visibleSeconds is computed while resumeTimeMillis
                // is still set.
                pause();
                destroy();
                setVisibility(GONE);

                stack.remove(this);
                // destroy() has cleared container; the owning container is still the stack's.
                owner.removeView(this);

                // Only a page that was on top hands visibility and resume over to the new top;
                // popping a lower page leaves the current top untouched.
                if (isTop) {
                    BasePage newTop = stack.peekLast();
                    newTop.setVisibility(VISIBLE);
                    newTop.resume();//新的栈顶视图恢复显示
                }
                return true;
            }

        } else {
            return false;
        }
    }

    /**
     * 销毁了view上的视图
     */
    @CallSuper
    public void destroy() {
        // destroy() clears container, so after this getContainer() returns null and a second
        // popPage() returns false.
        resumed = false;
        destroyed = true;
        container = null;

        LogUtil2.info("BasePage", "onDestory pageName = " + pageName);
        //destory包含的其它视图.
        destroyChildPages(this);

        // disposables is set to null after dispose, which makes a repeated destroy() skip this
        // block.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    //销毁所有包含的视图.
    private final void destroyChildPages(ViewGroup contarner) {
        int count = contarner.getChildCount();
        if (count > 0) {
            for (int index = 0; index < count; index++) {

                View temp = contarner.getChildAt(index);
                // Pages already destroyed are skipped, so a child is never destroyed twice by this
                // walk.
                if (temp instanceof BasePage) {
                    if (!((BasePage) temp).isDestroyed()) {
                        ((BasePage) temp).destroy();
                    }

                } else if (temp instanceof ViewGroup) {
                    destroyChildPages((ViewGroup) temp);
                }
            }
        }
    }


    /**
     * 视图不可见了
     */
    @CallSuper
    public void pause() {
        // A page that was never resumed keeps its old visibleSeconds; for example, resuming at
        // 10000 ms and pausing at 13500 ms gives 3 seconds, truncated by the integer division.
        if (resumeTimeMillis > 0) {
            visibleSeconds = (System.currentTimeMillis() - resumeTimeMillis) / 1000;
            resumeTimeMillis = 0;
        }
        resumed = false;
        pageVisible = false;
        LogUtil2.info("BasePage", "onPause pageName = " + pageName);
    }

    /**
     * The page comes into view on its own (e.g. its tab is selected): resumes it, then onPageShow.
     */
    public void onResume() {
        resume();
        onPageShow();
    }

    /**
     * The page leaves view on its own: pauses it, then onPageHide.
     */
    public void onPause() {
        pause();
        onPageHide();
    }

    /**
     * The page's host screen starts or stops (lists pause their image loads while stopped).
     */
    public void onStart() {
    }

    public void onStop() {
    }

    /** The host screen comes back after it was stopped. */
    public void onRestart() {
    }

    public boolean isPageVisible() {
        return pageVisible;
    }

    /** True while the page shows its loading state (a request of its own is under way). */
    public boolean isRequesting() {
        return promptHelper != null && promptHelper.state == PromptState.LOADING;
    }

    /** The state views of a page inside the given view (a ViewGroup; otherwise inside the page). */
    public void bindStateView(Context context, View parent, PromptLayout.PromptCallback callback) {
        initPromptLayout(context, parent instanceof ViewGroup ? (ViewGroup) parent : this, callback);
    }

    public void initPageState(Context context, ViewGroup parent, PromptLayout.PromptCallback callback) {
        initPromptLayout(context, parent, callback);
    }

    public void showErrorView() {
        showNetErrorLayout();
    }

    public void showFailureView() {
        showDataErrorLayout();
    }

    /**
     * The page's host goes away: onPageRelease, then destroy.
     */
    public void onDestroy() {
        onPageRelease();
        destroy();
    }

    /**
     * The page's content has arrived: its loading and error prompts go away.
     */
    public void onContentLoaded() {
        if (promptHelper != null) {
            promptHelper.reset();
        }
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void onPageRelease() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * 视图显示
     */
    @CallSuper
    public void resume() {
        resumeTimeMillis = System.currentTimeMillis();
        resumed = true;
        pageVisible = true;
        LogUtil2.info("BasePage", "onResume pageName = " + pageName);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 显示服务器错误
     */
    public void showServerError() {
        if (promptHelper != null) {
            promptHelper.showServerError();
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoading() {
        if (promptHelper != null) {
            promptHelper.showLoading();
        }
    }

    /**
     * 显示网络错误
     */
    public void showNetError() {
        if (promptHelper != null) {
            promptHelper.showNetError();
        }
    }

    /**
     * 显示无内容
     */
    public void showEmpty() {
        if (promptHelper != null) {
            promptHelper.showEmpty();
        }
    }

    public void showError(Throwable e) {
        if (promptHelper != null) {
            promptHelper.showError(e);
        }
    }

    public BasePageContainer getContainer() {
        return container;
    }

    /**
     * Always returns null here; subclasses are expected to override it when they need an Activity.
     */
    public Activity getHostActivity() {
        return null;
    }

    public void setContainer(BasePageContainer container) {
        this.container = container;
    }

    /**
     * 传入自定义的提示管理类。
     */
    public void setPromptLayoutHelper(PromptLayout promptHelper) {
        this.promptHelper = promptHelper;
        this.promptLayoutHelper = promptHelper;
    }

    /**
     * 初始化状态管理类。
     */
    public void initPrompt(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        if (promptHelper == null) {
            promptHelper = new PromptLayout(context, container, callback);
        }
    }

    /**
     * The state views (loading, errors, empty) of this page, made once.
     */
    public void initStateView(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        initPrompt(context, container, callback);
    }

    /**
     * The content has arrived: the state views go away.
     */
    public void showContent() {
        resetPrompt();
    }

    public void showNetworkError() {
        showNetError();
    }

    /**
     * The host screen shows this page again (e.g. after a screen above it closed).
     */
    public void onPageVisible() {
        onResume();
    }

    /**
     * The host screen is covered or stopped.
     */
    public void onPageInvisible() {
        onPause();
    }

    /**
     * True when the page consumed a back press.
     */
    public boolean handleBackPressed() {
        return handlesBack();
    }

    public void resetPrompt() {
        if (promptHelper != null) {
            promptHelper.reset();
        }
    }

    /** The state views of a list page, set by initPromptLayout. */
    public PromptLayout promptLayout;
    private PromptLayout.PromptCallback promptCallback;
    private StateProvider stateProvider;

    /**
     * The state views of a list page; callback.hasData tells whether its list already has items.
     */
    public void initPromptLayout(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        promptCallback = callback;
        initPrompt(context, container, callback);
        promptLayout = promptHelper;
    }

    /**
     * The list adapter whose footer shows the load states once the list has items.
     */
    public void setAdapterToPromptLayout(StateProvider adapter) {
        stateProvider = adapter;
    }

    private StateProvider footerState() {
        if (promptCallback == null || !promptCallback.hasData()) {
            return null;
        }
        return stateProvider != null ? stateProvider : promptCallback.getStateProvider();
    }

    public void showLoadingLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            showLoading();
        } else {
            resetPrompt();
            footer.setLoading();
        }
    }

    public void showNoContentLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            showEmpty();
        } else {
            resetPrompt();
            footer.setNoMore();
        }
    }

    public void showNetErrorLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            showNetError();
        } else {
            resetPrompt();
            footer.setNetError();
        }
    }

    public void showDataErrorLayout() {
        StateProvider footer = footerState();
        if (footer == null) {
            showServerError();
        } else {
            resetPrompt();
            footer.setServerError();
        }
    }

    //====================== the page stack as the release pages use it ================

    /** The page's state views as setPromptLayoutHelper or initPage set them. */
    public PromptLayout promptLayoutHelper;

    /** True when the page consumed a back press of its own (e.g. closed a panel). */
    public boolean handleBackPress() {
        return false;
    }

    /**
     * Back reached this page (the container hands it to the top page): pops the page unless it is
     * the root; false tells the host to handle back itself.
     */
    public boolean onBackPressed() {
        return popPage();
    }

    /**
     * Pushes a page onto this page's container: the current top is paused and hidden, the new one
     * shown and resumed.
     */
    public void startPage(BasePage page) {
        BasePageContainer target = this instanceof BasePageContainer ? (BasePageContainer) this : container;
        if (target == null) {
            return;
        }
        BasePage top = target.getTopView();
        if (top != null) {
            top.pause();
            top.setVisibility(GONE);
        }
        page.setContainer(target);
        target.getBasePageStack().addLast(page);
        target.addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        page.resume();
        page.onPageShow();
    }

    public void showPage(BasePage page) {
        startPage(page);
    }

    public void openPage(BasePage page) {
        startPage(page);
    }

    public void addPage(BasePage page) {
        startPage(page);
    }

    /** Leaves this page (its own close or back button). */
    public boolean closePage() {
        return popPage();
    }

    public boolean goBack() {
        return popPage();
    }

    /** The page's state views inside the given parent, as initPrompt makes them. */
    public void initPage(Activity activity, ViewGroup stateParent, PromptLayout.PromptCallback callback) {
        initPrompt(activity, stateParent, callback);
        promptLayoutHelper = promptHelper;
    }

    /** The loading state ends; an error or empty state shown meanwhile stays. */
    public void hideLoading() {
        if (promptHelper != null && promptHelper.state == PromptState.LOADING) {
            promptHelper.reset();
        }
    }

    public void hideStateLayouts() {
        resetPrompt();
    }

    public void showNoContent() {
        showEmpty();
    }

    public void showEmptyLayout() {
        showEmpty();
    }

    public void showFailureLayout() {
        showServerError();
    }

    public void showErrorLayout() {
        showNetError();
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /** The host saves its state: the top page writes what it needs to come back. */
    public void saveState(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    //====================== constructor ==============================================

    public BasePage(@NonNull Context context) {
        this(context, null);
    }

    public BasePage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
