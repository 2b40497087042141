/*
 * Walks the older message screens by item position. It opens the center, clicks row 0 or 1 through
 * onItemClick, takes the intent the center started from its shadow, and builds the target activity
 * from that intent. Checks cover the center's title and three rows, the comment intent's two page
 * URLs, the comment pager's two titled tabs, the likes row's jump type 1, and the likes page
 * loading its intent's URL. Each test builds its screens afresh through open.
 */
package com.heytap.pictorial.comment.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The older comment.msgcenter message screens: the message center opens by its explicit intent; its
 * comment row opens MsgCommentActivity and its likes row MsgListWebViewActivity, each opened here
 * from the intent the center started.
 */
@RunWith(RobolectricTestRunner.class)
public class OldMsgScreensTest {

    @Test
    public void messageCenterListsThreeRowsAndItsCommentRowOpensTheTwoCommentPages() {
        MsgCenterActivity center = openCenter();
        assertEquals(center.getString(R.string.message),
                ((TextView) center.findViewById(R.id.title)).getText().toString());
        // The center's list holds exactly three rows.
        assertEquals(3, ((RecyclerView) center.findViewById(R.id.rv)).getAdapter().getItemCount());

        // onItemClick is called directly rather than through a touch on the row; position 0 is the
        // comment row.
        center.onItemClick(0);
        // getNextStartedActivity takes the oldest recorded start off the shadow's queue, so a
        // second call would return the next start, or null.
        Intent started = shadowOf(center).getNextStartedActivity();
        assertEquals(MsgCommentActivity.class.getName(), started.getComponent().getClassName());
        // Only the page file names are checked, so the test holds whatever host the URLs use.
        assertTrue(started.getStringExtra("url").endsWith("message_replies.html"));
        assertTrue(started.getStringExtra("url_send").endsWith("message_posts.html"));
    }

    @Test
    public void commentPageShowsReceivedAndSentTabs() {
        MsgCenterActivity center = openCenter();
        center.onItemClick(0);
        // Built from the very intent the center started, so the comment page gets the center's
        // extras.
        MsgCommentActivity comments = open(MsgCommentActivity.class, shadowOf(center).getNextStartedActivity());
        ViewPager pager = comments.findViewById(R.id.view_pager_msg_comment);
        assertEquals(2, pager.getAdapter().getCount());
        // Tab titles are compared with string resources, in the order received first, sent second.
        assertEquals(comments.getString(R.string.message_comment_received), pager.getAdapter().getPageTitle(0));
        assertEquals(comments.getString(R.string.message_comment_send), pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void likesRowOpensTheLikesListWhichLoadsItsUrl() {
        MsgCenterActivity center = openCenter();
        center.onItemClick(1);
        Intent started = shadowOf(center).getNextStartedActivity();
        // The -1 default makes a missing extra fail instead of passing by chance.
        assertEquals(1, started.getIntExtra("jump_type", -1));
        MsgListWebViewActivity list = open(MsgListWebViewActivity.class, started);
        assertEquals(list.getString(R.string.message_likes),
                ((TextView) list.findViewById(R.id.title)).getText().toString());
        WebView webView = list.findViewById(R.id.webview);
        // The loaded URL must equal the intent's "url" extra, whatever that extra holds.
        assertEquals(started.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
    }

    private static MsgCenterActivity openCenter() {
        return open(MsgCenterActivity.class, new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class));
    }

    /**
     * Shared builder for every screen: route setup, privacy agreement, a full setup() and a
     * main-looper drain, so each test gets a freshly started activity.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }
}
