package com.heytap.pictorial.staticfiles;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.heytap.local.AppDatabase;
import com.heytap.local.entity.HtmlStaticAsset;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The "magzine_config" file handed to the app lists a template and a js file; both are stored,
 * each in its own file, and a later config with the template's new version stores that version in
 * the template's row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = {DeviceHost.OWN_SANDBOX, HtmlAssetManagerTest.SANDBOX})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HtmlAssetManagerTest {

    // A sandbox of its own (the name names no class): the stored templates and the server config
    // are the process's, and no other test's app shares them.
    static final String SANDBOX = "com.heytap.pictorial.staticfiles.AssetSandbox";

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void theFilesAndTheTemplatesNewVersionAreStored() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] body = ("content of " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            exchange.close();
        });
        server.start();
        Application app = DeviceHost.start(NoHeaderDetailsActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        String js = ",\"staticFiles\":[{\"md5\":\"j1\",\"path\":\"js/a.js\",\"cdnUrl\":\"" + address
                + "/a.js\",\"force\":false,\"memoryCache\":false}]}";
        StaticConfigFileGetter files = StaticConfigFileGetter.getInstance(app);

        files.onFileDataFetch("magzine_config", "s1", "{\"templates\":[{\"rule\":\"1_1\",\"md5\":\"t1\",\"cdnUrl\":\""
                + address + "/t1.html\"}]" + js, true);
        await(() -> stored().size() == 2);
        files.onFileDataFetch("magzine_config", "s2", "{\"templates\":[{\"rule\":\"1_1\",\"md5\":\"t2\",\"cdnUrl\":\""
                + address + "/t2.html\"}]" + js, true);
        await(() -> "t2".equals(stored().get(0).getMd5()));

        List<HtmlStaticAsset> stored = stored();
        assertEquals(2, stored.size());
        assertEquals(address + "/t2.html", stored.get(0).getCdnUrl());
        assertEquals("content of /t2.html", read(stored.get(0).getFilePath()));
        assertEquals("content of /a.js", read(stored.get(1).getFilePath()));
    }

    /** The stored rows: the template's first, then the js file's. */
    private static List<HtmlStaticAsset> stored() {
        List<HtmlStaticAsset> rows = AppDatabase.getInstance().HtmlStaticAssetDao().getStaticFilesList();
        rows.sort((a, b) -> a.getRule() != null ? -1 : b.getRule() != null ? 1 : 0);
        return rows;
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Lets the app's clock run until done, for at most 30 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
    }
}
