/*
 * Search page that holds a stack of pages, with the root at the head and the top page at the tail.
 * After inflation the first child that is a page becomes the root unless setRootPage already ran.
 * Pages call getPreviousPage through their container link to find the page below them. onDestroy
 * destroys every stacked page and empties the stack in place of the base teardown.
 */
package com.heytap.pictorial.slidepicture.search.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

public class BaseSearchPageContainer extends BaseSearchPage {
    public LinkedList<BaseSearchPage> pageStack = new LinkedList<>();

    public BaseSearchPageContainer(@NonNull Context context) {
        super(context);
    }

    public BaseSearchPageContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSearchPageContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinkedList<BaseSearchPage> getBasePageStack() {
        return pageStack;
    }

    /**
     * indexOf compares with equals; the root (index 0) and absent pages (-1) both give null. With
     * stack [A, B, C], asking for B returns A.
     */
    public BaseSearchPage getPreviousPage(BaseSearchPage page) {
        final int index = pageStack.indexOf(page);
        if (index > 0) {
            return pageStack.get(index - 1);
        } else {
            return null;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onDestroy() {
        for (BaseSearchPage p : pageStack) {
            if (p != null) {
                p.onDestroy();
            }
        }
        pageStack.clear();
    }

    public boolean initialized;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // initialized is set by setRootPage, so a root chosen before inflation finishes is kept.
        if (!initialized) {
            final int count = getChildCount();
            for (int i = 0; i < count; i++) {
                final View view = getChildAt(i);
                if (view instanceof BaseSearchPage) {
                    setRootPage((BaseSearchPage) view);
                    break;
                }
            }
        }
    }

    /**
     * Clearing drops any earlier pages from the stack without calling their onDestroy.
     */
    public synchronized void setRootPage(BaseSearchPage p) {
        pageStack.clear();
        pageStack.addLast(p);
        p.setContainer(this);
        initialized = true;
    }

    /**
     * Null when the stack is empty.
     */
    public BaseSearchPage getTopView() {
        return pageStack.peekLast();
    }
}
