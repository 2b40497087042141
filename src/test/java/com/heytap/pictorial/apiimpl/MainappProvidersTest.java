/*
 * Reaches the mainapp module's providers through the router, either by interface type or by the
 * factory's route path, and checks how they behave. Download task ids stay stable per package
 * until a new download is triggered. A large download waits for a confirmation dialog before it
 * starts. The ad download factory reuses one service per image until it is released, and after
 * release that service no longer notifies its listeners. ReadyGate.awaitInstance supplies the
 * router, mainappRoutes registers routes before any lookup, and tests idle the main looper so
 * posted work finishes within the test.
 */
package com.heytap.pictorial.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common.CommonMMKV;
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.downapk.DownloadBean;
import com.heytap.pictorial.mainapp._api.IAdDownloadService;
import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory;
import com.heytap.pictorial.mainapp._api.IDownloadApkService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The providers of ARouter$$Providers$$mainapp, reached as their callers reach them, through the
 * routes of their group table (ARouter$$Group$$mainapp).
 */
@RunWith(RobolectricTestRunner.class)
public class MainappProvidersTest {

    /**
     * Each test calls this before its first lookup so the routes it navigates are registered.
     */
    private static void mainappRoutes() {
        TestRoutes.screens();
    }

    @Test
    public void downloadApkServiceKeepsOneTaskIdPerPackageUntilADownloadIsTriggered() {
        mainappRoutes();
        IDownloadApkService service = ReadyGate.awaitInstance().navigation(IDownloadApkService.class);
        // true asks for a fresh task id for the package; the id is then stored under the package
        // name.
        String first = service.getDownloadTaskId("com.example.game", true);
        // Runs work posted to the main looper, such as persisting the id, before it is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // false returns the stored id instead of making a new one.
        assertEquals(first, service.getDownloadTaskId("com.example.game", false));
        assertEquals(first, CommonMMKV.getDownloadTaskId("com.example.game"));
        // A second call with true replaces the id, both in the returned value and in CommonMMKV.
        String next = service.getDownloadTaskId("com.example.game", true);
        assertNotEquals(first, next);
        assertEquals(next, CommonMMKV.getDownloadTaskId("com.example.game"));
    }

    @Test
    public void downloadApkServiceAsksBeforeALargeDownloadOverMobileData() {
        mainappRoutes();
        IDownloadApkService service = ReadyGate.awaitInstance().navigation(IDownloadApkService.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadBean bean = new DownloadBean();
        bean.pkgName = "com.example.game";
        // 50 × 1024 × 1024 = 52,428,800 bytes, the size this test uses to trigger the
        // confirmation.
        bean.size = 50L * 1024 * 1024;
        List<String> started = new ArrayList<>();
        // The state listener does nothing; the second lambda is the start action, which records
        // the package so the test can tell whether the download began.
        service.checkToShowDialog(host, bean, SelraTorButtonState.DOWNLOAD_DOWNLOAD, (pkg, state, progress) -> { },
                () -> { started.add(bean.pkgName); return Unit.INSTANCE; });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing has started while the dialog waits for an answer.
        assertTrue(started.isEmpty());
        // Confirming runs the start action exactly once, for the bean's package.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(List.of("com.example.game"), started);
    }

    @Test
    public void adDownloadServiceFactoryKeepsOneServicePerImageUntilReleased() {
        mainappRoutes();
        // The factory is reached by path and cast, as its callers reach it through the route.
        IAdDownloadServiceFactory factory = (IAdDownloadServiceFactory) ReadyGate.awaitInstance()
                .build("/mainapp/ad_download_factory").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePictorialData data = new BasePictorialData();
        data.setImageId("img-1");
        data.setGroupId("g-1");
        IAdDownloadService first = factory.createDownloadService(host, data, 0);
        // The same image data returns the cached instance whether the last argument is 0 or 1.
        assertSame(first, factory.createDownloadService(host, data, 1));
        factory.release();
        // After release, the same data yields a new instance.
        assertNotSame(first, factory.createDownloadService(host, data, 0));
        // Drains work posted during creation or release before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adDownloadServiceTellsItsListenersTheNewStateWithItsAd() {
        mainappRoutes();
        IAdDownloadServiceFactory factory = (IAdDownloadServiceFactory) ReadyGate.awaitInstance()
                .build("/mainapp/ad_download_factory").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePictorialData data = new BasePictorialData();
        data.setImageId("img-2");
        data.setGroupId("g-2");
        IAdDownloadService service = factory.createDownloadService(host, data, 0);
        List<String> seen = new ArrayList<>();
        // Records each notification as state:progress:imageId, one string per call.
        service.addStateChangeListener((state, progress, ad) -> seen.add(state + ":" + progress + ":" + ad.getImageId()));
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.5f);
        // The listener gets the ad the service was created for, img-2, along with the state and
        // progress passed in.
        assertEquals(List.of("DOWNLOAD_DOWNLOAD:0.5:img-2"), seen);
        factory.release();
        // After the factory is released, updates no longer reach the listener, so the list keeps
        // its single entry.
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.7f);
        assertEquals(1, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
