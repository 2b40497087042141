/*
 * Resolves the shell route provider through the router and calls it from a plain activity. The
 * intent it starts must name ShellActivity and carry the download list fragment's class. That
 * intent then launches the shell screen, whose layout is checked: the tab bar sits above the view
 * pager, and the pager is taller than half the window.
 */
package com.heytap.pictorial.slidepicture.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.slidepicture.ShellActivity;
import com.heytap.pictorial.slidepicture._api.IShellActivityService;
import com.heytap.pictorial.slidepicture.debug.download.DownloadListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Route /slideviewpicture/shell as the debug helper uses it: the download list opens in
 * ShellActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellActivityServiceImplTest {

    /**
     * Route path of the shell provider, handed to build() unchanged.
     */
    private static final String PATH = "/slideviewpicture/shell";

    @Test
    public void downloadListOpensInTheShellScreen() {
        TestRoutes.screens();
        IShellActivityService service = (IShellActivityService) ReadyGate.awaitInstance().build(PATH).navigation();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A screen other than the slide screen is left alone.
        service.setRecallPageSelected(caller);
        service.startDownloadListFragment(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(ShellActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(DownloadListFragment.class.getName(), started.getStringExtra("EXTRA_FRAGMENT_CLS"));

        // The list's tabs on top, the pages filling the screen under them.
        ShellActivity shell = Robolectric.buildActivity(ShellActivity.class, started).setup().get();
        // Drains posted work so the fragment's views are in place before their positions are read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.view.View tabs = shell.findViewById(com.heytap.pictorial.slidepicture.R.id.tabCategory);
        android.view.View pages = shell.findViewById(com.heytap.pictorial.slidepicture.R.id.viewPager);
        // The pager must begin at or below the tabs' bottom edge and be taller than half the decor
        // view, e.g. more than 400 on an 800-pixel window, so a pager that collapsed to its
        // content fails.
        assertTrue(pages.getTop() >= tabs.getBottom() && pages.getHeight() > shell.getWindow().getDecorView().getHeight() / 2);
    }
}
