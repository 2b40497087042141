/*
 * Gives a PictorialWebView its own text-selection menu with copy and search entries, and carries
 * out those actions. resolveActionMode starts an action mode through the web view's parent and,
 * when the stock menu holds an item of order 3, replaces the menu with the two entries. Clicking
 * an entry runs JavaScript that reads the current selection and passes the text and the entry
 * title to the page's JSInterface.callback. copyText and openSearch perform the two actions on
 * given text. actionMode and wordSearchDisabled are shared: finishActionMode can set the flag to
 * skip the next show report, and the next resolveActionMode clears it.
 */
package com.heytap.pictorial.feature.slide.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.common_ui.IJumpLinkCallback;
import com.heytap.pictorial.common_ui.bean.JumpIntent;
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil;
import com.heytap.pictorial.common_ui.utils.SystemToast;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.LinkItem;
import com.heytap.pictorial.core.bean.LinkType;
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;
import com.heytap.pictorial.feature.slide.ui.widget.WordSearchStatReporter;
import com.heytap.pictorial.slide.R;

import app.config3.OptionConfig;
import app.ralraren.VersionController;
import app.poll.ServerConfigManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CrossWordSearchUtil {
    public static String TAG = "CrossWordSearchUtil";
    /**
     * Sentinel for type. When type equals it, the two-argument startActionModeForChild is used,
     * with no mode type.
     */
    public static int DEFAULT_TYPE = -1000;
    public Context context;
    public PictorialWebView webView;
    public ActionMode actionMode;
    /**
     * Menu titles, copy first and search second, rebuilt on every resolveActionMode call.
     */
    public List<String> menuItems = new ArrayList<>();
    /**
     * Looked up on the first copy and reused afterwards.
     */
    public ClipboardManager clipboardManager = null;
    public boolean wordSearchDisabled = false;


    public CrossWordSearchUtil(PictorialWebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }


    /**
     * Returns true, meaning the feature is off, if any of three things holds: the animated cover
     * option is on, the server value cross_word_search is 0 (the default when absent), or this is
     * not the first decoupling version. For example, a value of 1 with the cover off on the first
     * decoupling version returns false.
     */
    public static boolean isWordSearchClosed() {
        int isCloseSelectWordSearch =
                ServerConfigManager.getInstance().getIntConfig("cross_word_search", 0);

        PictorialLog.logDebug(TAG, "isCloseSelectWordSearch configValue = " + isCloseSelectWordSearch);

        return OptionConfig.INSTANCE.getAnimatedCover() || isCloseSelectWordSearch == 0 || !VersionController.getInstance().isFirstDecouplingVersion();
    }

    public void copyText(String text) {
        if(clipboardManager == null){
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
        PictorialLog.logDebug(TAG, "[copyText] text: " + text);
        ClipData clipDatAndroid = ClipData.newPlainText("simple text", text);
        clipboardManager.setPrimaryClip(clipDatAndroid);
        // Posting to the web view's queue shows the snackbar on the UI thread after the current
        // work finishes.
        webView.post(new Runnable() {
            @Override
            public void run() {
                SystemToast.showSnackBarFull(context, context.getResources().getString(R.string.successfully_copied_to_paste_board),
                        -1, null , null,  null, null, 200, false,false);
            }
        });
    }

    /**
     * Form-encodes in UTF-8, so "a b" becomes "a+b".
     */
    public String encodeWord(String word) {
        try {
            return URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void requestSelectionScript(CrossWordSearchUtil searchUtil, String title) {
        searchUtil.injectSelectionScript(title);
    }

    /**
     * The script tries the page selection first, then the first iframe whose id starts with
     * __newFrame, then older selection APIs. The page needs AndroidInterface and JSInterface
     * objects for the logging and callback calls to work. evaluateJavascript gets no result
     * callback, so the text reaches the app only through JSInterface.callback.
     */
    public final void injectSelectionScript(String title) {
        String callback = "(function getSelectedText() {var txt;" + "var title = \"" + title + "\";" + "if"
                + " (window.getSelection) {if (window.getSelection().toString() !== '') {txt = "
                + "window.getSelection().toString();} else if (document.querySelector('iframe["
                + "id^=__newFrame]')) {txt = document.querySelector('iframe[id^=__newFrame]')"
                + ".contentWindow.getSelection().toString();}} else if (window.document.getSelection) {"
                + "txt = window.document.getSelection().toString();} else if (window.document.selection"
                + ") {txt = window.document.selection.createRange().text;}"
                + "AndroidInterface.logToXlog(\"jsCopy \" +title + \": \" +txt);"
                + "JSInterface.callback(txt,title);" + "})()";
        webView.evaluateJavascript("javascript:" + callback, null);
    }

    /**
     * Null or empty words give the search site's home page. Otherwise the result is the encoded
     * word followed by fixed parameters; for "cat" it is …&word=cat&sa=ib_b&unlock=1&wordFrom=1.
     */
    public String buildSearchUrl(String requestWords) {
        StringBuffer url = new StringBuffer();
        if (TextUtils.isEmpty(requestWords)) {
            url.append("https://m.baidu.com/");
        } else {
            url.append("https://m.baidu.com/s?from=YOUR_BAIDU_FROM_ID&word=");
            url.append(encodeWord(requestWords));
            url.append("&sa=ib_b");
            url.append("&unlock=1");
            url.append("&wordFrom=1");
        }
        return url.toString();
    }

    /**
     * Opens the search URL as a WEB_VIEW link, tagged with the referer web_select_word_search and
     * from-button "3".
     */
    public void openSearch(String requestWords, final BasePictorialData data) {
        String searchUrl = buildSearchUrl(requestWords);

        JumpIntent jumpIntent = new JumpIntent();
        jumpIntent.setBasePictorialData(data);
        jumpIntent.setReferer("web_select_word_search");
        jumpIntent.setFromButton("3");
        jumpIntent.setJumpCallback(new IJumpLinkCallback() {
            @Override
            public void doOpenDetailsActivity(String pictorialId) {

            }

            @Override
            public void doOpenOtherPage(String url) {

            }

            @Override
            public void onDelayOpenSelected() {

            }

            @Override
            public void onOpenSuccess() {

            }

            @Override
            public void onClearTopActivity(boolean isClearTop) {

            }

            @Override
            public void onJumpSuccess() {

            }

            @Override
            public void doOpenFailed(@Nullable String msg) {

            }
        });

        JumpLinkApiUtil.openLink(context, new LinkItem(LinkType.WEB_VIEW, searchUrl, null), jumpIntent);
        PictorialLog.logDebug(TAG, searchUrl);
    }

   /**
    * Does anything only while a mode is held. With no mode, the flag is left as it was.
    */
   public void finishActionMode(boolean isWordSearchDisabled) {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
            wordSearchDisabled = isWordSearchDisabled;
        }
   }

   /**
    * The mode argument is overwritten. Returns null when there is no web view or parent, or when
    * the parent refuses to start a mode.
    */
   public ActionMode resolveActionMode(String wordFrom, String entrance, ActionMode mode,
                                ActionMode.Callback callback, int type) {
        // The show report fires unless finishActionMode or setWordSearchDisabled suppressed it,
        // and the flag is then cleared for the next call.
        if (!wordSearchDisabled) {
            WordSearchStatReporter.INSTANCE.fireWordSearchShow(wordFrom, entrance);
            PictorialLog.logDebug(TAG, "resolveActionMode wordsearch_show");
        }
        wordSearchDisabled = false;
        List<String> searchMenu = new ArrayList<>();
        String searchMenuStr = context.getResources().getString(R.string.cross_word_search);
        String copyMenu = context.getResources().getString(R.string.cross_word_search_copy);
        searchMenu.add(copyMenu);
        searchMenu.add(searchMenuStr);
        menuItems = searchMenu;
        PictorialLog.logDebug(TAG, "resolveActionMode nulls.... type = " + type);
        ViewParent parent = webView != null ? webView.getParent() : null;
       if (parent == null) return null;
        mode = type == DEFAULT_TYPE ? parent.startActionModeForChild(webView, callback) :
          parent
            .startActionModeForChild(webView, callback, type);
        if (mode == null) return null;

        Menu menu = mode.getMenu();
        MenuItem searchItem = null;
       // Keeps the last item whose order is 3. Whether one exists decides if the custom entries
       // are added.
       for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getOrder() == 3) {
                searchItem = menu.getItem(i);
            }
        }
        actionMode = mode;
        final ActionMode finalMode = mode;
        // The menu is cleared in both branches, so with no order-3 item the mode is returned with
        // an empty menu.
        menu.clear();
        if (searchItem == null) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                finalMode.onWindowFocusChanged(true);
                return finalMode;
            }
        } else {
            for (int i = 0; i < menuItems.size(); i++) {
                menu.add(menuItems.get(i));
            }
            for (int i = 0; i < menu.size(); i++) {
                // Each click passes the item's title into the script, so the page callback
                // receives which entry was picked.
                menu.getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        String title = (String) menuItem.getTitle();
                        requestSelectionScript(CrossWordSearchUtil.this, title);
                        return true;
                    }
                });
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                finalMode.onWindowFocusChanged(true);
            }
        }

        return finalMode;
    }

    public void setWordSearchDisabled(boolean wordSearchDisabled) {
        this.wordSearchDisabled = wordSearchDisabled;
    }

}
