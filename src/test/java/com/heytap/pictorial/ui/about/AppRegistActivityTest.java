/*
 * Checks, under Robolectric with the app's application class, that the registration screen's
 * preference fragment shows the filing number as a summary, and that clicking the link preference
 * starts the web page screen with the registry address in its "url" extra. Routes and privacy
 * consent are set first. The activity is then built and the main looper drained, so the fragment
 * is committed before it is looked up by container id.
 */
package com.heytap.pictorial.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.Preference;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.mainapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = com.heytap.pictorial.application.BaseApplication.class)
public class AppRegistActivityTest {

    @Test
    public void showsTheRegistrationNumberAndOpensTheRegistryPage() {
        // Both are set before the activity is built, because setup() runs create, start and resume
        // at once.
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        AppRegistActivity activity = Robolectric.buildActivity(AppRegistActivity.class).setup().get();
        // Runs queued main-thread work so a fragment committed asynchronously is attached before
        // findFragmentById; without it the lookup can come back null.
        ShadowLooper.idleMainLooper();
        AppRegistFragment fragment = (AppRegistFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertNotNull(fragment);
        Preference number = fragment.findPreference("app_regist_number");
        // startsWith rather than equals lets the summary carry more text after the number.
        assertTrue(String.valueOf(number.getSummary()).startsWith("粤ICP备14012291号-5"));

        // A tap on the link row opens the registry's site in the app's web page.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Preference link = fragment.findPreference("check_regist_number_link");
        link.performClick();
        // The shadow records started intents instead of launching them; if the click started
        // nothing this is null and the next line throws.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://beian.miit.gov.cn", started.getStringExtra("url"));
    }
}
