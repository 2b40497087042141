/*
 * Robolectric tests for the privacy and help-and-feedback activities. Each test builds its
 * activity from a plain intent, finds a list row by its title text, clicks it and checks the
 * intent that is started. find walks the view tree for the first view matching a type, id and
 * text. rowOf climbs from that title to the row, the direct child of the RecyclerView. The
 * red-badge preferences are cleared after every test, so a dot state left by one test does not
 * carry into the next.
 */
package com.heytap.pictorial.smallui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.heytap.pictorial.R;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.activities.PolicyWebActivity;
import com.heytap.pictorial.ui.helpandfeedback.HelpAndFeedbackActivity;
import com.heytap.pictorial.ui.privacy.PrivacyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The older privacy and help screens, opened by their explicit intents (nothing in the app names them). */
@RunWith(RobolectricTestRunner.class)
public class OlderSettingScreensTest {

    @After
    public void forgetBadges() {
        // commit() writes synchronously, so the cleared preferences are in place before the next
        // test begins.
        RuntimeEnvironment.getApplication().getSharedPreferences("red_badge", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Depth-first, pre-order search in which the view itself is tested before its children, and
     * the first match in child order wins. An id of 0 matches any id and a null text matches any
     * text. A given text is checked through a TextView cast, so text lookups here use TextView
     * types. Returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type, int id, String text) {
        if (type.isInstance(view) && (id == 0 || view.getId() == id)
                && (text == null || text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Climbs parents until the parent is a RecyclerView and returns that child, which is the
     * clickable row. A view with no RecyclerView ancestor, or a null title, ends in an exception
     * rather than a result.
     */
    private static View rowOf(View title) {
        View row = title;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    @Test
    public void privacyScreenOpensTheUserAgreementPageAndClearsItsRedDot() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The controller is kept so the same activity can later be paused and resumed.
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)).setup();
        Activity activity = controller.get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        TextView title = find(root, TextView.class, R.id.title, activity.getString(R.string.user_agreement));
        View row = rowOf(title);
        // The dot must be showing before the click for the later GONE check to mean anything.
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_dot).getVisibility());
        row.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), started.getComponent().getClassName());
        String url = started.getStringExtra("url");
        // The url is passed as the failure message, so a failed check prints the url it got.
        assertTrue(url, url.contains("/userfiles/uploads/jslib/magazine_user_agreement.html"));
        Activity page = Robolectric.buildActivity(PolicyWebActivity.class, started).setup().get();
        // With id 0 and null text, find returns the first WebView in the page; its shadow's last
        // loaded url must equal the extra that was passed.
        assertEquals(url, shadowOf(find(page.getWindow().getDecorView(), WebView.class, 0, null)).getLastLoadedUrl());
        // Back on the privacy screen, the row's red dot is gone.
        controller.pause().resume();
        assertEquals(View.GONE, row.findViewById(R.id.red_dot).getVisibility());
    }

    @Test
    public void privacyScreenWithoutTheCookieFlagStillOpensThePermissionDescription() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Activity activity = Robolectric.buildActivity(PrivacyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        String permission = activity.getString(R.string.permission_description);
        TextView title = find(activity.getWindow().getDecorView(), TextView.class, R.id.title, permission);
        // find returns null when no row carries this title, so this message names the missing row
        // before rowOf would fail on null.
        assertNotNull("no permission description row", title);
        rowOf(title).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyWebActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes an absent extra fail the comparison instead of matching a real type
        // constant.
        assertEquals(PolicyWebActivity.TYPE_PERMISSION, started.getIntExtra(PolicyWebActivity.EXTRA_TYPE, -1));
    }

    @Test
    public void helpAndFeedbackEmailRowWritesToTheCustomerService() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Activity activity = Robolectric.buildActivity(HelpAndFeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpAndFeedbackActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The email row is found by its title, and its summary text is the address the mail intent
        // must use.
        View row = rowOf(find(root, TextView.class, R.id.title, activity.getString(R.string.pictorial_email)));
        String email = ((TextView) row.findViewById(R.id.summary)).getText().toString();
        assertTrue(email, email.contains("@"));
        row.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data must be exactly mailto: followed by the summary text, with nothing added.
        assertEquals("mailto:" + email, mail.getDataString());
    }
}
