package com.heytap.browser.export.extension;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;

import com.heytap.browser.export.webview.WebView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OWebView 文本选择监听
 */
public class SelectionClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
    public static final int TYPE_SELECTION = 0;
    public static final int TYPE_PASTE = 1;
    // Menu ID
    public static int ID_COPY;
    public static int ID_CUT;
    public static int ID_PASTE;
    public static int ID_PASTE_AS_PLAIN_TEXT;
    public static int ID_SELECT_ALL;
    public static int ID_SELECT_EXTENT;
    // Menu Group
    public static int GROUP_ID_PROCESSING;
    public static int GROUP_ID_ASSIST;
    public static int GROUP_ID_TEXT_ASSIST;
    public static int ID_SEARCH;
    public static int ID_TEXT_ASSIST;
    public static int ID_SHARE;


    /**
     * 在选择操作开始之前调用。
     * Parameter:
     *       v OWebView 视图。
     *       type 当前操作的类型。
     *       menu 当前操作的菜单。
     */
    public void preparePopupMenu(WebView v, @Type int type, Menu menu, ActionMode actionMode, ISelectionPopupResponse response) {}
    /**
     * 通知客户端显示自定义弹出菜单。
     * Parameter:
     *       v 当前 OWebView 视图。
     *       type 当前操作的类型。
     *       anchorRect 上下文菜单锚点 rect，建议在可用的位置显示上下文菜单。
     *     actionMode 当前使用的 ActionMode，完成操作时不能调用 finishActionMode()，
     *       否则整个操作过程将被终止。在客户端手动关闭上下文菜单时，请调用它。
     */
    public void showPopupMenu(WebView v, @Type int type, Rect anchorRect, ActionMode actionMode, ISelectionPopupResponse response) {}
    /**
     * Default is a no-op. Override it to dismiss a menu shown from showPopupMenu for the same
     * type.
     */
    public void hidePopupMenu(WebView v, @Type int type) {}

}
