/*
 * Base for the find-user fragments: it inflates the subclass's layout, preferring a view already
 * inflated by the hosting BaseActivity, calls the subclass hooks in a fixed order and loads data
 * once, lazily. initView runs in onCreateView after rootView is set, and initListeners runs in
 * onActivityCreated. initData runs exactly once, either there when the fragment is already marked
 * visible or later in setUserVisibleHint when it becomes visible after its view exists; later
 * visibility calls go to onUserVisible. dataLoaded holds that once-only state. A PromptLayout
 * helper created by initHelper is switched between its states by null-checked wrappers.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import eventbus.EventBusManager;
import com.heytap.pictorial.common_ui.BaseActivity;
import com.heytap.pictorial.common_ui.BaseFragment2;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;

public abstract class BaseFindUserFragment extends BaseFragment2 {

    public PromptLayout helper;
    public abstract int getLayoutResId();
    public abstract void initView();
    public abstract void initListeners();
    public abstract void initData();

    public Activity activity;
    public View rootView;
    public String simpleName;
    /**
     * Set the first time initData runs and never cleared here, so a new view for the same instance
     * does not load again.
     */
    public boolean dataLoaded = false;

    static {
        //在代码中设置AppCompatDelegate
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Each wrapper does nothing until initHelper has run. This one shows loading, and the ones
     * below show network error, empty, empty search, reset and server error.
     */
    public void resumeHelper() {
        if (null != helper) {
            helper.showLoading();
        }
    }

    public void pauseHelper() {
        if (null != helper) {
            helper.showNetError();
        }
    }

    public void stopHelper() {
        if (null != helper) {
            helper.showEmpty();
        }
    }

    public void destroyHelper() {
        if (null != helper) {
            helper.showEmptySearch();
        }
    }

    public void recycleHelper() {
        if (null != helper) {
            helper.reset();
        }
    }

    /**
     * Returns the helper's error state, and false when no helper exists.
     */
    public boolean isHelperLoading() {
        if (null == helper) {
            return false;
        }
        return helper.isErrorState();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListeners();
        // Covers a fragment that is already visible when its activity is created, such as the
        // first pager page; hidden pages wait for setUserVisibleHint.
        if (getUserVisibleHint() && !dataLoaded) {
            initData();
            dataLoaded = true;
        }
    }

    public void initHelper(Context context, ViewGroup vg, PromptLayout.PromptCallback promptCallback) {
        helper = new PromptLayout(context, vg, promptCallback);
    }

    public void startHelper() {
        if (null != helper) {
            helper.showServerError();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity or this cast throws; the reference is dropped again in
        // onDetach.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        simpleName = getClass().getSimpleName();
    }

    public boolean needsEventBus() {
        return false;
    }

    /**
     * 指定消费sticky event bus事件
     */
    public boolean needsStickyEventBus() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseActivity baseActivity = null;
        // Pre-inflated views are only requested from a BaseActivity host; any other host always
        // inflates.
        if (requireActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) requireActivity();
        }
        //优先获取预加载的View
        if (baseActivity != null) {
            // A pre-inflated view is used as is, without being inflated against this container.
            View preLoadView = baseActivity.obtainPreInflatedView(getLayoutResId());
            //PreInflatedView没获取到，重新inflate
            if (preLoadView == null) {
                rootView = inflater.inflate(getLayoutResId(), container, false);
            } else {
                rootView = preLoadView;
            }

        } else {
            rootView = inflater.inflate(getLayoutResId(), container, false);
        }
        // Runs after rootView is assigned, so subclasses can look up their views from it.
        initView();
        // Registers once, for either normal or sticky events; the isRegistered check stops a
        // second registration when the view is created again.
        if (needsEventBus() || needsStickyEventBus()) {
            if (!EventBusManager.getInstance().isRegistered(this)) {
                EventBusManager.getInstance().register(this);
            }
        }

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != activity) {
            activity = null;
        }
        // Unregisters only when needsEventBus returns true.
        if (needsEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        Log.d( "fragment" + getClass().getSimpleName(), "isVisibleToUser:" + isVisibleToUser);
        // Needs rootView because the hint can arrive before onCreateView; in that case
        // onActivityCreated does the first load instead.
        if (isVisibleToUser && null != rootView) {
            if (!dataLoaded) {
                initData();
                dataLoaded = true;
            }else {
                onUserVisible();
            }
        }
    }
    public void onUserVisible() {

    }
}
