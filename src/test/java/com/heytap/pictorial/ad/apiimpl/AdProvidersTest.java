/*
 * Looks up the ad module's providers through ServiceRouter by interface type and checks three
 * things with no ad data loaded: they report no ads, the track manager names and returns its
 * remote service, and a tag ad request ends in a text callback. Every test calls
 * TestRoutes.screens first so the router can resolve the providers. The two tag ad tests differ
 * only in the network. The first leaves the real main domain in place and expects a failure text.
 * The second points the main domain's Retrofit at a local HttpServer that serves a protobuf
 * answer, then puts the original back.
 */
package com.heytap.pictorial.ad.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.ad._api.IAdService;
import com.heytap.pictorial.ad._api.IAdTrackReportManager;
import com.heytap.pictorial.ad._api.ISysaLinService;
import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.core.bean.OperationSortIndex;
import com.heytap.pictorial.data.model.protobuf.response.PbDownloadInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.LazyKt;
import router.ServiceRouter;

/** The ad providers (ARouter$$Providers$$ad), looked up by type as their callers do: they answer "no ad". */
@RunWith(RobolectricTestRunner.class)
public class AdProvidersTest {

    @Test
    public void titleBoxServiceHasNoAdForAKeyWithoutTitleBox() {
        TestRoutes.screens();
        IAdService ads = ServiceRouter.getInstance().navigation(IAdService.class);
        // Checks the concrete type, so the assertions below exercise AdServiceImpl and not some
        // other provider routed under the interface.
        assertTrue(ads instanceof AdServiceImpl);
        assertFalse(ads.hasRequestAd("slide", "g1"));
        // values()[0] takes whichever sort index is declared first; with no ad loaded for the
        // slide key, the card check is expected to be false.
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
        // The callback arrives on another thread, so a latch of one and an AtomicReference carry
        // its text back to the test thread.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> text = new AtomicReference<>();
        Disposable d = sysaLin.loadSysaLinByIds("g1", "img1", s -> {
            text.set(s);
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        // Waits at most 20 seconds; await returns false on timeout, which fails the test instead
        // of letting it hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The text itself is the assertion message, so a failing run shows what the callback
        // actually reported.
        assertTrue(text.get(), text.get().startsWith("请求失败"));
        // Disposes the request's subscription so nothing from it outlives the test.
        d.dispose();
    }

    /** The server's tag ad is an app download whose download info has its package but not its (optional) app name. */
    @Test
    public void tagAdWhoseDownloadInfoHasNoAppNameIsShown() throws Exception {
        TestRoutes.screens();
        // Builds the whole response body: an OPbResponse envelope with ret 0 and version 1, whose
        // result bytes are a PromoteInfo of promote type 1 titled Game; buildPartial lets the
        // inner messages be built while the app name is unset.
        byte[] answer = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(PbPromoteInfo.PromoteInfo.newBuilder()
                .setPromoteType(1).setTitle("Game").setDownloadInfo(PbDownloadInfo.DownloadInfo.newBuilder()
                        .setAppPackage("com.example.game").buildPartial()).buildPartial().toByteString()).build().toByteArray();
        // Port 0 lets the system pick a free port, which is read back through getAddress when the
        // base URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/magzine/perfAdV2", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
            // Closing the exchange ends the response, so the client's read completes.
            exchange.close();
        });
        server.start();
        // The app's main domain has that server's address (the provider keeps the service it first made, so a new one asks).
        LoginDomain main = ApiUrls.getMainUrl();
        // The lazy Retrofit field is private, so reflection reads and replaces it.
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        // Keeps the original lazy value for the finally block, so later tests see the real domain
        // again.
        Object before = retrofit.get(main);
        // lazyOf wraps a Retrofit that is already built: a copy of the current one with only its
        // base URL moved to the local server. The trailing slash is required because Retrofit
        // rejects base URLs that do not end in one.
        retrofit.set(main, LazyKt.lazyOf(main.getRetrofitWithLogin().newBuilder()
                .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()));
        try {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<String> text = new AtomicReference<>();
            // Uses the same g1 and img1 ids as the failing case above, so only the network differs
            // between the two tests.
            Disposable d = new SysaLinServiceImpl().loadSysaLinByIds("g1", "img1", s -> {
                text.set(s);
                done.countDown();
                return kotlin.Unit.INSTANCE;
            });
            assertTrue(done.await(20, TimeUnit.SECONDS));
            // Passes only if the served title reached the reported text even though the download
            // info carries no app name.
            assertTrue(text.get(), text.get().contains("标题：Game"));
            d.dispose();
        } finally {
            // The original domain is restored before the server stops, whether or not the
            // assertions passed.
            retrofit.set(main, before);
            server.stop(0);
        }
    }
}
