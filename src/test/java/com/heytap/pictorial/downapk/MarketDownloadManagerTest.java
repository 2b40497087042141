/*
 * Checks that the app's download manager hands back the market download engine, and that a
 * download it starts reaches the market's service with the app's enter id. MarketProvider stands
 * in for the market's content provider: call hands back a binder whose start puts each request
 * into a static queue. The test registers that provider, starts a download, and reads the request
 * from the queue. It then checks the request's JSON form.
 */
package com.heytap.pictorial.downapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.heytap.market.external.download.api.AidlDownloadManager;
import com.heytap.market.external.download.api.AidlDownloadObserver;
import com.heytap.market.external.download.api.AidlDownloadOprationCallback;
import com.heytap.market.external.download.api.AidlDownloadQueryBatchCallback;
import com.heytap.market.external.download.api.AidlDownloadQueryCallback;
import com.heytap.market.external.download.api.MarketDownloadNotifyInterval;
import com.heytap.market.external.download.api.MarketDownloadRequest;
import com.heytap.market.external.download.client.api.MarketDownloadConfig;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import download.MarketDownloader2;
import ipc.BinderBundleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's download manager starts the distribution platform and gets its market download engine. */
@RunWith(RobolectricTestRunner.class)
public class MarketDownloadManagerTest {

    @Test
    public void getsTheMarketDownloadEngine() {
        // The singleton's distribution manager must be the MarketDownloader2 engine.
        assertTrue(MarketDownloadManager.getInstance().getDistributionManager() instanceof MarketDownloader2);
    }

    /** The market app's download service, as its provider hands it out: it keeps each request it is asked to start. */
    public static class MarketProvider extends ContentProvider {
        /**
         * The queue is static, so the test can read it without a reference to the provider
         * instance Robolectric creates; it is unbounded and thread-safe.
         */
        static final LinkedBlockingQueue<MarketDownloadRequest> started = new LinkedBlockingQueue<>();

        /**
         * Only start does anything, which is to record the request. The other operations are
         * no-ops and never invoke their callbacks.
         */
        final AidlDownloadManager service = new AidlDownloadManager.Stub() {
            @Override public void start(MarketDownloadRequest request, AidlDownloadOprationCallback callback) { started.add(request); }
            @Override public void pause(MarketDownloadRequest request, AidlDownloadOprationCallback callback) { }
            @Override public void cancel(MarketDownloadRequest request, AidlDownloadOprationCallback callback) { }
            @Override public void querySingle(String pkgName, AidlDownloadQueryCallback callback) { }
            @Override public void queryBatch(List<String> pkgNames, AidlDownloadQueryBatchCallback callback) { }
            @Override public void addObserver(String pkgName, AidlDownloadObserver observer) { }
            @Override public void removeObserver(String pkgName, AidlDownloadObserver observer) { }
            @Override public void setNotifyInterval(MarketDownloadNotifyInterval interval) { }
        };

        @Override public Bundle call(String method, String arg, Bundle extras) {
            // Only the method name "getExternalDownloadService" returns the binder, wrapped in a
            // Bundle; any other method gets null.
            return "getExternalDownloadService".equals(method) ? BinderBundleHelper.wrapBinder(service.asBinder()) : null;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aStartedDownloadReachesTheMarketUnderTheAppsEnterId() throws Exception {
        // Registers the provider under the authority the download client asks for, so its call
        // reaches MarketProvider.
        Robolectric.setupContentProvider(MarketProvider.class, "com.heytap.market.external.download.provider");
        // The market download config the app's download helper builds (not a platform app: no base package).
        MarketDownloadConfig config = MarketDownloadConfig.newBuilder()
                .context(RuntimeEnvironment.getApplication())
                .enterId("placeholder-market-enter-id")
                .secret("placeholder-market-secret")
                .build();
        // Starts a request that names only a package, with a null callback and an empty map of
        // extras.
        new app.download.MarketDownloadManager(config).start(
                MarketDownloadRequest.builder().setPkgName("com.example.game").build(), null, Collections.emptyMap());
        // Waits up to 10 s for the request to cross the binder; null on timeout fails the next
        // assertion.
        MarketDownloadRequest request = MarketProvider.started.poll(10, TimeUnit.SECONDS);
        assertNotNull(request);
        // What the market reads is the request's JSON.
        JsonObject sent = new Gson().toJsonTree(request).getAsJsonObject();
        assertEquals(new JsonPrimitive("com.example.game"), sent.get("pkgName"));
        // The enter id given to the config must appear in the request as statEnterId.
        assertEquals(new JsonPrimitive("placeholder-market-enter-id"), sent.get("statEnterId"));
        // Gson leaves out null fields by default, so a missing key means basePkgName was never
        // set.
        assertNull(sent.get("basePkgName"));
    }
}
