package com.heytap.pictorial.details.detail_v10;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.config3.ConfigKeys;

import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.utils.UIControlUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The V10 detail page's comment bar asks the comment host for its doc config (and guidance and GIF
 * list) when the page opens: the requests reach the network, here a proxy on this machine, which
 * answers none of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CommentBarRequestsTest {

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final ProxySelector jvmProxies = ProxySelector.getDefault();
    private ServerSocket proxy;

    @After
    public void tearDown() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        UIControlUtil.cachedUIStyle = null;
        ProxySelector.setDefault(jvmProxies);
        if (proxy != null) {
            proxy.close();
        }
    }

    @Test
    public void theCommentBarsRequestsReachTheNetwork() throws Exception {
        // Every connection goes through the proxy, which records each request's first line and refuses it.
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        List<String> requests = new CopyOnWriteArrayList<>();
        Thread proxyThread = new Thread(() -> {
            while (!proxy.isClosed()) {
                try (Socket client = proxy.accept()) {
                    requests.add(new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine());
                    OutputStream out = client.getOutputStream();
                    out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (IOException closed) {
                    // The proxy is closed at the test's end.
                }
            }
        });
        proxyThread.setDaemon(true);
        proxyThread.start();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.getInetAddress(), proxy.getLocalPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });

        Application app = DeviceHost.start(PictorialDetailsActivityV10.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        // The server config turns the 10.0 style on.
        ServerConfigMmkvHelper.INSTANCE.getMmkv().putString(ConfigKeys.buildKey("enable_10_ui_style"), "1");
        UIControlUtil.INSTANCE.init10UIStyle();
        ImageData picture = new ImageData("img_1", "group_1");
        picture.setWebUrl("https://example.com/article/1");
        IDetailService service = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        service.openDetailActivityV10(app, picture.getWebUrl(), null, null, picture, null, null, null, null, false, 0);
        Intent started = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(PictorialDetailsActivityV10.class, started.setClass(app, PictorialDetailsActivityV10.class)).setup();
        // The comment host (CommentBaseUrl) is asked over https, through the proxy's tunnel (20 s at most).
        String connect = "CONNECT remarks.example:443 HTTP/1.1";
        for (long end = System.currentTimeMillis() + 20_000; !requests.contains(connect) && System.currentTimeMillis() < end; ) {
            DeviceHost.run(100);
        }
        assertTrue(requests.toString(), requests.contains(connect));
    }
}
