/*
 * Opens the series-wallpaper help screen through its route, with system_to_setting set to false.
 * It checks that two of its text views show their string resources. The route is resolved first so
 * the test exercises routing as well as the layout. The intent is built from the resolved
 * destination and the postcard extras.
 */
package com.heytap.pictorial.subscription.ui.addlist;

import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.widget.TextView;
import com.heytap.pictorial.subscription.R;

/** Route /subscription/series_wallpaper_find_more_introduction: the help texts about series wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class FindMoreFeatureIntroductionActivityTest {

    @Test
    public void routeShowsTheSeriesWallpaperHelp() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Postcard postcard = ReadyGate.awaitInstance().build("/subscription/series_wallpaper_find_more_introduction")
                .withBoolean("system_to_setting", false);
        LogisticsCenter.completion(postcard);
        // Completion fills in the destination class; this check fails first if the route is not
        // registered to the help screen.
        assertEquals(FindMoreFeatureIntroductionActivity.class, postcard.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination())
                .putExtras(postcard.getExtras());

        // setup() runs create, start and resume, so the layout is inflated before the views are
        // looked up.
        FindMoreFeatureIntroductionActivity activity =
                Robolectric.buildActivity(FindMoreFeatureIntroductionActivity.class, intent).setup().get();

        TextView title = activity.findViewById(R.id.tvWhatIsSeriesWallpaperTitle);
        // The expected text is read from the same string resource, so the check holds under any
        // locale or translation.
        assertEquals(activity.getString(R.string.find_more_what_is_series_wallpaper_title), title.getText().toString());
        TextView content = activity.findViewById(R.id.tvAppliedThemeInvalidContent);
        assertEquals(activity.getString(R.string.find_more_applied_theme_invalid_content), content.getText().toString());
    }
}
