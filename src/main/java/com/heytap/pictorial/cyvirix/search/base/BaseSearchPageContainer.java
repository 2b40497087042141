/*
 * Keeps a stack of pages, with the root at the bottom and the top page last, and is itself a
 * BaseSearchPage. After inflation, the first BaseSearchPage child becomes the root unless a root
 * is already attached. setRootPage empties the stack, pushes the page and makes this container its
 * owner. findPreviousPage serves each page's getPreView, and onDestroy destroys every stacked page
 * and empties the stack.
 */
package com.heytap.pictorial.cyvirix.search.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

public class BaseSearchPageContainer extends BaseSearchPage {

    /**
     * Ordered bottom to top; getTopView reads the last element and returns null when the stack is
     * empty.
     */
    public LinkedList<BaseSearchPage> pageStack = new LinkedList<>();
    public boolean pageAttached;

    public BaseSearchPageContainer(@NonNull Context context) {
        super(context);
    }

    public BaseSearchPageContainer(@NonNull Context context,
                                   @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSearchPageContainer(@NonNull Context context,
                                   @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onDestroy() {
        //只销毁页面栈中的页面，不执行父类的销毁逻辑
        for (BaseSearchPage pager : pageStack) {
            if (pager != null) {
                pager.onDestroy();
            }
        }
        pageStack.clear();
    }

    public LinkedList<BaseSearchPage> getBasePageStack() {
        return pageStack;
    }

    public BaseSearchPage getTopView() {
        return pageStack.peekLast();
    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // A root set before inflation finishes is kept. Only the first BaseSearchPage child is
        // used, and later ones are never pushed.
        if (!pageAttached) {
            int count = getChildCount();
            for (int i = 0; i < count; ++i) {
                View v = getChildAt(i);
                if (v instanceof BaseSearchPage) {
                    setRootPage((BaseSearchPage) v);
                    break;
                }
            }
        }
    }

    public BaseSearchPage findPreviousPage(BaseSearchPage page) {
        // indexOf compares with equals, and index 0 (the root) and -1 (absent) both give null;
        // with the stack [A, B, C], page C yields B.
        final int index = pageStack.indexOf(page);
        if (index > 0) {
            return pageStack.get(index - 1);
        }
        return null;
    }

    public synchronized void setRootPage(BaseSearchPage page) {
        // Replacing the root drops every page stacked before without calling their onDestroy.
        pageStack.clear();
        pageStack.addLast(page);
        page.setContainer(this);
        pageAttached = true;
    }

}
