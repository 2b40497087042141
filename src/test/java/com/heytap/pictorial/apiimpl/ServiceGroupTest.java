/*
 * Opens three providers of the "service" route group by path and checks their effects. The
 * festival wallpaper setting turns the main switch on and records an open type. The rank list
 * service starts the browser activity with the item and cover extras. The save picture service
 * rejects a save when storage has too little free space. Each test registers routes through
 * TestRoutes.screens, and the switch test also marks privacy as agreed before the change.
 */
package com.heytap.pictorial.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.api.rank.IStartRankListService;
import com.heytap.pictorial.api.savefile.ISavePictureService;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.feature.slide.bean.RankListItem;
import com.heytap.pictorial.mainapp._api.ISettingService;
import com.heytap.pictorial.ranklist.RankListBrowserActivity;
import com.heytap.pictorial.utils.DynamicWallpaperChecker;
import com.heytap.pictorial.utils.FileUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.List;

/** The providers of route group "service", reached by path as their callers reach them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceGroupTest {

    @Test
    public void festivalWallpaperServiceTurnsTheMainSwitchOnAndRecordsHowItWasOpened() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        ISettingService service = (ISettingService) ReadyGate.awaitInstance()
                .build("/service/festivalWallpaper").navigation();
        // The change is posted to the main looper; idling lets it store both values before they
        // are read.
        service.onMainSwitchChange(app);
        shadowOf(Looper.getMainLooper()).idle();
        // A change made through this service is expected to record open type 3 and leave the main
        // switch key at state 1.
        assertEquals(3, CommonMMKV.getOpenMainSwitchType());
        assertEquals(1, DynamicWallpaperChecker.getSwitchState(DynamicWallpaperChecker.MAIN_SWITCH_KEY));
    }

    @Test
    public void startRankListServiceOpensTheBrowserWithTheItemAndItsCover() {
        TestRoutes.screens();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IStartRankListService service = (IStartRankListService) ReadyGate.awaitInstance()
                .build("/service/startranklist").navigation();
        RankListItem item = new RankListItem("g1", "https://example.com/cover.webp", "Top", 42L);
        // The activity is started from the host, so the resulting intent is read from the host's
        // shadow.
        service.startRankListBrowserActivity(host, item, false, new ImageView(host), null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RankListBrowserActivity.class.getName(), started.getComponent().getClassName());
        // The item comes back through the parcelable extra and must equal the one passed in.
        assertEquals(item, started.getParcelableExtra("rankListItem"));
        assertEquals("https://example.com/cover.webp", started.getStringExtra("coverUrl"));
        // getBooleanExtra defaults to false, so true here means the extra was actually set to
        // true.
        assertEquals(true, started.getBooleanExtra("rankListEnterAlphaAnim", false));
    }

    @Test
    public void savePictureServiceRefusesWhenLessThanTenMegabytesAreFree() {
        TestRoutes.screens();
        // Marks external storage as mounted so the free space check reads the stats registered
        // next.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 blocks in total with 2000 free and 2000 available; at Robolectric's
        // 4096-byte block size that is 8,192,000 available bytes, under ten megabytes.
        ShadowStatFs.registerStats(FileUtils2.getStoragePath(), 100000, 2000, 2000);
        ISavePictureService service = (ISavePictureService) ReadyGate.awaitInstance()
                .build("/service/savepicture").navigation();
        List<String> results = new ArrayList<>();
        // Each result is recorded as key:success:message.
        service.setSavePictureListener((key, type, info, success, msg) -> results.add(key + ":" + success + ":" + msg));
        BasePictorialData data = new BasePictorialData();
        data.setDownloadUrl("https://example.com/a.webp");
        service.saveImageFromUrlWithGlide(RuntimeEnvironment.getApplication(), 0, data, "picture1");
        // Exactly one callback arrives, synchronously, reporting failure for the picture1 key with
        // the size message.
        assertEquals(1, results.size());
        assertEquals("picture1:false:available size is below 10m", results.get(0));
    }
}
