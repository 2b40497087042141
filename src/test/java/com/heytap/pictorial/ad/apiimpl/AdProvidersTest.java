package com.heytap.pictorial.ad.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.ad._api.IAdService;
import com.heytap.pictorial.ad._api.IAdTrackReportManager;
import com.heytap.pictorial.ad._api.ISysaLinService;
import com.heytap.pictorial.core.bean.OperationSortIndex;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import router.ServiceRouter;

/** The ad providers (ARouter$$Providers$$ad), looked up by type as their callers do: they answer "no ad". */
@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {

    @Test
    public void titleBoxServiceHasNoAdForAKeyWithoutTitleBox() {
        TestRoutes.screens();
        IAdService ads = ServiceRouter.getInstance().navigation(IAdService.class);
        assertTrue(ads instanceof AdServiceImpl);
        assertFalse(ads.hasRequestAd("slide", "g1"));
        assertFalse(ads.hasCard("slide", OperationSortIndex.values()[0], "img1"));
        assertNull(ads.getSlideTitleBoxListener("slide"));
    }

    @Test
    public void trackManagerServesItsRemoteServiceUnderTheInterfaceName() {
        TestRoutes.screens();
        IAdTrackReportManager track = ServiceRouter.getInstance().navigation(IAdTrackReportManager.class);
        assertEquals("IAdTrackRemoteService", track.getRemoteServiceName());
        assertTrue(track.getRemoteService() instanceof AdTrackRemoteServiceImpl);
    }

    @Test
    public void tagAdRequestWithoutServerReportsAFailureText() throws Exception {
        TestRoutes.screens();
        ISysaLinService sysaLin = ServiceRouter.getInstance().navigation(ISysaLinService.class);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> text = new AtomicReference<>();
        Disposable d = sysaLin.loadSysaLinByIds("g1", "img1", s -> {
            text.set(s);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertTrue(text.get(), text.get().startsWith("请求失败"));
        d.dispose();
    }
}
