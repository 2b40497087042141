package com.heytap.pictorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.heytap.pictorial.api.app.ILayoutConfig;
import com.heytap.pictorial.common_ui.splash.PictorialSplashActivity;
import com.heytap.pictorial.core.repo.DefaultRepository;
import com.heytap.pictorial.core.service.arouter.LayoutConfigImp;
import com.heytap.pictorial.slide._api.ISlideImageService;
import com.heytap.pictorial.slide.apiimpl.SlideImageServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The program's start: the manifest's application runs its startup, then the launcher screen opens. */
@RunWith(RobolectricTestRunner.class)
public class PictorialStartTest {

    @Test
    public void applicationStartsAndTheLauncherSplashFinishesAfterASecond() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PictorialApplication);
        // The startup tasks registered the route tables and built the default poster group.
        Object layoutConfig = ReadyGate.awaitInstance().route("/pictorialCoreService/layoutConfig").navigation();
        assertTrue(layoutConfig instanceof LayoutConfigImp);
        assertEquals("default_0", DefaultRepository.INSTANCE.getImageList().get(0).getGroupId());
        // Its text colour (opaque white) is kept as the colour's unsigned hex.
        assertEquals("ffffffff", DefaultRepository.INSTANCE.getImageList().get(0).getTextColor());

        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(PictorialSplashActivity.class.getName(), found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(PictorialSplashActivity.class,
                main.setClassName(app, found.get(0).activityInfo.name)).setup().get();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aProviderOfAGroupWithNoProviderTableResolvesByType() {
        // The slide module's provider table is missing: its group's routes answer the lookup by type.
        Object service = ReadyGate.awaitInstance().navigation(ISlideImageService.class);
        assertTrue(service instanceof SlideImageServiceImpl);
        assertTrue(service == ReadyGate.awaitInstance().navigation(ISlideImageService.class));
    }
}
