/*
 * Connects the prompt layout over the user search list to UserSearchResultFragment. It reports
 * footer mode once an adapter and at least one result exist, and hands over that adapter as the
 * footer host. On retry it resumes the helper and then searches again.
 */
package com.cyberia.haokan.lehualock.business.finduser.fragment;

import com.cyberia.haokan.lehualock.App;
import com.cyberia.haokan.lehualock.common.base.PromptLayout;
import com.cyberia.haokan.lehualock.common.base.PromptState;

import app.footer.FooterAdapter;

/**
 * 提示页重试事件
 */
public class PromptRetryListener implements PromptLayout.PromptCallback {

    private final UserSearchResultFragment fragment;

    public PromptRetryListener(UserSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isFootMode() {
        return UserSearchResultFragment.getAdapter(fragment) != null && UserSearchResultFragment.getUsers(fragment) != null && UserSearchResultFragment.getUsers(fragment).size() > 0;
    }

    @Override
    public FooterAdapter getHost() {
        return UserSearchResultFragment.getAdapter(fragment);
    }

    @Override
    public void onRetry(PromptState state) {
        fragment.resumeHelper();
        // Posted on the app's main handler 500 ms later, this reruns the current box text as a
        // first-page search (isClear true).
        App.sMainHanlder.postDelayed(() -> fragment.searchUsers(fragment.getSearchText(), true), 500);
    }
}
