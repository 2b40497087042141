package com.heytap.pictorial.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Settings;

import com.heytap.login.webservice.LoginDomain;
import com.heytap.pictorial.DeviceHost;
import com.heytap.pictorial.TestRoutes;
import com.heytap.pictorial.data.model.protobuf.response.PbGenericData;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource;
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit;
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup;
import com.heytap.pictorial.data.model.protobuf.response.PbImageInfo;
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj;
import com.heytap.pictorial.data.model.protobuf.response.PbImageResource;
import com.heytap.pictorial.data.model.protobuf.response.PbLocationData;
import com.heytap.pictorial.data.model.protobuf.response.PbMedia;
import com.heytap.pictorial.data.model.protobuf.response.PbPreList;
import com.heytap.pictorial.data.model.protobuf.response.PbPreloadMixList;
import com.heytap.pictorial.data.model.protobuf.response.PbResourceBasicInfo;
import com.heytap.pictorial.data.provider.PictorialProvider;
import com.heytap.pictorial.network.domain.ApiUrls;
import com.heytap.pictorial.utils.UIControlUtil;
import com.heytap.struct.webservice.opb.OPbResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlarmManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.LazyKt;

/**
 * The lock screen shows what the app pulls: a pull asks the server for its list (a server on
 * this machine answers, as the app's server does, with three groups, one empty, and their
 * pictures), and the keyguard's image list, queried as SystemUI queries it, answers the pulled
 * pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.class, DeviceHost.Attach.class}, instrumentedPackages = DeviceHost.OWN_SANDBOX)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PulledPicturesTest {

    // Each case's lock-screen lists are its process's: no other app runs in its sandbox.
    static final String PROCESS = "com.heytap.pictorial.core.PullSandbox";
    static final String PROCESS_10 = "com.heytap.pictorial.core.PullSandbox10";

    private static final Uri IMAGE_LIST = Uri.parse("content://com.heytap.pictorial.data.provider/keyguard_image_list");

    // The app's start sets its crash handler JVM-wide; a later test's stray error must not end the JVM.
    private final Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
    private HttpServer server;

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        UIControlUtil.cachedUIStyle = null;
        if (server != null) {
            server.stop(0);
        }
    }

    /** The night pull's alarm, set by the app's start, fires. */
    @Test
    @Config(instrumentedPackages = PROCESS)
    public void theNightPullsPicturesAnswerTheKeyguard() throws Exception {
        Application app = startWithServer(false);
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        alarms.fireAlarm(alarms.getScheduledAlarms().stream().filter(alarm -> alarm.operation != null
                && "pictorial.intent.ACTION_PULL_IMAGE_TIMER".equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
                .findFirst().get());
        assertPulledPicturesAnswer(app);
    }

    /**
     * Under the 10.0 style, which the app's start read from its config, plugging the phone in starts
     * the day's first light-screen pull, which asks the 10.0 list.
     */
    @Test
    @Config(instrumentedPackages = PROCESS_10)
    public void underThe10StyleThePulledPicturesAnswerTheKeyguard() throws Exception {
        Application app = startWithServer(true);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertPulledPicturesAnswer(app);
    }

    private Application startWithServer(boolean style10) throws Exception {
        UIControlUtil.cachedUIStyle = style10;
        Application app = DeviceHost.start(PictorialProvider.class);
        TestRoutes.screens();
        TestRoutes.privacyAgreed();
        Settings.System.putInt(app.getContentResolver(), "oplus_customize_pictorial_apply", 1);
        await(() -> Boolean.TRUE.equals(PictorialCore.getInitializedLiveData().getValue()));

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] list = OPbResponse.Response.newBuilder().setRet(0).setVersion(1).setResult(style10 ? PbPreloadMixList.PreloadMixList
                .newBuilder().setTimestamp(1000).addBrightData(unit("g1", address, 2)).addBrightData(unit("g2", address, 1))
                .addBrightData(unit("g3", address, 0)).build().toByteString() : PbPreList.MagazineList.newBuilder()
                .setTimeline(1000).setUpdateTime(1000 + 86400).addOperationImages(group("g1", address, 2))
                .addOperationImages(group("g2", address, 1)).addOperationImages(group("g3", address, 0)).build().toByteString())
                .build().toByteArray();
        String listPath = style10 ? "/magazine/v10/preload/list" : "/magazine/v3/prelist";
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", picture);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals(listPath) ? list : path.startsWith("/pictures/") ? picture.toByteArray() : null;
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        // The app's main domain has that server's address.
        LoginDomain main = ApiUrls.getMainUrl();
        Field retrofit = LoginDomain.class.getDeclaredField("retrofitWithLoginLazy");
        retrofit.setAccessible(true);
        retrofit.set(main, LazyKt.lazyOf(main.getRetrofitWithLogin().newBuilder().baseUrl(address + "/").build()));
        return app;
    }

    private static PbImageGroup.ImageGroup group(String id, String address, int pictures) {
        PbImageGroup.ImageGroup.Builder group = PbImageGroup.ImageGroup.newBuilder().setGroupId(id).setSource("s").setType(0)
                .setTitle("Title " + id).setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media"));
        for (int i = 1; i <= pictures; i++) {
            group.addImages(PbImageObj.ImageObj.newBuilder().setImageId(id + "_" + i).setGroupId(id)
                    .setDownloadUrl(address + "/pictures/" + id + "_" + i + ".png"));
        }
        return group.build();
    }

    /** The 10.0 list's place holding one group unit of that many image resources. */
    private static PbLocationData.LocationData unit(String id, String address, int pictures) {
        PbGroupUnit.GroupUnit.Builder group = PbGroupUnit.GroupUnit.newBuilder().setGroupId(id).setSource("s").setType(0)
                .setTitle("Title " + id).setMediaInfo(PbMedia.Media.newBuilder().setId("m1").setName("Media"));
        for (int i = 1; i <= pictures; i++) {
            group.addGroupResource(PbGroupResource.GroupResource.newBuilder().setType("image").setImageResource(
                    PbImageResource.ImageResource.newBuilder().setResourceBasicInfo(PbResourceBasicInfo.ResourceBasicInfo
                            .newBuilder().setResourceId(id + "_" + i).setImageType(0)).setImageInfo(PbImageInfo.ImageInfo.newBuilder()
                            .setDownloadUrl(address + "/pictures/" + id + "_" + i + ".png"))).build());
        }
        return PbLocationData.LocationData.newBuilder().addData(PbGenericData.GenericData.newBuilder().setContentSource(1)
                .setGroupUnit(group)).build();
    }

    /** The keyguard's list has the first pulled group, its downloaded picture shared by the app's file provider. */
    private static void assertPulledPicturesAnswer(Application app) {
        String pulled = "g1|content://com.heytap.pictorial.data.provider.FileProvider/";
        await(() -> rows(app).toString().contains(pulled));
        assertTrue(rows(app).toString(), rows(app).toString().contains(pulled));
    }

    private static List<String> rows(Application app) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(IMAGE_LIST, null, "isLightFetch=1", null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndexOrThrow("groupId")) + "|" + cursor.getString(cursor.getColumnIndexOrThrow("fileUri")));
            }
        }
        return rows;
    }

    /** Lets the app's clock run until done, for at most 60 s. */
    private static void await(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            DeviceHost.run(100);
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }
}
