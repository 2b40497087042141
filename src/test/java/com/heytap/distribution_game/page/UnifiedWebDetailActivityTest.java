package com.heytap.distribution_game.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.heytap.distribution_game.R;
import com.heytap.pictorial.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The game zone's web detail page as the first screen of its process: the process's start gives it
 * the distribution platform's market engine, and it loads the page it is given in its web view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UnifiedWebDetailActivityTest {

    @Test
    public void firstScreenLoadsItsPage() {
        DeviceHost.start(UnifiedWebDetailActivity.class);
        String url = "https://example.com/game_detail/index.html?appId=7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnifiedWebDetailActivity.class).putExtra("url", url);
        UnifiedWebDetailActivity activity = Robolectric.buildActivity(UnifiedWebDetailActivity.class, intent).setup().get();
        LinearLayout container = activity.findViewById(R.id.container);
        assertEquals(url, shadowOf((WebView) container.getChildAt(0)).getLastLoadedUrl());
    }
}
