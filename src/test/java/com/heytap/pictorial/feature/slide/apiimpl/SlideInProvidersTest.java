/*
 * Resolves providers of the slide_in route group by path and checks their defaults. The music
 * control reports nothing playing and no last song. The picture-search provider reports itself off
 * and uses the recognize string as its label. Its ad preload sends a "ua" header to the local
 * PullServer. That request is handled on the server's own thread, so the preload case waits in
 * real time instead of draining the looper.
 */
package com.heytap.pictorial.feature.slide.apiimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.core.PullServer;
import com.sun.net.httpserver.HttpServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The slide_in route group's providers, looked up by path as the slide pages do. */
@RunWith(RobolectricTestRunner.class)
public class SlideInProvidersTest {

    @Test
    public void musicControlReportsNothingPlayingBeforeAnySong() {
        TestRoutes.screens();
        MusicControlImpl music = (MusicControlImpl) ReadyGate.awaitInstance().build("/slide_in/musicControl").navigation();
        assertFalse(music.isPlaying());
        assertNull(music.getLastPlaySongId());
    }

    @Test
    public void taoBaoSearchIsOffWhileTheServerHasNotSwitchedItOn() {
        TestRoutes.screens();
        TaoBaoPicSearchImpl taoBao = (TaoBaoPicSearchImpl) ReadyGate.awaitInstance().build("/slide_in/taobaosearch").navigation();
        // Called with null; while the server has not switched the feature on, the result must be
        // the pair (false, 6).
        Pair<Boolean, Integer> support = taoBao.isSupportTaoBaoPicSearch(null);
        assertEquals(Boolean.FALSE, support.getFirst());
        assertEquals(Integer.valueOf(6), support.getSecond());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.heytap.pictorial.R.string.pic_search_recognize),
                taoBao.getTaoBaoPicSearchText());
    }

    @Test
    public void taoBaoAdPreloadSendsTheUserAgentToTheServer() throws Exception {
        TestRoutes.screens();
        HttpServer server = PullServer.start();
        // The app's main domain asks this server; its search-ad answer notes whether a "ua" header came.
        List<Boolean> withUa = new CopyOnWriteArrayList<>();
        // The handler only records whether a "ua" header key was present and answers 404 with no
        // body (length -1). The preload therefore gets no ad data, and only the header is checked.
        server.createContext("/magazine/taobaoPicSearchAd", exchange -> {
            withUa.add(exchange.getRequestHeaders().containsKey("ua"));
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        try {
            FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TaoBaoPicSearchImpl taoBao = (TaoBaoPicSearchImpl) ReadyGate.awaitInstance().build("/slide_in/taobaosearch").navigation();
            taoBao.preloadTaoBaoAdInfo(page, null);
            // Waits up to 10 s of wall time in 20 ms steps until the first request is recorded;
            // List.of(true) then requires exactly one request, and that it carried the header.
            for (long end = System.currentTimeMillis() + 10_000; withUa.isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            assertEquals(List.of(true), withUa);
        } finally {
            // Stops the server at once, even when an assertion above fails, so its listener does
            // not outlive the test.
            server.stop(0);
        }
    }
}
