/*
 * FrameLayout base for search pages that tracks visibility and on-screen time through onResume and
 * onPause calls. onDestroy marks the page destroyed, disposes its Rx subscriptions and walks its
 * view tree to destroy nested pages. An optional PromptView shows loading, empty, content or error
 * states, and every prompt call does nothing while it is absent. A link to a
 * BaseSearchPageContainer lets a page find the page below it in that container's stack.
 */
package com.heytap.pictorial.slidepicture.search.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.slidepicture.search.ui.SearchActivity;

import prompt.PromptView;

import io.reactivex.disposables.CompositeDisposable;

public class BaseSearchPage extends FrameLayout {
    /**
     * Runtime class name, so each subclass logs under its own name.
     */
    public String pageName = getClass().getName();
    public PromptView promptLayoutHelper;
    /**
     * True from onResume until onPause or onDestroy.
     */
    public boolean visible;
    public BaseSearchPageContainer container;
    /**
     * Set by onDestroy; destroyChildPages checks it so that no page is destroyed twice.
     */
    public boolean destroyed;
    /**
     * Disposed and set to null in onDestroy, so it must not be used after destroy.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    //页面可见的时长:单位s
    public long visibleDuration;
    /**
     * Wall-clock millis of the last onResume; zero before the first resume, which makes onPause
     * skip the duration update.
     */
    public long resumeTime;

    public void resetPrompt(){
        if (promptLayoutHelper != null) {
            promptLayoutHelper.reset();
        }
    }

    public Activity getHostActivity() {
        return null;
    }

    @CallSuper
    public void onDestroy() {
        visible = false;
        destroyed = true;
        container = null;
        Logger2.log("BasePage", "onDestory pageName = " + pageName);
        // Passing this destroys every BaseSearchPage anywhere under this view, not only direct
        // children.
        destroyChildPages(this);
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * Depth-first walk that stops at each BaseSearchPage, because that page's own onDestroy goes
     * on to walk its subtree; plain ViewGroups are searched so pages nested in layouts are found
     * too.
     */
    public final void destroyChildPages(ViewGroup parent) {
        final int childCount = parent.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                final View childAt = parent.getChildAt(i);
                if (childAt instanceof BaseSearchPage) {
                    final BaseSearchPage bpv = (BaseSearchPage) childAt;
                    if (!bpv.isDestroyed()) {
                        bpv.onDestroy();
                    }
                } else if (childAt instanceof ViewGroup) {
                    destroyChildPages((ViewGroup) childAt);
                }
            }
        }
    }

    /**
     * Page below this one in the container's stack; null when there is no container or this page
     * is the root.
     */
    public BaseSearchPage getPreView() {
        if (container != null) {
            return container.getPreviousPage(this);
        }
        return null;
    }

    @CallSuper
    public void onRestart() {
        Logger2.log("BasePage", "onRestart pageName = " + pageName);
    }

    @CallSuper
    public void onPause() {
        if(resumeTime > 0) {
            // Overwrites rather than adds up: resume at 10000 ms and pause at 12500 ms gives 2,
            // since integer division drops the remainder.
            visibleDuration = (System.currentTimeMillis() - resumeTime) / 1000;
        }
        visible = false;
        Logger2.log("BasePage", "onPause pageName = " + pageName);
    }

    @CallSuper
    public void onResume() {
        resumeTime = System.currentTimeMillis();
        visible = true;
        Logger2.log("BasePage", "onResume pageName = " + pageName);
    }

    @CallSuper
    public void onStop() {
        Logger2.log("BasePage", "onStop pageName = " + pageName);
    }

    public BaseSearchPage(@NonNull Context context) {
        this(context, null);
    }

    public BaseSearchPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearchPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Creates the helper only once, so later calls with another root or callback are ignored; it
     * is attached only if prompts are enabled at creation time.
     */
    public void initPromptLayout(Context context, ViewGroup root, PromptView.PromptCallback callback) {
        if (promptLayoutHelper == null) {
            promptLayoutHelper  = new PromptView(context, root, callback);
            if(SearchActivity.Companion.isPromptEnabled()){
                promptLayoutHelper.attach();
            }
        }
    }

    /**
     * Like the other show methods, a no-op until initPromptLayout or setPromptLayoutHelper has
     * supplied a helper.
     */
    public void showPromptLoading() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.showLoading();
        }
    }

    public void showPromptEmpty() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.showEmpty();
        }
    }

    public void showPromptContent() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.showContent();
        }
    }

    public void showPromptError(Throwable t) {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.showError(t);
        }
    }

    public BaseSearchPageContainer getContainer() {
        return container;
    }

    public void setContainer(BaseSearchPageContainer container) {
        this.container = container;
    }

    public void setPromptLayoutHelper(PromptView promptLayoutHelper) {
        this.promptLayoutHelper = promptLayoutHelper;
    }
}
