/*
 * Opens the older all-comments web page in two ways. With a jump URL extra it is titled with the
 * all_comment string and loads that URL into its WebView. Without one it shows the exception panel
 * with the no_network text. Both tests go through open, which runs the route setup and drains the
 * main looper after setup, so posted work has run before views are read.
 */
package com.heytap.pictorial.comment.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.CommentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The older all-comments page, opened by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class AllMsgWebViewActivityTest {

    @Test
    public void opensTitledAllCommentsAndLoadsItsJumpUrl() {
        // The info carries its own URL and jump type 1, yet the assertion expects the jumpUrlKey
        // extra to be the one loaded.
        CommentInfo info = new CommentInfo();
        info.setPictureInfo(new BasePictorialData());
        info.setUrl("https://example.invalid/comments");
        info.setMJumpType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllMsgWebViewActivity.class)
                .putExtra(AllMsgWebViewActivity.jumpUrlKey, "https://example.invalid/all")
                .putExtra(AllMsgWebViewActivity.infoKey, info);
        AllMsgWebViewActivity activity = open(intent);
        assertEquals(activity.getString(R.string.all_comment),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
        WebView webView = activity.findViewById(R.id.webview);
        // The shadow WebView records the last URL passed to loadUrl; nothing is fetched.
        assertEquals("https://example.invalid/all", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void withoutAJumpUrlShowsNoNetwork() {
        // Only the info extra, with a picture attached, is sent here; there is no jump URL extra
        // at all.
        CommentInfo info = new CommentInfo();
        info.setPictureInfo(new BasePictorialData());
        AllMsgWebViewActivity activity = open(new Intent(RuntimeEnvironment.getApplication(),
                AllMsgWebViewActivity.class).putExtra(AllMsgWebViewActivity.infoKey, info));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_exception).getVisibility());
        assertEquals(activity.getString(R.string.no_network),
                ((TextView) activity.findViewById(R.id.tv_exception)).getText().toString());
    }

    private static AllMsgWebViewActivity open(Intent intent) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // setup() runs create through resume, and the drain that follows runs any work posted
        // during it.
        AllMsgWebViewActivity activity = Robolectric.buildActivity(AllMsgWebViewActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
