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

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyberia.haokan.lehualock.business.tab_message.MessageActivity;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.downapk.DownloadBean;
import com.heytap.pictorial.downapk.DownloadOptions;
import com.heytap.pictorial.downapk.MarketDownloadManager;
import com.heytap.pictorial.unified.distribution.UnifiedDistribution;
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

/**
 * The providers of ARouter$$Providers$$mainapp that came in this round, reached as their callers
 * reach them. Their route group table (ARouter$$Group$$mainapp, and ARouter$$Group$$app for the
 * message center) stays out of the build (it names activities that are out), so the routes it
 * registers for them are registered here the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class MainappProvidersTest {

    /** The context ARouter starts activities from (the application it was started with). */
    private static Object arouterContext() {
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void mainappRoutes() {
        TestRoutes.screens();
        TestRoutes.provideIfMissing("/mainapp/other_function", "mainapp", OtherFunctionServiceImpl.class);
        TestRoutes.provideIfMissing("/mainapp/download_apk", "mainapp", DownloadApkServiceImpl.class);
        TestRoutes.provideIfMissing("/mainapp/ad_download_factory", "mainapp", AdDownloadServiceFactoryImpl.class);
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/app/message_center",
                RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message_center", "app", null, -1, Integer.MIN_VALUE)));
    }

    @Test
    public void otherFunctionServiceOpensTheMessageCenterForTheUidOfTheIntent() {
        mainappRoutes();
        TestRoutes.privacyAgreed();
        Application app = RuntimeEnvironment.getApplication();
        IOtherFunctionService service = ReadyGate.awaitInstance().navigation(IOtherFunctionService.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class,
                new Intent().putExtra("uid", 4711L)).setup().get();
        service.jumpToMsgPage(host);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        if (started == null) {
            started = shadowOf((Application) arouterContext()).getNextStartedActivity();
        }
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4711L, started.getLongExtra(MessageActivity.BUUID_KEY, 0));
        assertTrue(started.getBooleanExtra(MessageActivity.FROM_PERSONAL_CENTER_KEY, false));
    }

    @Test
    public void downloadApkServiceLetsTheMarketAskItsListenersWhetherToQuickOpen() {
        mainappRoutes();
        UnifiedDistribution.INSTANCE.init(RuntimeEnvironment.getApplication(), false);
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
        mainappRoutes();
        IAdDownloadServiceFactory factory = (IAdDownloadServiceFactory) ReadyGate.awaitInstance()
                .build("/mainapp/ad_download_factory").navigation();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePictorialData data = new BasePictorialData();
        data.setImageId("img-1");
        data.setGroupId("g-1");
        IAdDownloadService first = factory.createDownloadService(host, data, 0);
        assertSame(first, factory.createDownloadService(host, data, 1));
        factory.release();
        assertNotSame(first, factory.createDownloadService(host, data, 0));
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
        service.addStateChangeListener((state, progress, ad) -> seen.add(state + ":" + progress + ":" + ad.getImageId()));
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.5f);
        assertEquals(List.of("DOWNLOAD_DOWNLOAD:0.5:img-2"), seen);
        factory.release();
        service.updateUIByState(SelraTorButtonState.DOWNLOAD_DOWNLOAD, 0.7f);
        assertEquals(1, seen.size());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
