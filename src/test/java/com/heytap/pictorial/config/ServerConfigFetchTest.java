package com.heytap.pictorial.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.config3.ConfigKeys;

import utils.proxy.BuildProxy;
import utils.proxy.SensitivePermissionProxy;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.heytap.config.proto.PbPubResponse$Response;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.ReadyGate;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity;
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper;
import com.heytap.pictorial.core.bean.BasePictorialData;
import com.heytap.pictorial.core.bean.BusinessType;
import com.heytap.pictorial.core.bean.ImageData;
import com.heytap.pictorial.core.bean.ImageType;
import com.heytap.pictorial.details._api.IDetailService;
import com.heytap.pictorial.details.detail_v10.ui.activity.PictorialDetailsActivityV10;
import com.heytap.pictorial.staticfiles.HtmlAssetManager;
import com.heytap.pictorial.staticfiles.StaticFileManager;
import com.heytap.pictorial.ui.PictorialDetailsActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's start fetches its server config (the configs and the static file list) from the host
 * of the manifest's meta-data server_config_Host; a server on this machine lists the
 * "magzine_config" file, whose 1_1 template the app downloads and stores, and the V9 and V10
 * detail pages then load a 1_1 url through that template.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class, DeviceHost.OwnCaller.class},
        instrumentedPackages = {DeviceHost.OWN_SANDBOX, ServerConfigFetchTest.SANDBOX})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ServerConfigFetchTest {

    private static final String TEMPLATE = "<html><body>template 1_1</body></html>";

    // A sandbox of its own (the name names no class): the stored templates and the server config
    // are the process's, and no other test's app shares them.
    static final String SANDBOX = "com.heytap.pictorial.config.FetchSandbox";
    // A case of its own sandbox: the start's fetch runs once a process.
    static final String SERIAL_SANDBOX = "com.heytap.pictorial.config.SerialSandbox";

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
    public void theStartsFetchStoresTheTemplateTheDetailPagesLoad() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        Map<String, byte[]> answers = new HashMap<>();
        answers.put("/common/setting/getConfig", response(message(fields("fetched_config", "1"))));
        answers.put("/common/setting/getStaticFileList",
                response(message(fields("magzine_config", address + "/magzine_config.json", "s1"))));
        answers.put("/magzine_config.json", ("{\"templates\":[{\"rule\":\"1_1\",\"md5\":\"t1\",\"cdnUrl\":\""
                + address + "/t1.html\"}]}").getBytes(StandardCharsets.UTF_8));
        answers.put("/t1.html", TEMPLATE.getBytes(StandardCharsets.UTF_8));
        server.createContext("/", exchange -> {
            byte[] body = answers.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();

        Application app = DeviceHost.start(NoHeaderDetailsActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        // The server config's host, a setting of the manifest, names the server here.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("server_config_Host", address);
        // The static files' receivers register as the lock screen's page shows (UIStaticFileManager.onDoPollStart).
        StaticFileManager.getInstance().onDoPollStart(null);
        String fetched = ConfigKeys.buildKey("fetched_config");
        await(() -> HtmlAssetManager.getInstance().isTemplateExist()
                && ServerConfigMmkvHelper.INSTANCE.getMmkv().getString(fetched, null) != null);
        assertEquals("1", ServerConfigMmkvHelper.INSTANCE.getMmkv().getString(fetched, null));

        String url = "https://example.com/article/1?template=1_1";
        BasePictorialData picture = new BasePictorialData("i_1", "g1", BusinessType.NORMAL);
        picture.setImageType(ImageType.NORMAL);
        picture.setWebUrl(url);
        assertTemplateLoaded(url, open(new Intent(app, PictorialDetailsActivity.class).putExtra("imageinfo", picture)));
        ImageData picture10 = new ImageData("img_1", "group_1");
        picture10.setWebUrl(url);
        IDetailService details = (IDetailService) ReadyGate.awaitInstance().build("/detail/service").navigation();
        details.openDetailActivityV10(app, url, null, null, picture10, null, null, null, null, false, 0);
        assertTemplateLoaded(url, open(shadowOf(app).getNextStartedActivity().setClass(app, PictorialDetailsActivityV10.class)));
    }

    @Test
    @Config(instrumentedPackages = SERIAL_SANDBOX)
    public void theSerialReadReturnsWhenTheFetchedConfigAllowsSensitivePermissions() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] config = response(message(fields("enable_open_get_sensitive_permissions", "1")));
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/common/setting/getConfig");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? config.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(config);
                }
            }
            exchange.close();
        });
        server.start();

        Application app = DeviceHost.start(NoHeaderDetailsActivity.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("server_config_Host", "http://127.0.0.1:" + server.getAddress().getPort());
        StaticFileManager.getInstance().onDoPollStart(null);
        await(SensitivePermissionProxy::needGetSensitivePermissions);
        assertTrue(SensitivePermissionProxy.needGetSensitivePermissions());

        // No app code calls getSerial in this build; it is read directly. Robolectric's serial is "unknown".
        assertEquals(Build.UNKNOWN, BuildProxy.getSerial());
    }

    private static void assertTemplateLoaded(String url, WebView web) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals(url, loaded.baseUrl);
        assertEquals(TEMPLATE, loaded.data);
    }

    /** Opens the page the intent names and gives back its web view after 3 s. */
    private static WebView open(Intent intent) throws ClassNotFoundException {
        Activity page = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        DeviceHost.run(3000);
        return find(page.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Lets the app's clock run until done, for at most 60 s. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            Thread.sleep(20);
        }
    }

    /** A message whose fields 1, 2, ... hold these strings. */
    private static byte[] fields(String... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < values.length; i++) {
            out.writeString(i + 1, values[i]);
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** A list message (field 1) of this one entry. */
    private static byte[] message(byte[] entry) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeBytes(1, ByteString.copyFrom(entry));
        out.flush();
        return bytes.toByteArray();
    }

    /** The server's answer: ret 0 with the result. */
    private static byte[] response(byte[] result) {
        return PbPubResponse$Response.newBuilder().setRet(0).setVersion(1).setResult(ByteString.copyFrom(result))
                .build().toByteArray();
    }
}
