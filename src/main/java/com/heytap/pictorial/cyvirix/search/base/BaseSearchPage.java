/*
 * Provides the base view for search pages: a FrameLayout with its own lifecycle callbacks, an
 * optional prompt controller and an RxJava CompositeDisposable for subscriptions. A
 * BaseSearchPageContainer sets itself as the page's container, so getPreView can ask it for the
 * page below this one in its stack. onResume stamps resumeTime and onPause turns the elapsed time
 * into whole seconds. onDestroy marks the page destroyed, detaches it from its container, walks
 * its view tree to destroy nested pages and disposes the subscriptions. The prompt methods reach
 * PromptController only after initPromptLayout or setPromptLayoutHelper has supplied one.
 */
package com.heytap.pictorial.cyvirix.search.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity;

import io.reactivex.disposables.CompositeDisposable;

import app.search.ui.PromptController;

public class BaseSearchPage extends FrameLayout {

    public BaseSearchPageContainer container;
    public String pageName;

    /**
     * Null until initPromptLayout or setPromptLayoutHelper runs; every prompt method below checks
     * for null, so calls made before that do nothing.
     */
    public PromptController promptLayoutHelper;

    /**
     * Created in the constructor, then disposed and set to null in onDestroy, so code that adds
     * subscriptions after destruction must check for null.
     */
    public CompositeDisposable compositeDisposable;

    public boolean destroyed;

    /**
     * Wall-clock milliseconds of the last onResume; it stays zero until the first resume, which
     * keeps onPause from computing a duration.
     */
    public long resumeTime;

    /**
     * Whole seconds between the last onResume and onPause, truncated by integer division: 2999 ms
     * gives 2.
     */
    public long stayedSeconds;
    public boolean resumed;

    public BaseSearchPage(@NonNull Context context) {
        this(context, null);
    }

    public BaseSearchPage(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearchPage(@NonNull Context context,
                          @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults to the runtime class's fully qualified name, so each subclass logs under its
        // own name.
        pageName = getClass().getName();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 初始化提示布局
     */
    public void initPromptLayout(Context context, ViewGroup container,
                                 PromptController.PromptListener promptListener) {
        // Only the first call creates a controller; later calls keep it and ignore their
        // arguments.
        if (promptLayoutHelper == null) {
            promptLayoutHelper = new PromptController(context, container,
                    promptListener);
            // The extra feature is enabled only if the search screen reports the white theme at
            // the moment the controller is created.
            if (SearchActivity.Companion.isWhiteTheme()) {
                promptLayoutHelper.enableFeature();
            }
        }
    }

    /**
     * 显示错误提示
     */
    public void showPromptError(Throwable e) {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.showError(e);
        }
    }

    public void releasePrompt() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.release();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 设置容器
     *
     * @param container 当前Pager所属的Container
     */
    public void setContainer(BaseSearchPageContainer container) {
        this.container = container;
    }

    public BaseSearchPageContainer getContainer() {
        return container;
    }

    public void setPromptLayoutHelper(PromptController promptLayoutHelper) {
        this.promptLayoutHelper = promptLayoutHelper;
    }

    public Activity getHostActivity() {
        return null;
    }

    public BaseSearchPage getPreView() {
        if (container == null) {
            return null;
        } else {
            // Null when this page is the root of the stack or is not in the stack at all.
            return container.findPreviousPage(this);
        }
    }

    @CallSuper
    public void onPause() {
        // If onResume never ran, the update is skipped and stayedSeconds keeps its previous value.
        if (resumeTime > 0) {
            stayedSeconds = (System.currentTimeMillis() - resumeTime) / 1000;
        }
        resumed = false;
        PictorialLog.d("BasePage", "onPause pageName = " + pageName);
    }

    @CallSuper
    public void onRestart() {
        PictorialLog.d("BasePage", "onRestart pageName = " + pageName);
    }

    @CallSuper
    public void onResume() {
        resumeTime = System.currentTimeMillis();
        resumed = true;
        PictorialLog.d("BasePage", "onResume pageName = " + pageName);
    }

    @CallSuper
    public void onStop() {
        PictorialLog.d("BasePage", "onStop pageName = " + pageName);
    }

    @CallSuper
    public void onDestroy() {
        resumed = false;
        destroyed = true;
        // Once the container is cleared, getPreView returns null for this page.
        container = null;
        PictorialLog.d("BasePage", "onDestory pageName = " + pageName);
        // Nested pages release their own subscriptions here; pages that are already destroyed are
        // skipped.
        destroyChildPages(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }

    /**
     * Searches the view tree below start depth-first. It stops descending at each BaseSearchPage
     * it meets, because that page's own onDestroy handles its subtree. Plain ViewGroups are
     * searched recursively and other views are ignored.
     */
    public final void destroyChildPages(ViewGroup start) {
        int childCount = start.getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View child = start.getChildAt(i);
            if (child instanceof BaseSearchPage) {
                // The isDestroyed check keeps a page from being destroyed twice, for example when
                // its container has already destroyed it.
                if (!((BaseSearchPage) child).isDestroyed()) {
                    ((BaseSearchPage) child).onDestroy();
                }
            } else if (child instanceof ViewGroup) {
                destroyChildPages((ViewGroup) child);
            }
        }
    }

    /**
     * prompt view pause
     */
    public void pausePrompt() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.pause();
        }
    }

    /**
     * prompt view restart
     */
    public void restartPrompt() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.restart();
        }
    }

    /**
     * prompt view resume
     */
    public void resumePrompt() {
        if (promptLayoutHelper != null) {
            promptLayoutHelper.resume();
        }
    }
}
