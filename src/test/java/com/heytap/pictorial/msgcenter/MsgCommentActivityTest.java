/*
 * Opens MsgCommentActivity the way its route does, through open, which resolves
 * /msg/comment_activity with ARouter and builds the activity from the postcard's extras under
 * Robolectric. RecordingCyviRixInfoRepo is registered before each open, which clears its CUR_MSG
 * list, so the list shows only the kinds that screen marked current. The locale test calls open
 * twice, from the app and then not, and checks the language each instance ends up with.
 */
package com.heytap.pictorial.msgcenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Route /msg/comment_activity as JumpUtils.jumpToComment opens it: the received-comments page shows the url passed in
 * and comments (2) become the current message kind. */
@RunWith(RobolectricTestRunner.class)
public class MsgCommentActivityTest {

    @Test
    public void routeOpensTheReceivedCommentsPageForTheGivenUrl() {
        FragmentActivity activity = open(true);
        Fragment shown = null;
        // The fragment manager may hold other fragments. The loop takes the first
        // MsgCommentFragment that is added; shown stays null if none is, and then the next
        // assertion fails with a NullPointerException.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgCommentFragment && f.isAdded()) {
                shown = f;
                break;
            }
        }
        assertEquals("received-url", shown.getArguments().getString("url"));
        // Exactly one updateCurMsg call is expected, with 2, which is what getMSG_COMMENT returns
        // in the recording repo.
        assertEquals(java.util.Collections.singletonList(2), RecordingCyviRixInfoRepo.CUR_MSG);
    }

    /** Opened from the app, the screen shows English on a French system; opened later from outside the app, French again. */
    @Test
    @Config(qualifiers = "fr")
    public void onAFrenchSystemTheScreenOpenedFromOutsideTheAppAfterOneFromTheAppShowsFrench() {
        // Order matters: the from-app instance is built first, so the second assertion checks that
        // French comes back afterwards.
        assertEquals("en", open(true).getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", open(false).getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** The screen as the route opens it (JumpUtils.jumpToComment). */
    private static FragmentActivity open(boolean fromApp) {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        RecordingCyviRixInfoRepo.register();
        Postcard postcard = ReadyGate.awaitInstance().build("/msg/comment_activity")
                .withInt("jump_type", 0)
                .withString("url", "received-url")
                .withString("url_send", "sent-url")
                .withBoolean("from_app", fromApp);
        LogisticsCenter.completion(postcard);
        assertEquals(MsgCommentActivity.class, postcard.getDestination());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        return Robolectric.buildActivity(MsgCommentActivity.class, intent).setup().get();
    }
}
