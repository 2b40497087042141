package com.heytap.pictorial.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.cyberia.haokan.lehualock.business.tab_message.MessageActivity;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.downapk.DownloadBean;
import com.heytap.pictorial.downapk.DownloadOptions;
import com.heytap.pictorial.downapk.MarketDownloadManager;
import com.heytap.pictorial.mainapp._api.IAdDownloadService;
import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory;
import com.heytap.pictorial.mainapp._api.IDownloadApkService;
import com.heytap.pictorial.mainapp._api.IOtherFunctionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The providers of ARouter$$Providers$$mainapp that came in this round, reached as their callers reach them. */
@RunWith(RobolectricTestRunner.class)
public class MainappProvidersTest {

    @Test
    public void otherFunctionServiceOpensTheMessageCenterForTheUidOfTheIntent() {
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        IOtherFunctionService service = ReadyGate.awaitInstance().navigation(IOtherFunctionService.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("uid", 4711L)).setup().get();
        service.jumpToMsgPage(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4711L, started.getLongExtra(MessageActivity.BUUID_KEY, 0));
        assertTrue(started.getBooleanExtra(MessageActivity.FROM_PERSONAL_CENTER_KEY, false));
    }

    @Test
    public void downloadApkServiceLetsTheMarketAskItsListenersWhetherToQuickOpen() {
        TestRoutes.screens();
        IDownloadApkService service = ReadyGate.awaitInstance().navigation(IDownloadApkService.class);
        IDownloadApkService.DownloadStatusListener intercepting = new IDownloadApkService.DownloadStatusListener() {
            @Override public boolean onDownloadStart(DownloadOptions downloadConfig, DownloadBean downloadBean) { return true; }
            @Override public boolean canInterceptDownload() { return true; }
        };
        service.addStatusListener(intercepting);
        assertTrue(MarketDownloadManager.getInstance().hasQuickOpenListener());
        service.removeStatusListener(intercepting);
        assertFalse(MarketDownloadManager.getInstance().hasQuickOpenListener());
    }

    @Test
    public void adDownloadServiceFactoryKeepsOneServicePerImageUntilReleased() {
        TestRoutes.screens();
        IAdDownloadServiceFactory factory = (IAdDownloadServiceFactory) ReadyGate.awaitInstance()
                .build("/mainapp/ad_download_factory").navigation();
        BasePictorialData data = new BasePictorialData();
        data.setImageId("img-1");
        IAdDownloadService first = factory.createDownloadService(RuntimeEnvironment.getApplication(), data, 0);
        assertSame(first, factory.createDownloadService(RuntimeEnvironment.getApplication(), data, 1));
        factory.release();
        assertNotSame(first, factory.createDownloadService(RuntimeEnvironment.getApplication(), data, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adDownloadServiceTellsItsListenersTheNewStateWithItsAd() {
        TestRoutes.screens();
        IAdDownloadServiceFactory factory = (IAdDownloadServiceFactory) ReadyGate.awaitInstance()
                .build("/mainapp/ad_download_factory").navigation();
        BasePictorialData data = new BasePictorialData();
        data.setImageId("img-2");
        IAdDownloadService service = factory.createDownloadService(RuntimeEnvironment.getApplication(), data, 0);
        List<String> seen = new ArrayList<>();
        service.addStateChangeListener((state, progress, ad) -> seen.add(state + ":" + progress + ":" + ad.getImageId()));
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.5f);
        assertEquals(List.of("DOWNLOAD_DOWNLOAD:0.5:img-2"), seen);
        factory.release();
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.7f);
        assertEquals(1, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
