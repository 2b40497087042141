/*
 * Keeps a stack of pages, root first and top last, and hands pause, resume, back presses,
 * permission results and activity results to the top page. The root comes from setRootPage or,
 * after inflation, from the first BasePage child. BasePage.startPage pushes a page onto the stack
 * and adds it as a child view, and BasePage.popPage removes both.
 */
package com.cyberia.haokan.lehualock.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

/**
 * 负责所包含的页面的管理，维护页面栈。
 */
public class BasePageContainer extends BasePage {

    /**
     * Root first, top last; peekLast gives the top page, or null while the stack is empty.
     */
    public LinkedList<BasePage> pageStack = new LinkedList<>();
    /**
     * Set once a root is chosen, so onFinishInflate does not replace a root given in code.
     */
    public boolean rootSet;

    public BasePageContainer(@NonNull Context context) {
        super(context);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void destroy() {
        // Every page in the stack is destroyed, the root included; BasePage.destroy is not run for
        // the container itself, so its own destroyed flag, container field and disposables keep
        // their values.
        for (BasePage tmp : pageStack) {
            if (tmp != null) {
                tmp.destroy();
            }
        }
        pageStack.clear();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void pause() {
        // Only the top page pauses; the container's own resumed and pageVisible flags are not
        // touched.
        BasePage top = pageStack.peekLast();
        if (top != null) {
            top.pause();
        }
    }

    /**
     * 将权限请求结果转发给栈顶页面
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        BasePage top = pageStack.peekLast();
        if (top != null) {
            top.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void resume() {
        BasePage top = pageStack.peekLast();
        if (top != null) {
            top.resume();
        }
    }

    /**
     * Replaces the whole stack without destroying or removing earlier pages; the root is not added
     * as a child view here, and onFinishInflate passes one that already is.
     */
    public synchronized void setRootPage(BasePage rootPage) {
        pageStack.clear();
        pageStack.addLast(rootPage);
        rootPage.setContainer(this);
        rootSet = true;
    }

    /** The container's root page as the main page names it (setRootPage). */
    public void setContentPage(BasePage page) {
        setRootPage(page);
    }

    public LinkedList<BasePage> getBasePageStack() {
        return pageStack;
    }

    public BasePage getTopView() {
        return pageStack.peekLast();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        if (!rootSet) {
            //自动将第一个BasePage子视图作为根视图。
            int count = getChildCount();
            for (int index = 0; index < count; index++) {
                View temp = (this).getChildAt(index);
                if (temp instanceof BasePage) {
                    setRootPage((BasePage) temp);
                    break;
                }
            }
        }
    }

    @Override
    public boolean handlesBack() {
        BasePage page = pageStack.peekLast();
        if (page != null) {
            return page.handlesBack();
        }
        return false;
    }

    /**
     * 适配进所包含的页面的生命周期
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BasePage top = pageStack.peekLast();
        if (top != null) {
            top.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean popPage() {
        // An empty stack falls back to BasePage.popPage, which, with handlesBack false here, pops
        // this container from its own container's stack if it has one.
        if (pageStack.size() == 0) {
            return super.popPage();
        } else {
            // Otherwise the top page handles back: with [root, detail], detail is popped, root is
            // resumed and the result is true; with only [root], false goes back to the host unless
            // root consumes the press.
            BasePage pageView = pageStack.peekLast();
            if (pageView != null) {
                return pageView.onBackPressed();
            } else {
                return false;
            }
        }
    }

    public BasePageContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePageContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
