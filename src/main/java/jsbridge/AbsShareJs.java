/*
 * Turns share requests from page script into ShareObject records and hands them to ShareManager.
 * shareFromJson and shareContent, and their target-1 shortcuts, build an object only when both
 * title and link are non-empty. All of them then go through dispatchShare. dispatchShare falls
 * back to the web view's own title and URL when no object was built. When the hosting layout
 * carries a FeedAd with interceptors, it routes the share through AdDispatcher, with the share
 * appended as the last listener.
 */
package jsbridge;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtavio.ca.ui.web.api.view.WebLayout;
import com.ixtavio.ca.ui.web.view.WebViewApi;

import ad.feed.ActionImpl;
import ad.unique.model.FeedAdBase;
import app.feed.util.FeedUtilities;
import app.feed4.AdClickListener;
import app.feed4.AdDispatcher;
import app.feed4.FeedAd;
import logging.Logger2;
import share.ShareData;
import share.ShareManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class AbsShareJs
{
    public final Context context;
    public final WebViewApi webView;

    /**
     * dispatchShare appends every ShareObject it passes to ShareManager here; nothing in this
     * class removes entries.
     */
    public final List<ShareObject> shareObjects = new ArrayList<>();

    public AbsShareJs(Context context, WebViewApi webView)
    {
        this.context = context;
        this.webView = webView;
    }

    /**
     * This is an inner, non-static class, so each instance belongs to an AbsShareJs. target keeps
     * the share destination number that dispatchShare also passes to ShareManager.
     */
    public class ShareObject extends ShareData
    {
        public int target;

        public ShareObject(int target, @Nullable String title, String url)
        {
            super(title, url);
            this.target = target;
        }

        public ShareObject(int target, String title, String url, String summary, String iconUrl, String type, String dataUrl)
        {
            super(title, url, summary, iconUrl, type, dataUrl);
            this.target = target;
        }
    }

    /**
     * This always uses target 1. Leaving title or url empty makes dispatchShare use the current
     * page's title and URL instead.
     */
    public void share(String title, String content, String url, String imageUrl) {
        shareContent(1, title, content, url, imageUrl);
    }

    /**
     * Reads the keys title, desc, link, imgUrl, type and dataUrl with optString, so missing keys
     * become empty strings. Example: {"title":"A","link":"u"} builds an object with empty summary,
     * icon and type, while {"title":"A"} alone leaves shareObject null. Malformed JSON is logged
     * and also leaves it null, and dispatchShare still runs.
     */
    public final void shareFromJson(final int target, String shareJson)
    {
        Logger2.info("AbsShareJs", "share: target = " + target + ", data = " + shareJson);
        ShareObject shareObject = null;
        try
        {
            JSONObject jsonObject = new JSONObject(shareJson);
            String title = jsonObject.optString("title");
            String content = jsonObject.optString("desc");
            String url = jsonObject.optString("link");
            String iconUrl = jsonObject.optString("imgUrl");
            String type = jsonObject.optString("type");
            String dataUrl = jsonObject.optString("dataUrl");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url))
            {
                shareObject = new ShareObject(target, title, url, content, iconUrl, type, dataUrl);
            }
        }
        catch (Exception e)
        {
            Logger2.warn("AbsShareJs", "share: ", e);
        }
        dispatchShare(target, shareObject);
    }

    public void shareFromJsonDefault(String shareJson) {
        shareFromJson(1, shareJson);
    }

    /**
     * Applies the same title and url rule as shareFromJson to plain arguments, fixing type to ""
     * and dataUrl to null.
     */
    public final void shareContent(final int target, String title, String content, String url, String imageUrl)
    {
        Logger2.info("AbsShareJs", "share: target = " + target + ", title = " + title + ", summary = " + content
                + ", url = " + url + ", iconUrl = " +imageUrl);
        ShareObject shareObject = null;
        try
        {
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url))
            {
                shareObject = new ShareObject(target, title, url, content, imageUrl
                        , "", null);
            }
        }
        catch (Exception e)
        {
            Logger2.warn("AbsShareJs", "share: ", e);
        }
        dispatchShare(target, shareObject);
    }

    /**
     * The Runnable decides the fallback only when it runs. A null object is then replaced by the
     * web view's title and URL, and if either of those is empty nothing is recorded or shared.
     */
    public final void dispatchShare(final int target, @Nullable ShareObject sharedObject) {
        final ShareObject shareObject = sharedObject;

        Runnable share = new Runnable() {
            @Override
            public void run() {
                ShareObject shareObj = shareObject;
                if (shareObj == null)
                {
                    String title = webView.getTitle();
                    String url = webView.getUrl();
                    if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
                        return;
                    }
                    shareObj = new ShareObject(target, title, url);
                }
                shareObjects.add(shareObj);

                // The Activity is looked up from context on each run, and the boolean result is
                // only logged.
                boolean result = ShareManager.getInstance(context).share(FeedUtilities.getActivity(context), target, shareObj);
                Logger2.info("AbsShareJs", "share: target = " + target + ", result = " + result + ", shareObject = " + shareObj);
            }
        };

        WebLayout layout = webView.getLayout();
        if (layout != null)
        {
            FeedAdBase adBase = layout.getFeedAd();
            if (adBase instanceof FeedAd)
            {
                List<AdClickListener> listeners = ((FeedAd) adBase).getInterceptors();
                if (listeners != null && listeners.size() > 0)
                {
                    // The copy keeps the appended share listener out of the FeedAd's own
                    // interceptor list.
                    List<AdClickListener> listenerList = new ArrayList<>();
                    listenerList.addAll(listeners);
                    listenerList.add(new AdClickListener() {
                        @Override
                        public void onAdClick(@NonNull AdClickEvent event) {
                            share.run();
                        }
                    });
                    // Sends event 11 with an action whose package name comes from
                    // getDecodedString. The return keeps the share from also running directly
                    // below.
                    AdDispatcher.dispatch(listenerList, 11,
                            new ActionImpl.ActionBuilder().setPackageName(FeedUtilities.getDecodedString("Y29tLnRlbmNlbnQubW0="))
                                    .build(), layout, null, "AbsShareJs", adBase.getMaterialInfo());
                    return;
                }
            }
        }
        share.run();
    }
}
