/*
 * Serves as the prompt controller's callback for a SearchContentPage and reads that page's adapter
 * and list; after a network error, server error or empty state it pauses the prompt and reloads
 * the first page 500 ms later.
 */
package com.heytap.pictorial.cyvirix.search.ui;

import app.search.ui.PromptController;
import baseadapter.BaseStreamAdapter;

import com.heytap.pictorial.cyvirix.search.utils.PromptState;

public class PromptListener implements PromptController.Callback {

    private final SearchContentPage page;

    public PromptListener(SearchContentPage page) {
        this.page = page;
    }

    @Override
    public boolean hasContent() {
        // Stays false until the page's init has created the adapter, even if items are already in
        // the list.
        return page.adapter != null && page.dataList.size() > 0;
    }

    @Override
    public BaseStreamAdapter getAdapter() {
        return page.adapter;
    }

    @Override
    public void onPromptStateChanged(PromptState state) {
        page.pausePrompt();
        if (state == PromptState.ERROR_NET || state == PromptState.ERROR_SERVER || state == PromptState.EMPTY_CONTENT) {
            page.postDelayed(() -> page.loadSearchContent(true), 500);
        }
    }
}
