/*
 * Gives a class that is not a BasePage the same prompt calls. initPrompt must run before the show
 * methods, which do nothing while promptHelper is null.
 */
package com.cyberia.haokan.lehualock.common.base;

import android.content.Context;
import android.view.ViewGroup;

public class PromptLayoutHolder {

    public PromptLayout promptHelper;

    public void resetPrompt() {
        if (promptHelper != null) {
            promptHelper.reset();
        }
    }

    public PromptLayout getPromptHelper() {
        return promptHelper;
    }

    /**
     * 初始化状态管理类。
     */
    public void initPrompt(Context context, ViewGroup container, PromptLayout.PromptCallback callback) {
        // Unlike BasePage.initPrompt, this always builds a new PromptLayout, so a second call adds
        // five more views to the container and the earlier ones stay.
        promptHelper = new PromptLayout(context, container, callback);
    }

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
}
